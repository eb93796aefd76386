package com.telsario.filedwork.management;

import static com.telsario.filedwork.management.Screens.assertShows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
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
        FunctionalEvaluationActivity screen = AppHost.open(FunctionalEvaluationActivity.class);
        assertShows(screen, "分析维度很全，希望增加导出。");

        AppHost.type(screen, R.id.et_content, "筛选条件能保存就好了");
        AppHost.click(screen, R.id.btn_submit);
        assertEquals("评价成功，请至【全部评价】查看", ShadowToast.getTextOfLatestToast());
        assertShows(screen, "筛选条件能保存就好了");
        // listed by likes: the new one, liked by none, after the two liked ones
        View row = ((RecyclerView) screen.findViewById(R.id.rv)).getChildAt(2);
        assertEquals("筛选条件能保存就好了", text(row, R.id.tv_content));
        assertEquals("王明", text(row, R.id.tv_name));
        assertEquals("华东销售一部", text(row, R.id.tv_store));
        assertTrue(text(row, R.id.tv_time), text(row, R.id.tv_time).matches("\\d{4}-\\d{2}-\\d{2} \\d{2}:\\d{2}:\\d{2}"));
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void anEmptyReviewIsRefused() {
        FunctionalEvaluationActivity screen = AppHost.open(FunctionalEvaluationActivity.class);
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
        assertShows(screen, "共3条评价");
    }

    @Test
    public void allReviewsListTheMostLikedFirstAndByTimeTheNewestFirst() {
        FunctionalEvaluationListActivity screen = AppHost.open(FunctionalEvaluationListActivity.class);
        assertShows(screen, "页面加载速度不错。");
        List<String> texts = AppHost.texts(screen);
        assertTrue(texts.toString(), texts.indexOf("页面加载速度不错。") < texts.indexOf("分析维度很全，希望增加导出。"));

        AppHost.click(screen, R.id.ll_one);
        Screens.choose("按时间排序");
        texts = AppHost.texts(screen);
        assertTrue(texts.toString(), texts.indexOf("分析维度很全，希望增加导出。") < texts.indexOf("页面加载速度不错。"));
    }
}
