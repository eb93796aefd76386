/*
 * Runs a full-screen scan screen around an HMS ScanKit RemoteView, which is added to a frame
 * layout and receives each of the activity's lifecycle calls. It turns the first non-empty decoded
 * value, from the live camera or from a picked gallery picture, into an activity result. onCreate
 * builds the view with a centred square bounding box, then wires the back, gallery, flash and menu
 * controls, and may hide the gallery button from the "withAlbum" extra. The checked menu button
 * sets mScanMenuType, which is read when the result is reported, so each result carries the type
 * selected at decode time. Subclasses can override getScanRect, onScanMenuVINClick and
 * onScanResult.
 */
package com.galnovex.barcode;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.telsario.ncz_barcode.R;
import com.huawei.hms.hmsscankit.RemoteView;
import com.huawei.hms.hmsscankit.ScanUtil;
import com.huawei.hms.ml.scan.HmsScan;
import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions;
import com.galnovex.barcode.widgets.TelsaRioRadioGroup;

import java.io.IOException;
import java.util.HashMap;

public class NczCaptureActivity extends AppCompatActivity {
    public static final String SCAN_RESULT = "SCAN_RESULT";
    /**
     * Same string as SCAN_RESULT, so either constant reads the same result extra.
     */
    public static final String FLUTTER_SCAN_RESULT = "SCAN_RESULT";
    private static final String TAG =
            "DefinedActivity";
    /**
     * Tags the gallery pick so onActivityResult only decodes images from that request.
     */
    public final static int REQUEST_CODE_PHOTO = 0X1113;

    int mScreenHeight;
    int mScreenWidth;

    private RemoteView remoteView;
    private FrameLayout frameLayout;
    private ImageView backBtn;
    private NczViewfinderView nczViewfinderView;
    private ImageView flushBtn;
    private ImageView imgBtn;
    private TelsaRioRadioGroup mRgMenu;
    private TextView mTvExpand;
    private LinearLayout mLlExpand;
    private ImageView mIvExpand;
    /**
     * Starts true because the menu starts shown; each tap on the expand row flips it.
     */
    private boolean mExpand = true;
    /**
     * Last accepted scan-type button, re-checked after a VIN tap so that button never stays
     * selected.
     */
    private int mCheckId = R.id.rb_doc_num;
    /**
     * Only the keys are read: a checked id in this map becomes the scan type, and any other id is
     * treated as the VIN button or ignored.
     */
    private HashMap<Integer, Integer> mButtonPositionConfig = new HashMap<>();
    /**
     * "1" goes with rb_doc_num and "2" with rb_good_code, and the value is copied into every
     * result.
     */
    private String mScanMenuType = "1";
    private boolean mFlashLight = false;
    /**
     * Its pending menu re-check is cleared in onDestroy.
     */
    private final Handler mHandler = new Handler();

    /**
     * Side of the square scan frame in dp, scaled by screen density.
     */
    final int SCAN_FRAME_SIZE = 240;
    /**
     * Index 0 is the flash-on icon and index 1 the flash-off icon.
     */
    private int[] img = {R.drawable.barcode_scan_flash_on, R.drawable.barcode_scan_flash_off};

    /**
     * 如果需要使用弹窗类扫码，则识别框区域需要设置到屏幕最中间位置
     * 可以设置rect 的left、top、right、bottom，改变识别区域
     */
    protected Rect getScanRect() {
        // The rect is never null here, so onCreate's full-screen fallback applies only when a
        // subclass override returns null.
        Rect rect = null;
        int widthPixels = getResources().getDisplayMetrics().widthPixels;
        int heightPixels = getResources().getDisplayMetrics().heightPixels;
        float density = getResources().getDisplayMetrics().density;
        // Example: density 3 gives size 720, so on a 1080x2340 screen the box is left 180, right
        // 900, top 810, bottom 1530.
        int size = (int) (SCAN_FRAME_SIZE * density);
        rect = new Rect();
        rect.left = widthPixels / 2 - size / 2;
        rect.right = widthPixels / 2 + size / 2;
        rect.top = heightPixels / 2 - size / 2;
        rect.bottom = heightPixels / 2 + size / 2;
        return rect;
    }

