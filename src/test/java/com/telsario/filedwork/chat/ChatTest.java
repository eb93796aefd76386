/*
 * Drives the app's chat features under Robolectric against AppHost's backend. It covers contacts
 * and their search, sending in one-to-one and group chats, forwarding, mentions, group
 * invitations, the messages tab's unread counts and dot, the conversation list route, video
 * playback, and which chat user is active after signing out or changing the password. Before each
 * test, setUp logs the chat client out, signs in and stores a chat user id and password in ACache;
 * tests that need a full login call signedInHome. Screens that a test starts for a result are
 * opened by hand from the started intent, and their result is passed back with receiveResult. Text
 * checks go through shows, which retries settle while the backend's answers arrive.
 */
package com.telsario.filedwork.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.provider.OpenableColumns;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.mivavex.chat.ChatHelper;
import com.mivavex.chat.route.IMRoutes;
import com.mivavex.chat.ui.ChatActivity;
import com.mivavex.chat.ui.ContextMenuActivity;
import com.mivavex.chat.ui.TelsarioConversationListActivity;
import com.mivavex.chat.ui.TelsarioSearchActivity;
import com.mivavex.chat.ui.TelsarioYonlineContactsActivity;
import com.mivavex.chat.utils.ChatUtil;
import com.telsario.filedwork.R;
import com.telsario.filedwork.common.ACache;
import com.telsario.filedwork.home.view.MenuActivity;
import com.telsario.filedwork.host.AppHost;
import com.telsario.filedwork.im.view.AtGroupPeopleActivity;
import com.telsario.filedwork.im.view.GroupChatActivity;
import com.telsario.filedwork.im.view.GroupInvitationActivity;
import com.telsario.filedwork.im.view.SendActivitiesActivity;
import com.telsario.filedwork.ui.LoginActivity;
import com.telsario.filedwork.ui.my.SetUpActivity;
import com.telsario.filedwork.ui.webview.JavaScriptExtension;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collections;

/** Chat: the contacts, a conversation, the group invitations and the activities sent to a group. */
@RunWith(RobolectricTestRunner.class)
public class ChatTest {

    /**
     * A logout callback that ignores both outcomes; setUp does not wait on it.
     */
    private static final ChatHelper.AutoLoginCallBack IGNORED = new ChatHelper.AutoLoginCallBack() {
        @Override
        public void onSuccess() {
        }

        @Override
        public void onError(int code, String message) {
        }
    };

    /**
     * The steps run in this order: prepare the backend, log the chat out, sign in, then store the
     * chat user hx10001 and its password under hxUserId and hxUserPwd in ACache.
     */
    @Before
    public void setUp() {
        AppHost.backend();
        // each test starts signed out of the chat, as after a fresh start
        ChatUtil.logout(IGNORED);
        AppHost.signIn();
        ACache cache = ACache.get(AppHost.app());
        cache.put("hxUserId", "hx10001");
        cache.put("hxUserPwd", "GgqD6ryhfqQonGEBUWuVrA==");
    }

    /** Whether the screen shows the text, once the backend's answers (slower on a busy machine) are in. */
    private static boolean shows(Activity activity, String text) {
        // Runs up to ten settle rounds and stops early once the text appears; the check after the
        // loop returns false if the text never appeared, so callers can assert on the result.
        for (int i = 0; i < 10 && !AppHost.texts(activity).contains(text); i++) {
            AppHost.settle();
        }
        return AppHost.texts(activity).contains(text);
    }

    /** Clicks the shown view that holds this text. */
    private static void clickText(View root, String text) {
        // AppHost.find gives null when no shown view holds the text, and the assert then names the
        // missing text instead of failing later on a null.
        View view = AppHost.find(root, text);
        assertTrue("no " + text, view != null);
        view.performClick();
        // Settling after the click lets whatever the click starts or loads finish before the
        // caller looks at the screen.
        AppHost.settle();
    }


    /** The home the app opens once the demo account signs in at the login, as on a fresh start. */
    private static Activity signedInHome() {
        // logIn returns the screen it ends on, and that screen must be the home MenuActivity.
        Activity home = AppHost.logIn("demo", "demo123");
        assertTrue(home instanceof MenuActivity);
        return home;
    }

