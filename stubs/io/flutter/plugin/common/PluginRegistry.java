// Stand-in for Flutter's old plugin registry: what a plugin registered the old way is given.
package io.flutter.plugin.common;

import android.content.Context;

public interface PluginRegistry {
    interface Registrar {
        BinaryMessenger messenger();

        Context context();
    }
}
