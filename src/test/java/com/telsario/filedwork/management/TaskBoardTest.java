/*
 * Robolectric tests that drive the management board screens against the backend that
 * AppHost.backend() starts, with the user signed in before every test. Each test launches a screen
 * through Screens, AppHost or an activity's actionStart, taps views by id or by text, and picks up
 * the next activity with AppHost.follow(). Follows, comments and cancels change backend state that
 * later screens in the same test read back, so the steps inside a test must run in the order
 * written. Two tests hook the static HttpUtils CLIENT with a request interceptor to record or fail
 * requests, and remove it in finally. The filter and slide helpers open and shut the task list's
 * end drawer, drawing frames so that it actually moves.
 */
package com.telsario.filedwork.management;

import static com.telsario.filedwork.management.Screens.assertShows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.idlefish.flutterboost.containers.FlutterBoostActivity;
import com.loopj.android.http.AsyncHttpClient;
import com.telsario.filedwork.R;
import com.telsario.filedwork.https.HttpUtils;
import com.telsario.filedwork.host.AppHost;
import com.telsario.filedwork.ui.mgtboard.ManagementAnlsListActivity;
import com.telsario.filedwork.ui.mgtboard.ManagementHomeSixActivity;
import com.telsario.filedwork.ui.mgtboard.MyTaskActivity;
import com.telsario.filedwork.ui.mgtboard.StoreKanbanActivity;
import com.telsario.filedwork.ui.mgtboard.TaskDetailActivity;
import com.telsario.filedwork.ui.mgtboard.businessanalysis.GrossProfitAchievedActivity;
import com.telsario.filedwork.ui.mgtboard.businessanalysis.StoreOperationFixedActivity;
import com.telsario.filedwork.ui.upgrade.UpgradeManagementListActivity;
import com.telsario.filedwork.ui.upgrade.UpgradeVisitActivity;
import com.telsario.filedwork.visit.Steps;

import java.lang.reflect.Field;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

import cz.msebera.android.httpclient.HttpEntityEnclosingRequest;
import cz.msebera.android.httpclient.HttpRequestInterceptor;
import cz.msebera.android.httpclient.impl.client.AbstractHttpClient;
import cz.msebera.android.httpclient.util.EntityUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** The board reached from the home, its tasks, a store's follow, a task's comments, analysis messages, and the upgrade customers' lists. */
@RunWith(RobolectricTestRunner.class)
public class TaskBoardTest {

    @Before
    public void setUp() {
        // The backend comes up before the sign-in so that the sign-in runs against it, and every
        // test starts from this same signed-in state.
        AppHost.backend();
        AppHost.signIn();
    }

    @Test
    public void theBoardFromTheHomesAppCentreShowsAllItsMenusAndTheFollowedStores() {
        Activity board = Screens.board();
        // The assertion message is the activity's string, so a failure names the screen that
        // actually opened.
        assertTrue(String.valueOf(board), board instanceof ManagementHomeSixActivity);
        // The four menu names and the one store followed at the start must all be on screen.
        for (String menu : new String[]{"我的任务", "经营分析", "门店看板", "评分权重", "华东销售一部"}) {
            assertShows(board, menu);
        }
    }

    @Test
    public void theBoardListsTheStoresAndTasksItsUserFollows() {
        Activity board = Screens.board();
        assertShows(board, "华东销售一部");
        // At the start only the first department is followed, so the second must be absent until
        // it is followed below.
        assertFalse(AppHost.texts(board).contains("华东销售二部"));

        // Following this task is what later puts 门店陈列整改 under the board's rb_rw tab.
        TaskDetailActivity.actionStart(Screens.caller(), "6002");
        AppHost.click(AppHost.follow(), R.id.tv_focus);
        Screens.tapRow(board.findViewById(R.id.gv_function), "门店看板");
        Activity stores = AppHost.follow();
        assertShows(stores, "华东销售二部");
        // The store's board opens from the list. Following it there must update the board opened
        // earlier, which is still the same activity and is checked again below.
        Screens.tapItem(stores, "华东销售二部");
        AppHost.click(AppHost.follow(), R.id.tv_focus);
        assertShows(board, "华东销售二部");
        AppHost.click(board, R.id.rb_rw);
        assertShows(board, "门店陈列整改");
    }

