package com.telsario.filedwork.projects;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.telsario.filedwork.R;
import com.telsario.filedwork.host.AppHost;
import com.telsario.filedwork.ui.projectonline.RelateProjectRecordActivity;
import com.telsario.filedwork.ui.report.ReportActivity;
import com.telsario.filedwork.ui.webview.JavaScriptExtension;
import com.telsario.filedwork.visit.Steps;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

/** Projects: the projects a record is linked to, a project's schemes (added and shown by their ids), the report menu. */
@Config(qualifiers = "h2000dp")
@RunWith(RobolectricTestRunner.class)
public class ProjectsTest {

    @Before
    public void setUp() {
        AppHost.backend();
        AppHost.signIn();
    }


    /** The scheme form of project 8101, as the project's page opens it. */
    private static Activity schemeForm(JavaScriptExtension page) {
        page.addProgramme("{\"projectId\": \"8101\"}");
        return Steps.next();
    }

    /** Each project with its status, as 项目在线 gives it; those of the status picked (全部状态: all). */
    @Test
    public void relatedProjectsAreThoseOfTheStatusPicked() {
        RelateProjectRecordActivity screen = AppHost.open(RelateProjectRecordActivity.class);
        List<String> shown = AppHost.texts(screen);
        assertEquals("已完成", shown.get(shown.indexOf("机油换季促销项目") + 1));
        assertEquals("进行中", shown.get(shown.indexOf("华东轮胎推广项目") + 1));
        AppHost.click(screen, R.id.ll_one);
        Steps.menu("已完成");
        assertTrue(AppHost.texts(screen).contains("机油换季促销项目"));
        assertFalse(AppHost.texts(screen).contains("华东轮胎推广项目"));
        AppHost.click(screen, R.id.ll_one);
        Steps.menu("全部状态");
        assertTrue(AppHost.texts(screen).containsAll(Arrays.asList("机油换季促销项目", "华东轮胎推广项目")));
    }

    /** A scheme added on the project's page, opened there by the id the stand-in gave it. */
    @Test
    public void aPostedSchemeIsShownByItsId() {
        JavaScriptExtension page = ProjectScreensTest.projectPage("华东轮胎推广项目");
        Activity form = schemeForm(page);
        AppHost.type(form, R.id.et_scheme_name, "春季门店陈列");
        AppHost.type(form, R.id.et_details, "轮胎堆头放在入口");
        AppHost.click(form, com.hyphenate.easeui.R.id.tv_right);
        assertTrue(form.isFinishing());

        page.jumpProgrammeDetail("{\"programmeId\": \"8302\"}");
        List<String> posted = AppHost.texts(Steps.next());
        assertTrue(posted.containsAll(Arrays.asList("春季门店陈列", "轮胎堆头放在入口")));
        assertTrue(posted.toString(), posted.stream().anyMatch(text -> text.matches("\\d{4}-\\d{2}-\\d{2} \\d{2}:\\d{2}:\\d{2}")));
        page.jumpProgrammeDetail("{\"programmeId\": \"8301\"}");
        assertTrue(AppHost.texts(Steps.next()).contains("门店陈列方案"));
    }

    @Test
    public void aSchemeNeedsNameAndDetail() {
        Activity form = schemeForm(ProjectScreensTest.projectPage("华东轮胎推广项目"));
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
