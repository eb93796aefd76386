/*
 * Robolectric tests of the management board's screens. Before each test the backend is started and
 * an account signed in. A test then opens a screen in one of three ways: directly, through an
 * activity's actionStart from Screens.caller(), or through the JavaScriptExtension that a store
 * board's web view exposes as its page script would call it. AppHost.follow then picks up the
 * activity that was started. Checks wait on Screens.assertShows, which settles until the backend's
 * text appears. Likes made in one screen are expected to be read back when the board is opened
 * again, and a different sign-in changes only the colour of a count, not the count itself.
 */
package com.telsario.filedwork.management;

import static com.telsario.filedwork.management.Screens.assertShows;
import static com.telsario.filedwork.management.Screens.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telsario.filedwork.R;
import com.telsario.filedwork.host.AppHost;
import com.telsario.filedwork.ui.mgtboard.ScoreDetailActivity;
import com.telsario.filedwork.ui.mgtboard.StoreKanbanActivity;
import com.telsario.filedwork.ui.mgtboard.businessanalysis.InventoryTurnoverDaysActivity;
import com.telsario.filedwork.ui.webview.JavaScriptExtension;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The management board's score and business analysis screens. */
@RunWith(RobolectricTestRunner.class)
public class BoardTest {

    @Before
    public void setUp() {
        // Each test starts from this backend and this sign-in; tests that call
        // Screens.signInManager switch to the manager's account on top of it.
        AppHost.backend();
        AppHost.signIn();
    }

    @Test
    public void scoreDetailShowsTheDepartmentsScores() {
        // as the board's page opens it
        Bundle bundle = new Bundle();
        // These three extras carry the same fields that the page passes as JSON to jumpScoreDetail
        // in the tests below.
        bundle.putString("departmentId", "2001");
        bundle.putString("departmentName", "华东销售一部");
        bundle.putString("dateTime", "2024-05");
        Activity screen = AppHost.open(ScoreDetailActivity.class,
                new Intent(AppHost.app(), ScoreDetailActivity.class).putExtras(bundle));
        assertShows(screen, "评分模板：标准门店模板");
        assertShows(screen, "成交率");
    }

    @Test
    public void aStoresBoardOpensItsOwnScoreAndTasks() {
        JavaScriptExtension page = Screens.script(storeBoard());
        // The call is made as the page's script makes it; the ScoreDetail screen it starts should
        // show the store's score, 79.
        page.jumpScoreDetail("{\"departmentId\": \"2002\", \"departmentName\": \"华东销售二部\", \"dateTime\": \"2024-05\"}");
        assertShows(AppHost.follow(), "79");

        // The task list is asked for this store only, so another department's task must be absent,
        // and the counts read 1 unfinished and 0 ongoing.
        page.taskListClick("{\"departmentId\": \"2002\", \"departmentName\": \"华东销售二部\"}");
        Activity tasks = AppHost.follow();
        assertShows(tasks, "门店陈列整改");
        assertFalse(AppHost.texts(tasks).contains("五月客户升级任务"));
        assertEquals("1", ((TextView) tasks.findViewById(R.id.tv_unfinished_count)).getText().toString());
        assertEquals("0", ((TextView) tasks.findViewById(R.id.tv_ongoing_count)).getText().toString());
    }

    @Test
    public void aStoresScoreIsThatOfTheMonthAsked() {
        JavaScriptExtension page = Screens.script(storeBoard());
        page.jumpScoreDetail("{\"departmentId\": \"2002\", \"departmentName\": \"华东销售二部\", \"dateTime\": \"2024-04\"}");
        Activity april = AppHost.follow();
        assertShows(april, "74");
        assertShows(april, "55%");

        // The backend has no score for this month, so the screen is expected to toast that and
        // show no index rows.
        page.jumpScoreDetail("{\"departmentId\": \"2002\", \"departmentName\": \"华东销售二部\", \"dateTime\": \"2024-03\"}");
        Activity march = AppHost.follow();
        // The toast comes from the backend's answer, so the loop is settled before the latest
        // toast is read.
        AppHost.settle();
        assertEquals("该月暂无评分", ShadowToast.getTextOfLatestToast());
        assertFalse(AppHost.texts(march).contains("成交率"));
    }

    @Test
    public void fastAndSlowMoversDetailsShowTheBrandAsked() {
        JavaScriptExtension page = Screens.script(storeBoard());
        // Only the brand with id 42 is asked for, so a product of another brand must not be
        // listed; startSlowThree does the same for a third class and brand.
        page.fastSlowFour("{\"itemLabel\": \"机油\", \"productName\": \"机油\", \"productId\": \"311\", \"brandName\": \"美孚\", \"brandId\": \"42\"}");
        Activity fast = AppHost.follow();
        assertShows(fast, "美孚1号 0W-40 4L");
        assertFalse(AppHost.texts(fast).contains("壳牌喜力HX7 5W-40 4L"));

        page.startSlowThree("{\"thirdClass\": \"齿轮油\", \"brandName\": \"嘉实多\", \"brandId\": \"43\", \"thirdClassId\": \"312\"}");
        Activity slow = AppHost.follow();
        assertShows(slow, "嘉实多齿轮油 75W-90");
        assertFalse(AppHost.texts(slow).contains("长城齿轮油 GL-5 85W-90"));
    }

