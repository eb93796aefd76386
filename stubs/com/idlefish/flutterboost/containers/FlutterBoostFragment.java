// Stand-in for flutter_boost's fragment container: no Flutter page is drawn here (see
// FlutterFragment); it keeps the page url it was built with, is listed in FlutterContainerManager
// while it lives, and finishContainer closes its activity handing the result back.
package com.idlefish.flutterboost.containers;

import android.app.Activity;
import android.os.Bundle;

import io.flutter.embedding.android.FlutterFragment;

import java.util.Map;
import java.util.UUID;

public class FlutterBoostFragment extends FlutterFragment implements FlutterViewContainer {
    private static final String ARG_URL = "url";
    private static final String ARG_UNIQUE_ID = "unique_id";

    public static class CachedEngineFragmentBuilder {
        private String url = "/";

        public CachedEngineFragmentBuilder url(String url) {
            this.url = url;
            return this;
        }

        public FlutterBoostFragment build() {
            FlutterBoostFragment fragment = new FlutterBoostFragment();
            Bundle args = new Bundle();
            args.putString(ARG_URL, url);
            args.putString(ARG_UNIQUE_ID, UUID.randomUUID().toString());
            fragment.setArguments(args);
            return fragment;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FlutterContainerManager.instance().add(this);
    }

    @Override
    public void onDestroy() {
        FlutterContainerManager.instance().remove(this);
        super.onDestroy();
    }

    @Override
    public String getUniqueId() {
        return requireArguments().getString(ARG_UNIQUE_ID);
    }

    @Override
    public Activity getContextActivity() {
        return getActivity();
    }

    @Override
    public void finishContainer(Map<String, Object> result) {
        FlutterBoostActivity.finishWithResult(requireActivity(), result);
    }
}
