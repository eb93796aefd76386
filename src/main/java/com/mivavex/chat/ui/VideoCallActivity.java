package com.mivavex.chat.ui;

import com.hyphenate.chat.EMCallManager;
import com.hyphenate.exceptions.EMServiceNotReadyException;
import com.mivavex.chat.R;

/**
 * A video call with a user; it goes as a voice call does.
 */
public class VideoCallActivity extends VoiceCallActivity {

    @Override
    protected int callType() {
        return R.string.em_video_call;
    }

    @Override
    protected void makeCall(EMCallManager calls, String username) throws EMServiceNotReadyException {
        calls.makeVideoCall(username);
    }
}
