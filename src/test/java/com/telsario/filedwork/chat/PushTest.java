/*
 * Robolectric tests of how the app handles push notifications. Each test builds a notice with
 * notice() and delivers it through one entry point: the click activity, its static pushClick, the
 * click handler registered on the push agent, or the MiPush receiver's click callback. It then
 * takes an activity start from the application's shadow with started() and checks which screen
 * opens and which extras it carries. The sign-in test also reads the tags the push agent holds
 * afterwards. The group test goes on from the splash screen into the group chat and sends a
 * message there.
 */
package com.telsario.filedwork.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.galnovex.push.PushService;
import com.hyphenate.chat.EMClient;
import com.telsario.filedwork.R;
import com.telsario.filedwork.common.ACache;
import com.telsario.filedwork.home.view.MenuActivity;
import com.telsario.filedwork.host.AppHost;
import com.telsario.filedwork.im.view.GroupChatActivity;
import com.telsario.filedwork.push.NCZMiPushReceiver;
import com.telsario.filedwork.push.NCZNotifyClickActivity;
import com.telsario.filedwork.ui.LoginActivity;
import com.telsario.filedwork.ui.SplashActivity;
import com.telsario.filedwork.ui.mgtboard.TaskDetailActivity;
import com.telsario.filedwork.ui.visit.MyVisitActivity;
import com.umeng.message.PushAgent;
import com.umeng.message.entity.UMessage;
import com.xiaomi.mipush.sdk.MiPushMessage;

import org.json.JSONException;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A push notification: the device registers as the app starts and is tagged with the user on
 * sign-in; a tapped notification opens the screen it names, or starts the app with its action.
 */
@RunWith(RobolectricTestRunner.class)
public class PushTest {

    /** The app's push message: its type, its jump type and its parameters. */
    private static String notice(String messageType, String jumpType, String params) throws JSONException {
        // messageTitle is always the same. params is put in as a string holding JSON, not as a
        // nested object, so a task reminder's params is the text {"taskId": "T7"}. The whole
        // notice comes back as one string, which is itself used as the action.
        return new JSONObject().put("messageType", messageType).put("jumpType", jumpType)
                .put("messageTitle", "提醒").put("params", params).toString();
    }

    private static Intent started() {
        // Takes one queued activity start from the application's shadow. When nothing was started,
        // Robolectric returns null, and the test then fails with a NullPointerException at
        // getComponent().
        return shadowOf(AppHost.app()).getNextStartedActivity();
    }

    @Test
    public void aTappedNotificationStartsTheAppWithItsAction() throws JSONException {
        // The same action string goes into the notification body and is compared with the splash
        // intent's extra below, so the click activity has to pass it through unchanged.
        String action = notice("4", "1", "{}");
        // The body is shaped like a delivered message: msg_id, a body object with its title, and
        // an extra object whose action entry holds the notice as a string. The click activity
        // receives all of it as one string extra named body.
        JSONObject body = new JSONObject().put("msg_id", "m1").put("body", new JSONObject().put("title", "提醒"))
                .put("extra", new JSONObject().put("action", action));
        Activity click = AppHost.open(NCZNotifyClickActivity.class,
                new Intent(AppHost.app(), NCZNotifyClickActivity.class).putExtra("body", body.toString()));

        Intent start = started();
        // A tap from the notification goes through SplashActivity rather than straight to the
        // screen the notice names. The action travels along under KEY_PUSH_ACTION.
        assertEquals(SplashActivity.class.getName(), start.getComponent().getClassName());
        assertEquals(action, start.getStringExtra(NCZNotifyClickActivity.KEY_PUSH_ACTION));
        // The click activity finishes itself once it has handed the action on.
        assertTrue(click.isFinishing());
    }

