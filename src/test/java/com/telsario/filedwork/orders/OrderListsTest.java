package com.telsario.filedwork.orders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.widget.EditText;

import com.telsario.filedwork.R;
import com.telsario.filedwork.host.AppHost;
import com.telsario.filedwork.quotation.bean.AccInfo;
import com.telsario.filedwork.quotation.view.QuotationAddActivity;
import com.telsario.filedwork.quotation.view.QuotationListActivity;
import com.telsario.filedwork.quotation.view.QuotationSucActivity;
import com.telsario.filedwork.ui.work.order.B2bOrderListActivity;
import com.telsario.filedwork.ui.work.order.PackageOrderConfirmActivity;
import com.telsario.filedwork.ui.work.order.SalesBillingActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

/**
 * The home's order query and quotation list, a quotation made from the form, a delivery's rejection
 * to confirm, and the bill's fee check.
 */
@Config(qualifiers = "h2000dp")
@RunWith(RobolectricTestRunner.class)
public class OrderListsTest {

    @Before
    public void setUp() {
        AppHost.backend();
        AppHost.signIn();
    }

    private static boolean shows(Activity screen, String part) {
        return AppHost.texts(screen).stream().anyMatch(text -> text.contains(part));
    }

    @Test
    public void orderQueryListsTheOrders() {
        B2bOrderListActivity screen = AppHost.open(B2bOrderListActivity.class);
        assertTrue(shows(screen, "SO202405060001"));
    }

    @Test
    public void createdQuotationShowsInTheList() {
        Intent add = new Intent(AppHost.app(), QuotationAddActivity.class)
                .putExtra("cstId", "C1001").putExtra("androidType", QuotationAddActivity.OPT_ADD);
        QuotationAddActivity form = AppHost.open(QuotationAddActivity.class, add);
        AppHost.click(form, R.id.ll_add_goods);
        ShadowActivity.IntentForResult goodsPage = shadowOf(form).getNextStartedActivityForResult();
        ArrayList<AccInfo> goods = new ArrayList<>();
        AccInfo filter = new AccInfo();
        filter.setKzSkuCode("KZ10001");
        filter.setQuantity("2");
        goods.add(filter);
        shadowOf(form).receiveResult(goodsPage.intent, Activity.RESULT_OK, new Intent().putExtra("goodsList", goods));
        AppHost.click(form, R.id.tv_confirm);
        AppHost.settle();
        Activity done = AppHost.follow();
        assertTrue(done instanceof QuotationSucActivity);

        QuotationListActivity list = AppHost.open(QuotationListActivity.class);
        assertTrue(shows(list, "BJ20240508001"));
    }

    @Test
    public void rejectionShowsTheGoodsToTakeBack() {
        Intent confirm = new Intent(AppHost.app(), PackageOrderConfirmActivity.class)
                .putExtra("logisticsNo", "WL0001").putExtra("orderNo", "SO202405060001");
        PackageOrderConfirmActivity screen = AppHost.open(PackageOrderConfirmActivity.class, confirm);
        assertTrue(shows(screen, "确认拒收"));
        assertTrue(shows(screen, "博世 机油滤清器"));
        assertTrue(shows(screen, "订单号：SO202405060001"));
    }

    @Test
    public void billFeeOfZeroIsRefused() {
        Intent bill = new Intent(AppHost.app(), SalesBillingActivity.class).putExtra("cstId", "C1001");
        SalesBillingActivity screen = AppHost.open(SalesBillingActivity.class, bill);
        AppHost.click(screen, R.id.ll_transport_amount);
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) dialog.findViewById(R.id.et_other)).setText("0");
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        AppHost.settle();
        assertEquals("请输入大于0小于10000之间的数字！", ShadowToast.getTextOfLatestToast());
    }
}
