package com.telsario.filedwork.projects;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.telsario.filedwork.R;
import com.telsario.filedwork.host.AppHost;
import com.telsario.filedwork.ui.projectonline.AddSchemeActivity;
import com.telsario.filedwork.ui.projectonline.RelateProjectRecordActivity;
import com.telsario.filedwork.ui.projectonline.SchemeDetailActivity;
import com.telsario.filedwork.ui.report.ReportActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** Projects: the projects a record is linked to, a project's schemes (added and shown), the report menu. */
@Config(qualifiers = "h2000dp")
@RunWith(RobolectricTestRunner.class)
public class ProjectsTest {

    @Before
    public void setUp() {
        AppHost.backend();
        AppHost.signIn();
    }


    /** The scheme form of project 8101, as the project page's bridge opens it. */
    private static AddSchemeActivity schemeForm() {
        return AppHost.open(AddSchemeActivity.class,
                new Intent(AppHost.app(), AddSchemeActivity.class).putExtra("projectId", "8101"));
    }

    @Test
    public void relatedProjectsListTheProjects() {
        RelateProjectRecordActivity screen = AppHost.open(RelateProjectRecordActivity.class);
        assertTrue(AppHost.texts(screen).contains("机油换季促销项目"));
    }

    @Test
    public void schemeDetailShowsTheScheme() {
        SchemeDetailActivity screen = AppHost.open(SchemeDetailActivity.class,
                new Intent(AppHost.app(), SchemeDetailActivity.class).putExtra("schemeId", "1"));
        assertTrue(AppHost.texts(screen).contains("门店陈列方案"));
    }

    @Test
    public void aSchemeIsPosted() {
        AddSchemeActivity form = schemeForm();
        AppHost.type(form, R.id.et_scheme_name, "春季门店陈列");
        AppHost.type(form, R.id.et_details, "轮胎堆头放在入口");
        AppHost.click(form, com.hyphenate.easeui.R.id.tv_right);
        assertTrue(form.isFinishing());
    }

    @Test
    public void aSchemeNeedsNameAndDetail() {
        AddSchemeActivity form = schemeForm();
        AppHost.click(form, com.hyphenate.easeui.R.id.tv_right);
        assertEquals("请输入方案名称！", ShadowToast.getTextOfLatestToast());

        AppHost.type(form, R.id.et_scheme_name, "春季门店陈列");
        AppHost.click(form, com.hyphenate.easeui.R.id.tv_right);
        assertEquals("请输入方案详情！", ShadowToast.getTextOfLatestToast());
        assertFalse(form.isFinishing());
    }

    /** The home menu's reports: each group with its reports (ReportFormFragment). */
    @Test
    public void reportMenuListsTheReports() {
        List<String> texts = AppHost.texts(AppHost.open(ReportActivity.class));
        assertTrue(texts.contains("销售报表"));
        assertTrue(texts.contains("业绩报表"));
    }
}
