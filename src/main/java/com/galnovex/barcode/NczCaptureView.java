/*
 * Provides the scanner as an embeddable FrameLayout: it inflates its own layout, adds a ScanKit
 * RemoteView and draws a viewfinder frame over it. Decoded text goes to an OnScanResultCallback
 * rather than an activity result. The host must forward lifecycle events, either through the
 * public onCreate, onStart, onResume, onPause, onStop and onDestroy methods or through
 * setLifecycleOwner. The working flag set by startScan and stopScan decides whether a resume
 * really restarts the camera. The context must be an Activity, because init casts it.
 */
package com.galnovex.barcode;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import com.telsario.ncz_barcode.R;
import com.huawei.hms.hmsscankit.RemoteView;
import com.huawei.hms.ml.scan.HmsScan;

public class NczCaptureView extends FrameLayout {


    /**
     * Side of the square scan frame in dp, scaled by density in init.
     */
    final int SCAN_FRAME_SIZE = 240;

    private FrameLayout frameLayout;

    private OnScanResultCallback mOnScanResultCallback;

    private RemoteView remoteView;
    private NczViewfinderView nczViewfinderView;

    /**
     * True by default; while false, onResume leaves the camera paused.
     */
    private boolean working = true;

    public NczCaptureView(Context context) {
        super(context);
        init(context, null);
    }

    public NczCaptureView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public NczCaptureView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    public NczCaptureView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context, attrs);
    }

    /**
     * Builds the RemoteView with a box centred horizontally and a quarter of the way down the
     * screen, and links results to the callback.
     */
    private void init(Context context, AttributeSet attrs) {
        inflate(context, R.layout.ncz_capture_view, this);

        frameLayout = findViewById(R.id.frameLayout);

        float density = getResources().getDisplayMetrics().density;
        int widthPixels = getResources().getDisplayMetrics().widthPixels;
        int heightPixels = getResources().getDisplayMetrics().heightPixels;

        Rect rect = new Rect();
        int size = (int) (SCAN_FRAME_SIZE * density);
        rect.left = widthPixels / 2 - size / 2;
        rect.right = widthPixels / 2 + size / 2;
        // Example: density 3 gives size 720, so a screen 2340 high gets top 225 and bottom 945.
        rect.top = heightPixels / 4 - size / 2;
        rect.bottom = heightPixels / 4 + size / 2;

        // 初始化 RemoteView
        remoteView = new RemoteView.Builder().setContext((Activity) getContext()).setBoundingBox(rect).setFormat(HmsScan.ALL_SCAN_TYPE).build();

        // 注册扫码结果回调函数
        remoteView.setOnResultCallback(result -> {
            if (result != null && result.length > 0 && result[0] != null && !TextUtils.isEmpty(result[0].getOriginalValue())) {
                // Results are dropped while no callback is set.
                if (mOnScanResultCallback != null) {
                    mOnScanResultCallback.onResult(result[0].getOriginalValue());
                }
            }
        });

        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout
                .LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);

        // 将view添加到页面view中
        frameLayout.addView(remoteView, params);

        nczViewfinderView = findViewById(R.id.viewfinderView);

        // The drawn frame starts equal to the decode box.
        nczViewfinderView.setFrame(rect);

    }

    /**
     * Moves only the drawn frame; the RemoteView bounding box set in init stays the same.
     */
    public void updateRect(Rect rect) {
        nczViewfinderView.setFrame(rect);
    }


    public void startScan() {
        // working is set first so the guard in onResume lets the resume through.
        working = true;
        onResume();
        nczViewfinderView.startAnimation();
    }

    public void stopScan() {
        // Clearing working keeps later lifecycle resumes from restarting the camera.
        working = false;
        onPause();
        nczViewfinderView.stopAnimation();
    }

    public boolean getLightStatus() {
        return remoteView.getLightStatus();
    }

    public boolean switchLight() {
        return remoteView.switchLight();
    }

    public void onCreate(Bundle savedInstanceState) {
        remoteView.onCreate(savedInstanceState);
    }

    public final void onResume() {
        if (working) {
            remoteView.onResume();
        }
    }

    public final void onPause() {
        remoteView.onPause();
    }

    public final void onStart() {
        remoteView.onStart();
    }

    public final void onStop() {

        remoteView.onStop();
    }

    public final void onDestroy() {
        remoteView.onDestroy();
    }

    public void setOnScanResultCallback(OnScanResultCallback onScanResultCallback) {
        this.mOnScanResultCallback = onScanResultCallback;
    }

    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // An owner that is already destroyed is not observed, so no events are forwarded.
        if (lifecycleOwner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
            return;
        }
        lifecycleOwner.getLifecycle().addObserver(new LifecycleObserver() {

            @OnLifecycleEvent(Lifecycle.Event.ON_START)
            public void onStart() {
                NczCaptureView.this.onStart();
            }

            @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
            public void onResume() {
                // A lifecycle resume follows the last startScan or stopScan call.
                if (working) {
                    NczCaptureView.this.onResume();
                } else {
                    NczCaptureView.this.onPause();
                }
            }

            @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
            public void onPause() {
                NczCaptureView.this.onPause();
            }

            @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
            public void onStop() {
                NczCaptureView.this.onStop();
            }

            @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
            public void onDestroy() {
                NczCaptureView.this.onDestroy();
            }
        });
    }

    /**
     * Receives each non-empty decoded value from the first result.
     */
    public interface OnScanResultCallback {
        void onResult(String scanResult);
    }
}
