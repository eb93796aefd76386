/*
 * Checks under Robolectric that tapping a call record in a one-to-one chat starts the matching
 * voice or video call screen for that record's sender, and that the screen then moves through its
 * waiting, connected and ended states. setUp prepares AppHost's backend and sign-in, logs the chat
 * client out and then logs in as the demo account. callBack saves a received record that carries
 * the attribute marking its kind, opens the chat with the sender, taps the last bubble and builds
 * the call screen from the intent that tap started. Each test then drives that screen to an end,
 * one by hanging up and one by the other side ending.
 */
package com.telsario.filedwork.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.exceptions.EMNoActiveCallException;
import com.mivavex.chat.ChatHelper;
import com.mivavex.chat.ui.ChatActivity;
import com.mivavex.chat.ui.VideoCallActivity;
import com.mivavex.chat.ui.VoiceCallActivity;
import com.mivavex.chat.utils.ChatUtil;
import com.telsario.filedwork.R;
import com.telsario.filedwork.host.AppHost;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

/** A call record's row in a chat calls the other user back, through the chat's call service. */
@RunWith(RobolectricTestRunner.class)
public class CallTest {

    @Before
    public void setUp() {
        AppHost.backend();
        AppHost.signIn();
        // The logout's outcome is not checked, so both callbacks are empty and the login below
        // does not wait on either of them.
        ChatHelper.AutoLoginCallBack ignored = new ChatHelper.AutoLoginCallBack() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onError(int code, String message) {
            }
        };
        // Logging the chat client out first means the login below does not start on top of a chat
        // user left over from an earlier test.
        ChatUtil.logout(ignored);
        AppHost.logIn("demo", "demo123");
    }

    /** Taps the row of a received record of a call from 李华 in their chat: the call screen it starts, just opened. */
    private static Activity callBack(String recordAttribute, Class<? extends Activity> screen) {
        // The record is built as received, so its sender hx10002 is the user the call goes back
        // to, as the username extra asserted below confirms.
        EMMessage record = EMMessage.createReceiveMessage(EMMessage.Type.TXT);
        record.setFrom("hx10002");
        record.addBody(new EMTextMessageBody("通话时长 01:12"));
        // This boolean attribute decides which screen starts: is_voice_call leads to
        // VoiceCallActivity and is_video_call to VideoCallActivity, as the two tests check.
        record.setAttribute(recordAttribute, true);
        // Saving the record through the chat manager stores it, so the chat opened next loads it
        // among its rows.
        EMClient.getInstance().chatManager().saveMessage(record);
        Activity chat = AppHost.open(ChatActivity.class, new Intent(AppHost.app(), ChatActivity.class)
                .putExtra("chatType", 1).putExtra("userId", "hx10002"));
        // the records of earlier calls stay in the chat, as the SDK keeps them: this one is the last row
        ListView rows = chat.findViewById(R.id.ease_message_list);
        rows.getChildAt(rows.getChildCount() - 1).findViewById(R.id.bubble).performClick();
        // The tap only records a start request, so the test reads the next started intent from the
        // application's shadow and checks both its username extra and its target class.
        Intent call = shadowOf(AppHost.app()).getNextStartedActivity();
        assertEquals("hx10002", call.getStringExtra("username"));
        assertEquals(screen.getName(), call.getComponent().getClassName());
        // Robolectric does not launch started activities, so the call screen is built from that
        // same intent and run through setup, which makes its views available to the text checks.
        return Robolectric.buildActivity(screen, call).setup().get();
    }

    @Test
    public void aCallPlacedFromItsRecordIsAnsweredAndHungUp() {
        Activity call = callBack("is_voice_call", VoiceCallActivity.class);
        // Right after setup, the voice screen shows its title, the callee's id and the waiting
        // text.
        assertTrue(AppHost.texts(call).containsAll(Arrays.asList("语音通话", "hx10002", "正在等待对方接听…")));

        // Once settled, the call shows as connected with a timer of the form 00:dd, which means
        // less than a minute has passed.
        AppHost.settle();
        assertTrue(AppHost.texts(call).contains("通话中"));
        assertTrue(AppHost.texts(call).stream().anyMatch(text -> text.matches("00:\\d\\d")));

        // Hanging up toasts that the call has ended and finishes the screen.
        AppHost.click(call, R.id.btn_hangup);
        assertEquals("通话已结束", ShadowToast.getTextOfLatestToast());
        assertTrue(call.isFinishing());
    }

    @Test
    public void aVideoCallTheOtherSideRefusesEnds() throws EMNoActiveCallException {
        Activity call = callBack("is_video_call", VideoCallActivity.class);
        assertTrue(AppHost.texts(call).contains("视频通话"));

        // An end coming from the other side before any answer is toasted as a refusal, and the
        // video screen finishes; the call manager's method can throw EMNoActiveCallException,
        // which the test declares.
        EMClient.getInstance().callManager().otherSideEnds();
        assertEquals("对方拒绝了通话", ShadowToast.getTextOfLatestToast());
        assertTrue(call.isFinishing());
    }
}