    @Test
    public void theDeviceRegisteredAtTheStartIsTaggedOnSignInAndATappedVisitNoticeOpensMyVisits() throws JSONException {
        AppHost.backend();
        AppHost.settle();
        // The tags are cleared before sign-in, so the assertion below sees only what this sign-in
        // adds.
        PushService.clearTags(AppHost.app());
        LoginActivity login = AppHost.open(LoginActivity.class);
        AppHost.type(login, R.id.et_account, "demo");
        AppHost.type(login, R.id.et_pwd, "demo123");
        AppHost.click(login, R.id.btn_submit);
        // Sign-in also needs the slide check passed; without it the tag would not be set.
        AppHost.passSlideCheck(login);
        List<String> tags = new ArrayList<>();
        // getTags reports through a callback, and the list is read straight after the call.
        PushAgent.getInstance(AppHost.app()).getTagManager().getTags((ok, list) -> tags.addAll(list));
        // Exactly one tag, 10001, is expected after signing in as demo.
        assertEquals(Collections.singletonList("10001"), tags);

        // Sign-in queued activity starts of its own. Clearing them makes started() below return
        // the start that the tap causes.
        shadowOf(AppHost.app()).clearNextStartedActivities();
        UMessage tapped = new UMessage(new JSONObject().put("msg_id", "m2").put("body", new JSONObject().put("title", "提醒"))
                .put("extra", new JSONObject().put("action", notice("4", "1", "{}"))));
        // The tap goes to the push agent's click handler. With messageType 4 and jumpType 1 it
        // opens MyVisitActivity directly, while the same notice given to the click activity in the
        // first test went through SplashActivity.
        PushAgent.getInstance(AppHost.app()).getNotificationClickHandler().handleMessage(AppHost.app(), tapped);
        assertEquals(MyVisitActivity.class.getName(), started().getComponent().getClassName());
    }

    @Test
    public void aTaskReminderOpensTheTaskOfItsParams() throws JSONException {
        // pushClick is called directly with a task reminder (messageType 8, jumpType 2). The
        // taskId inside params comes out as TaskDetailActivity's id extra.
        NCZNotifyClickActivity.pushClick(AppHost.app(), notice("8", "2", "{\"taskId\": \"T7\"}"));
        Intent start = started();
        assertEquals(TaskDetailActivity.class.getName(), start.getComponent().getClassName());
        assertEquals("T7", start.getStringExtra("id"));
    }

    @Test
    public void anUnknownNoticeOpensTheHome() throws JSONException {
        // messageType 4 with jumpType 2 is the pair treated as unknown here; it falls back to
        // MenuActivity.
        NCZNotifyClickActivity.pushClick(AppHost.app(), notice("4", "2", "{}"));
        assertEquals(MenuActivity.class.getName(), started().getComponent().getClassName());
    }

    @Test
    public void aTappedGroupNotificationStartsTheSignedInAppIntoTheGroupsChatWhichSends() {
        AppHost.backend();
        AppHost.grantPermissions();
        // The state the splash screen starts from below: the chat client logged out, the app
        // signed in, and the password cached under pwd.
        EMClient.getInstance().logout(true);
        AppHost.signIn();
        ACache.get(AppHost.app()).put("pwd", "demo123");
        // The MiPush message content is JSON whose g key names the group. The receiver carries
        // that value into the splash intent's g extra.
        new NCZMiPushReceiver().onNotificationMessageClicked(AppHost.app(), new MiPushMessage("{\"g\": \"g20001\"}"));
        Intent start = started();
        assertEquals(SplashActivity.class.getName(), start.getComponent().getClassName());
        assertEquals("g20001", start.getStringExtra("g"));

        // SplashActivity opened with that intent makes two starts. They are taken here in this
        // order: the chat's first, then the home's on page 1 with START_HOME2 set.
        AppHost.open(SplashActivity.class, start);
        Intent chat = started();
        Intent home = started();
        assertEquals(MenuActivity.class.getName(), home.getComponent().getClassName());
        assertEquals(1, home.getIntExtra("page", 0));
        assertTrue(home.hasExtra(MenuActivity.START_HOME2));
        assertEquals("g20001", chat.getStringExtra("userId"));
        // as on a device, only the screen on top is created
        Activity group = AppHost.open(GroupChatActivity.class, chat);
        // The group's name shows once the chat screen is created from the intent the splash screen
        // made.
        assertTrue(AppHost.texts(group).contains("张记汽修服务群"));
        AppHost.type(group, R.id.et_sendmessage, "明天到店");
        AppHost.click(group, R.id.btn_send);
        // The typed text appears among the chat's texts after the send click.
        assertTrue(AppHost.texts(group).contains("明天到店"));
    }
}
