/*
 * Exercises the group screens under Robolectric: the group info page reached from the group chat
 * or by its own start, renaming, inviting and removing members, and the input checks for renaming,
 * mentioning and a chat with no partner. setUp prepares AppHost's backend and sign-in, then stores
 * the chat user id and password under hxUserId and hxUserPwd in ACache. details opens the info
 * page for g20001 directly. colleaguesFound and invite chain the invite flow from the info page
 * through to a confirmed dialog, and searchShowsTheGroupWith reads back the member count that the
 * search shows after a change.
 */
package com.telsario.filedwork.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.mivavex.chat.ui.ChatActivity;
import com.mivavex.chat.ui.TelsarioSearchActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.telsario.filedwork.R;
import com.telsario.filedwork.common.ACache;
import com.telsario.filedwork.host.AppHost;
import com.telsario.filedwork.im.view.AtGroupPeopleActivity;
import com.telsario.filedwork.im.view.GroupChatActivity;
import com.telsario.filedwork.im.view.GroupInfoActivity;
import com.telsario.filedwork.im.view.GroupNameModifyActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;

/** A group's details from its chat, renaming the group, inviting a colleague, and the rules of the chat pages. */
@RunWith(RobolectricTestRunner.class)
public class GroupTest {

    /**
     * Unlike the chat tests' setUp, this one does no chat logout.
     */
    @Before
    public void setUp() {
        AppHost.backend();
        AppHost.signIn();
        ACache cache = ACache.get(AppHost.app());
        cache.put("hxUserId", "hx10001");
        cache.put("hxUserPwd", "GgqD6ryhfqQonGEBUWuVrA==");
    }

    /** Whether the screen shows the text, once the backend's answers (slower on a busy machine) are in. */
    private static boolean shows(Activity activity, String text) {
        // Runs up to ten settle rounds and stops once the text appears; the final check returns
        // false if it never did.
        for (int i = 0; i < 10 && !AppHost.texts(activity).contains(text); i++) {
            AppHost.settle();
        }
        return AppHost.texts(activity).contains(text);
    }

    /**
     * Opens the info page for g20001 directly from its groupId extra, so its result goes nowhere.
     */
    private static GroupInfoActivity details() {
        return AppHost.open(GroupInfoActivity.class, new Intent(AppHost.app(), GroupInfoActivity.class).putExtra("groupId", "g20001"));
    }

    @Test
    public void theGroupChatsDetailsListTheMembers() {
        Activity chat = AppHost.open(GroupChatActivity.class, new Intent(AppHost.app(), GroupChatActivity.class)
                .putExtra("chatType", 2).putExtra("userId", "g20001"));
        // The right title button starts the info page for a result, passing the group id as an
        // extra.
        AppHost.click(chat, R.id.ease_title_right);
        Intent asked = shadowOf(chat).getNextStartedActivityForResult().intent;
        assertEquals("g20001", asked.getStringExtra("groupId"));

        // Robolectric does not start the page, so it is opened from a copy of the intent with its
        // class set.
        Activity details = AppHost.open(GroupInfoActivity.class, new Intent(asked).setClass(AppHost.app(), GroupInfoActivity.class));
        assertTrue(shows(details, "张记汽修服务群"));
        assertTrue(AppHost.texts(details).containsAll(Arrays.asList("李华", "张强")));
    }

    @Test
    public void theDetailsOpenedByTheirOwnStartShowTheGroup() {
        Activity chat = AppHost.open(GroupChatActivity.class, new Intent(AppHost.app(), GroupChatActivity.class)
                .putExtra("chatType", 2).putExtra("userId", "g20001"));
        // actionStart builds its own intent, and the group must still load from it.
        GroupInfoActivity.actionStart(chat, "g20001");
        assertTrue(shows(AppHost.follow(), "张记汽修服务群"));
    }

    @Test
    public void aRenamedGroupShowsItsNewName() {
        Activity chat = AppHost.open(GroupChatActivity.class, new Intent(AppHost.app(), GroupChatActivity.class)
                .putExtra("chatType", 2).putExtra("userId", "g20001"));
        AppHost.click(chat, R.id.ease_title_right);
        Intent asked = shadowOf(chat).getNextStartedActivityForResult().intent;
        GroupInfoActivity details = AppHost.open(GroupInfoActivity.class, new Intent(asked).setClass(AppHost.app(), GroupInfoActivity.class));
        assertTrue(shows(details, "张记汽修服务群"));
        AppHost.click(details, R.id.ll_group_name);
        Activity rename = AppHost.follow();
        // The new name is typed and confirmed with the right button; the rename screen finishes
        // and the info page shows the new name.
        AppHost.type(rename, R.id.et_group_name, "张记汽修VIP群");
        AppHost.click(rename, R.id.tv_right);

        assertTrue(rename.isFinishing());
        assertTrue(shows(details, "张记汽修VIP群"));
        details.onBackPressed();   // back to the chat, with the name
        // The info page's result code and data are passed to the chat by hand. Newly opened info
        // and chat screens must then show the name too, so the backend keeps it.
        shadowOf(chat).receiveResult(asked, shadowOf(details).getResultCode(), shadowOf(details).getResultIntent());
        assertTrue(shows(chat, "张记汽修VIP群"));
        assertTrue(shows(details(), "张记汽修VIP群"));
        assertTrue(shows(AppHost.open(GroupChatActivity.class, new Intent(AppHost.app(), GroupChatActivity.class)
                .putExtra("chatType", 2).putExtra("userId", "g20001")), "张记汽修VIP群"));
    }