    @Test
    public void aMessageToAContactOnAFreshStartShowsInTheConversationAndTheConversationList() {
        Activity home = signedInHome();
        // Clears the activities started during login, so the next one taken by follow is the
        // screen that the page's navigation opens.
        shadowOf(AppHost.app()).clearNextStartedActivities();
        // The home's web view exposes a JavaScript interface named MobileFunction. The test takes
        // it from the WebView's shadow and calls navigate the way the page would, passing JSON
        // that holds the native contacts route.
        JavaScriptExtension page = (JavaScriptExtension) shadowOf((android.webkit.WebView) ((com.tencent.smtt.sdk.WebView)
                home.findViewById(R.id.wv)).getView()).getJavascriptInterface("MobileFunction");
        page.navigate("{\"url\": \"czsm://page/native/nczim/Contact\"}");
        Activity contacts = AppHost.follow();
        // The contacts load from the backend, so shows waits for the first entry; the other two
        // names are then checked without waiting.
        assertTrue(shows(contacts, "张记汽修"));
        assertTrue(AppHost.texts(contacts).containsAll(Arrays.asList("李华", "陈刚")));

        // Tapping the contact opens the one-to-one chat whose userId is hx10003.
        AppHost.tapRow(contacts, "陈刚");
        Activity chat = AppHost.follow();
        assertEquals("hx10003", chat.getIntent().getStringExtra("userId"));
        AppHost.type(chat, R.id.et_sendmessage, "明天上午来拜访");
        AppHost.click(chat, R.id.btn_send);
        assertTrue(AppHost.texts(chat).contains("明天上午来拜访"));

        // the conversations, as forwarding the message lists them
        chat.findViewById(R.id.bubble).performLongClick();
        // The long press on the sent bubble starts the context menu for a result. The menu is
        // opened from that intent, its forward item is clicked, and its result code is passed back
        // to the chat, which then opens the list where the conversation shows.
        Intent menu = shadowOf(chat).getNextStartedActivityForResult().intent;
        ContextMenuActivity items = AppHost.open(ContextMenuActivity.class, menu);
        clickText(items.getWindow().getDecorView(), items.getString(R.string.em_menu_forward));
        // No data comes back, so the forward choice travels in the result code alone.
        shadowOf(chat).receiveResult(menu, shadowOf(items).getResultCode(), null);
        assertTrue(shows(AppHost.follow(), "陈刚"));
    }

    @Test
    public void contactsAreSearchedAsTypedAndClearedWithTheField() {
        Activity contacts = AppHost.open(TelsarioYonlineContactsActivity.class);
        AppHost.click(contacts, R.id.tv_right);
        Activity search = AppHost.follow();
        // The search runs as the text changes; no search button is clicked.
        AppHost.type(search, R.id.et_content, "李");
        assertTrue(shows(search, "李华"));
        assertFalse(AppHost.texts(search).contains("陈刚"));
        assertFalse(AppHost.texts(search).contains("张记汽修"));
        AppHost.type(search, R.id.et_content, "张强");
        assertTrue(shows(search, "张记汽修"));

        // The close button must clear the shown results as well as the text.
        AppHost.click(search, R.id.iv_close);
        assertFalse(AppHost.texts(search).contains("李华"));
    }

    @Test
    public void theChatPartnersPageShowsTheirDetails() {
        signedInHome();
        // chatType 1 opens a one-to-one chat. The right title button opens the partner's page,
        // whose details load from the backend.
        Activity chat = AppHost.open(ChatActivity.class, new Intent(AppHost.app(), ChatActivity.class)
                .putExtra("chatType", 1).putExtra("userId", "hx30001").putExtra("userName", "张强"));
        AppHost.click(chat, R.id.ease_title_right);
        Activity page = AppHost.follow();
        assertTrue(shows(page, "个人信息"));
        assertTrue(AppHost.texts(page).containsAll(Arrays.asList("张记汽修", "13900000001")));
    }

    @Test
    public void anActivityPickedForAGroupIsSentToIt() {
        signedInHome();
        // chatType 2 with a group id opens the group chat.
        Activity chat = AppHost.open(GroupChatActivity.class, new Intent(AppHost.app(), GroupChatActivity.class)
                .putExtra("chatType", 2).putExtra("userId", "g20001"));
        // The more button shows the attachment panel; its promotion item starts the activity
        // picker for a result.
        AppHost.click(chat, R.id.btn_more);
        clickText(chat.getWindow().getDecorView(), chat.getString(R.string.attach_promotion));
        Intent pick = shadowOf(chat).getNextStartedActivityForResult().intent;
        // The picker is opened from a copy of the intent with its class set. Its result code and
        // data are then passed to the chat, which sends the picked activity as a message.
        SendActivitiesActivity activities = AppHost.open(SendActivitiesActivity.class,
                new Intent(pick).setClass(AppHost.app(), SendActivitiesActivity.class));
        assertTrue(shows(activities, "五月机油满减"));

        clickText(activities.getWindow().getDecorView(), "发送到群");
        // Sending to the group asks for confirmation in a dialog first.
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        shadowOf(chat).receiveResult(pick, shadowOf(activities).getResultCode(), shadowOf(activities).getResultIntent());
        AppHost.settle();
        assertTrue(AppHost.texts(chat).contains("五月机油满减"));
    }

