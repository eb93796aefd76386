// Stand-in for flutter_boost's activity container: no Flutter page is drawn here; it keeps the page
// url, parameters and unique id its intent was built with (CachedEngineIntentBuilder), is listed in
// FlutterContainerManager while it lives, and finishContainer closes it handing the result back
// under "ActivityResult".
package com.idlefish.flutterboost.containers;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * In flutter_boost this class extends FlutterActivity and shows a page from the cached engine;
 * this stub is a plain Activity.
 */
public class FlutterBoostActivity extends Activity implements FlutterViewContainer {
    public static final String ACTIVITY_RESULT_KEY = "ActivityResult";
    private static final String EXTRA_URL = "url";
    private static final String EXTRA_URL_PARAM = "url_param";
    private static final String EXTRA_UNIQUE_ID = "unique_id";
    private final String ownId = UUID.randomUUID().toString();

    public static class CachedEngineIntentBuilder {
        private final Intent intent = new Intent();
        private final Class<? extends FlutterBoostActivity> activityClass;

        public CachedEngineIntentBuilder(Class<? extends FlutterBoostActivity> activityClass) {
            this.activityClass = activityClass;
        }

        public CachedEngineIntentBuilder url(String url) {
            intent.putExtra(EXTRA_URL, url);
            return this;
        }

        public CachedEngineIntentBuilder urlParams(Map<String, Object> params) {
            intent.putExtra(EXTRA_URL_PARAM, params == null ? null : new HashMap<>(params));
            return this;
        }

        public CachedEngineIntentBuilder uniqueId(String uniqueId) {
            intent.putExtra(EXTRA_UNIQUE_ID, uniqueId);
            return this;
        }

        public Intent build(Context context) {
            return new Intent(intent).setClass(context, activityClass);
        }
    }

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

    public String getUrl() {
        return getIntent().getStringExtra(EXTRA_URL);
    }

    @SuppressWarnings("unchecked")
    public Map<String, Object> getUrlParams() {
        return (Map<String, Object>) getIntent().getSerializableExtra(EXTRA_URL_PARAM);
    }

    @Override
    public String getUniqueId() {
        String uniqueId = getIntent().getStringExtra(EXTRA_UNIQUE_ID);
        return uniqueId != null ? uniqueId : ownId;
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
