package com.galnovex.flutterspark;

import android.content.Intent;

import com.idlefish.flutterboost.containers.FlutterBoostActivity;

import java.io.Serializable;
import java.util.Map;

/**
 * The activity container of the Flutter pages that FlutterSpark opens (FlutterSparkFragment is the
 * fragment one); the app subclasses it. A page that closes with a result hands it back as the
 * intent's extras, one for each key of the result, as the screens that opened it read them.
 */
public class FlutterSparkActivity extends FlutterBoostActivity {

    @Override
    public void finishContainer(Map<String, Object> result) {
        if (result != null) {
            Intent data = new Intent();
            for (Map.Entry<String, Object> entry : result.entrySet()) {
                data.putExtra(entry.getKey(), (Serializable) entry.getValue());
            }
            setResult(RESULT_OK, data);
        }
        finish();
    }
}
