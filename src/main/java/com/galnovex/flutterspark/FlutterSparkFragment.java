/*
 * Fragment container that creates its new-engine fragments as this subclass instead of the base
 * Flutter fragment.
 */
package com.galnovex.flutterspark;

import com.idlefish.flutterboost.containers.FlutterBoostFragment;

import io.flutter.embedding.android.FlutterFragment;

public class FlutterSparkFragment extends FlutterBoostFragment {
    public static FlutterFragment.NewEngineFragmentBuilder newEngineBuilder() {
        return new FlutterFragment.NewEngineFragmentBuilder(FlutterSparkFragment.class);
    }
}
