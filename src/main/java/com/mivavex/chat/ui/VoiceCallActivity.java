package com.mivavex.chat.ui;

import android.os.Bundle;
import android.widget.TextView;

import com.mivavex.chat.R;

/**
 * A voice call with a user (extras "username", "isComingCall"). Calls need the call service,
 * which this app doesn't have: the page shows whom it would call, says the call can't be made,
 * and hangs up on request.
 */
public class VoiceCallActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.em_activity_call);
        ((TextView) findViewById(R.id.tv_call_type)).setText(callType());
        ((TextView) findViewById(R.id.tv_nick)).setText(getIntent().getStringExtra("username"));
        findViewById(R.id.btn_hangup).setOnClickListener(v -> finish());
    }

    protected int callType() {
        return R.string.em_voice_call;
    }
}
