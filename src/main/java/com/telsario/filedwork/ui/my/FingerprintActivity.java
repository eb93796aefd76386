/*
 * Offers fingerprint checks and then moves on to a target screen passed in through actionStart.
 * Ticking the box unticks it and hands it to openFingerprints; unticking stores "false" under the
 * user's id in mAcache. Next opens the target with the same extras and closes this screen.
 */
package com.telsario.filedwork.ui.my;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import com.telsario.filedwork.R;
import com.telsario.filedwork.ui.base.BaseActivity;

/**
 * Offered once the privacy password is set, where the device has a fingerprint reader: ticking
 * the box turns fingerprint checks on (a fingerprint is checked first), and going on opens the
 * screen the password guarded.
 */
public class FingerprintActivity extends BaseActivity {
    /**
     * Static, so it is set by actionStart before the activity exists and is shared by every
     * instance; a later actionStart overwrites it.
     */
    private static Class<?> mTargetActivityClass;
    private Bundle mBundle;

    public static void actionStart(Context context, Class<?> targetActivityClass, Bundle bundle) {
        mTargetActivityClass = targetActivityClass;
        Intent intent = new Intent(context, FingerprintActivity.class);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        context.startActivity(intent);
    }

    @Override
    protected void initUI() {
        setContentView(R.layout.ac_fingerprint);
    }

    @Override
    protected void initData() {
        // Null when actionStart got a null bundle, and passed on as it is.
        mBundle = getIntent().getExtras();
        ((TextView) findViewById(R.id.tv_title)).setText("指纹验证");
    }

    @Override
    protected void initListener() {
        CheckBox fingerprint = findViewById(R.id.cb_fingerprint_cipher);
        fingerprint.setOnClickListener(v -> {
            // A click toggles the box first, so a checked state here means the user has just
            // ticked it. It is unticked again and passed to openFingerprints with mode 2.
            if (fingerprint.isChecked()) {
                fingerprint.setChecked(false);
                openFingerprints(this, 2, fingerprint, null, null);
            } else {
                mAcache.put(userId, "false");
            }
        });
        Button next = findViewById(R.id.btn_next);
        // Opens the target with the extras this screen received, then closes this one.
        next.setOnClickListener(v -> openActivityAndCloseThis(mTargetActivityClass, mBundle));
        View left = findViewById(R.id.tv_left);
        left.setVisibility(View.VISIBLE);
        left.setOnClickListener(v -> finish());
    }
}