    @Test
    public void theStoreListFiltersOnTheFollowSetOnAStoresBoardAndSortsByScore() {
        Activity stores = Screens.fromBoard("门店看板");
        assertShows(stores, "华东销售二部");
        // ll_menu_four is the follow-state menu. With 未关注 chosen, the followed first department
        // drops out and the unfollowed second one stays.
        AppHost.click(stores, R.id.ll_menu_four);
        Screens.choose("未关注");
        assertShows(stores, "华东销售二部");
        assertFalse(AppHost.texts(stores).contains("华东销售一部"));

        Screens.tapItem(stores, "华东销售二部");
        Activity board = AppHost.follow();
        AppHost.click(board, R.id.tv_focus);
        // Following raises the count from one to two and adds the new follower to the names.
        assertShows(board, "2人关注");
        assertShows(board, "陈刚、李华");

        // After the follow, the same 未关注 filter must leave the second department out as well.
        AppHost.click(stores, R.id.ll_menu_four);
        Screens.choose("未关注");
        assertFalse(AppHost.texts(stores).contains("华东销售二部"));
        AppHost.click(stores, R.id.ll_menu_four);
        Screens.choose("全部");
        assertShows(stores, "华东销售二部");
        assertShows(stores, "华东销售一部");
        // Once 全部 is chosen and both stores are followed, no text anywhere on the list reads 未关注.
        assertFalse(AppHost.texts(stores).contains("未关注"));

        AppHost.click(stores, R.id.ll_menu_one);
        Screens.choose("按评分升序");
        List<String> texts = AppHost.texts(stores);
        // Ascending by score puts the second department above the first, so its score in the
        // backend data is the lower one.
        assertTrue(texts.toString(), texts.indexOf("华东销售二部") < texts.indexOf("华东销售一部"));
    }

    @Test
    public void aTaskCountsItsNewFollowerAndItsMyTabListsMyTasks() {
        TaskDetailActivity.actionStart(Screens.caller(), "6001");
        Activity task = AppHost.follow();
        // The task starts with one follower, and one click on tv_focus makes it two.
        assertShows(task, "1人关注");
        AppHost.click(task, R.id.tv_focus);
        assertShows(task, "2人关注");
        assertShows(task, "陈刚、王明");

        // The rb_task_my tab keeps one customer's rows and drops the other's.
        AppHost.click(task, R.id.rb_task_my);
        assertShows(task, "宁波远航汽修");
        assertFalse(AppHost.texts(task).contains("杭州顺达汽配"));
    }

    @Test
    public void anUpgradeRowWithoutAPlanClaimsNoFinishMonthAndOpensTheCustomersUnplannedUpgrade() {
        TaskDetailActivity.actionStart(Screens.caller(), "6001");
        Activity task = AppHost.follow();
        AppHost.click(task, R.id.rb_task_my);   // 宁波远航汽修's 升级, which 升级计划 lists under 未分配计划
        assertShows(task, "完成月份：--");
        // Tapping the row with no plan opens a notice asking for a plan, not the plan's progress.
        Steps.tap(task, "升级");
        assertShows(AppHost.follow(), "请尽快通知店长及时制定升级计划～");
    }

    @Test
    public void eachRowOfATaskOpensItsScreenForItsCustomer() {
        TaskDetailActivity.actionStart(Screens.caller(), "6001");
        Activity task = AppHost.follow();
        // The row texts must be on screen before any of them is tapped.
        assertShows(task, "多拜");
        Steps.tap(task, "升级");   // 杭州顺达汽配's, of its plan
        assertShows(AppHost.follow(), "升级完成率57.0%");
        Steps.tap(task, "签到");   // 宁波远航汽修's board, and 去完成 its detail
        // The sign-in row opens a FlutterBoost page, so the customer is checked through its URL
        // parameter cstId and not through shown text.
        assertEquals("1002", ((FlutterBoostActivity) AppHost.follow()).getUrlParams().get("cstId"));
        // The two-text form reaches the row's 去完成, which opens a different screen from the one the
        // row itself opens.
        Steps.tap(task, "签到", "去完成");
        assertShows(AppHost.follow(), "宁波远航汽修-东门店");
        Steps.tap(task, "首拜", "去完成");   // 杭州顺达汽配's visit log
        assertShows(AppHost.follow(), "杭州顺达汽配");
        Steps.tap(task, "多拜", "去完成");   // 宁波远航汽修's information collection
        assertShows(AppHost.follow(), "宁波远航汽修 - 东门店");
        Steps.tap(task, "首拜");   // and each one's visit plan
        assertShows(AppHost.follow(), "2024-05-10");
        Steps.tap(task, "多拜");
        assertShows(AppHost.follow(), "2024-05-11");
    }

