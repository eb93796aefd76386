// Stand-in for flutter_boost's activity container: no Flutter page is drawn here; it is listed in
// FlutterContainerManager while it lives, and finishContainer closes it handing the result back
// under "ActivityResult".
package com.idlefish.flutterboost.containers;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class FlutterBoostActivity extends Activity implements FlutterViewContainer {
    public static final String ACTIVITY_RESULT_KEY = "ActivityResult";
    private final String uniqueId = UUID.randomUUID().toString();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FlutterContainerManager.instance().add(this);
    }

    @Override
    protected void onDestroy() {
        FlutterContainerManager.instance().remove(this);
        super.onDestroy();
    }

    @Override
    public String getUniqueId() {
        return uniqueId;
    }

    @Override
    public Activity getContextActivity() {
        return this;
    }

    @Override
    public void finishContainer(Map<String, Object> result) {
        finishWithResult(this, result);
    }

    static void finishWithResult(Activity activity, Map<String, Object> result) {
        if (result != null) {
            activity.setResult(RESULT_OK, new Intent().putExtra(ACTIVITY_RESULT_KEY, new HashMap<>(result)));
        }
        activity.finish();
    }
}
