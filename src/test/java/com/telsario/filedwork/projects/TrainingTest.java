/*
 * Robolectric tests open the training sub-screens directly, with the backend set up and a user
 * signed in before each test. They cover the file cabinet and file list, and the quick select of a
 * store's staff. The file and staff tests pass picks back to the screen that asked for them
 * through Steps.handBack. The last test checks the mobile check on the people list.
 */
package com.telsario.filedwork.projects;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.telsario.filedwork.R;
import com.telsario.filedwork.host.AppHost;
import com.telsario.filedwork.ui.projectonline.PersonnelListActivity;
import com.telsario.filedwork.ui.projectonline.PersonnelListFromTrainObjectActivity;
import com.telsario.filedwork.ui.projectonline.QuickSelectActivity;
import com.telsario.filedwork.ui.projectonline.twophase.FileCabinetActivity;
import com.telsario.filedwork.ui.projectonline.twophase.FileListActivity;
import com.telsario.filedwork.visit.Steps;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

/** Training: its files, the people trained, and the training records. */
@Config(qualifiers = "h2000dp")
@RunWith(RobolectricTestRunner.class)
public class TrainingTest {

    @Before
    public void setUp() {
        AppHost.backend();
        AppHost.signIn();
    }

    @Test
    public void fileCabinetListsMyFiles() {
        FileCabinetActivity screen = AppHost.open(FileCabinetActivity.class);
        assertTrue(AppHost.texts(screen).contains("轮胎保养手册.pdf"));
    }

    @Test
    public void fileCabinetWantsAFileChosen() {
        FileCabinetActivity screen = AppHost.open(FileCabinetActivity.class);
        // Committing with nothing ticked shows 请选择文件 and keeps the cabinet open.
        AppHost.click(screen, R.id.tv_commit);
        assertEquals("请选择文件", ShadowToast.getTextOfLatestToast());
        assertFalse(screen.isFinishing());
    }

    /** Files added from the cabinet join the files chosen before. */
    @Test
    public void filesAddedJoinThoseChosen() {
        FileListActivity files = AppHost.open(FileListActivity.class);
        // The first add uses tv_add_file on the empty list; the second uses tv_data_add_file, the
        // button once a file is listed.
        AppHost.click(files, R.id.tv_add_file);
        Activity cabinet = Steps.next();
        Steps.tick(cabinet, "轮胎保养手册.pdf", R.id.cb_file_select);
        AppHost.click(cabinet, R.id.tv_commit);
        Steps.handBack(files, cabinet);
        AppHost.click(files, R.id.tv_data_add_file);
        cabinet = Steps.next();
        Steps.tick(cabinet, "门店陈列示意.png", R.id.cb_file_select);
        AppHost.click(cabinet, R.id.tv_commit);
        Steps.handBack(files, cabinet);
        // Both files are listed, so the second pick added to the first instead of replacing it.
        assertTrue(AppHost.texts(files).containsAll(Arrays.asList("轮胎保养手册.pdf", "门店陈列示意.png")));
    }

    /** A store's staff, picked as the people trained (the training's people list opens it so). */
    @Test
    public void quickSelectListsTheStoreStaff() {
        // The extras give target type 2 and department 2002, the store id also used in
        // TrainingFlowTest; staff rows read name, dash and phone.
        QuickSelectActivity screen = AppHost.open(QuickSelectActivity.class,
                new Intent(AppHost.app(), QuickSelectActivity.class)
                        .putExtra(PersonnelListFromTrainObjectActivity.TRAIN_OBJECT_TYPE, "2")
                        .putExtra(PersonnelListFromTrainObjectActivity.DEPARTMENT_IDS, "2002"));
        assertTrue(AppHost.texts(screen).contains("陈刚 - 13800000003"));
    }

    /** Staff ticked on the quick select opened by its own start join the people trained. */
    @Test
    public void quickSelectStartedByItsHelperHandsTheTickedStaffBack() {
        Activity people = AppHost.open(PersonnelListFromTrainObjectActivity.class);
        // Started from the people list with the same type and department, so the ticked staff come
        // back to that list through handBack.
        QuickSelectActivity.actionStart(people, "2", null, null, "2002");
        Activity quick = Steps.next();
        Steps.tap(quick, "陈刚 - 13800000003");
        AppHost.click(quick, R.id.tv_sure);
        Steps.handBack(people, quick);
        assertTrue(AppHost.texts(people).contains("陈刚 - 13800000003"));
    }

    @Test
    public void peopleTrainedNeedAMobileNumber() {
        PersonnelListActivity screen = AppHost.open(PersonnelListActivity.class);
        RecyclerView rows = screen.findViewById(R.id.rv_personnel);
        ((EditText) rows.getChildAt(0).findViewById(R.id.et_name)).setText("张师傅");
        ((EditText) rows.getChildAt(0).findViewById(R.id.et_phone)).setText("2390000000");
        // The phone has ten digits and starts with 2, so it is refused; the toast numbers the row
        // from 1, giving 人员1.
        AppHost.click(screen, R.id.tv_right);
        assertEquals("人员1的手机号格式错误", ShadowToast.getTextOfLatestToast());
        assertFalse(screen.isFinishing());
    }
}