    @Test
    public void taskDetailShowsTheTaskAndItsCustomers() {
        TaskDetailActivity.actionStart(Screens.caller(), "6001");
        Activity screen = AppHost.follow();
        assertShows(screen, "五月客户升级任务");
        assertShows(screen, "杭州顺达汽配");
    }

    @Test
    public void aStoreIsFollowedUnfollowedAndFollowedAgain() {
        // The store board is opened directly with its department id and name, not through the
        // store list.
        StoreKanbanActivity.actionStart(Screens.caller(), 0, "/web/store_board?departmentId=2002", "2002", "华东销售二部", false);
        Activity board = AppHost.follow();
        TextView focus = board.findViewById(R.id.tv_focus);
        // col_app is the text colour of a followed store, and col_999 that of an unfollowed one.
        int followed = board.getColor(R.color.col_app);

        // The three clicks toggle the follow on, off and on again. The final check shows the
        // followers' names after the re-follow.
        AppHost.click(board, R.id.tv_focus);
        assertEquals(followed, focus.getCurrentTextColor());
        AppHost.click(board, R.id.tv_focus);
        assertEquals(board.getColor(R.color.col_999), focus.getCurrentTextColor());
        AppHost.click(board, R.id.tv_focus);
        assertShows(board, "陈刚、王明");
    }

    @Test
    public void aCommentShowsUnderItsOwnTaskWithItsWriter() {
        TaskDetailActivity.actionStart(Screens.caller(), "6001");
        // tv_go_evaluation opens the comments screen. Its input box is a popup window, so it is
        // read from the application's latest popup and not from the activity's views.
        AppHost.click(AppHost.follow(), R.id.tv_go_evaluation);
        Activity comments = AppHost.follow();
        android.view.View input = shadowOf(AppHost.app()).getLatestPopupWindow().getContentView();
        ((EditText) input.findViewById(R.id.et_evaluation_content)).setText("五月底前完成升级");
        input.findViewById(R.id.tv_send).performClick();
        // settle lets the post and the reload that follows it finish before the list is read.
        AppHost.settle();
        assertShows(comments, "五月底前完成升级");
        // The writer is shown with their department in full-width parentheses.
        assertShows(comments, "王明（华东销售一部）");

        // Another task's comment list must not contain the new comment, which shows that comments
        // are kept per task.
        TaskDetailActivity.actionStart(Screens.caller(), "6003");
        Activity other = AppHost.follow();
        assertShows(other, "四月门店陈列检查");
        assertFalse(AppHost.texts(other).contains("五月底前完成升级"));
    }

    @Test
    public void myTasksListTheTasksOfTheStateChosen() {
        // Started with 1 here, and with 2 in a later test for the department's tasks.
        MyTaskActivity.actionStart(Screens.caller(), 1);
        Activity screen = AppHost.follow();
        assertShows(screen, "五月客户升级任务");
        // ll_menu_two picks the task state. Choosing 已完成 swaps the ongoing task for the finished
        // one.
        AppHost.click(screen, R.id.ll_menu_two);
        Screens.choose("已完成");
        assertShows(screen, "四月门店陈列检查");
        assertFalse(AppHost.texts(screen).contains("五月客户升级任务"));
        // The warning counter reads 1 while 已完成 is chosen.
        assertEquals("1", ((TextView) screen.findViewById(R.id.tv_warning_count)).getText().toString());
    }

    @Test
    public void myTasksCountTheirTasksAgainAfterACancel() {
        MyTaskActivity.actionStart(Screens.caller(), 1);
        Activity screen = AppHost.follow();
        assertShows(screen, "五月客户升级任务");
        // There is one ongoing task before the cancel.
        assertEquals("1", ((TextView) screen.findViewById(R.id.tv_ongoing_count)).getText().toString());

        TaskDetailActivity.actionStart(Screens.caller(), "6001");
        // tv_right on the task detail opens a confirmation dialog. 确定 is found in the dialog's own
        // decor view because the dialog is not part of the activity.
        AppHost.click(AppHost.follow(), R.id.tv_right);
        AppHost.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定").performClick();
        AppHost.settle();
        // The list is opened again so that its counts come fresh from the backend after the
        // cancel.
        MyTaskActivity.actionStart(Screens.caller(), 1);
        screen = AppHost.follow();
        assertShows(screen, "五月客户升级任务");
        // The ongoing count falls from 1 to 0 while the cancelled task is still listed.
        assertEquals("0", ((TextView) screen.findViewById(R.id.tv_ongoing_count)).getText().toString());
        // a cancelled task is no longer warned of
        assertEquals("0", ((TextView) screen.findViewById(R.id.tv_warning_count)).getText().toString());
        // The first row of rv_task is the cancelled task, and its warning badge must be hidden.
        View row = ((RecyclerView) screen.findViewById(R.id.rv_task)).getChildAt(0);
        assertEquals(View.GONE, row.findViewById(R.id.cl_warning).getVisibility());
    }

