/*
 * Drives the quotation screens under Robolectric against the harness backend, logged in as the
 * demo account before each test. The create and list tests reach the quotation form the same way:
 * the home's add button, the create entry, then a customer row. Goods come through
 * Orders.addTwoFilters, which picks two lines on the Flutter goods list and hands the goods page's
 * result back to the form. The list test must create its quotation first, since the list's default
 * three-day view is checked for that new code before the date and state filters change what is
 * shown.
 */
package com.telsario.filedwork.orders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.telsario.filedwork.R;
import com.telsario.filedwork.common.DateUtil;
import com.telsario.filedwork.config.RequestCode;
import com.telsario.filedwork.host.AppHost;
import com.telsario.filedwork.quotation.view.QuotationAddActivity;
import com.telsario.filedwork.quotation.view.QuotationDetailActivity;
import com.telsario.filedwork.quotation.view.QuotationSucActivity;
import com.telsario.filedwork.ui.visit.SelectionDateActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * A quotation made from the home's 新建 menu for a customer chosen before, with the goods picked, and opened by its code;
 * the 报价单 list by the days and the state picked.
 */
@Config(qualifiers = "h2000dp")
@RunWith(RobolectricTestRunner.class)
public class QuotationTest {

    @Before
    public void setUp() {
        AppHost.backend();
        AppHost.grantPermissions();
        AppHost.logIn("demo", "demo123");
    }

    @Test
    public void aQuotationIsCreatedAndOpensByItsCode() {
        AppHost.click(Orders.home(), R.id.tv_add);
        Orders.tap(AppHost.follow(), "创建报价");
        Orders.tap(AppHost.follow(), "杭州顺达汽配");
        QuotationAddActivity form = (QuotationAddActivity) AppHost.follow();
        // Confirm stays disabled while the form holds no goods; only adding goods below enables
        // it.
        assertFalse(form.findViewById(R.id.tv_confirm).isEnabled());

        Orders.addTwoFilters(form);
        assertTrue(form.findViewById(R.id.tv_confirm).isEnabled());
        AppHost.click(form, R.id.tv_confirm);

        Activity done = AppHost.follow();
        assertTrue(done instanceof QuotationSucActivity);
        assertTrue(AppHost.texts(done).contains("杭州顺达汽配"));
        // The count is of lines, not pieces: the two lines picked have quantities 2 and 1, yet it
        // reads 2, not 3.
        assertTrue(AppHost.texts(done).contains("商品数量：2"));
        AppHost.click(done, R.id.tv_detail);
        Activity detail = AppHost.follow();
        assertTrue(detail instanceof QuotationDetailActivity);
        assertTrue(AppHost.texts(detail).containsAll(java.util.Arrays.asList("杭州顺达汽配", "提交人：王明")));
        assertTrue(Orders.shows(detail, "机油滤清器"));
        assertTrue(Orders.shows(detail, "空气滤清器"));
    }

    /** A long paste into the remarks is cut back to their 300 characters. */
    @Test
    public void aLongPasteIntoTheRemarksIsCutToTheirLimit() {
        AppHost.click(Orders.home(), R.id.tv_add);
        Orders.tap(AppHost.follow(), "创建报价");
        Orders.tap(AppHost.follow(), "杭州顺达汽配");
        QuotationAddActivity form = (QuotationAddActivity) AppHost.follow();
        EditText remarks = form.findViewById(R.id.et_remarks);
        ((ClipboardManager) form.getSystemService(Context.CLIPBOARD_SERVICE))
                .setPrimaryClip(ClipData.newPlainText("remarks", new String(new char[20000]).replace('\0', '货')));
        remarks.onTextContextMenuItem(android.R.id.paste);
        assertEquals(300, remarks.length());
    }

    /** The end-date screen's own starter asks for its result, under the code its openers read. */
    @Test
    public void theEndDateStarterAsksForTheDate() {
        Activity list = Orders.fromAppCentre("报价单");
        // The quotation package's date screen is named in full to tell it apart from the visit one
        // imported above.
        com.telsario.filedwork.quotation.view.SelectionDateActivity.actionStart(list, "2024-05-31");
        assertEquals(RequestCode.SEL_DATE, shadowOf(list).getNextStartedActivityForResult().requestCode);
    }

    /** Taps the entry of the menu last dropped down: its row takes the tap. */
    private static void pick(String entry) {
        // Starts at the entry's text in the dropped-down menu and climbs to the first ancestor
        // that has a click listener, since the text itself takes no tap.
        View row = AppHost.find(shadowOf(AppHost.app()).getLatestPopupWindow().getContentView(), entry);
        while (!row.hasOnClickListeners()) {
            row = (View) row.getParent();
        }
        row.performClick();
        AppHost.settle();
    }

    @Test
    public void theQuotationsListedAreThoseMadeOnTheDaysPickedInTheStatePicked() {
        AppHost.click(Orders.home(), R.id.tv_add);
        Orders.tap(AppHost.follow(), "创建报价");
        Orders.tap(AppHost.follow(), "杭州顺达汽配");
        QuotationAddActivity form = (QuotationAddActivity) AppHost.follow();
        Orders.addTwoFilters(form);
        AppHost.click(form, R.id.tv_confirm);
        // Submitting makes the quotation that the list's default view must show below.
        AppHost.follow();

        Activity list = Orders.fromAppCentre("报价单");     // 近3天: made today, by the one signed in
        assertTrue(Orders.shows(list, "BJ20240508001"));
        assertTrue(Orders.shows(list, "王明"));
        assertTrue(Orders.shows(list, DateUtil.getFutureDate(0)));
        // This April quotation lies outside the default three-day window, so it only appears once
        // the range is widened.
        assertFalse(Orders.shows(list, "BJ202404200002"));

        AppHost.click(list, R.id.ll_menu_one);
        pick("自定义范围");
        // The list's start of the date screen is taken from the app's started queue, then opened
        // directly with a range from 2024-04-01 to today, as if those days had been picked; saving
        // sets its result and handBack gives that result to the list.
        SelectionDateActivity dates = AppHost.open(SelectionDateActivity.class, new Intent(shadowOf(AppHost.app())
                .getNextStartedActivity()).putExtra("startTime", "2024-04-01").putExtra("endTime", DateUtil.getFutureDate(0)));
        AppHost.click(dates, R.id.tv_save_date);
        Orders.handBack(list, dates);
        assertTrue(Orders.shows(list, "BJ202404200002"));
        // The state filter narrows within the widened range: the expired April quotation stays,
        // while today's and the other May one drop out.
        AppHost.click(list, R.id.ll_menu_three);
        pick("失效");
        assertTrue(Orders.shows(list, "BJ202404200002"));
        assertFalse(Orders.shows(list, "BJ20240508001"));
        assertFalse(Orders.shows(list, "BJ202405060001"));
    }
}
