package com.galnovex.flutterspark;

import com.idlefish.flutterboost.containers.FlutterBoostActivity;

/**
 * The activity container of the Flutter pages that FlutterSpark opens (FlutterSparkFragment is the
 * fragment one); the app subclasses it.
 */
public class FlutterSparkActivity extends FlutterBoostActivity {
}
