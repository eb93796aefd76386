package com.telsario.filedwork.projects;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.widget.ListView;
import android.widget.TextView;

import com.telsario.filedwork.R;
import com.telsario.filedwork.bean.CustomerBean;
import com.telsario.filedwork.bean.FillTrainingBean;
import com.telsario.filedwork.common.imageutils.CropUtils;
import com.telsario.filedwork.host.AppHost;
import com.telsario.filedwork.ui.projectonline.TrainDetailActivity;
import com.telsario.filedwork.ui.projectonline.TrainHomeActivity;
import com.telsario.filedwork.ui.projectonline.twophase.FillTrainingActivity;
import com.telsario.filedwork.ui.projectonline.twophase.MyTrainingActivity;
import com.telsario.filedwork.ui.projectonline.twophase.TrainingListActivity;
import com.telsario.filedwork.ui.projectonline.twophase.TrainingSuccessActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

/** Training: its home and lists, a training's detail, and a training filled, posted and listed. */
@Config(qualifiers = "h2000dp")
@RunWith(RobolectricTestRunner.class)
public class TrainingFlowTest {

    @Before
    public void setUp() {
        AppHost.backend();
        AppHost.signIn();
    }

    @Test
    public void trainingHomeShowsTheRanking() {
        assertTrue(AppHost.texts(AppHost.open(TrainHomeActivity.class)).contains("陈刚"));
    }

    @Test
    public void myTrainingsAreListed() {
        assertTrue(AppHost.texts(AppHost.open(MyTrainingActivity.class)).contains("机油选型培训"));
    }

    @Test
    public void aProjectsTrainingsAreListed() {
        TrainingListActivity screen = AppHost.open(TrainingListActivity.class,
                new Intent(AppHost.app(), TrainingListActivity.class).putExtra("projectId", "8101"));
        assertTrue(AppHost.texts(screen).contains("轮胎安装与保养培训"));
    }

    @Test
    public void trainingDetailShowsTheTraining() {
        TrainDetailActivity screen = AppHost.open(TrainDetailActivity.class,
                new Intent(AppHost.app(), TrainDetailActivity.class).putExtra(TrainDetailActivity.TRAIN_ID, "9101"));
        assertTrue(AppHost.texts(screen).contains("轮胎安装与保养培训"));
    }

    /** Picks the action sheet's item at the position. */
    private static void pick(int position) {
        ListView items = find((android.view.ViewGroup) ShadowDialog.getLatestDialog().getWindow().getDecorView());
        items.performItemClick(items.getChildAt(position), position, position);
        AppHost.settle();
    }

    private static ListView find(android.view.ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            if (group.getChildAt(i) instanceof ListView) {
                return (ListView) group.getChildAt(i);
            }
            if (group.getChildAt(i) instanceof android.view.ViewGroup) {
                ListView found = find((android.view.ViewGroup) group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Hands the screen's last request for a result its answer. */
    private static void answer(Activity screen, Intent result) {
        Intent asked = shadowOf(screen).getNextStartedActivityForResult().intent;
        shadowOf(screen).receiveResult(asked, Activity.RESULT_OK, result);
        AppHost.settle();
    }

    @Test
    public void aFilledTrainingIsPostedAndListed() throws IOException {
        FillTrainingActivity form = AppHost.open(FillTrainingActivity.class);
        AppHost.type(form, R.id.et_theme, "刹车片更换培训");
        ((TextView) form.findViewById(R.id.tv_date)).setText("2024-05-20");
        // the trained: a customer, chosen from the customer list
        AppHost.click(form, R.id.tv_object);
        pick(0);
        CustomerBean customer = new CustomerBean();
        customer.cstId = "5002";
        customer.name = "李氏快修";
        answer(form, new Intent().putExtra("customerBean", (java.io.Serializable) customer));
        // the people trained, from the people list
        AppHost.click(form, R.id.tv_add_people);
        FillTrainingBean.TrainTargetBean person = new FillTrainingBean.TrainTargetBean();
        person.setTrainPeopleName("李师傅");
        person.setTrainPeoplePhone("13900000002");
        ArrayList<FillTrainingBean.TrainTargetBean> people = new ArrayList<>();
        people.add(person);
        answer(form, new Intent().putExtra("tempList", people));
        // a photo, taken with the camera and uploaded
        try (FileOutputStream out = new FileOutputStream(CropUtils.getFilePath(form))) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        android.widget.GridView photos = form.findViewById(R.id.taking_photos);
        photos.performItemClick(photos.getChildAt(0), 0, 0);
        pick(0);
        answer(form, null);
        AppHost.type(form, R.id.et_desc, "讲解刹车片的检查与更换");

        AppHost.click(form, R.id.tv_submit);
        Activity success = AppHost.follow();
        assertTrue(success instanceof TrainingSuccessActivity);
        assertTrue(AppHost.texts(AppHost.open(MyTrainingActivity.class)).contains("刹车片更换培训"));
    }

    @Test
    public void aTrainingNeedsThemeAndDate() {
        FillTrainingActivity form = AppHost.open(FillTrainingActivity.class);
        AppHost.click(form, R.id.tv_submit);
        assertEquals("请选输入培训主题！", ShadowToast.getTextOfLatestToast());

        AppHost.type(form, R.id.et_theme, "刹车片更换培训");
        AppHost.click(form, R.id.tv_submit);
        assertEquals("请选择培训时间！", ShadowToast.getTextOfLatestToast());
        assertFalse(form.isFinishing());
    }
}
