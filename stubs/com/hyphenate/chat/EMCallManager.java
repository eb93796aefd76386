// Stand-in for the Hyphenate chat SDK's call manager. There is no call server, audio or camera
// here: a voice or video call goes to a user this device has a chat with (the chat knows no one
// else) while signed in; it rings at the other side, which answers after a moment (ANSWER_DELAY,
// on the main thread). This side ends the call, and so can the other side (otherSideEnds: a
// refusal while it rings, a hang-up once answered). Each change of state is told to the listeners.
// No call reaches this device: there is never one to answer or reject here.
package com.hyphenate.chat;

import android.os.Handler;
import android.os.Looper;

import com.hyphenate.chat.EMCallStateChangeListener.CallError;
import com.hyphenate.chat.EMCallStateChangeListener.CallState;
import com.hyphenate.exceptions.EMNoActiveCallException;
import com.hyphenate.exceptions.EMServiceNotReadyException;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class EMCallManager {
    /** How long the other side lets a call ring before it answers. */
    public static final long ANSWER_DELAY = 3000;

    private final EMClient client;
    private final List<EMCallStateChangeListener> listeners = new CopyOnWriteArrayList<>();
    /** The state of the call under way, or null when there is none. */
    private CallState state;
    /** Counts the calls, so that an answer due for an earlier call is dropped. */
    private int calls;

    EMCallManager(EMClient client) {
        this.client = client;
    }

    public void addCallStateChangeListener(EMCallStateChangeListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeCallStateChangeListener(EMCallStateChangeListener listener) {
        listeners.remove(listener);
    }

    public void makeVoiceCall(String username) throws EMServiceNotReadyException {
        makeCall(username);
    }

    public void makeVideoCall(String username) throws EMServiceNotReadyException {
        makeCall(username);
    }

    private void makeCall(String username) throws EMServiceNotReadyException {
        if (!client.isConnected()) {
            throw new EMServiceNotReadyException("not connected to the chat server");
        }
        if (state != null) {
            throw new EMServiceNotReadyException("a call is under way");
        }
        if (username == null || username.equals(client.getCurrentUser())
                || !client.chatManager().getAllConversations().containsKey(username)) {
            throw new EMServiceNotReadyException("user " + username + " is unknown");
        }
        int call = ++calls;
        change(CallState.CONNECTING, CallError.ERROR_NONE);
        change(CallState.CONNECTED, CallError.ERROR_NONE);
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            if (call == calls && state == CallState.CONNECTED) {
                change(CallState.ACCEPTED, CallError.ERROR_NONE);
            }
        }, ANSWER_DELAY);
    }

    public void answerCall() throws EMNoActiveCallException {
        throw new EMNoActiveCallException("no call rings here");
    }

    public void rejectCall() throws EMNoActiveCallException {
        throw new EMNoActiveCallException("no call rings here");
    }

    public void endCall() throws EMNoActiveCallException {
        if (state == null) {
            throw new EMNoActiveCallException("no call under way");
        }
        change(CallState.DISCONNECTED, CallError.ERROR_NONE);
    }

    /** The other side ends the call under way: it refuses a ringing call, or hangs up. */
    public void otherSideEnds() throws EMNoActiveCallException {
        if (state == null) {
            throw new EMNoActiveCallException("no call under way");
        }
        change(CallState.DISCONNECTED, state == CallState.ACCEPTED ? CallError.ERROR_NONE : CallError.REJECTED);
    }

    /** A sign-out ends the call under way, with no one told. */
    void clear() {
        state = null;
        calls++;
    }

    private void change(CallState newState, CallError error) {
        state = newState == CallState.DISCONNECTED ? null : newState;
        for (EMCallStateChangeListener listener : listeners) {
            listener.onCallStateChanged(newState, error);
        }
    }
}
