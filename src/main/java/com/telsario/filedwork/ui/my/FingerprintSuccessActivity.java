/*
 * Shows the success layout under the set-success title; the back arrow and the finish button both
 * just close the screen.
 */
package com.telsario.filedwork.ui.my;

import android.view.View;
import android.widget.TextView;

import com.telsario.filedwork.R;
import com.telsario.filedwork.ui.base.BaseActivity;

/**
 * The result after a password was set or changed: it was set; done goes back.
 */
public class FingerprintSuccessActivity extends BaseActivity {

    @Override
    protected void initUI() {
        setContentView(R.layout.ac_fingerprint_success);
    }

    @Override
    protected void initData() {
        // The back arrow is hidden by default in this layout and must be made visible.
        findViewById(R.id.tv_left).setVisibility(View.VISIBLE);
        ((TextView) findViewById(R.id.tv_title)).setText(R.string.shell_set_success);
    }

    @Override
    protected void initListener() {
        findViewById(R.id.tv_left).setOnClickListener(v -> finish());
        findViewById(R.id.tv_finish).setOnClickListener(v -> finish());
    }
}
