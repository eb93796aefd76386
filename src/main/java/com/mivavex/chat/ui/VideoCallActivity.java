package com.mivavex.chat.ui;

import com.mivavex.chat.R;

/**
 * A video call with a user; like a voice call, it can't be made here.
 */
public class VideoCallActivity extends VoiceCallActivity {

    @Override
    protected int callType() {
        return R.string.em_video_call;
    }
}
