/*
 * Robolectric tests of the order list, sale bill and sale refund pages. Each test signs in, opens
 * a page from the app centre or directly, and works its filter popups, dialogs and date screen
 * before checking texts, toasts and the pages started. days drives the list's 自定义范围 choice by
 * opening SelectionDateActivity itself with the asked intent plus start and end extras, then hands
 * its result back to the list. deliveryFee types into the bill's fee dialog and confirms it. The
 * list starts at 近三天, so tests looking for orders on fixed days call days first.
 */
package com.telsario.filedwork.orders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.idlefish.flutterboost.containers.FlutterBoostActivity;
import com.telsario.filedwork.R;
import com.telsario.filedwork.host.AppHost;
import com.telsario.filedwork.ui.search.SearchSaleOrderHistoricalRecordsActivity;
import com.telsario.filedwork.ui.visit.SelectionDateActivity;
import com.telsario.filedwork.ui.work.order.B2bOrderDetailActivity;
import com.telsario.filedwork.ui.work.order.B2bOrderListActivity;
import com.telsario.filedwork.ui.work.order.B2bOrderProductListActivity;
import com.telsario.filedwork.ui.work.order.SalesBillingActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The home's order search, its days, type, pay-status and region filters and an order's detail (all the goods of a
 * long one); a sale bill with goods and a
 * delivery fee submitted, listed and detailed at its total, and its fee check; a sale refund for a
 * customer chosen before.
 */
@Config(qualifiers = "h2000dp")
@RunWith(RobolectricTestRunner.class)
public class OrderListsTest {

    @Before
    public void setUp() {
        AppHost.backend();
        AppHost.grantPermissions();
        AppHost.signIn();
    }

    @Test
    public void anOrderOpensFromTheList() {
        Activity list = Orders.fromAppCentre("订单查询");
        assertTrue(list instanceof B2bOrderListActivity);
        assertTrue(AppHost.texts(list).containsAll(java.util.Arrays.asList("全部类型", "近三天", "全部订单", "全部区域")));
        // Widens the range to a whole month, since the default three days hold none of these
        // orders.
        days(list, "2024-05-01", "2024-05-31");
        Orders.tap(list, "订单号：SO202405060001");
        Activity detail = AppHost.follow();
        assertTrue(detail instanceof B2bOrderDetailActivity);
        assertTrue(Orders.shows(detail, "订单号: SO202405060001"));
        assertTrue(AppHost.texts(detail).contains("杭州顺达汽配"));
        assertTrue(AppHost.texts(detail).contains("共3件商品"));
        // This order has a package, so its package entry is visible.
        assertEquals(View.VISIBLE, detail.findViewById(R.id.tv_package).getVisibility());
    }

    @Test
    public void aLongOrderListsAllItsGoodsOnItsOwnPage() {
        Activity list = Orders.fromAppCentre("订单查询");
        days(list, "2024-05-01", "2024-05-31");
        Orders.tap(list, "订单号：SO202405040003");
        Activity detail = AppHost.follow();
        assertTrue(AppHost.texts(detail).contains("共14件商品"));
        assertTrue(Orders.shows(detail, "布雷博 前刹车片"));
        assertFalse(Orders.shows(detail, "NGK 铱金火花塞"));     // five are listed here
        // The full list of goods opens on its own page, which holds both the first goods and those
        // the detail leaves out.
        AppHost.click(detail, R.id.product_list_detail);
        Activity goods = AppHost.follow();
        assertTrue(goods instanceof B2bOrderProductListActivity);
        assertTrue(Orders.shows(goods, "博世 机油滤清器"));
        assertTrue(Orders.shows(goods, "NGK 铱金火花塞"));
    }

    @Test
    public void theRegionPickedListsItsOwnAreas() {
        Activity list = Orders.fromAppCentre("订单查询");
        AppHost.click(list, R.id.ll_menu_four);
        // The region popup has two lists; tapping a region in the first fills the second with that
        // region's areas only, without the region itself.
        View areas = shadowOf(AppHost.app()).getLatestPopupWindow().getContentView();
        Orders.tap(areas.findViewById(R.id.lv_pop_area1), "华东大区");
        assertNotNull(AppHost.find(areas.findViewById(R.id.lv_pop_area2), "浙江区域"));
        assertNull(AppHost.find(areas.findViewById(R.id.lv_pop_area2), "华东大区"));
    }

    @Test
    public void anOrderTheBackendDoesNotHoldIsRefusedOnItsDetail() {
        AppHost.open(B2bOrderDetailActivity.class,
                new Intent(AppHost.app(), B2bOrderDetailActivity.class).putExtra("orderNo", "SO209912319999"));
        // An order number the backend lacks ends in the no-record toast as soon as the detail
        // opens.
        assertEquals("没有这条记录", ShadowToast.getTextOfLatestToast());
    }

    /** Picks the days on the list's 自定义范围, through the date screen that it opens. */
    private static void days(Activity list, String start, String end) {
        AppHost.click(list, R.id.ll_menu_two);
        Orders.tap(shadowOf(AppHost.app()).getLatestPopupWindow().getContentView(), "自定义范围");
        // The asked intent is reused, so the date screen gets the list's own extras plus the
        // chosen days.
        Intent asked = shadowOf(AppHost.app()).getNextStartedActivity();
        SelectionDateActivity dates = AppHost.open(SelectionDateActivity.class,
                new Intent(asked).putExtra("startTime", start).putExtra("endTime", end));
        // Saving sets the date screen's result, which Orders.handBack then delivers to the list.
        AppHost.click(dates, R.id.tv_save_date);
        Orders.handBack(list, dates);
    }

