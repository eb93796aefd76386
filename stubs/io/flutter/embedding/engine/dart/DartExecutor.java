// Stand-in for the Flutter engine's Dart executor: there is no Dart to run here; it is the
// engine's messenger.
package io.flutter.embedding.engine.dart;

import io.flutter.plugin.common.BinaryMessenger;

public class DartExecutor extends BinaryMessenger {
}
