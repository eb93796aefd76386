/*
 * Robolectric tests drive the training screens from the app centre, with the backend, granted
 * permissions and a signed-in user set up before each test. Ranking and target-filter tests check
 * which trainings a person's list shows. The long form test fills the training form one part at a
 * time. Each part is chosen on its own picker screen, whose result is handed back to the form
 * before the next part starts. The form is then submitted, opened from the success screen by its
 * id, and found again in 我的培训. Other tests check that leaving a customer list keeps the stores
 * already picked, and the form's required fields.
 */
package com.telsario.filedwork.projects;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.widget.GridView;

import com.telsario.filedwork.R;
import com.telsario.filedwork.common.imageutils.CropUtils;
import com.telsario.filedwork.host.AppHost;
import com.telsario.filedwork.ui.projectonline.TrainDetailActivity;
import com.telsario.filedwork.ui.projectonline.twophase.TrainingSuccessActivity;
import com.telsario.filedwork.visit.Steps;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Arrays;
import java.util.List;

/**
 * Training from the app centre: a ranking row opens that person's trainings, by the target picked;
 * a training filled in (customer, people, date, project and file from their pickers), posted,
 * opened by its own id and listed.
 */
@Config(qualifiers = "h2000dp")
@RunWith(RobolectricTestRunner.class)
public class TrainingFlowTest {

    @Before
    public void setUp() {
        AppHost.backend();
        // Permissions are granted here as well; one test below takes a photo with the camera.
        AppHost.grantPermissions();
        AppHost.signIn();
    }

    static Activity trainingHome() {
        return Steps.appCentre("项目与培训", "培训");
    }

    @Test
    public void aRankingRowOpensThatPersonsTrainings() {
        // 陈刚 is a ranking row; his list shows his own 刹车系统检修培训 and not another person's training.
        Steps.tap(trainingHome(), "陈刚");
        List<String> shown = AppHost.texts(Steps.next());
        assertTrue(shown.containsAll(Arrays.asList("陈刚", "刹车系统检修培训")));
        assertFalse(shown.contains("轮胎安装与保养培训"));
    }

    @Test
    public void thePersonsTrainingsAreThoseOfTheTargetPicked() {
        Steps.tap(trainingHome(), "陈刚");
        Activity trainings = Steps.next();
        // ll_two opens the target picker: 门店 narrows the list to store trainings, and 全部对象 brings
        // all targets back.
        AppHost.click(trainings, R.id.ll_two);
        Steps.menu("门店");
        List<String> shown = AppHost.texts(trainings);
        assertTrue(shown.toString(), shown.contains("门店服务规范培训"));
        assertFalse(shown.contains("刹车系统检修培训"));

        AppHost.click(trainings, R.id.ll_two);
        Steps.menu("全部对象");
        assertTrue(AppHost.texts(trainings).containsAll(Arrays.asList("门店服务规范培训", "刹车系统检修培训")));
    }