    /** Turned (made again from its saved state), a group's chat shows its page once. */
    @Test
    public void aTurnedChatShowsItsPageOnce() {
        // Keeping the controller lets recreate rebuild the chat from its saved state. Requiring a
        // count of exactly 1 fails both when the name is missing and when it shows twice.
        ActivityController<GroupChatActivity> chat = Robolectric.buildActivity(GroupChatActivity.class,
                new Intent(AppHost.app(), GroupChatActivity.class).putExtra("chatType", 2).putExtra("userId", "g20001")).setup();
        assertTrue(shows(chat.get(), "张记汽修服务群"));
        chat.recreate();
        AppHost.settle();
        assertEquals(1, Collections.frequency(AppHost.texts(chat.get()), "张记汽修服务群"));
    }

    /** Left with back, the send of one activity gives way to the next one picked. */
    @Test
    public void theActivitySentToAGroupIsTheOnePickedLast() {
        Activity activities = AppHost.open(SendActivitiesActivity.class);
        assertTrue(shows(activities, "刹车片新品试用"));
        clickText(activities.getWindow().getDecorView(), "发送到群");
        // Leaving the first confirm dialog with back must drop that send; the second pick is
        // confirmed, and the result's promotionName must name only that second pick.
        ShadowDialog.getLatestDialog().onBackPressed();
        View row = AppHost.find(activities.getWindow().getDecorView(), "刹车片新品试用");
        // Climbs from the text's view to the RecyclerView's direct child, so the send button
        // clicked next is the one in this activity's own row.
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        clickText(row, "发送到群");
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        assertEquals("刹车片新品试用", shadowOf(activities).getResultIntent().getStringExtra("promotionName"));
    }

    @Test
    public void anAtInAGroupPicksTheMemberToMention() {
        Activity chat = AppHost.open(GroupChatActivity.class, new Intent(AppHost.app(), GroupChatActivity.class)
                .putExtra("chatType", 2).putExtra("userId", "g20001"));
        // typed: the "@" goes in at the cursor, which moves past it
        EditText input = chat.findViewById(R.id.et_sendmessage);
        // The chat starts the member picker for a result as soon as the @ lands in the field,
        // without any send.
        input.setSelection(0);
        input.getText().insert(0, "@");
        Intent pick = shadowOf(chat).getNextStartedActivityForResult().intent;
        Activity members = AppHost.open(AtGroupPeopleActivity.class, new Intent(pick).setClass(AppHost.app(), AtGroupPeopleActivity.class));
        assertTrue(shows(members, "李华"));
        assertTrue(AppHost.texts(members).contains("张强"));
        View row = AppHost.find(members.getWindow().getDecorView(), "李华");
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        // Selects the member's row, and the right title button confirms the pick. The result
        // passed back makes the chat put the name after the typed @, followed by one space.
        row.performClick();
        AppHost.click(members, R.id.tv_right);

        shadowOf(chat).receiveResult(pick, shadowOf(members).getResultCode(), shadowOf(members).getResultIntent());
        AppHost.settle();
        assertEquals("@李华 ", input.getText().toString());
    }

