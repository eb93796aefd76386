package com.telsario.filedwork.visit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;

import com.telsario.filedwork.R;
import com.telsario.filedwork.host.AppHost;
import com.telsario.filedwork.ui.visit.VisitRoleSelectionActivity;
import com.telsario.filedwork.ui.visit.VisitingCustomerActivity;
import com.telsario.filedwork.ui.visit.VisitingNew2LogActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** The visit log: a visit written for a customer is saved and listed, and one without the person met is refused. */
@Config(qualifiers = "h2000dp")
@RunWith(RobolectricTestRunner.class)
public class VisitLogTest {

    @Before
    public void setUp() {
        AppHost.backend();
        AppHost.signIn();
    }

    /** A daily visit of a customer, as VisitingNew2LogActivity.actionStart opens it. */
    private static VisitingNew2LogActivity log() {
        return AppHost.open(VisitingNew2LogActivity.class, new Intent(AppHost.app(), VisitingNew2LogActivity.class)
                .putExtra("cstId", "5001").putExtra("visitType", "1").putExtra("visitPageType", 0));
    }

    @Test
    public void aSavedVisitIsListed() {
        VisitingNew2LogActivity log = log();
        AppHost.click(log, R.id.tv_visit_person);
        Intent asked = shadowOf(log).getNextStartedActivityForResult().intent;
        VisitRoleSelectionActivity pick = AppHost.open(VisitRoleSelectionActivity.class, asked);
        ((ListView) pick.findViewById(R.id.xlv_role_list)).performItemClick(null, 2, 2);
        shadowOf(log).receiveResult(asked, shadowOf(pick).getResultCode(), shadowOf(pick).getResultIntent());
        AppHost.type(log, R.id.et_visit_experience, "老板同意下月试用新款刹车片");
        AppHost.click(log, R.id.tv_submit);

        assertTrue(log.isFinishing());
        // the visited list shows it on today's date
        assertTrue(AppHost.texts(AppHost.open(VisitingCustomerActivity.class)).contains(VisitPlanTest.day(0)));
    }

    @Test
    public void aVisitWithoutThePersonMetIsRefused() {
        VisitingNew2LogActivity log = log();
        AppHost.type(log, R.id.et_visit_experience, "老板同意下月试用新款刹车片");
        AppHost.click(log, R.id.tv_submit);

        assertEquals("请选择拜访人！", ShadowToast.getTextOfLatestToast());
        assertFalse(log.isFinishing());
    }
}
