/*
 * Opens each screen listed in SCREENS on a 360x640dp display and checks that every listed control
 * can be seen and tapped. For each entry the single test signs in when the account changes, builds
 * the Intent from the entry's name/value extras, opens the activity through AppHost.open and opens
 * every DrawerLayout drawer. It then checks each control id, each cell of each listed list, and
 * each control in a given list row with shown or shownInRow. Failures are collected as text and
 * asserted together at the end. Screen is a small builder; at and manager choose the account, and
 * showsWordOrArt and labelled decide whether a control names itself.
 */
package com.telsario.filedwork.pages;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import com.telsario.filedwork.R;
import com.telsario.filedwork.analysis.view.AnalysisCustomSelectActivity;
import com.telsario.filedwork.analysis.view.FunctionalEvaluationActivity;
import com.telsario.filedwork.analysis.view.FunctionalEvaluationListActivity;
import com.telsario.filedwork.bean.SupplyInfoBean;
import com.telsario.filedwork.bean.SearchProductBean;
import com.telsario.filedwork.config.MyCustomerListEnum;
import com.telsario.filedwork.customer.view.AddContactInformationActivity;
import com.telsario.filedwork.customer.view.AddCustomActivity;
import com.telsario.filedwork.customer.view.AddTempCustomerActivity;
import com.telsario.filedwork.customer.view.CustomerAuthenticationActivity;
import com.telsario.filedwork.customer.view.AddLogisticsAddressActivity;
import com.telsario.filedwork.customer.view.CustomerDetailsInformationActivity;
import com.telsario.filedwork.customer.view.MyCustomerListActivity;
import com.telsario.filedwork.customer.view.VerifyPhoneActivity;
import com.telsario.filedwork.host.AppHost;
import com.telsario.filedwork.im.view.GroupChatActivity;
import com.telsario.filedwork.im.view.GroupNameModifyActivity;
import com.telsario.filedwork.quotation.view.QuotationAddActivity;
import com.telsario.filedwork.smartcontainers.view.BillDetailActivity;
import com.telsario.filedwork.smartcontainers.view.ScanDetailActivity;
import com.telsario.filedwork.ui.mgtboard.CCustAvgTurnoverDetailActivity;
import com.telsario.filedwork.ui.mgtboard.CKeyCustomersLossDetailActivity;
import com.telsario.filedwork.ui.mgtboard.CPermeabilityDetailActivity;
import com.telsario.filedwork.ui.mgtboard.ManagementAnlsListActivity;
import com.telsario.filedwork.ui.mgtboard.ManagementHomeFourActivity;
import com.telsario.filedwork.ui.mgtboard.ManagementHomeSixActivity;
import com.telsario.filedwork.ui.mgtboard.MyTaskActivity;
import com.telsario.filedwork.ui.mgtboard.PInventoryTurnoverDaysDetailActivity;
import com.telsario.filedwork.ui.mgtboard.PMovablePinRateDetailActivity;
import com.telsario.filedwork.ui.mgtboard.PTransactionSKUDetailActivity;
import com.telsario.filedwork.ui.mgtboard.SalesmanAchievementDetailActivity;
import com.telsario.filedwork.ui.mgtboard.SalesmanReceivablesDetailActivity;
import com.telsario.filedwork.ui.mgtboard.StoreListActivity;
import com.telsario.filedwork.ui.mgtboard.TaskDetailActivity;
import com.telsario.filedwork.ui.mgtboard.businessanalysis.BrandDetailsActivity;
import com.telsario.filedwork.ui.mgtboard.businessanalysis.InventoryTurnoverDaysActivity;
import com.telsario.filedwork.ui.projectonline.DepartmentProjectActivity;
import com.telsario.filedwork.ui.projectonline.ProjectOnlineHomeActivity;
import com.telsario.filedwork.ui.report.DistributionReportActivity;
import com.telsario.filedwork.ui.salesman.PrivacyAuthenticationActivity;
import com.telsario.filedwork.ui.scoreweight.AddAndEditorTemplateActivity;
import com.telsario.filedwork.ui.scoreweight.ScoreWeightHomeActivity;
import com.telsario.filedwork.ui.scoreweight.StoreSetupActivity;
import com.telsario.filedwork.ui.scoreweight.StoreTemplateActivity;
import com.telsario.filedwork.ui.search.SearchCustomerActivity;
import com.telsario.filedwork.ui.search.SearchSaleOrderHistoricalRecordsActivity;
import com.telsario.filedwork.ui.search.SearchVinActivity;
import com.telsario.filedwork.ui.upgrade.UpgradeManagementListActivity;
import com.telsario.filedwork.ui.upgrade.UpgradePlanListActivity;
import com.telsario.filedwork.ui.upgrade.UpgradeRecommendListActivity;
import com.telsario.filedwork.ui.upgrade.UpgradeVisitActivity;
import com.telsario.filedwork.ui.work.order.B2bOrderDetailActivity;
import com.telsario.filedwork.ui.work.order.GoodsSelectActivity;
import com.telsario.filedwork.ui.work.order.ManualInputVINActivity;
import com.telsario.filedwork.ui.work.order.SalesBillingActivity;
import com.telsario.filedwork.ui.work.WorkActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The controls a user taps, at a phone's size: each screen opened as its caller opens it, once the
 * stand-in has answered, with its drawers open; each control lies inside the window and its parent,
 * has a size and shows a word or art (a text box: a hint, or a label in its row).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class ScreenControlsTest {

    /** The extras the store board's tables give their detail screens (JavaScriptExtension.jumpCstDataDetail). */
    private static final String[] TABLE = {"url", "/web/store_table", "datetime", "2024-05"};
    /**
     * The three menu ids that several entries check together; screens with a fourth menu add
     * ll_menu_four with a second shows call.
     */
    private static final int[] MENUS = {R.id.ll_menu_one, R.id.ll_menu_two, R.id.ll_menu_three};
    /**
     * MENUS plus the brand panel's list and its close, retry and submit controls, shared by the
     * three product detail screens.
     */
    private static final int[] BRANDS = {R.id.ll_menu_one, R.id.ll_menu_two, R.id.ll_menu_three,
            R.id.rv_brand, R.id.tv_brand_close, R.id.tv_brand_retry, R.id.tv_brand_submit};

    /**
     * Each screen, the account it is opened as (demo, or the regional manager where the screen needs
     * him), the extras its caller gives, the controls it shows: one line a screen.
     */
    private static final Screen[] SCREENS = {
            at(DistributionReportActivity.class).shows(MENUS),
            at(StoreSetupActivity.class).shows(R.id.ll_menu_three),
            at(ScoreWeightHomeActivity.class).shows(R.id.tv_index),
            at(StoreTemplateActivity.class, "departmentId", "2002").shows(R.id.tv_index),
            manager(MyTaskActivity.class).shows(MENUS).shows(R.id.ll_menu_four),
            manager(StoreListActivity.class).shows(MENUS).shows(R.id.ll_menu_four),
            manager(ManagementAnlsListActivity.class).shows(R.id.ll_menu_one, R.id.ll_menu_two),
            manager(CCustAvgTurnoverDetailActivity.class, TABLE).shows(MENUS),
            manager(CKeyCustomersLossDetailActivity.class, TABLE).shows(MENUS),
            manager(CPermeabilityDetailActivity.class, TABLE).shows(MENUS),
            manager(PTransactionSKUDetailActivity.class, TABLE).shows(BRANDS),
            manager(PMovablePinRateDetailActivity.class, TABLE).shows(BRANDS),
            manager(PInventoryTurnoverDaysDetailActivity.class, TABLE).shows(BRANDS)
                    .shows(R.id.ll_menu_four, R.id.tv_day_close, R.id.tfy_turnover_day, R.id.tv_day_cancel, R.id.tv_day_submit),
            manager(SalesmanAchievementDetailActivity.class, TABLE).shows(R.id.ll_menu_one, R.id.ll_menu_two),
            manager(SalesmanReceivablesDetailActivity.class, TABLE).shows(R.id.ll_menu_one, R.id.ll_menu_two),
            manager(AnalysisCustomSelectActivity.class).shows(R.id.ll_sort, R.id.ll_auditstatus, R.id.ll_third),
            manager(FunctionalEvaluationListActivity.class).shows(R.id.ll_one),
            manager(InventoryTurnoverDaysActivity.class, "messageId", "7001").shows(R.id.ly_table),
            manager(BrandDetailsActivity.class, "messageId", "7001", "proId", "311", "proName", "机油").shows(R.id.ly_table),
            manager(UpgradeManagementListActivity.class).shows(R.id.ll_one, R.id.ll_two, R.id.ll_three),
            manager(UpgradeRecommendListActivity.class).shows(R.id.ll_one, R.id.ll_two, R.id.ll_three),
            manager(UpgradePlanListActivity.class).shows(R.id.ll_one, R.id.ll_two, R.id.ll_three),
            manager(UpgradeVisitActivity.class).shows(R.id.ll_one, R.id.ll_two, R.id.ll_three),
            manager(ManagementHomeFourActivity.class, "selectTab", "0").shows(R.id.tv_follow, R.id.tv_left_top),
            manager(ManagementHomeSixActivity.class, "selectTab", "0").shows(R.id.tv_follow, R.id.tv_left_top),
            at(AddCustomActivity.class, "customerName", null, "phone", "13700005678", "isByPassAuth", true, "supplyInfoBean", new SupplyInfoBean())
                    .shows(R.id.ll_role, R.id.ll_conteact_more, R.id.btn_add_label, R.id.ll_address_type, R.id.btn_submit)
                    .shows(R.id.siv_head, R.id.et_custname, R.id.et_branchname, R.id.et_doorname, R.id.et_workstationName, R.id.et_contact,
                            R.id.et_contact_phone),
            at(VerifyPhoneActivity.class).shows(R.id.et_phone),
            at(CustomerAuthenticationActivity.class, "customerId", null, "cstImg", null, "phone", "13700005678", "type", 1, "authentication", false)
                    .shows(R.id.img_door, R.id.cb_yes, R.id.cb_no, R.id.img_cust_auther, R.id.et_registration_number, R.id.tv_license_information),
            at(AddTempCustomerActivity.class, "phone_number", "13700005678").shows(R.id.et_customer_name, R.id.et_customer_contact_name),
            at(MyCustomerListActivity.class, MyCustomerListActivity.PAGE_TYPE, MyCustomerListEnum.HOME_CUSTOMER_LIST.getType()).shows(MENUS).shows(R.id.ll_menu_four),
            at(SearchSaleOrderHistoricalRecordsActivity.class).shows(R.id.ll_search, R.id.tv_clear),
            at(QuotationAddActivity.class, "cstId", "1001").shows(R.id.tv_confirm, R.id.ll_validity, R.id.ll_add_goods),
            at(DepartmentProjectActivity.class).shows(R.id.ll_menu_one, R.id.ll_menu_two),
            at(ProjectOnlineHomeActivity.class).shows(R.id.tv_left, R.id.tv_right).cells(R.id.rv, R.id.tabLayout, R.id.lv_star),
            at(GroupNameModifyActivity.class, "groupId", "g20001", "groupName", "张记汽修服务群").shows(R.id.iv_common_left, R.id.et_group_name, R.id.tv_right),
            at(GroupChatActivity.class, "chatType", 2, "userId", "g20001").shows(R.id.et_sendmessage, R.id.btn_more, R.id.btn_send),
            at(SalesBillingActivity.class, SalesBillingActivity.CST_ID, "1001").shows(R.id.ll_warehouse, R.id.ll_add_goods, R.id.ed_remarks, R.id.ll_transport_amount, R.id.ll_packing_amount, R.id.tv_confirm),
            at(GoodsSelectActivity.class, "SearchProductBeanJson", goodsOfBill("1001", "D01")).shows(R.id.et_key, R.id.iv_scan, R.id.btn_query, R.id.tfy_history, R.id.tv_history_delete),
            at(SearchVinActivity.class).shows(R.id.et_vin, R.id.iv_camera, R.id.btn_query),
            at(ManualInputVINActivity.class).shows(R.id.et_vin, R.id.tv_query),
            at(QuotationAddActivity.class, "cstId", "1002").shows(R.id.ll_add_goods, R.id.et_remarks),
            at(B2bOrderDetailActivity.class, "orderNo", "SO202405060001").shows(R.id.tv_receivables),
            at(B2bOrderDetailActivity.class, "orderNo", "SO202405040003").shows(R.id.product_list_detail),
            at(CustomerDetailsInformationActivity.class, "cstId", "1001").shows(R.id.ly_label, R.id.ly_contact_infor, R.id.ly_address, R.id.tv_add_contact)
                    .shows(R.id.ly_business_license, R.id.ll_yes_license, R.id.img_business_license),
            at(AddContactInformationActivity.class, "cstId", "1001", "pageType", "1", "phone", "").shows(R.id.ed_name, R.id.ed_mobile, R.id.cb_sex_man, R.id.cb_sex_woman, R.id.tv_position, R.id.ed_officephone, R.id.ed_qq, R.id.ed_wx, R.id.ed_email, R.id.ed_remarks, R.id.cb_set_default, R.id.cb_set_admin),
            at(AddLogisticsAddressActivity.class, "cstId", "1001").shows(R.id.et_consignee, R.id.et_mobile, R.id.tv_sel_address, R.id.et_address_provinces, R.id.et_address_detail),
            at(SearchCustomerActivity.class, "pageType", MyCustomerListEnum.HOME_CUSTOMER_LIST.getType()).shows(R.id.et_search, R.id.tv_cancel),
            manager(TaskDetailActivity.class, "id", "6001").shows(R.id.tv_focus, R.id.rb_task_my, R.id.tv_all_evaluation, R.id.tv_go_evaluation)
                    .showsInRow(R.id.mlv_task, 4, R.id.tv_status),
            manager(FunctionalEvaluationActivity.class).shows(R.id.et_content),
            manager(PrivacyAuthenticationActivity.class).shows(R.id.et_password),
            at(AddAndEditorTemplateActivity.class, "type", 0, "templateId", "").shows(R.id.et_store_name),
            at(BillDetailActivity.class, "scanType", 1, "billNo", "R1", "stockCode", "RK202405060001").shows(R.id.rl_more_info, R.id.tv_start),
            at(WorkActivity.class).shows(R.id.et_search),
            at(ScanDetailActivity.class, "scanType", 1, "billNo", "R1", "thisScanQuantity", 1, "thisScanCabinetCode", "A-02-01", "batteryManageCode", "")
                    .shows(R.id.et_to_cabinetcode1, R.id.et_to_cabinetcode2, R.id.et_to_cabinetcode3, R.id.et_scan_num, R.id.tv_save),
    };

    /**
     * Runs before the test: AppHost prepares the backend and grants permissions before any screen
     * is opened.
     */
    @Before
    public void setUp() {
        AppHost.backend();
        AppHost.grantPermissions();
    }

    @Test
    public void eachControlLiesInsideTheWindowWithASizeAndShowsAWordOrArt() {
        // One line per failing control or empty list; nothing is asserted until all screens are
        // done, so one run reports every failure at once.
        List<String> hidden = new ArrayList<>();
        // Starting from null forces a login for the first entry, since an account name never
        // equals null.
        String signedIn = null;
        for (Screen screen : SCREENS) {
            // Logs in only when the account differs from the previous entry's; SCREENS switches
            // between "demo" and "manager" several times, and each switch logs in again.
            if (!screen.account.equals(signedIn)) {
                signedIn = screen.account;
                // The password is the account name plus "123", e.g. "manager" logs in with
                // "manager123".
                AppHost.logIn(signedIn, signedIn + "123");   // the sample accounts' passwords
                // AppHost.follow is called until it returns null, so whatever the login starts is
                // dealt with before the screen under test opens.
                while (AppHost.follow() != null) {
                    // the home and what it starts
                }
            }
            Intent intent = new Intent(AppHost.app(), screen.type);
            // Extras are flat name/value pairs, so i steps by 2; an odd-length array would read
            // past the end and throw.
            for (int i = 0; i < screen.extras.length; i += 2) {
                // The typed putExtra overloads keep the value's type, so a screen reading
                // getIntExtra or getBooleanExtra finds it; e.g. "chatType", 2 goes in as an int.
                if (screen.extras[i + 1] instanceof Integer) {
                    intent.putExtra((String) screen.extras[i], (int) screen.extras[i + 1]);
                } else if (screen.extras[i + 1] instanceof Boolean) {
                    intent.putExtra((String) screen.extras[i], (boolean) screen.extras[i + 1]);
                } else if (screen.extras[i + 1] == null || screen.extras[i + 1] instanceof String) {
                    intent.putExtra((String) screen.extras[i], (String) screen.extras[i + 1]);
                } else {
                    // Any other value must be Serializable, such as the SupplyInfoBean or the
                    // SearchProductBean from goodsOfBill; any other type fails the cast with
                    // ClassCastException.
                    intent.putExtra((String) screen.extras[i], (Serializable) screen.extras[i + 1]);
                }
            }
            Activity opened = AppHost.open(screen.type, intent);
            // Drawers are opened before checking, so controls inside them are measured where a
            // user would see them.
            openDrawers(opened.getWindow().getDecorView());
            for (int id : screen.ids) {
                // The id's entry name from resources labels the control in the failure message.
                String shown = shown(opened, opened.findViewById(id), opened.getResources().getResourceEntryName(id));
                if (shown != null) {
                    hidden.add(shown);
                }
            }
            for (int id : screen.lists) {
                List<View> cells = cells(opened.findViewById(id));
                // An empty list counts as a failure, so a list that showed no cells cannot pass by
                // having nothing to check.
                if (cells.isEmpty()) {
                    hidden.add(opened.getLocalClassName() + "'s " + opened.getResources().getResourceEntryName(id) + " holds no cell");
                }
                for (int i = 0; i < cells.size(); i++) {
                    // Cells have no ids of their own, so each is named by the list's id and its
                    // index, e.g. "rv[2]".
                    String shown = shown(opened, cells.get(i), opened.getResources().getResourceEntryName(id) + "[" + i + "]");
                    if (shown != null) {
                        hidden.add(shown);
                    }
                }
            }
            // inRows holds triples of list id, row position and control id, so i steps by 3.
            for (int i = 0; i < screen.inRows.length; i += 3) {
                String shown = shownInRow(opened, screen.inRows[i], screen.inRows[i + 1], screen.inRows[i + 2]);
                if (shown != null) {
                    hidden.add(shown);
                }
            }
            // Started Intents are drained, so nothing this screen asked to start stays queued for
            // the next screen or the next login.
            while (shadowOf(AppHost.app()).getNextStartedActivity() != null) {
                // what the screen asked to start is not followed
            }
        }
        // All failures are joined one per line as the assertion message.
        assertTrue(String.join("\n", hidden), hidden.isEmpty());
    }

    /**
     * Null when the control lies inside its parent and the window (scrolled to, as a user does), with a
     * size, and shows a word or art; else what it is and where.
     */
    /** As shown(), for a control of a list's row (rows can't be named by id): the row at the position. */
    private static String shownInRow(Activity screen, int list, int position, int id) {
        // The list must be an AdapterView; with a different widget type at that id, the assignment
        // throws ClassCastException.
        AdapterView<?> rows = screen.findViewById(list);
        // The child index is the position minus the first visible position, e.g. position 4 with
        // row 0 first on screen is child 4; a row not laid out gives null.
        View row = rows.getChildAt(position - rows.getFirstVisiblePosition());
        String name = screen.getResources().getResourceEntryName(list) + "[" + position + "]'s " + screen.getResources().getResourceEntryName(id);
        return row == null ? screen.getLocalClassName() + "'s " + name + " not laid out" : shown(screen, row.findViewById(id), name);
    }

    /**
     * Null when the control lies inside its parent and the window after being scrolled into view,
     * has a size, and shows a word or art; otherwise a line saying what it is and where.
     */
    private static String shown(Activity screen, View view, String name) {
        // With immediate set to true, the ancestors scroll the control into view at once, so the
        // checks below measure where a user would find it after scrolling.
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        View parent = (View) view.getParent();
        View window = screen.getWindow().getDecorView();
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // Position within the parent's visible area: e.g. top 900 in a parent scrolled by 600
        // gives 300, which must still fit within the parent's height.
        int left = view.getLeft() - parent.getScrollX(), top = view.getTop() - parent.getScrollY();
        // Every condition must hold: shown, non-zero size, fully inside the parent's visible area,
        // fully inside the decor view, and either showing a word or art or, for a text box,
        // labelled by its row.
        boolean shown = view.isShown() && view.getWidth() > 0 && view.getHeight() > 0
                && left >= 0 && top >= 0 && left + view.getWidth() <= parent.getWidth() && top + view.getHeight() <= parent.getHeight()
                && at[0] >= 0 && at[1] >= 0 && at[0] + view.getWidth() <= window.getWidth() && at[1] + view.getHeight() <= window.getHeight()
                && (showsWordOrArt(view) || labelled(view));
        // The message gives size, window position and position within the parent, e.g. "...'s
        // et_phone 0x0 at 0,0, in its parent at 0,0 of 360x48", plus ", showing nothing" when it
        // names nothing.
        return shown ? null : screen.getLocalClassName() + "'s " + name + " "
                + view.getWidth() + "x" + view.getHeight() + " at " + at[0] + "," + at[1] + ", in its parent at " + left + "," + top
                + " of " + parent.getWidth() + "x" + parent.getHeight() + (showsWordOrArt(view) || labelled(view) ? "" : ", showing nothing");
    }

    /** The cells a user taps in a list: a grid's or list's laid-out rows, a tab strip's tabs. */
    private static List<View> cells(View list) {
        // Any other widget yields an empty list, which the test reports as holding no cell.
        List<View> cells = new ArrayList<>();
        if (list instanceof TabLayout) {
            for (int i = 0; i < ((TabLayout) list).getTabCount(); i++) {
                cells.add(((TabLayout) list).getTabAt(i).view);
            }
        } else if (list instanceof RecyclerView || list instanceof AdapterView) {
            // Only the children laid out now are taken, not every item the adapter holds, so rows
            // below the fold are not checked.
            for (int i = 0; i < ((ViewGroup) list).getChildCount(); i++) {
                cells.add(((ViewGroup) list).getChildAt(i));
            }
        }
        return cells;
    }

    /** Whether a text box with no hint is named by a label: a word in the row (a horizontal LinearLayout) that holds it. */
    private static boolean labelled(View view) {
        // Only an EditText placed directly in a horizontal LinearLayout can be labelled; a
        // vertical row or any other parent gives false.
        if (!(view instanceof EditText) || !(view.getParent() instanceof LinearLayout)
                || ((LinearLayout) view.getParent()).getOrientation() != LinearLayout.HORIZONTAL) {
            return false;
        }
        ViewGroup row = (ViewGroup) view.getParent();
        for (int i = 0; i < row.getChildCount(); i++) {
            View label = row.getChildAt(i);
            // The label must be a TextView that is not itself a text box and that shows a word or
            // art; the text box checked is an EditText, so it never labels itself.
            if (label instanceof TextView && !(label instanceof EditText) && showsWordOrArt(label)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Whether the view, or a view inside it with a size, shows a word (its text, or its hint while empty; not its own
     * id) or a drawable of some size. A text box shows only its text or hint: its frame and icons name nothing.
     */
    private static boolean showsWordOrArt(View view) {
        // A hidden or zero-size view shows nothing; this also cuts off hidden children during the
        // recursion below.
        if (!view.isShown() || view.getWidth() == 0 || view.getHeight() == 0) {
            return false;
        }
        // Text counts when its trimmed form is non-empty and differs from the view's id name; a
        // hint counts only while the text is empty.
        boolean shows = view instanceof TextView && (((TextView) view).getText().toString().trim().length() > 0
                        && !((TextView) view).getText().toString().trim().equals(idName(view))
                || ((TextView) view).getText().length() == 0 && ((TextView) view).getHint() != null && ((TextView) view).getHint().length() > 0);
        // A text box returns here, so its background, icons and children never count.
        if (view instanceof EditText) {
            return shows;
        }
        // An ImageView counts by a drawable with an intrinsic size, and any view by a background
        // with one, ColorDrawable excepted.
        shows |= view instanceof ImageView && sized(((ImageView) view).getDrawable())
                || sized(view.getBackground()) && !(view.getBackground() instanceof ColorDrawable);
        if (view instanceof TextView) {
            // Compound drawables around a TextView's text count; null slots are rejected by sized.
            for (Drawable drawable : ((TextView) view).getCompoundDrawables()) {
                shows |= sized(drawable);
            }
        }
        // Any child that shows something makes the whole view count, so a row whose label is a
        // child TextView passes.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            shows |= showsWordOrArt(((ViewGroup) view).getChildAt(i));
        }
        return shows;
    }

    /** The view's id as the layout names it, or null. */
    private static String idName(View view) {
        try {
            // View.NO_ID yields null, so the text comparison above then depends on the text alone.
            return view.getId() == View.NO_ID ? null : view.getResources().getResourceEntryName(view.getId());
        } catch (android.content.res.Resources.NotFoundException e) {
            return null;   // an id made in code
        }
    }

    private static boolean sized(Drawable drawable) {
        // A drawable with no intrinsic size reports -1, so it fails the check, as do a null
        // drawable and a zero size.
        return drawable != null && drawable.getIntrinsicWidth() > 0 && drawable.getIntrinsicHeight() > 0;
    }

    /** Opens the screen's side drawers, as a swipe from the edge does. */
    private static void openDrawers(View view) {
        // Any child of a DrawerLayout whose layout gravity is non-zero is treated as a drawer and
        // opened without animation, then AppHost.settle runs once for the whole layout.
        if (view instanceof DrawerLayout) {
            for (int i = 0; i < ((DrawerLayout) view).getChildCount(); i++) {
                View child = ((DrawerLayout) view).getChildAt(i);
                if (((DrawerLayout.LayoutParams) child.getLayoutParams()).gravity != 0) {
                    ((DrawerLayout) view).openDrawer(child, false);
                }
            }
            AppHost.settle();
        }
        // The walk goes on into every child, the DrawerLayout's included, so drawers nested deeper
        // are opened too.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            openDrawers(((ViewGroup) view).getChildAt(i));
        }
    }

    /** What the sale bill hands its goods page (SalesBillingActivity.addGoods): the bill's customer and warehouse, no goods yet. */
    private static SearchProductBean goodsOfBill(String cstId, String storageId) {
        // pageType is set to 1, and goodsList is an empty list rather than null.
        SearchProductBean bill = new SearchProductBean();
        bill.pageType = 1;
        bill.cstId = cstId;
        bill.storageId = storageId;
        bill.goodsList = new ArrayList<>();
        return bill;
    }

    /**
     * Entries made here are opened as "demo"; the password comes from the name at login.
     */
    private static Screen at(Class<? extends Activity> type, Object... extras) {
        return new Screen("demo", type, extras);
    }

    /**
     * Entries made here are opened as "manager", for screens that need that account.
     */
    private static Screen manager(Class<? extends Activity> type, Object... extras) {
        return new Screen("manager", type, extras);
    }

    /** A screen, the account it is opened as, the extras its caller gives it (name, value, ...), the ids of its controls and of its lists. */
    private static final class Screen {
        final String account;
        final Class<? extends Activity> type;
        final Object[] extras;
        /**
         * All three arrays start empty, so an entry without a shows, cells or showsInRow call
         * checks nothing of that kind.
         */
        int[] ids = {};
        int[] lists = {};
        int[] inRows = {};

        /**
         * The extras array is stored as the varargs call gives it: flat name/value pairs read two
         * at a time by the test.
         */
        Screen(String account, Class<? extends Activity> type, Object[] extras) {
            this.account = account;
            this.type = type;
            this.extras = extras;
        }

        /**
         * Appends to the ids, so calls can be chained: shows(MENUS).shows(R.id.ll_menu_four)
         * leaves four ids.
         */
        Screen shows(int... more) {
            int[] all = Arrays.copyOf(ids, ids.length + more.length);
            System.arraycopy(more, 0, all, ids.length, more.length);
            ids = all;
            return this;
        }

        /** The lists (grids, lists, tab strips) each of whose cells the screen shows. */
        Screen cells(int... more) {
            // Appends list ids the same way shows appends control ids.
            int[] all = Arrays.copyOf(lists, lists.length + more.length);
            System.arraycopy(more, 0, all, lists.length, more.length);
            lists = all;
            return this;
        }

        /** A control of a list's row: the list, the row's position and the control's id. */
        Screen showsInRow(int list, int position, int id) {
            // The array grows by three and the triple fills the new end; e.g. (mlv_task, 4,
            // tv_status) on an empty array gives exactly those three values.
            inRows = Arrays.copyOf(inRows, inRows.length + 3);
            inRows[inRows.length - 3] = list;
            inRows[inRows.length - 2] = position;
            inRows[inRows.length - 1] = id;
            return this;
        }
    }
}