    @Test
    public void aPluggedHeadsetIsTold() {
        // A headset-plug broadcast with state 1 and microphone 0 is toasted as plugged in with no
        // microphone.
        AppHost.app().sendBroadcast(new Intent(Intent.ACTION_HEADSET_PLUG).putExtra("state", 1).putExtra("microphone", 0));
        AppHost.settle();
        assertEquals("耳机插入: true, 有麦克风: false", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void groupInvitationsLoadAndAnAcceptedOneShowsSo() {
        // Opened with type "12" and a title. The invitation list loads from the backend, so shows
        // waits for it.
        Activity invitations = AppHost.open(GroupInvitationActivity.class, new Intent(AppHost.app(), GroupInvitationActivity.class)
                .putExtra("type", "12").putExtra("titleName", "入群邀约"));
        assertTrue(shows(invitations, "李华邀请你加入张记汽修服务群"));

        AppHost.click(invitations, R.id.tv_accept);
        assertTrue(shows(invitations, "已接受"));

        // the backend keeps the answer: the invitation asks no more
        Activity again = AppHost.open(GroupInvitationActivity.class, invitations.getIntent());
        assertTrue(shows(again, "已接受"));
        // On the reopened screen, the accept button is either absent from the layout or not shown.
        assertTrue(again.findViewById(R.id.tv_accept) == null || !again.findViewById(R.id.tv_accept).isShown());
    }

    @Test
    public void anInvitationAcceptedOnTheMessagesTabKeepsEachAccountsOwnChatUser() {
        // For each account, the backend is prepared fresh, the account logs in and accepts the
        // same invitation from the messages tab. The chat client's current user must then be that
        // account's own id: hx10001 first, then hx10002.
        for (String[] account : new String[][]{{"demo", "demo123", "hx10001"}, {"manager", "manager123", "hx10002"}}) {
            AppHost.backend();   // the invitation not yet answered
            Activity home = AppHost.logIn(account[0], account[1]);
            // rb_communicate is the messages tab.
            home.findViewById(R.id.rb_communicate).performClick();
            AppHost.settle();
            AppHost.tapRow(home, "李华邀请你加入张记汽修服务群");
            AppHost.click(AppHost.follow(), R.id.tv_accept);
            assertEquals(account[2], EMClient.getInstance().getCurrentUser());
        }
    }

    /** The unread number that the messages tab's row showing the text shows ("" when none). */
    private static String unread(Activity home, String text) {
        // Climbs to the AdapterView's direct child, which is the row, and reads the row's unread
        // badge; a badge that is not VISIBLE counts as no unread, whatever its text.
        View row = AppHost.find(home.getWindow().getDecorView(), text);
        while (!(row.getParent() instanceof AdapterView)) {
            row = (View) row.getParent();
        }
        TextView number = row.findViewById(R.id.tv_unread_num);
        return number.getVisibility() == View.VISIBLE ? number.getText().toString() : "";
    }

    @Test
    public void theMessagesTabCountsEachCategorysUnreadMessagesAndReachesTheGroupInvitations() {
        // The home is built with buildActivity rather than logIn, so it runs on setUp's sign-in.
        // The controller lets the test pause and resume it, so the counts are read again on
        // return.
        ActivityController<MenuActivity> home = Robolectric.buildActivity(MenuActivity.class).setup();
        View tab = home.get().findViewById(R.id.rb_communicate);
        tab.setPressed(true);
        tab.performClick();
        AppHost.settle();
        // The visit-plan category shows one unread, and the group-inquiry category shows none.
        assertEquals("1", unread(home.get(), "本周拜访计划已生成，请及时查看"));
        assertEquals("", unread(home.get(), "张记汽修服务群有新的询价"));

        // Opening the category and then the message inside it reads the message, and after the
        // resume that category's badge is empty.
        AppHost.tapRow(home.get(), "本周拜访计划已生成，请及时查看");
        AppHost.tapRow(AppHost.follow(), "本周拜访计划已生成，请及时查看");
        home.pause().resume();
        AppHost.settle();
        assertEquals("", unread(home.get(), "本周拜访计划已生成，请及时查看"));

        // The invitation's row opens GroupInvitationActivity, which loads the same invitation.
        AppHost.tapRow(home.get(), "李华邀请你加入张记汽修服务群");
        Activity invitations = AppHost.follow();
        assertTrue(invitations instanceof GroupInvitationActivity);
        assertTrue(shows(invitations, "李华邀请你加入张记汽修服务群"));
    }

    @Test
    public void theMessagesTabsDotIsGoneOnceEveryMessageIsRead() {
        ActivityController<MenuActivity> home = Robolectric.buildActivity(MenuActivity.class).setup();
        AppHost.settle();
        // tv_un_read is the dot on the tab bar. It stays visible while anything is unread.
        View dot = home.get().findViewById(R.id.tv_un_read);
        assertEquals(View.VISIBLE, dot.getVisibility());
        home.get().findViewById(R.id.rb_communicate).performClick();
        AppHost.settle();
        // Reads each of the two messages inside its own category.
        for (String message : new String[]{"本周拜访计划已生成，请及时查看", "客户张记汽修的订单已发货"}) {
            AppHost.tapRow(home.get(), message);
            AppHost.tapRow(AppHost.follow(), message);
        }
        home.pause().resume();
        AppHost.settle();
        assertEquals(View.VISIBLE, dot.getVisibility());   // the group invitation is still unread

        // Accepting the invitation clears the last unread item, so after a resume the dot is GONE.
        AppHost.tapRow(home.get(), "李华邀请你加入张记汽修服务群");
        AppHost.click(AppHost.follow(), R.id.tv_accept);
        home.pause().resume();
        AppHost.settle();
        assertEquals(View.GONE, dot.getVisibility());
    }

    @Test
    public void theTabsDotIsGoneOnceEachCategoryWithUnreadMessagesIsMarkedRead() {
        ActivityController<MenuActivity> home = Robolectric.buildActivity(MenuActivity.class).setup();
        home.get().findViewById(R.id.rb_communicate).performClick();
        AppHost.settle();
        assertEquals(View.VISIBLE, home.get().findViewById(R.id.tv_un_read).getVisibility());
        // For each category, the row's 已读 button is clicked directly, without a swipe. A category
        // marked read drops out of the list, as the check on the first one shows, and with all
        // three marked the dot is GONE.
        for (String category : new String[]{"本周拜访计划已生成，请及时查看", "客户张记汽修的订单已发货", "李华邀请你加入张记汽修服务群"}) {
            View row = AppHost.find(home.get().getWindow().getDecorView(), category);
            while (!(row.getParent() instanceof AdapterView)) {
                row = (View) row.getParent();
            }
            AppHost.find(row, "已读").performClick();   // the row's swipe button
            AppHost.settle();
        }
        assertFalse(AppHost.texts(home.get()).contains("本周拜访计划已生成，请及时查看"));
        assertEquals(View.GONE, home.get().findViewById(R.id.tv_un_read).getVisibility());
    }

    @Test
    public void theSearchFindsContactsAndGroupsByTheKeyword() {
        Activity search = AppHost.open(TelsarioSearchActivity.class);
        // The keyword matches the group, but not a contact whose name lacks it.
        AppHost.type(search, R.id.et_content, "张记");
        assertTrue(shows(search, "张记汽修服务群"));
        assertFalse(AppHost.texts(search).contains("李华"));
    }

    @Test
    public void theConversationListRouteListsTheChatsNewestFirstAndOpensOne() {
        signedInHome();
        Activity chat = AppHost.open(ChatActivity.class, new Intent(AppHost.app(), ChatActivity.class)
                .putExtra("chatType", 1).putExtra("userId", "hx10003").putExtra("toName", "陈刚"));
        AppHost.type(chat, R.id.et_sendmessage, "报价单已发您");
        AppHost.click(chat, R.id.btn_send);
        // A group message timestamped one minute ahead is sent after the chat text, so the group
        // must sort above the one-to-one chat.
        EMMessage later = EMMessage.createTxtSendMessage("五月活动开始了", "g20001");
        later.setChatType(EMMessage.ChatType.GroupChat);
        later.setMsgTime(System.currentTimeMillis() + 60000);
        EMClient.getInstance().chatManager().sendMessage(later);

        IMRoutes.openConversationList(chat, 1);
        Activity list = AppHost.follow();
        assertTrue(list instanceof TelsarioConversationListActivity);
        // subList(2, 6) skips the screen's first two texts, then reads each chat's title and last
        // message, newest chat first.
        assertEquals(Arrays.asList("g20001", "五月活动开始了", "陈刚", "报价单已发您"), AppHost.texts(list).subList(2, 6));

        // Tapping the contact's row opens their chat with userId hx10003, and the chat shows the
        // text sent earlier.
        AppHost.tapRow(list, "陈刚");
        Activity opened = AppHost.follow();
        assertTrue(opened instanceof ChatActivity);
        assertEquals("hx10003", opened.getIntent().getStringExtra("userId"));
        assertTrue(AppHost.texts(opened).contains("报价单已发您"));
    }

    @Test
    public void aVideoOnTheDeviceTappedIsHandedToThePlayerReadable() throws IOException {
        signedInHome();
        // A three-byte file with a non-ASCII name in the cache dir is sent as a video message.
        // Tapping its bubble must hand the player a content URI with read permission, whose query
        // returns that name and a size of 3.
        File video = new File(AppHost.app().getCacheDir(), "拜访.mp4");
        Files.write(video.toPath(), new byte[]{1, 2, 3});
        EMClient.getInstance().chatManager().sendMessage(EMMessage.createVideoSendMessage(video.getPath(), "", 3, "hx10003"));
        Activity chat = AppHost.open(ChatActivity.class, new Intent(AppHost.app(), ChatActivity.class)
                .putExtra("chatType", 1).putExtra("userId", "hx10003").putExtra("toName", "陈刚"));
        chat.findViewById(R.id.bubble).performClick();
        Intent play = shadowOf(chat).getNextStartedActivity();
        assertEquals("content", play.getData().getScheme());
        // The read-grant flag must be set on the intent, or the player could not open the content
        // URI.
        assertTrue((play.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        // try-with-resources closes the cursor; moveToFirst must find a row for the file.
        try (Cursor found = chat.getContentResolver().query(play.getData(), null, null, null, null)) {
            assertTrue(found.moveToFirst());
            assertEquals("拜访.mp4", found.getString(found.getColumnIndex(OpenableColumns.DISPLAY_NAME)));
            assertEquals(3, found.getLong(found.getColumnIndex(OpenableColumns.SIZE)));
        }
    }

    /** The group chat opened with the text sent in it (none when null). */
    private static Activity groupChatSending(String text) {
        Activity chat = AppHost.open(GroupChatActivity.class, new Intent(AppHost.app(), GroupChatActivity.class)
                .putExtra("chatType", 2).putExtra("userId", "g20001"));
        // A null text only opens the chat, which lets a test read what earlier sends left there.
        if (text != null) {
            AppHost.type(chat, R.id.et_sendmessage, text);
            AppHost.click(chat, R.id.btn_send);
        }
        return chat;
    }

    /** Signs out at 我的 → 设置 → 退出登录: the app starts again, at its login. */
    private static void signOut() {
        // Logging out from settings starts the start screen, which then starts the login, so two
        // follows are needed and only the second is checked.
        AppHost.click(AppHost.open(SetUpActivity.class), R.id.tv_logout);
        AppHost.follow();   // the start screen, which goes on to the login
        assertTrue(AppHost.follow() instanceof LoginActivity);
    }

    @Test
    public void afterASignOutTheNextAccountChatsAsItselfAndTheFirstFindsItsTextsOnSigningInAgain() {
        AppHost.grantPermissions();
        signedInHome();
        groupChatSending("王明的群消息");
        signOut();
        AppHost.logIn("manager", "manager123");
        Activity chat = groupChatSending("李华的群消息");
        // The group's last message must come from hx10002, the second account's chat user, so the
        // second account sent as itself; the first account's text must not show.
        assertEquals("hx10002", EMClient.getInstance().chatManager()
                .getConversation("g20001", EMConversation.EMConversationType.GroupChat, false).getLastMessage().getFrom());
        assertFalse(AppHost.texts(chat).contains("王明的群消息"));

        signOut();
        signedInHome();
        chat = groupChatSending(null);
        // Signing back in as the first account shows that account's own text and not the second
        // account's.
        assertTrue(AppHost.texts(chat).contains("王明的群消息"));
        assertFalse(AppHost.texts(chat).contains("李华的群消息"));
    }

    @Test
    public void afterALoginPasswordChangeTheNextAccountChatsAsItself() {
        AppHost.grantPermissions();
        signedInHome();
        groupChatSending("王明的群消息");
        // From settings, the security page leads to the login-password page and then to the change
        // form.
        AppHost.click(AppHost.open(SetUpActivity.class), R.id.tv_security);   // 帐号安全
        AppHost.click(AppHost.follow(), R.id.tv_login_psd);
        Activity change = AppHost.follow();
        AppHost.type(change, R.id.et_oldpsd, "demo123");
        AppHost.type(change, R.id.et_newpsd_sure, "Newpass@123");
        AppHost.click(change, R.id.bt_setpsd);
        // Changing the password ends at the login, as signing out does; the checks after it match
        // those after signOut.
        assertTrue(AppHost.follow() instanceof LoginActivity);
        AppHost.logIn("manager", "manager123");
        Activity chat = groupChatSending("李华的群消息");
        assertEquals("hx10002", EMClient.getInstance().chatManager()
                .getConversation("g20001", EMConversation.EMConversationType.GroupChat, false).getLastMessage().getFrom());
        assertFalse(AppHost.texts(chat).contains("王明的群消息"));
    }
}
