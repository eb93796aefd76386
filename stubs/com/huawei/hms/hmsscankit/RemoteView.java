// Stand-in for HMS Scan Kit's camera scanning view. There is no camera, flash or light sensor
// here: the view stays blank, no code is read from it, the flash can't be switched on and the
// "dark, show the flash button" callback never comes. Pictures are decoded by ScanUtil.
package com.huawei.hms.hmsscankit;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Bundle;
import android.widget.FrameLayout;

import com.huawei.hms.ml.scan.HmsScan;

public class RemoteView extends FrameLayout {
    public interface OnResultCallback {
        void onResult(HmsScan[] result);
    }

    public interface OnLightVisibleCallBack {
        void onVisibleChanged(boolean visible);
    }

    private OnResultCallback resultCallback;
    private OnLightVisibleCallBack lightVisibleCallBack;

    RemoteView(Activity context) {
        super(context);
    }

    public static class Builder {
        private Activity context;

        public Builder setContext(Activity context) {
            this.context = context;
            return this;
        }

        public Builder setBoundingBox(Rect rect) {
            return this;
        }

        public Builder setFormat(int format, int... formats) {
            return this;
        }

        public RemoteView build() {
            return new RemoteView(context);
        }
    }

    public void setOnResultCallback(OnResultCallback callback) {
        resultCallback = callback;
    }

    public void setOnLightVisibleCallback(OnLightVisibleCallBack callback) {
        lightVisibleCallBack = callback;
    }

    /** No flash here: it stays off. */
    public boolean getLightStatus() {
        return false;
    }

    /** No flash here: switching fails. */
    public boolean switchLight() {
        return false;
    }

    // The lifecycle calls open and close the camera in the SDK; there is none here.
    public void onCreate(Bundle savedInstanceState) { }
    public void onStart() { }
    public void onResume() { }
    public void onPause() { }
    public void onStop() { }
    public void onDestroy() { }
}