    /**
     * Fallback bounding box covering the whole display.
     */
    private Rect getFullScreenRect() {
        int widthPixels = getResources().getDisplayMetrics().widthPixels;
        int heightPixels = getResources().getDisplayMetrics().heightPixels;
        Rect rect = new Rect();
        rect.left = 0;
        rect.top = 0;
        rect.right = widthPixels;
        rect.bottom = heightPixels;

        return rect;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before content is set, so this runs ahead of
        // setContentView.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ncz_caprure);
        frameLayout = findViewById(R.id.rim);

        mScreenWidth = this.getResources().getDisplayMetrics().widthPixels;
        mScreenHeight = this.getResources().getDisplayMetrics().heightPixels;

        // scanRect is kept apart from rect so the viewfinder frame is only set when a real scan
        // rect exists.
        Rect scanRect = getScanRect();
        Rect rect = scanRect;
        if (null == rect) {
            rect = getFullScreenRect();
        }

        // 初始化 RemoteView
        remoteView = new RemoteView.Builder().setContext(this).setBoundingBox(rect).setFormat(HmsScan.ALL_SCAN_TYPE).build();

        flushBtn = findViewById(R.id.flush_btn);

        // 显示闪光灯
        remoteView.setOnLightVisibleCallback(visible -> {
            // Only shows the button; the callback never hides it again.
            if (visible) {
                flushBtn.setVisibility(View.VISIBLE);
            }
        });

        // 注册扫码结果回调函数
        remoteView.setOnResultCallback(result -> {
            // Skips empty or null arrays and blank values; only the first result is used.
            if (result != null && result.length > 0 && result[0] != null &&
                    !TextUtils.isEmpty(result[0].getOriginalValue())) {

                onScanResult(result[0].originalValue, mScanMenuType);
            }
        });

        // RemoteView needs onCreate before the onStart and onResume calls forwarded below.
        remoteView.onCreate(savedInstanceState);

        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout
                .LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);

        // 将view添加到页面view中
        frameLayout.addView(remoteView, params);

        nczViewfinderView = findViewById(R.id.viewfinder_view);

        if (null != scanRect) {
            nczViewfinderView.setFrame(scanRect);
        }

        setBackOperation();

        setPictureScanOperation();

