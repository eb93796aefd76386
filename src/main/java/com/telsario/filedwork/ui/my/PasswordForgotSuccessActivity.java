/*
 * Reuses the fingerprint success layout under the password-step title. It is started with no
 * extras, and the back arrow and the finish button both just close the screen.
 */
package com.telsario.filedwork.ui.my;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.telsario.filedwork.R;
import com.telsario.filedwork.ui.base.BaseActivity;

/**
 * The forgotten password was reset: done goes back to the login to sign in with it.
 */
public class PasswordForgotSuccessActivity extends BaseActivity {

    public static void actionStart(Context context) {
        context.startActivity(new Intent(context, PasswordForgotSuccessActivity.class));
    }

    @Override
    protected void initUI() {
        // Same layout as FingerprintSuccessActivity; only the title set in initData differs.
        setContentView(R.layout.ac_fingerprint_success);
    }

    @Override
    protected void initData() {
        findViewById(R.id.tv_left).setVisibility(View.VISIBLE);
        ((TextView) findViewById(R.id.tv_title)).setText(R.string.shell_step_pwd);
    }

    @Override
    protected void initListener() {
        findViewById(R.id.tv_left).setOnClickListener(v -> finish());
        findViewById(R.id.tv_finish).setOnClickListener(v -> finish());
    }
}