    /** The size the search shows beside the group (its members counted). */
    private static boolean searchShowsTheGroupWith(String size) {
        // Searches the keyword and checks both the group and its size text. The tests expect 5人
        // after one invite and 3人 after one removal, so both start from the same four-member
        // group.
        Activity search = AppHost.open(TelsarioSearchActivity.class);
        AppHost.type(search, R.id.et_content, "张记");
        return shows(search, "张记汽修服务群") && AppHost.texts(search).contains(size);
    }

    /** Taps the list cell that holds the view. */
    private static void tapCell(View view) {
        // Climbs to the RecyclerView's direct child, so the click lands on the whole cell.
        while (!(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        view.performClick();
        AppHost.settle();
    }

    /** Opens the invite picker from the details and searches its staff for 陈. */
    private static Activity colleaguesFound(GroupInfoActivity details) {
        // The 添加 cell opens the staff search; typing 陈 and tapping search then opens the list of
        // staff found.
        tapCell(AppHost.find(details.getWindow().getDecorView(), "添加"));
        Activity search = AppHost.follow();
        AppHost.type(search, R.id.et_search_content, "陈");
        AppHost.click(search, R.id.tv_search);
        Activity found = AppHost.follow();
        return found;
    }

    /** Taps 陈刚 among the staff found and confirms the invite with a greeting. */
    private static void invite(Activity found) {
        tapCell(AppHost.find(found.getWindow().getDecorView(), "陈刚"));
        // The invite dialog's content view holds its layout as the first child. Each EditText
        // directly under that layout gets the greeting, and then its 确定 button is clicked.
        ViewGroup dialog = (ViewGroup) ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0);
        for (int i = 0; i < dialog.getChildCount(); i++) {
            if (dialog.getChildAt(i) instanceof EditText) {
                ((EditText) dialog.getChildAt(i)).setText("欢迎加入服务群");
            }
        }
        AppHost.find(dialog, "确定").performClick();
        AppHost.settle();
    }

    @Test
    public void aColleagueInvitedShowsAmongTheMembers() {
        GroupInfoActivity details = details();
        assertTrue(shows(details, "张强"));
        Activity found = colleaguesFound(details);
        assertTrue(shows(found, "陈刚"));
        // Only staff matching 陈 are listed, so a member whose name lacks it does not show.
        assertFalse(AppHost.texts(found).contains("李华"));

        invite(found);
        // A confirmed invite closes the list. A fresh info page shows the new member, and the
        // search counts five.
        assertTrue(found.isFinishing());
        assertTrue(shows(details(), "陈刚"));
        assertTrue(searchShowsTheGroupWith("5人"));
    }

    /** An invite the server fails (it holds no invite path) is told, and the picker stays open. */
    @Test
    public void anInviteThatFailsIsTold() throws IOException {
        // withData edits the backend's data for the duration of the second lambda. Removing the
        // invite path from paths makes the invite answer 404, which is toasted as statusCode:404
        // while the list stays open.
        AppHost.withData(data -> {
            data.getAsJsonObject("paths").remove("/employee/im_group_people_add");
            return data;
        }, () -> {
            GroupInfoActivity details = details();
            assertTrue(shows(details, "张强"));
            Activity found = colleaguesFound(details);
            assertTrue(shows(found, "陈刚"));
            invite(found);
            assertEquals("statusCode:404", ShadowToast.getTextOfLatestToast());
            assertFalse(found.isFinishing());
        });
    }

    @Test
    public void aColleagueFoundIsListedOnceAfterARefresh() {
        GroupInfoActivity details = details();
        assertTrue(shows(details, "张强"));
        Activity found = colleaguesFound(details);
        ((SmartRefreshLayout) found.findViewById(R.id.refreshLayout)).autoRefresh();
        AppHost.settle();
        assertEquals(1, Collections.frequency(AppHost.texts(found), "陈刚"));
    }

    @Test
    public void aMemberRemovedLeavesTheGroup() {
        GroupInfoActivity details = details();
        assertTrue(shows(details, "张强"));
        // The 移出 cell opens the member picker for removal. One member is picked, the right button
        // is pressed and the dialog is confirmed; the picker finishes and the search then counts
        // three.
        tapCell(AppHost.find(details.getWindow().getDecorView(), "移出"));
        Activity members = AppHost.follow();
        assertTrue(shows(members, "李华"));
        tapCell(AppHost.find(members.getWindow().getDecorView(), "李华"));
        AppHost.click(members, R.id.tv_right);
        AppHost.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定").performClick();
        AppHost.settle();
        assertTrue(members.isFinishing());
        assertTrue(searchShowsTheGroupWith("3人"));
    }

    @Test
    public void aGroupNeedsAName() {
        Activity rename = AppHost.open(GroupNameModifyActivity.class, new Intent(AppHost.app(), GroupNameModifyActivity.class)
                .putExtra("groupId", "g20001").putExtra("groupName", "张记汽修服务群"));
        // An empty name is refused with a toast, and the rename screen stays open.
        AppHost.type(rename, R.id.et_group_name, "");
        AppHost.click(rename, R.id.tv_right);

        assertEquals("请输入群名称", ShadowToast.getTextOfLatestToast());
        assertFalse(rename.isFinishing());
    }

    @Test
    public void anAtNeedsSomeonePicked() {
        Activity members = AppHost.open(AtGroupPeopleActivity.class, new Intent(AppHost.app(), AtGroupPeopleActivity.class)
                .putExtra("groupId", "g20001"));
        // Confirming with no member picked is refused with a toast, and the picker stays open.
        AppHost.click(members, R.id.tv_right);

        assertEquals("请选择要@的人", ShadowToast.getTextOfLatestToast());
        assertFalse(members.isFinishing());
    }

    @Test
    public void aChatWithNobodyCloses() {
        // Opened with no extras at all, ChatActivity is already finishing once it has opened.
        assertTrue(AppHost.open(ChatActivity.class).isFinishing());
    }
}