        setFlashOperation();
        setMenuOperation();
        // A "withAlbum" value of 0 hides the gallery button; getInt falls back to 1 if the value
        // is not an int, leaving the button shown.
        if (getIntent().getExtras() != null && getIntent().getExtras().containsKey("withAlbum")) {
            withAlbum = getIntent().getExtras().getInt("withAlbum", 1);
            if (withAlbum == 0) {
                findViewById(R.id.img_btn).setVisibility(View.GONE);
            }
        }
    }

    /**
     * Sets up the collapsible scan-type menu and maps button checks to mScanMenuType.
     */
    private void setMenuOperation() {
        mRgMenu = findViewById(R.id.rg_menu);
        mLlExpand = findViewById(R.id.ll_expand);
        mIvExpand = findViewById(R.id.iv_expand);
        mTvExpand = findViewById(R.id.tv_expand);

        mButtonPositionConfig.put(R.id.rb_doc_num, 0);
        mButtonPositionConfig.put(R.id.rb_good_code, 1);

        // Collapsing hides the radio group and turns the arrow 180 degrees; expanding reverses
        // both and updates the label.
        mLlExpand.setOnClickListener(view -> {
            mExpand = !mExpand;
            if (mExpand) {
                mRgMenu.setVisibility(View.VISIBLE);
                mIvExpand.setRotation(0);
                mTvExpand.setText(getString(R.string.scan_menu_pack_up));
            } else {
                mRgMenu.setVisibility(View.GONE);
                mIvExpand.setRotation(180);
                mTvExpand.setText(getString(R.string.scan_menu_expand));
            }
        });

        mRgMenu.setOnCheckedChangeListener((group, checkId) -> {
            // Ignores check changes not caused by a touch, such as the delayed mRgMenu.check
            // below, so restoring a selection does not loop back here.
            if (!mRgMenu.findViewById(checkId).isPressed()) {
                return;
            }

            // Example: tapping rb_good_code stores its id and sets type "2"; a later VIN tap
            // restores that button after 200 ms.
            if (mButtonPositionConfig.containsKey(checkId)) {
                mCheckId = checkId;

                if (checkId == R.id.rb_doc_num) {
                    mScanMenuType = "1";
                } else if (checkId == R.id.rb_good_code) {
                    mScanMenuType = "2";
                }
            } else if (checkId == R.id.rb_vin) {
                // The delay lets the VIN button's check finish before the previous selection is
                // put back.
                mHandler.postDelayed(() -> mRgMenu.check(mCheckId), 200);
                onScanMenuVINClick();
            }
        });
    }

    /**
     * Empty by default; subclasses override it to react to the VIN button.
     */
    protected void onScanMenuVINClick() {

    }

    /**
     * 1 keeps the gallery button visible; onCreate may set it to 0.
     */
    private int withAlbum = 1;


    private void setPictureScanOperation() {
        imgBtn = findViewById(R.id.img_btn);
        imgBtn.setOnClickListener(v -> {
            // The picked image comes back through onActivityResult with REQUEST_CODE_PHOTO.
            Intent pickIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            pickIntent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
            startActivityForResult(pickIntent, REQUEST_CODE_PHOTO);
        });
    }

    private void setFlashOperation() {
        flushBtn.setOnClickListener(v -> {
            // The icon follows the state after the toggle: a light that was on shows img[1], one
            // that was off shows img[0].
            if (remoteView.getLightStatus()) {
                remoteView.switchLight();
                flushBtn.setImageResource(img[1]);
            } else {
                remoteView.switchLight();
                flushBtn.setImageResource(img[0]);
            }
        });
    }

    private void setBackOperation() {
        backBtn = findViewById(R.id.back_img);
        backBtn.setOnClickListener(v -> finish());
    }

    /**
     * Each lifecycle method below forwards the same event to remoteView so the camera follows the
     * activity.
     */
    @Override
    protected void onStart() {
        super.onStart();
        remoteView.onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        remoteView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        remoteView.onPause();
    }

    @Override
    protected void onDestroy() {
        // Drops any pending menu re-check so it cannot run after the activity is gone.
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
        remoteView.onDestroy();
    }

    @Override
    protected void onStop() {
        super.onStop();
        remoteView.onStop();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed pick is ignored and scanning stays open.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }

        if (requestCode == REQUEST_CODE_PHOTO) {
            try {
                // A failed image load throws IOException, which is printed and leaves the activity
                // open.
                Bitmap bitmap = MediaStore.Images.Media.getBitmap(this.getContentResolver(), data.getData());
                HmsScan[] hmsScans =
                        ScanUtil.decodeWithBitmap(this, bitmap, new HmsScanAnalyzerOptions.Creator().setPhotoMode(true).create());
                if (hmsScans != null && hmsScans.length > 0 && hmsScans[0] != null && !TextUtils.isEmpty(hmsScans[0].getOriginalValue())) {
                    onScanResult(hmsScans[0].getOriginalValue(), mScanMenuType);
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Default handling returns the value with RESULT_OK and closes; overrides may ignore menuType
     * or keep scanning.
     */
    protected void onScanResult(String scanResult, String menuType) {
        setResult(Activity.RESULT_OK, getResultIntent(scanResult));
        finish();
    }

    /**
     * Puts the value under SCAN_RESULT, then "scanResult" and "scanMenuType", and again as a map
     * under "_flutter_result_", so each reader finds its own key.
     */
    private Intent getResultIntent(String scanResult) {
        Intent intent = new Intent();
        intent.putExtra(SCAN_RESULT, scanResult);

        intent.putExtra("scanResult", scanResult);
        intent.putExtra("scanMenuType", mScanMenuType);

        HashMap<String, Object> data = new HashMap<>(1);
        data.put("scanResult", scanResult);
        data.put("scanMenuType", mScanMenuType);
        intent.putExtra("_flutter_result_", data);
        return intent;
    }
}