    @Test
    public void aFilledTrainingIsPostedOpenedByItsIdAndListed() throws IOException {
        Steps.tap(trainingHome(), "填写培训");
        Activity form = Steps.next();
        AppHost.type(form, R.id.et_theme, "刹车片更换培训");
        AppHost.click(form, R.id.tv_date);
        // The date dialog is confirmed as it opens, so the form gets whatever date the picker
        // starts on.
        Steps.dialog("确定");
        // the trained: a customer, picked from the customer list
        AppHost.click(form, R.id.tv_object);
        // Picking 客户 as the target opens the customer list, and handBack returns the chosen
        // customer to the form.
        Steps.dialog("客户");
        Activity customers = Steps.next();
        Steps.tap(customers, "杭州顺达汽配");
        Steps.handBack(form, customers);
        // the people trained, added on the people list
        AppHost.click(form, R.id.tv_add_people);
        Activity people = Steps.next();
        AppHost.click(people, R.id.tv_add);
        Activity person = Steps.next();
        AppHost.type(person, R.id.et_name, "李师傅");
        // An 11-digit number starting with 1 is accepted here, where TrainingTest shows a
        // ten-digit number starting with 2 refused.
        AppHost.type(person, R.id.et_phone, "13900000002");
        AppHost.click(person, R.id.tv_right);
        Steps.handBack(people, person);
        AppHost.click(people, R.id.tv_right);
        Steps.handBack(form, people);
        // a project, ticked among the projects a record can be linked to
        AppHost.click(form, R.id.tv_add_pro);
        Activity projects = Steps.next();
        // The project list starts empty, so its empty-state add button opens the projects a record
        // can be linked to.
        AppHost.click(projects, R.id.tv_empty_add);
        Activity related = Steps.next();
        Steps.tick(related, "机油换季促销项目", R.id.cb_select);
        AppHost.click(related, R.id.tv_right);
        AppHost.click(projects, R.id.tv_right);
        // a file, ticked in the file cabinet
        AppHost.click(form, R.id.tv_add_file);
        Activity files = Steps.next();
        AppHost.click(files, R.id.tv_add_file);
        Activity cabinet = Steps.next();
        // Files are ticked by name with the row's checkbox id, then committed and handed back
        // through the file list to the form.
        Steps.tick(cabinet, "门店陈列示意.png", R.id.cb_file_select);
        AppHost.click(cabinet, R.id.tv_commit);
        Steps.handBack(files, cabinet);
        AppHost.click(files, R.id.tv_right);
        Steps.handBack(form, files);
        // a photo, taken with the camera and uploaded
        try (FileOutputStream out = new FileOutputStream(CropUtils.getFilePath(form))) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        GridView photos = form.findViewById(R.id.taking_photos);
        // The first grid cell opens the photo source dialog, where 拍照 starts the camera intent.
        photos.performItemClick(photos.getChildAt(0), 0, 0);
        Steps.dialog("拍照");
        // The started camera intent is answered at once with RESULT_OK and null data; the photo
        // comes from the file written above.
        shadowOf(form).receiveResult(shadowOf(form).getNextStartedActivityForResult().intent, Activity.RESULT_OK, null);
        AppHost.settle();
        AppHost.type(form, R.id.et_desc, "讲解刹车片的检查与更换");

        AppHost.click(form, R.id.tv_submit);
        Activity success = Steps.next();
        // Submitting leads to the success screen, whose details button opens the posted training
        // by its id.
        assertTrue(success instanceof TrainingSuccessActivity);
        AppHost.click(success, R.id.tv_details);
        Activity detail = Steps.next();
        assertTrue(detail instanceof TrainDetailActivity);
        // The detail shows every part filled in: the theme, the target type and name, the project
        // and the file.
        assertTrue(AppHost.texts(detail).containsAll(Arrays.asList("刹车片更换培训", "客户", "杭州顺达汽配", "机油换季促销项目", "门店陈列示意.png")));

        Steps.tap(trainingHome(), "我的培训");
        List<String> mine = AppHost.texts(Steps.next());
        int row = mine.indexOf("刹车片更换培训");
        // In 我的培训 the two texts after the training's title are its target and its trainer, each
        // with its label.
        assertEquals(Arrays.asList("培训对象：杭州顺达汽配", "培训人：王明"), mine.subList(row + 1, row + 3));
        assertEquals("3", mine.get(mine.indexOf("华东销售一部") + 1));   // the count
    }

    /** Stores picked, then a customer list opened and left: the training stays for the stores. */
    @Test
    public void aCustomerListLeftKeepsTheStoresPicked() {
        Steps.tap(trainingHome(), "填写培训");
        Activity form = Steps.next();
        AppHost.click(form, R.id.tv_object);
        // 示例门店 opens the store picker, a web page; saveFrontShop hands back one store as a JSON
        // shopArr entry with departmentId 2002.
        Steps.dialog("示例门店");
        Activity stores = Steps.next();
        Steps.bridge(stores).saveFrontShop("{\"shopArr\":[{\"departmentId\":\"2002\",\"departmentName\":\"杭州西湖店\"}]}");
        AppHost.settle();
        AppHost.click(form, R.id.tv_object);
        Steps.dialog("客户");
        // The customer list is opened and left without a pick.
        Steps.next();
        AppHost.click(form, R.id.tv_add_people);
        // The people list still offers 从门店选择, so the target is still the stores picked before.
        assertTrue(AppHost.texts(Steps.next()).contains("+ 从门店选择"));
    }

    @Test
    public void aTrainingNeedsThemeAndDate() {
        Steps.tap(trainingHome(), "填写培训");
        Activity form = Steps.next();
        // The theme is checked before the date: an empty form reports the theme, and only once a
        // theme is typed is the missing date reported.
        AppHost.click(form, R.id.tv_submit);
        assertEquals("请选输入培训主题！", ShadowToast.getTextOfLatestToast());

        AppHost.type(form, R.id.et_theme, "刹车片更换培训");
        AppHost.click(form, R.id.tv_submit);
        assertEquals("请选择培训时间！", ShadowToast.getTextOfLatestToast());
        assertFalse(form.isFinishing());
    }
}