    @Test
    public void myTasksAndDepartmentTasksListTheWarningChosenAndCountIt() {
        MyTaskActivity.actionStart(Screens.caller(), 1);
        Activity mine = AppHost.follow();
        filter(mine, R.id.trb_warning);
        assertShows(mine, "五月客户升级任务");
        assertFalse(AppHost.texts(mine).contains("四月门店陈列检查"));
        // The finished counter reads 0 under the warning filter, so the counts follow the filter
        // and not the whole list.
        assertEquals("0", ((TextView) mine.findViewById(R.id.tv_finished_count)).getText().toString());

        // Started with 2, the same activity lists the department's tasks.
        MyTaskActivity.actionStart(Screens.caller(), 2);
        Activity department = AppHost.follow();
        filter(department, R.id.trb_no_warning);
        assertShows(department, "门店陈列整改");
        assertFalse(AppHost.texts(department).contains("五月客户升级任务"));
        // Under trb_no_warning the department's ongoing count is 0 while 门店陈列整改 is listed.
        assertEquals("0", ((TextView) department.findViewById(R.id.tv_ongoing_count)).getText().toString());
    }

    @Test
    public void myTasksListTheTasksIFinishedWhenChosen() {
        MyTaskActivity.actionStart(Screens.caller(), 1);
        Activity mine = AppHost.follow();
        filter(mine, R.id.trb_my_finished);
        assertShows(mine, "四月门店陈列检查");
        assertFalse(AppHost.texts(mine).contains("五月客户升级任务"));
        // The warning count is 0 while only tasks the user finished are shown.
        assertEquals("0", ((TextView) mine.findViewById(R.id.tv_warning_count)).getText().toString());
    }

    @Test
    public void myTasksListOnlyThoseOfTheDepartmentPicked() {
        MyTaskActivity.actionStart(Screens.caller(), 1);
        Activity mine = AppHost.follow();
        assertShows(mine, "五月客户升级任务");
        AppHost.click(mine, R.id.ll_menu_three);
        // The area picker drills down from region to area to department. Its submit sits in the
        // popup, so it is clicked there, and settle waits for the reload.
        Screens.choose("华东大区");
        Screens.choose("上海区域");
        Screens.choose("华东销售二部");
        shadowOf(AppHost.app()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_pop_area_submit).performClick();
        AppHost.settle();
        assertFalse(AppHost.texts(mine).contains("五月客户升级任务"));
        // The ongoing count also drops to 0, so counts follow the chosen department.
        assertEquals("0", ((TextView) mine.findViewById(R.id.tv_ongoing_count)).getText().toString());
    }

