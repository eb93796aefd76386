// Stand-in for the Hyphenate chat SDK's call state listener, registered on the call manager.
package com.hyphenate.chat;

public interface EMCallStateChangeListener {
    enum CallState {
        /** The call is being placed. */
        CONNECTING,
        /** It rings at the other side. */
        CONNECTED,
        /** Answered: the call is under way. */
        ACCEPTED,
        /** Over: ended, or refused (error REJECTED). */
        DISCONNECTED
    }

    enum CallError {
        ERROR_NONE, REJECTED
    }

    void onCallStateChanged(CallState callState, CallError error);
}
