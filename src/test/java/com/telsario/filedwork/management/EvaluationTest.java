/*
 * Robolectric tests of the analysis's function evaluation. One screen shows the latest reviews and
 * takes a new one; the other lists every review, sorted by likes or by time, with stars and a
 * praise toggle. Each test starts the backend and signs in an account. Reviews and likes are kept
 * by the backend, so a screen opened later reads what earlier taps sent. Likes toggle per account:
 * an account's tap likes a review it has not liked and takes back a like it has made.
 */
package com.telsario.filedwork.management;

import static com.telsario.filedwork.management.Screens.assertShows;
import static com.telsario.filedwork.management.Screens.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telsario.filedwork.R;
import com.telsario.filedwork.analysis.view.FunctionalEvaluationActivity;
import com.telsario.filedwork.analysis.view.FunctionalEvaluationListActivity;
import com.telsario.filedwork.host.AppHost;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The analysis's function evaluation: the latest reviews, a new one, and the full list. */
@RunWith(RobolectricTestRunner.class)
public class EvaluationTest {

    @Before
    public void setUp() {
        AppHost.backend();
        AppHost.signIn();
    }

    @Test
    public void evaluationShowsTheReviewsAndPostsANewOneWithItsAuthor() {
        // The screen is expected to load the reviews from the backend as it opens.
        FunctionalEvaluationActivity screen = AppHost.open(FunctionalEvaluationActivity.class);
        assertShows(screen, "分析维度很全，希望增加导出。");

        AppHost.type(screen, R.id.et_content, "筛选条件能保存就好了");
        AppHost.click(screen, R.id.btn_submit);
        // The toast confirms the post, and the new review then shows on the same screen without
        // reopening it.
        assertEquals("评价成功，请至【全部评价】查看", ShadowToast.getTextOfLatestToast());
        assertShows(screen, "筛选条件能保存就好了");
        // listed by likes: the new one, liked by none, after the two liked ones
        View row = ((RecyclerView) screen.findViewById(R.id.rv)).getChildAt(2);
        assertEquals("筛选条件能保存就好了", text(row, R.id.tv_content));
        assertEquals("王明", text(row, R.id.tv_name));
        assertEquals("华东销售一部", text(row, R.id.tv_store));
        // The time must be a full date and time to the second; the assertion message gives the
        // value found.
        assertTrue(text(row, R.id.tv_time), text(row, R.id.tv_time).matches("\\d{4}-\\d{2}-\\d{2} \\d{2}:\\d{2}:\\d{2}"));
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void anEmptyReviewIsRefused() {
        FunctionalEvaluationActivity screen = AppHost.open(FunctionalEvaluationActivity.class);
        // Submit stays disabled until the content field has text.
        assertFalse(screen.findViewById(R.id.btn_submit).isEnabled());
        AppHost.type(screen, R.id.et_content, "筛选条件能保存就好了");
        assertTrue(screen.findViewById(R.id.btn_submit).isEnabled());
    }

    @Test
    public void allReviewsListShowsEachReviewAndCountsANewOne() {
        FunctionalEvaluationActivity first = AppHost.open(FunctionalEvaluationActivity.class);
        AppHost.type(first, R.id.et_content, "筛选条件能保存就好了");
        AppHost.click(first, R.id.btn_submit);
        AppHost.click(first, R.id.tv_func_all);
        FunctionalEvaluationListActivity screen = (FunctionalEvaluationListActivity) AppHost.follow();
        assertShows(screen, "页面加载速度不错。");
        // The count is 3 because the two reviews the backend starts with are joined by the one
        // just posted.
        assertShows(screen, "共3条评价");
    }

    @Test
    public void allReviewsListTheMostLikedFirstAndByTimeTheNewestFirst() {
        FunctionalEvaluationListActivity screen = AppHost.open(FunctionalEvaluationListActivity.class);
        assertShows(screen, "页面加载速度不错。");
        List<String> texts = AppHost.texts(screen);
        // The default order puts the more liked review first.
        assertTrue(texts.toString(), texts.indexOf("页面加载速度不错。") < texts.indexOf("分析维度很全，希望增加导出。"));

        // ll_one opens the sort drop-down; sorting by time puts the newer review before the older
        // one.
        AppHost.click(screen, R.id.ll_one);
        Screens.choose("按时间排序");
        texts = AppHost.texts(screen);
        assertTrue(texts.toString(), texts.indexOf("分析维度很全，希望增加导出。") < texts.indexOf("页面加载速度不错。"));
    }

    @Test
    public void eachReviewShowsItsStars() {
        FunctionalEvaluationListActivity screen = AppHost.open(FunctionalEvaluationListActivity.class);
        RatingBar stars = row(screen, "分析维度很全，希望增加导出。").findViewById(R.id.rb);
        // The delta of 0 requires exactly 4 stars.
        assertEquals(4f, stars.getRating(), 0f);
    }

    @Test
    public void aReviewsLikeIsTakenBackByItsEmployeesNextTapAndTheLikesKeptSortTheList() {
        FunctionalEvaluationListActivity screen = AppHost.open(FunctionalEvaluationListActivity.class);
        praise(screen, "分析维度很全，希望增加导出。");   // 陈刚's review liked: 3,
        praise(screen, "分析维度很全，希望增加导出。");   // taken back: 2,
        praise(screen, "分析维度很全，希望增加导出。");   // and liked again: 3
        praise(screen, "页面加载速度不错。");   // 李华's: 王明's like taken back, 4
        // Another employee is signed in, and the list is reopened so that its likes are read as
        // that account's.
        AppHost.signIn("10005", "孙丽", "2002", "华东销售二部");
        screen = AppHost.open(FunctionalEvaluationListActivity.class);
        praise(screen, "分析维度很全，希望增加导出。");   // 4
        praise(screen, "页面加载速度不错。");   // 孙丽's like taken back: 3

        // After the likes are re-sorted, the review with 4 likes must come before the one with 3.
        AppHost.click(screen, R.id.ll_one);
        Screens.choose("按点赞排序");
        List<String> texts = AppHost.texts(screen);
        assertTrue(texts.toString(), texts.indexOf("分析维度很全，希望增加导出。") < texts.indexOf("页面加载速度不错。"));
        assertEquals("4", likes(screen, "分析维度很全，希望增加导出。"));
        assertEquals("3", likes(screen, "页面加载速度不错。"));
    }

    @Test
    public void theManagersFirstTapOnAReviewLikedByOthersLikesIt() {
        Screens.signInManager();
        // The manager has not liked this review yet, so the first tap adds a like, and a reopened
        // list reads 3.
        praise(AppHost.open(FunctionalEvaluationListActivity.class), "分析维度很全，希望增加导出。");
        assertEquals("3", likes(AppHost.open(FunctionalEvaluationListActivity.class), "分析维度很全，希望增加导出。"));
    }

    /** Taps the praise icon of the row that shows this review. */
    private static void praise(Activity screen, String review) {
        // The settle lets the backend's answer update the count before it is read.
        row(screen, review).findViewById(R.id.icv_praise).performClick();
        AppHost.settle();
    }

    /** The count beside the praise icon of the row that shows this review. */
    private static String likes(Activity screen, String review) {
        // Within the praise view, child 1 is the text showing the count.
        return ((TextView) ((ViewGroup) row(screen, review).findViewById(R.id.icv_praise)).getChildAt(1)).getText().toString();
    }
}
