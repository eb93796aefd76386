package com.telsario.filedwork.orders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.telsario.filedwork.R;
import com.telsario.filedwork.host.AppHost;
import com.telsario.filedwork.ui.work.order.CarDetailsActivity;
import com.telsario.filedwork.ui.work.order.GoodsSelectActivity;
import com.telsario.filedwork.ui.work.order.ManualInputVINActivity;
import com.telsario.filedwork.ui.work.order.SalesBillingActivity;
import com.telsario.filedwork.ui.work.order.VinSelectActivityFragment;
import com.telsario.filedwork.ui.work.order.SelectionCarModelActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/**
 * The VIN lookup: the chat's (each VIN its own car), a car model's details, and a VIN chosen again from its car models
 * for the bill; the goods page's search history, each account's own.
 */
@Config(qualifiers = "h2000dp")
@RunWith(RobolectricTestRunner.class)
public class OrderScreensTest {
    private static final String VIN = "com.mivavex.chat.action.VIN.BUSINESS";
    private static final String VIN_IDENTIFY = "com.mivavex.chat.action.VIN_IDENTIFY.BUSINESS";

    @Before
    public void setUp() {
        AppHost.backend();
        AppHost.grantPermissions();
        AppHost.signIn();
    }

    /** Opens the screen that the chat's action resolves to, as the chat starts it. */
    private static Activity openByAction(Intent intent) {
        ResolveInfo info = AppHost.app().getPackageManager().resolveActivity(intent, 0);
        assertEquals(ManualInputVINActivity.class.getName(), info.activityInfo.name);
        intent.setClassName(AppHost.app(), info.activityInfo.name);
        return AppHost.open(ManualInputVINActivity.class, intent);
    }

    @Test
    public void chatPhotoVinIsRecognised() {
        Activity screen = openByAction(new Intent(VIN_IDENTIFY)
                .putExtra("vinCodeImageUrl", "vin/1001.jpg").putExtra("isShowSendToGroup", true));
        assertEquals("LBV3 M210 3KMJ 1234 5", ((TextView) screen.findViewById(R.id.et_vin)).getText().toString());
        assertTrue(screen.findViewById(R.id.tv_query).isEnabled());
    }

    @Test
    public void typedVinsShowTheirOwnCarModels() {
        Activity models = carModels("lbv3m2103kmj12345");
        assertTrue(models instanceof SelectionCarModelActivity);
        assertEquals("LBV3M2103KMJ12345", models.getIntent().getStringExtra("vin"));
        assertTrue(AppHost.texts(models).contains("宝马 3系 2.0T 2019款 325Li"));

        models = carModels("LFV3A23C8K3012345");
        assertTrue(AppHost.texts(models).contains("大众 迈腾 2.0T 2019款 380TSI"));
        assertFalse(AppHost.texts(models).contains("宝马 3系 2.0T 2019款 325Li"));

        models = carModels("LSVAU2180N2123456");
        assertEquals("未查询到该VIN码的车型", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, models.findViewById(R.id.ll_empty).getVisibility());
    }

    /** The car models that the chat's VIN lookup shows for the VIN typed. */
    private static Activity carModels(String vin) {
        Activity screen = openByAction(new Intent(VIN));
        AppHost.type(screen, R.id.et_vin, vin);
        AppHost.click(screen, R.id.tv_query);
        return AppHost.follow();
    }

    @Test
    public void aCarModelShowsItsDetails() {
        Orders.tap(carModels("LBV3M2103KMJ12345"), "查看详情");
        Activity details = AppHost.follow();
        assertTrue(details instanceof CarDetailsActivity);
        assertTrue(AppHost.texts(details).containsAll(java.util.Arrays.asList("LBV3M2103KMJ12345", "品牌", "宝马", "325Li")));
    }

    /**
     * Hands the finished screen's result to the opener's request for a result from the screen of that
     * class, as the system does (the harness keeps its requests in one list, latest first, and one
     * request code per screen class, and here two goods pages are open).
     */
    private static void answer(Activity opener, Class<? extends Activity> askedFor, Activity finished) {
        ShadowActivity.IntentForResult asked;
        do {
            asked = shadowOf(opener).getNextStartedActivityForResult();
        } while (asked.requestCode < 0 || !askedFor.getName().equals(asked.intent.getComponent().getClassName()));
        shadowOf(opener).callOnActivityResult(asked.requestCode, shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
        AppHost.settle();
    }

    /** The VIN page that the goods page holds. */
    private static VinSelectActivityFragment vinPage(GoodsSelectActivity goods) {
        return (VinSelectActivityFragment) goods.getSupportFragmentManager().getFragments().stream()
                .filter(page -> page instanceof VinSelectActivityFragment).findFirst().get();
    }

    @Test
    public void aVinReselectedFromItsCarModelsOpensAGoodsPageOfItsOwnThatAddsToTheBill() {
        SalesBillingActivity bill = Orders.saleBill();
        AppHost.click(bill, R.id.ll_add_goods);
        GoodsSelectActivity first = (GoodsSelectActivity) AppHost.follow();
        AppHost.click(first, R.id.rb_query2);
        View vin = vinPage(first).getView();
        ((EditText) vin.findViewById(R.id.et_vin)).setText("LBV3M2103KMJ12345");
        vin.findViewById(R.id.btn_query).performClick();
        AppHost.settle();
        Activity models = AppHost.follow();
        assertTrue(models instanceof SelectionCarModelActivity);
        AppHost.click(models, R.id.tv_select);

        GoodsSelectActivity second = (GoodsSelectActivity) AppHost.follow();
        AppHost.click(second, R.id.rb_query2);
        assertNotSame(vinPage(first), vinPage(second));
        assertTrue(vinPage(second).getView().isShown());
        assertTrue(vinPage(first).isAdded());

        // its goods list is the bill's customer's, and what is picked there answers (forwarded)
        // the request that the car models page was opened with
        assertEquals("1001", Orders.pickTwoFilters(second).getUrlParams().get("cstId"));
        assertTrue((second.getIntent().getFlags() & Intent.FLAG_ACTIVITY_FORWARD_RESULT) != 0);
        answer(first, SelectionCarModelActivity.class, second);
        answer(bill, GoodsSelectActivity.class, first);
        assertTrue(AppHost.texts(bill).contains("共3件"));
        assertTrue(Orders.shows(bill, "158.0"));
    }

    /** The goods page of a new sale bill. */
    private static GoodsSelectActivity goodsPage() {
        SalesBillingActivity bill = Orders.saleBill();
        AppHost.click(bill, R.id.ll_add_goods);
        return (GoodsSelectActivity) AppHost.follow();
    }

    @Test
    public void eachAccountHasItsOwnSearchHistoryThatItsDeleteClears() {
        AppHost.logIn("demo", "demo123");
        GoodsSelectActivity goods = goodsPage();
        assertTrue(AppHost.texts(goods).containsAll(java.util.Arrays.asList("机油滤清器", "刹车片")));
        AppHost.click(goods, R.id.tv_history_delete);
        Orders.tapDialog("确定");
        assertFalse(AppHost.texts(goodsPage()).contains("刹车片"));     // opened again

        AppHost.logIn("manager", "manager123");
        goods = goodsPage();
        assertTrue(AppHost.texts(goods).contains("美孚1号"));
        assertFalse(AppHost.texts(goods).contains("刹车片"));
    }

    @Test
    public void shortVinIsNotLookedUp() {
        Activity screen = openByAction(new Intent(VIN));
        AppHost.type(screen, R.id.et_vin, "LBV3M2103");
        assertFalse(screen.findViewById(R.id.tv_query).isEnabled());
    }

}