    /** 华东销售二部's board, as the store list opens it. */
    private static Activity storeBoard() {
        return storeBoard("2002", "华东销售二部");
    }

    private static Activity storeBoard(String departmentId, String departmentName) {
        // The board's page path carries the department id as its query parameter, and follow
        // returns the board activity that actionStart started.
        StoreKanbanActivity.actionStart(Screens.caller(), 1, "/web/store_board?departmentId=" + departmentId, departmentId, departmentName, false);
        return AppHost.follow();
    }

    @Test
    @Config(qualifiers = "h2000dp")   // 全部评论 tall enough for the reply under the comment
    public void aLikedCommentAndReplyReadTheirLikesAgainAsTheLikersOnly() {
        Activity board = storeBoard("2001", "华东销售一部");
        // The comment is liked on the board and its reply in 全部评论, and both likes go to the
        // backend.
        like(board, "本月客户渗透率提升明显，继续保持。", R.id.ll_group_like);
        like(allComments(board), "收到，下周重点跟进B级客户。", R.id.ll_child_like);

        // A freshly opened board reads the counts back from the backend: the comment's count
        // becomes 4 and the reply's 2, both coloured as liked by the signed-in account.
        board = storeBoard("2001", "华东销售一部");   // opened again
        assertLikes(board, "本月客户渗透率提升明显，继续保持。", "4", R.color.col_app);
        assertLikes(allComments(board), "收到，下周重点跟进B级客户。", "2", R.color.col_app);
        Screens.signInManager();   // 李华 reads the same counts, not as his likes
        board = storeBoard("2001", "华东销售一部");
        assertLikes(board, "本月客户渗透率提升明显，继续保持。", "4", R.color.col_999);
        assertLikes(allComments(board), "收到，下周重点跟进B级客户。", "2", R.color.col_999);
    }

