/*
 * Runs one call page against the chat client's call manager. onCreate registers the page as the
 * call-state listener, then either places the call through makeCall, which subclasses replace, or
 * shows answer and refuse buttons for an incoming call. State changes arrive in onCallStateChanged
 * and are applied on the UI thread; once the call is accepted, a handler ticks the elapsed time
 * every second. close is the single exit: it marks the call over, unregisters, stops the ticker
 * and finishes, and onDestroy uses that mark to hang up only when the page goes away before the
 * call ended.
 */
package com.mivavex.chat.ui;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.hyphenate.chat.EMCallManager;
import com.hyphenate.chat.EMCallStateChangeListener;
import com.hyphenate.chat.EMClient;
import com.hyphenate.exceptions.EMNoActiveCallException;
import com.hyphenate.exceptions.EMServiceNotReadyException;
import com.mivavex.chat.R;

import java.util.Locale;

/**
 * A voice call with a user (extras "username", "isComingCall"), through the chat's call manager: a
 * call placed shows whom it calls and its state, then its duration once answered; a call that comes
 * in can be answered or refused; hanging up ends it. The page closes when the call is over.
 */
public class VoiceCallActivity extends BaseActivity implements EMCallStateChangeListener {

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private TextView mStateTv;
    private TextView mDurationTv;
    private View mComingCallLayout;
    /**
     * The ticker measures from this elapsed-realtime value, so wall-clock changes don't affect the
     * shown duration.
     */
    private long mAcceptedAt;
    /**
     * Set only by close; onDestroy reads it to tell an ended call from a page that is leaving
     * mid-call.
     */
    private boolean mOver;

    private final Runnable mTick = new Runnable() {
        @Override
        public void run() {
            // Whole seconds since acceptance, shown as minutes and seconds; for example, 125
            // seconds shows 02:05. Minutes aren't capped, so an hour shows 60:00.
            long seconds = (SystemClock.elapsedRealtime() - mAcceptedAt) / 1000;
            mDurationTv.setText(String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60));
            // Reposts itself, so it runs every second until close removes it from the handler.
            mHandler.postDelayed(this, 1000);
        }
    };

    /** A call action that finds no call to act on. */
    private interface CallAction {
        /**
         * Lets the end, answer and reject method references share one handler for the
         * no-active-call exception.
         */
        void run() throws EMNoActiveCallException;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.em_activity_call);
        String username = getIntent().getStringExtra("username");
        ((TextView) findViewById(R.id.tv_call_type)).setText(callType());
        ((TextView) findViewById(R.id.tv_nick)).setText(username);
        mStateTv = findViewById(R.id.tv_call_state);
        mDurationTv = findViewById(R.id.tv_duration);
        mComingCallLayout = findViewById(R.id.ll_coming_call);
        EMCallManager calls = EMClient.getInstance().callManager();
        calls.addCallStateChangeListener(this);
        findViewById(R.id.btn_hangup).setOnClickListener(v -> act(calls::endCall));
        if (getIntent().getBooleanExtra("isComingCall", false)) {
            mStateTv.setText(R.string.em_call_coming);
            mComingCallLayout.setVisibility(View.VISIBLE);
            findViewById(R.id.btn_answer_call).setOnClickListener(v -> act(calls::answerCall));
            findViewById(R.id.btn_refuse_call).setOnClickListener(v -> act(calls::rejectCall));
        } else {
            try {
                makeCall(calls, username);
            } catch (EMServiceNotReadyException e) {
                Toast.makeText(this, getString(R.string.em_call_failed, e.getMessage()), Toast.LENGTH_SHORT).show();
                // A call that can't be placed closes the page at once; close marks it over, so
                // onDestroy won't try to end it.
                close();
            }
        }
    }

    /**
     * Subclasses override this and makeCall to reuse the page for another kind of call.
     */
    protected int callType() {
        return R.string.em_voice_call;
    }

    protected void makeCall(EMCallManager calls, String username) throws EMServiceNotReadyException {
        calls.makeVoiceCall(username);
    }

    private void act(CallAction action) {
        try {
            action.run();
        } catch (EMNoActiveCallException e) {
            Toast.makeText(this, R.string.em_call_ended, Toast.LENGTH_SHORT).show();
            close();
        }
    }

    @Override
    public void onCallStateChanged(CallState callState, CallError error) {
        runOnUiThread(() -> {
            switch (callState) {
                case CONNECTING:
                    mStateTv.setText(R.string.em_call_connecting);
                    break;
                case CONNECTED:
                    mStateTv.setText(R.string.em_call_ringing);
                    break;
                case ACCEPTED:
                    mStateTv.setText(R.string.em_call_accepted);
                    mComingCallLayout.setVisibility(View.GONE);
                    mDurationTv.setVisibility(View.VISIBLE);
                    mAcceptedAt = SystemClock.elapsedRealtime();
                    // Runs the first tick at once, showing 00:00, before the handler takes over.
                    mTick.run();
                    break;
                case DISCONNECTED:
                    Toast.makeText(this, error == CallError.REJECTED ? R.string.em_call_rejected : R.string.em_call_ended,
                            Toast.LENGTH_SHORT).show();
                    close();
                    break;
            }
        });
    }

    /** The call is over: the page stops listening and closes. */
    private void close() {
        mOver = true;
        EMClient.getInstance().callManager().removeCallStateChangeListener(this);
        mHandler.removeCallbacks(mTick);
        finish();
    }

    @Override
    protected void onDestroy() {
        if (!mOver) {
            // Leaving the page hangs up.
            close();
            try {
                EMClient.getInstance().callManager().endCall();
            } catch (EMNoActiveCallException e) {
                // Over already.
            }
        }
        super.onDestroy();
    }
}
