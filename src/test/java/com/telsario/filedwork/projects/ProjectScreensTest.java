/*
 * Robolectric tests walk the project and knowledge screens reached from the app centre, starting
 * each test with the backend set up and a user signed in. Screens are reached by tapping labelled
 * entries through the Steps helpers. Each opened screen is checked by its visible texts, or for
 * web pages by the URL its WebView last loaded. projectPage returns the JavaScript bridge of a
 * project's web page, so tests call the page's script methods directly with JSON strings, as its
 * script would; ProjectsTest reuses it. Later tests check that the knowledge filters combine and
 * how the web window stack behaves after openWin and closeToWin.
 */
package com.telsario.filedwork.projects;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.webkit.WebView;

import com.telsario.filedwork.config.Constants;
import com.telsario.filedwork.host.AppHost;
import com.telsario.filedwork.ui.know.KnowActivity;
import com.telsario.filedwork.ui.projectonline.MyProjectActivity;
import com.telsario.filedwork.ui.webview.JavaScriptExtension;
import com.telsario.filedwork.visit.Steps;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

/**
 * The projects from the app centre: the department projects' page, a project's page opening its
 * own visits and trainings; my projects, the knowledge videos (by type) and the common questions.
 */
@Config(qualifiers = "h2000dp")
@RunWith(RobolectricTestRunner.class)
public class ProjectScreensTest {

    @Before
    public void setUp() {
        // Every test below assumes this backend data and a signed-in session, so both are set up
        // again before each one.
        AppHost.backend();
        AppHost.signIn();
    }

    /**
     * The app centre is walked by group label, then entry label; callers tap project names on the
     * screen this returns.
     */
    static Activity projects() {
        return Steps.appCentre("项目与培训", "项目在线");
    }

    /** The page of the project tapped on the projects' home: what its script calls. */
    static JavaScriptExtension projectPage(String project) {
        Steps.tap(projects(), project);
        // The screen the tap opened is handed to Steps.bridge, which yields its
        // JavaScriptExtension, so callers can fire jumpVisitList, openWin and the other script
        // calls without a real page.
        return Steps.bridge(Steps.next());
    }

    @Test
    public void departmentProjectsLoadTheirMenusLink() {
        Activity home = projects();
        assertTrue(AppHost.texts(home).contains("华东轮胎推广项目"));
        Steps.tap(home, "部门项目");
        WebView web = Steps.find(Steps.next().getWindow().getDecorView(), WebView.class);
        // This page is web content, so the check is on the loaded URL: the web base URL with
        // /project/department appended.
        assertEquals(Constants.getWebUrl() + "/project/department", shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void aProjectsPageOpensItsOwnVisitsAndTrainings() {
        JavaScriptExtension page = projectPage("机油换季促销项目");
        // The project id travels as JSON, as the page's script would send it; project 8102's
        // visits list holds one customer and not the other.
        page.jumpVisitList("{\"projectId\": \"8102\"}");
        List<String> visits = AppHost.texts(Steps.next());
        assertTrue(visits.contains("宁波远航汽修"));
        assertFalse(visits.contains("杭州顺达汽配"));

        // The same bridge is used after the visits screen opened, so the project page is still the
        // caller of the second jump.
        page.jumpPxList("{\"projectId\": \"8102\"}");
        List<String> trainings = AppHost.texts(Steps.next());
        assertTrue(trainings.contains("机油选型培训"));
        assertFalse(trainings.contains("轮胎安装与保养培训"));
    }

    @Test
    public void myProjectsAreListed() {
        // Opened directly rather than from the app centre, so only the list itself is tested.
        assertTrue(AppHost.texts(AppHost.open(MyProjectActivity.class)).contains("机油换季促销项目"));
    }

    /** 常见问题 from the app centre: each question opens its own page. */
    @Test
    public void eachCommonQuestionOpensItsOwnPage() {
        Activity questions = Steps.appCentre("知识", "常见问题");
        // Each row loads a gateway URL ending in its own id: the first question gives
        // /files/faq/7401.html.
        AppHost.tapRow(questions, "机油多久更换一次？");
        WebView page = Steps.find(Steps.next().getWindow().getDecorView(), WebView.class);
        assertEquals(Constants.getGateWayUrl() + "/files/faq/7401.html", shadowOf(page).getLastLoadedUrl());
        // The same questions screen is reused, so the second row must load 7402 rather than the
        // first row's page again.
        AppHost.tapRow(questions, "轮胎气压多少合适？");
        page = Steps.find(Steps.next().getWindow().getDecorView(), WebView.class);
        assertEquals(Constants.getGateWayUrl() + "/files/faq/7402.html", shadowOf(page).getLastLoadedUrl());
    }

    /** 专题视频 from the app centre: a video viewed is counted when the videos are opened again. */
    @Test
    public void aVideoViewedIsCounted() {
        Activity videos = Steps.appCentre("知识", "专题视频");
        // One view moves the count from 128 to 129; the list is opened again through the app
        // centre so the count is read afresh.
        assertTrue(AppHost.texts(videos).contains("128次浏览"));
        Steps.tap(videos, "轮胎基础知识");
        assertTrue(AppHost.texts(Steps.appCentre("知识", "专题视频")).contains("129次浏览"));
    }

    @Test
    public void theFiltersKeepTheCoursesPickedAndShowTheEmptyPageWhenNoneIs() {
        KnowActivity know = AppHost.open(KnowActivity.class);
        Steps.tap(know, "类型筛选");
        Steps.menu("文章");
        List<String> shown = AppHost.texts(know);
        assertTrue(shown.toString(), shown.contains("机油粘度怎么选"));
        assertFalse(shown.contains("轮胎基础知识"));
        Steps.tap(know, "专业筛选");   // 轮胎 has no 文章
        // Both filters now apply together, and since no course matches both, only the empty page's
        // 暂无数据 is shown.
        Steps.menu("轮胎");
        shown = AppHost.texts(know);
        assertTrue(shown.toString(), shown.contains("暂无数据"));
        assertFalse(shown.contains("机油粘度怎么选"));
        // The type filter's label now reads 文章, so that text reopens it; switching it to 视频 while
        // 轮胎 stays picked brings the video back and hides the empty page.
        Steps.tap(know, "文章");
        Steps.menu("视频");
        assertTrue(AppHost.texts(know).contains("轮胎基础知识"));
        assertFalse(AppHost.texts(know).contains("暂无数据"));
    }

    /** A project's page opens two more, closes back to the first of them; back then leaves only that one. */
    @Test
    public void backAfterClosingToAPageGoesBackFromThatPage() {
        Steps.tap(projects(), "机油换季促销项目");
        Activity web = Steps.next();
        JavaScriptExtension page = Steps.bridge(web);
        // Two named windows are opened over the project page, goods first and then good; settle
        // lets each open before the next call.
        page.openWin("{\"url\": \"" + Constants.getWebUrl() + "/project/goods\", \"name\": \"goods\"}");
        AppHost.settle();
        page.openWin("{\"url\": \"" + Constants.getWebUrl() + "/project/good\", \"name\": \"good\"}");
        AppHost.settle();
        // Closing to goods by name leaves goods as the top window above the project page.
        page.closeToWin("{\"name\": \"goods\"}");
        AppHost.settle();
        web.onBackPressed();
        AppHost.settle();
        // After closing back to goods, back goes from goods, so the project page itself stays
        // open.
        assertFalse(web.isFinishing());
    }
}
