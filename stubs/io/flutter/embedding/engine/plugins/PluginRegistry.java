// Stand-in for the Flutter engine's plugin registry: adding a plugin attaches it to the engine,
// once a plugin class.
package io.flutter.embedding.engine.plugins;

import android.content.Context;

import io.flutter.embedding.engine.FlutterEngine;

import java.util.LinkedHashMap;
import java.util.Map;

public class PluginRegistry {
    private final Map<Class<?>, FlutterPlugin> plugins = new LinkedHashMap<>();
    private final FlutterPlugin.FlutterPluginBinding binding;

    public PluginRegistry(Context applicationContext, FlutterEngine engine) {
        binding = new FlutterPlugin.FlutterPluginBinding(applicationContext, engine);
    }

    public void add(FlutterPlugin plugin) {
        if (plugins.putIfAbsent(plugin.getClass(), plugin) == null) {
            plugin.onAttachedToEngine(binding);
        }
    }
}