    @Test
    public void theDaysPickedNarrowTheOrdersToThoseMadeOnThem() {
        Activity list = Orders.fromAppCentre("订单查询");
        assertFalse(Orders.shows(list, "SO2024050"));     // 近三天: today and the two days before
        // A one-day range keeps only the order made on that day.
        days(list, "2024-05-06", "2024-05-06");
        assertTrue(Orders.shows(list, "SO202405060001"));
        assertFalse(Orders.shows(list, "SO202405050002"));
    }

    @Test
    public void theTypePickedFiltersTheOrders() {
        Activity list = Orders.fromAppCentre("订单查询");
        days(list, "2024-05-01", "2024-05-31");
        AppHost.click(list, R.id.ll_menu_one);
        Orders.tap(shadowOf(AppHost.app()).getLatestPopupWindow().getContentView(), "活动订单");
        // The chosen type becomes the first menu's title.
        assertEquals("活动订单", ((TextView) list.findViewById(R.id.tv_menu_one)).getText().toString());
        assertTrue(Orders.shows(list, "SO202405050002"));
        assertFalse(Orders.shows(list, "SO202405060001"));
    }

    @Test
    public void thePayStatusPickedFiltersTheOrders() {
        Activity list = Orders.fromAppCentre("订单查询");
        days(list, "2024-05-01", "2024-05-31");
        AppHost.click(list, R.id.ll_menu_three);
        Orders.tap(shadowOf(AppHost.app()).getLatestPopupWindow().getContentView(), "未支付");
        // Only the unpaid order stays after the pay-status filter.
        assertTrue(Orders.shows(list, "SO202405060001"));
        assertFalse(Orders.shows(list, "SO202405050002"));
    }

    /** Types the amount in the bill's delivery fee dialog and confirms it. */
    private static void deliveryFee(SalesBillingActivity bill, String amount) {
        AppHost.click(bill, R.id.ll_transport_amount);
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) dialog.findViewById(R.id.et_other)).setText(amount);
        // The positive button checks the typed amount; 0 and other amounts outside the range are
        // refused with a toast, as aBillFeeOfZeroIsRefused shows.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        AppHost.settle();
    }

    @Test
    public void aSaleBillWithTwoGoodsAndADeliveryFeeIsSubmittedAndListedAtItsTotal() {
        SalesBillingActivity bill = Orders.saleBill();
        assertEquals("杭州顺达汽配", ((TextView) bill.findViewById(R.id.tv_name)).getText().toString());
        Orders.addTwoFilters(bill);
        // Two of one filter and one of the other come to 158.0 before the fee.
        assertTrue(Orders.shows(bill, "158.0"));
        // A fee of 25 makes the order total 158 + 25 = 183, which the list and detail show.
        deliveryFee(bill, "25");

        AppHost.click(bill, R.id.tv_confirm);
        // Confirming the submit dialog toasts success and opens the order list.
        Orders.tapDialog("确定");
        assertEquals("下单成功", ShadowToast.getTextOfLatestToast());
        Activity listed = AppHost.follow();
        assertTrue(listed instanceof B2bOrderListActivity);
        assertTrue(Orders.shows(listed, "SO20240507001"));
        assertTrue(Orders.shows(listed, "订单金额：183.00"));
        // Another customer's order is absent from the list opened after submitting.
        assertFalse(Orders.shows(listed, "宁波远航汽修"));

        Orders.tap(listed, "订单号：SO20240507001");
        Activity detail = AppHost.follow();
        assertTrue(AppHost.texts(detail).containsAll(java.util.Arrays.asList(
                "博世 机油滤清器", "x 2", "曼牌 空气滤清器", "x 1", "共3件商品", "13800001111", "+￥25.00", "订单总金额：￥183.00")));
        // No field of the detail may show the text null, which string concatenation would print
        // for a missing value.
        assertFalse(AppHost.texts(detail).contains("null"));
    }

    @Test
    public void theOrderListsAddOpensTheMobileBilling() {
        Activity list = Orders.fromAppCentre("订单查询");
        AppHost.click(list, R.id.tv_right2);
        // The list's second right button opens the Flutter mobile billing page.
        assertEquals("czsm://page/flutter/mobileBilling/index", ((FlutterBoostActivity) AppHost.follow()).getUrl());
    }

    @Test
    public void aSaleRefundOpensTheRefundOfTheCustomerChosenBefore() {
        Activity chosen = Orders.fromAppCentre("销售退货");
        assertTrue(chosen instanceof SearchSaleOrderHistoricalRecordsActivity);
        // Tapping a customer chosen before opens the Flutter refund page with that customer's id
        // and name as URL params.
        Orders.tap(chosen, "杭州顺达汽配");
        FlutterBoostActivity refund = (FlutterBoostActivity) AppHost.follow();
        assertEquals("czsm://page/flutter/refund/application", refund.getUrl());
        assertEquals("1001", refund.getUrlParams().get("cstId"));
        assertEquals("杭州顺达汽配", refund.getUrlParams().get("cstName"));
    }

    @Test
    public void aBillFeeOfZeroIsRefused() {
        SalesBillingActivity bill = AppHost.open(SalesBillingActivity.class,
                new Intent(AppHost.app(), SalesBillingActivity.class).putExtra("cstId", "1001"));
        // 0 lies outside the range the fee dialog accepts, so confirming it toasts the range
        // message.
        deliveryFee(bill, "0");
        assertEquals("请输入大于0小于10000之间的数字！", ShadowToast.getTextOfLatestToast());
    }
}