    @Test
    public void aWarningFilterTappedAgainIsNoLongerPosted() throws Exception {
        // The interceptor runs on the HTTP client's worker threads while the test reads on the
        // main thread, so the list is a copy-on-write one.
        List<String> posts = new CopyOnWriteArrayList<>();
        // CLIENT is a private static field, so it is read by reflection. Its underlying
        // AbstractHttpClient is the object that accepts request interceptors.
        Field field = HttpUtils.class.getDeclaredField("CLIENT");
        field.setAccessible(true);
        AbstractHttpClient client = (AbstractHttpClient) ((AsyncHttpClient) field.get(null)).getHttpClient();
        // Each request whose URI ends in /my_tasklist has its form body recorded. The cast assumes
        // those requests carry an entity.
        HttpRequestInterceptor record = (request, context) -> {
            if (request.getRequestLine().getUri().endsWith("/my_tasklist")) {
                posts.add(EntityUtils.toString(((HttpEntityEnclosingRequest) request).getEntity()));
            }
        };
        client.addRequestInterceptor(record);
        try {
            MyTaskActivity.actionStart(Screens.caller(), 1);
            Activity screen = AppHost.follow();
            assertShows(screen, "五月客户升级任务");
            filter(screen, R.id.trb_no_warning);   // 未预警 chosen
            // The last body recorded is the request that the filter just sent.
            assertTrue(posts.get(posts.size() - 1), posts.get(posts.size() - 1).contains("warningStatus=0"));
            filter(screen, R.id.trb_no_warning);   // and tapped again
            // Tapping the chosen button again clears it, so the next request carries no
            // warningStatus at all.
            assertFalse(posts.get(posts.size() - 1), posts.get(posts.size() - 1).contains("warningStatus"));
            // The choice is tapped and then cancelled. The cancel button's text is checked first
            // so the click is known to land on 取消.
            AppHost.click(screen, R.id.ll_menu_four);   // 未预警 chosen, then 取消
            slide(screen, true);
            AppHost.click(screen, R.id.trb_no_warning);
            assertEquals("取消", ((TextView) screen.findViewById(R.id.tv_tasklist_cancel)).getText().toString());
            AppHost.click(screen, R.id.tv_tasklist_cancel);
            slide(screen, false);
            AppHost.click(screen, R.id.ll_menu_four);   // and 确定 with nothing chosen
            slide(screen, true);
            // 确定 with nothing tapped must send no warningStatus, which proves that the cancelled
            // choice was not kept.
            AppHost.click(screen, R.id.tv_tasklist_submit);
            assertFalse(posts.get(posts.size() - 1), posts.get(posts.size() - 1).contains("warningStatus"));
        } finally {
            // The interceptor is removed by the lambda's class in finally, so the shared static
            // client stops recording even when an assertion fails.
            client.removeRequestInterceptorByClass(record.getClass());
        }
    }

    @Test
    public void theFiltersAppliedStayAfterACancelAndAnUntouchedConfirm() {
        MyTaskActivity.actionStart(Screens.caller(), 1);
        Activity screen = AppHost.follow();
        filter(screen, R.id.trb_warning);   // 已预警
        filter(screen, R.id.trb_my_unfinished);   // and 我未完成
        // The drawer is opened and left twice, first with 取消 and then with 确定, with no choice
        // tapped either time.
        for (int button : new int[]{R.id.tv_tasklist_cancel, R.id.tv_tasklist_submit}) {   // 取消, then 确定, nothing tapped
            AppHost.click(screen, R.id.ll_menu_four);
            slide(screen, true);
            AppHost.click(screen, button);
            slide(screen, false);
        }
        assertShows(screen, "五月客户升级任务");
        // A finished count of 0 shows the 我未完成 filter still applies after both passes.
        assertEquals("0", ((TextView) screen.findViewById(R.id.tv_finished_count)).getText().toString());   // 四月门店陈列检查 still left out
    }

    /** 筛选: the drawer slid open, the choice tapped, 确定, the drawer slid shut. */
    private static void filter(Activity screen, int choice) {
        // The drawer must be fully open before its buttons are clicked, and fully shut before the
        // list is read or the menu tapped again.
        AppHost.click(screen, R.id.ll_menu_four);
        slide(screen, true);
        AppHost.click(screen, choice);
        AppHost.click(screen, R.id.tv_tasklist_submit);
        slide(screen, false);
    }