    @Test
    public void aCommentLikedInAllCommentsIsNotLikedAgainFromTheBoard() {
        Activity board = storeBoard("2001", "华东销售一部");
        like(allComments(board), "本月客户渗透率提升明显，继续保持。", R.id.ll_group_like);
        like(board, "本月客户渗透率提升明显，继续保持。", R.id.ll_group_like);   // the board, not reloaded, reads it unliked
        // The backend refuses the second like. After a reload the count is still 4, not 5.
        assertEquals("不可重复点赞", ShadowToast.getTextOfLatestToast());
        assertLikes(storeBoard("2001", "华东销售一部"), "本月客户渗透率提升明显，继续保持。", "4", R.color.col_app);
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")   // a phone's size
    public void aStoresThirdCommentsLikeIsReachedByScrollingItsBoard() {
        // The board is opened as the manager, because the 关注 tap and the home's follow list belong
        // to that account.
        Screens.signInManager();
        Activity board = storeBoard();
        AppHost.click(board, R.id.tv_focus);   // followed: a row of the board's 关注门店
        for (String text : new String[]{"陈列已按要求整改。", "下周复查滞销SKU。"}) {   // two more comments than its one, by its 去评论
            AppHost.click(board, R.id.tv_go_evaluation);
            AppHost.follow();
            // The comment input opens as a popup window, so its views are looked up in the latest
            // popup rather than in the activity.
            View input = shadowOf(AppHost.app()).getLatestPopupWindow().getContentView();
            ((EditText) input.findViewById(R.id.et_evaluation_content)).setText(text);
            input.findViewById(R.id.tv_send).performClick();
            // Each comment is sent to the backend before the next 去评论 is tapped, so the board ends
            // with three comments.
            AppHost.settle();
        }
        // Screens.board signs in the manager again and goes home, then app centre, then 管理看板,
        // where the followed store is listed in lv_follow1.
        Activity home = Screens.board();
        assertShows(home, "华东销售二部");
        Screens.tapRow(home.findViewById(R.id.lv_follow1), "华东销售二部");
        board = AppHost.follow();
        assertShows(board, "陈列已按要求整改。");
        Screens.script(board).getHtmlHeight("{\"height\": 500}");   // the page's height, as its script gives it
        AppHost.settle();
        // Child 2 of the expandable list is the third comment's group row, and the check uses that
        // row's like view.
        View like = ((ViewGroup) board.findViewById(R.id.expandlv_evaluation)).getChildAt(2).findViewById(R.id.ll_group_like);
        // With immediate set to true, the parents scroll at once to bring the like into view; its
        // window position must then lie fully within the decor view's height.
        like.requestRectangleOnScreen(new Rect(0, 0, like.getWidth(), like.getHeight()), true);
        int[] at = new int[2];
        like.getLocationInWindow(at);
        assertTrue("third 赞 at " + at[1], at[1] >= 0 && at[1] + like.getHeight() <= board.getWindow().getDecorView().getHeight());
    }

    /** 全部评论, opened from the board. */
    private static Activity allComments(Activity board) {
        // tv_all_evaluation starts 全部评论, and follow returns that activity.
        AppHost.click(board, R.id.tv_all_evaluation);
        return AppHost.follow();
    }

    /** Taps 赞 (the id of a comment's or a reply's) on the row that shows this text. */
    private static void like(Activity screen, String text, int like) {
        // Screens.row waits until the text shows. The settle lets the backend's answer update the
        // count before anything reads it.
        row(screen, text).findViewById(like).performClick();
        AppHost.settle();
    }

    /** The row shows this many likes, in the colour of liked (col_app) or not (col_999) by the one signed in. */
    private static void assertLikes(Activity screen, String text, String count, int color) {
        TextView likes = row(screen, text).findViewById(R.id.tv_like_count);
        assertEquals(count, likes.getText().toString());
        // The expected colour is resolved through the screen, because the resource id alone is not
        // a colour value.
        assertEquals(screen.getColor(color), likes.getCurrentTextColor());
    }


    @Test
    public void aPermeabilitySearchSendsTheMonthPicked() {
        // Type 2 with this url opens the permeability detail for the month given.
        Screens.script(storeBoard()).jumpCstDataDetail("{\"type\": \"2\", \"url\": \"/web/permeability\", \"date\": \"2024-05\"}");
        Activity detail = AppHost.follow();
        // ll_menu_two opens the month picker dialog, and its wheels are found relative to its 确定
        // button.
        AppHost.click(detail, R.id.ll_menu_two);
        View submit = AppHost.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        // The button's parent's parent holds the wheels as its second child; within that, wheel 1
        // is the month.
        ViewGroup wheels = (ViewGroup) ((ViewGroup) submit.getParent().getParent()).getChildAt(1);
        ((NumberPicker) wheels.getChildAt(1)).setValue(4);   // the month wheel: 2024-04
        submit.performClick();
        AppHost.settle();
        com.tencent.smtt.sdk.WebView x5 = detail.findViewById(R.id.wv);
        // The detail passes its search to the page by evaluating script, so the last evaluated
        // script must carry the month that was picked.
        String search = shadowOf((android.webkit.WebView) x5.getView()).getLastEvaluatedJavascript();
        assertTrue(search, search.contains("\"dateTime\":\"2024-04\""));
    }

    @Test
    public void theLossAndTurnoverDetailsMenusReadTheirOwnWordsUntilOneIsChosen() {
        JavaScriptExtension page = Screens.script(storeBoard());
        // Type 3 opens the turnover table, whose menus read 类别 then 等级; type 1 opens the loss
        // table with the two swapped.
        page.jumpCstDataDetail("{\"type\": \"3\", \"url\": \"/web/store_table\", \"date\": \"2024-05\"}");
        Activity turnover = AppHost.follow();
        assertMenus(turnover, "类别", "等级");
        page.jumpCstDataDetail("{\"type\": \"1\", \"url\": \"/web/store_table\", \"date\": \"2024-05\"}");
        Activity loss = AppHost.follow();
        assertMenus(loss, "等级", "类别");
        // Each category chosen from the popup, 全部 included, replaces the menu's own word, and the
        // 等级 menu is left as it was.
        for (String category : new String[] {"修理厂", "全部"}) {
            AppHost.click(loss, R.id.ll_menu_two);
            Screens.tapRow(shadowOf(AppHost.app()).getLatestPopupWindow().getContentView(), category);
            assertMenus(loss, "等级", category);
        }
    }

    /** The menus in the order they show: tv_menu_three, then tv_menu_two. */
    private static void assertMenus(Activity detail, String three, String two) {
        assertEquals(three, ((TextView) detail.findViewById(R.id.tv_menu_three)).getText().toString());
        assertEquals(two, ((TextView) detail.findViewById(R.id.tv_menu_two)).getText().toString());
    }

    @Test
    public void inventoryTurnoverShowsEachCategoryAndOpensItsBrands() {
        // The inventory turnover screen is opened for id 7001 and should list its categories in
        // lv_score.
        InventoryTurnoverDaysActivity.actionStart(Screens.caller(), "7001");
        Activity screen = AppHost.follow();
        assertShows(screen, "齿轮油");

        RecyclerView list = screen.findViewById(R.id.lv_score);
        // Tapping the first category's item opens its brands screen.
        list.getChildAt(0).performClick();
        assertShows(AppHost.follow(), "壳牌");
    }
}
