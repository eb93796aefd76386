package com.telsario.filedwork.projects;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.telsario.filedwork.host.AppHost;
import com.telsario.filedwork.ui.know.KnowActivity;
import com.telsario.filedwork.ui.projectonline.MyProjectActivity;
import com.telsario.filedwork.ui.projectonline.ProjectOnlineHomeActivity;
import com.telsario.filedwork.ui.projectonline.ProjectVisitRecordActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The project screens the home menu opens, a project's visits, and the knowledge videos. */
@Config(qualifiers = "h2000dp")
@RunWith(RobolectricTestRunner.class)
public class ProjectScreensTest {

    @Before
    public void setUp() {
        AppHost.backend();
        AppHost.signIn();
    }

    @Test
    public void projectHomeShowsTheProjects() {
        assertTrue(AppHost.texts(AppHost.open(ProjectOnlineHomeActivity.class)).contains("华东轮胎推广项目"));
    }

    @Test
    public void myProjectsAreListed() {
        assertTrue(AppHost.texts(AppHost.open(MyProjectActivity.class)).contains("机油换季促销项目"));
    }

    @Test
    public void aProjectsVisitsAreListed() {
        ProjectVisitRecordActivity screen = AppHost.open(ProjectVisitRecordActivity.class,
                new Intent(AppHost.app(), ProjectVisitRecordActivity.class).putExtra("projectId", "8101"));
        assertTrue(AppHost.texts(screen).contains("李氏快修"));
    }

    @Test
    public void knowledgeListsTheVideos() {
        assertTrue(AppHost.texts(AppHost.open(KnowActivity.class)).contains("轮胎基础知识"));
    }
}