    /** Draws the screen's frames (the host draws none) while its drawer slides open or shut. */
    private static void slide(Activity screen, boolean open) {
        DrawerLayout drawer = screen.findViewById(R.id.dl_mytask_list);
        View decor = screen.getWindow().getDecorView();
        // The bitmap is the decor's size, so the decor must already be laid out:
        // Bitmap.createBitmap throws on a zero width or height.
        Canvas canvas = new Canvas(Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888));
        // The loop ends once both the open state and the visibility match the target. Its 100
        // passes of 16 ms cap the wait at 1.6 s of looper time if the drawer never moves.
        for (int i = 0; i < 100 && (drawer.isDrawerOpen(Gravity.END) != open || drawer.isDrawerVisible(Gravity.END) != open); i++) {
            decor.draw(canvas);
            ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS);
        }
        // settle runs whatever the drawer's opening or closing posted, including any reload,
        // before the caller continues.
        AppHost.settle();
    }

    @Test
    public void analysisMessagesListTheTypeChosen() {
        ManagementAnlsListActivity.actionStart(Screens.caller());
        Activity screen = AppHost.follow();
        assertShows(screen, "华东销售二部销售达成分析");
        // ll_menu_two is the message-type menu. Choosing a type replaces the sales messages with
        // that type's messages.
        AppHost.click(screen, R.id.ll_menu_two);
        Screens.choose("存货周转天数");
        assertShows(screen, "华东销售一部存货周转天数分析");
        assertFalse(AppHost.texts(screen).contains("华东销售二部销售达成分析"));
    }

    @Test
    public void analysisMessagesThatFailToLoadShowTheErrorAndItsReload() throws Exception {
        Field field = HttpUtils.class.getDeclaredField("CLIENT");
        field.setAccessible(true);
        AbstractHttpClient client = (AbstractHttpClient) ((AsyncHttpClient) field.get(null)).getHttpClient();
        // The interceptor throws SocketTimeoutException, an IOException, for /mgtboard_msg_list,
        // so the list's request fails as a timeout would.
        HttpRequestInterceptor timeout = (request, context) -> {
            if (request.getRequestLine().getUri().endsWith("/mgtboard_msg_list")) {
                throw new java.net.SocketTimeoutException("timed out");
            }
        };
        client.addRequestInterceptor(timeout);
        try {
            ManagementAnlsListActivity.actionStart(Screens.caller());
            Activity screen = AppHost.follow();
            // The failed load shows both the error text and the reload action.
            assertShows(screen, "加载失败，请稍后重试");
            assertShows(screen, "重新加载");
        } finally {
            // The interceptor is removed in finally so that later tests load the list normally.
            client.removeRequestInterceptorByClass(timeout.getClass());
        }
    }

    @Test
    public void analysisMessagesListTheOldestFirstWhenAsked() {
        ManagementAnlsListActivity.actionStart(Screens.caller());
        Activity screen = AppHost.follow();
        AppHost.click(screen, R.id.ll_menu_one);
        Screens.choose("按时间正序");
        assertShows(screen, "华东销售一部综合评分分析");
        List<String> texts = AppHost.texts(screen);
        // Oldest first puts the composite-score message above the SKU stock message.
        assertTrue(texts.toString(), texts.indexOf("华东销售一部综合评分分析") < texts.indexOf("华东销售二部SKU库存明细分析"));
    }

    @Test
    public void anAnalysisMessageOpenedStaysRead() {
        ManagementAnlsListActivity.actionStart(Screens.caller());
        Screens.tapItem(AppHost.follow(), "华东销售一部存货周转天数分析");
        // Following the detail is enough to mark the message read; nothing on it is tapped.
        AppHost.follow();   // its detail
        ManagementAnlsListActivity.actionStart(Screens.caller());
        // A freshly opened list must hide the unread mark on the message that was opened.
        View row = Screens.row(AppHost.follow(), "华东销售一部存货周转天数分析");
        assertEquals(View.GONE, row.findViewById(R.id.tv_anls_no_read).getVisibility());
    }

    @Test
    public void analysisMessagesOfTheFixedStoreAndGrossProfitOpenTheirOwnDetails() {
        ManagementAnlsListActivity.actionStart(Screens.caller());
        Activity screen = AppHost.follow();
        AppHost.click(screen, R.id.ll_menu_two);
        Screens.choose("门店运营（固网）");
        Screens.tapItem(screen, "华东销售二部门店运营分析（固网）");
        Activity store = AppHost.follow();
        // This message type opens its own detail class, whose title and score are checked.
        assertTrue(String.valueOf(store), store instanceof StoreOperationFixedActivity);
        assertShows(store, "华东销售二部门店运营分析（固网）");
        assertShows(store, "79分");

        // The same list activity is still alive, so it is filtered again for the next type.
        AppHost.click(screen, R.id.ll_menu_two);
        Screens.choose("毛利达成");
        Screens.tapItem(screen, "华东销售一部毛利达成分析");
        Activity profit = AppHost.follow();
        assertTrue(String.valueOf(profit), profit instanceof GrossProfitAchievedActivity);
        assertShows(profit, "华东销售一部毛利达成分析");
        assertShows(profit, "90.1%");
    }

    @Test
    public void upgradeManagementListsTheCustomersBeingUpgraded() {
        // Both screens are opened directly and only check that the first customer is listed.
        assertShows(AppHost.open(UpgradeManagementListActivity.class), "杭州顺达汽配");
    }

    @Test
    public void upgradeVisitsListTheCustomersToVisit() {
        assertShows(AppHost.open(UpgradeVisitActivity.class), "杭州顺达汽配");
    }
}
