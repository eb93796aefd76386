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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;

import com.telsario.filedwork.R;
import com.telsario.filedwork.analysis.view.AnalysisCustomSelectActivity;
import com.telsario.filedwork.analysis.view.FunctionalEvaluationListActivity;
import com.telsario.filedwork.config.MyCustomerListEnum;
import com.telsario.filedwork.customer.view.AddCustomActivity;
import com.telsario.filedwork.customer.view.MyCustomerListActivity;
import com.telsario.filedwork.host.AppHost;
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
import com.telsario.filedwork.ui.mgtboard.businessanalysis.BrandDetailsActivity;
import com.telsario.filedwork.ui.mgtboard.businessanalysis.InventoryTurnoverDaysActivity;
import com.telsario.filedwork.ui.projectonline.DepartmentProjectActivity;
import com.telsario.filedwork.ui.report.DistributionReportActivity;
import com.telsario.filedwork.ui.scoreweight.ScoreWeightHomeActivity;
import com.telsario.filedwork.ui.scoreweight.StoreSetupActivity;
import com.telsario.filedwork.ui.scoreweight.StoreTemplateActivity;
import com.telsario.filedwork.ui.search.SearchSaleOrderHistoricalRecordsActivity;
import com.telsario.filedwork.ui.upgrade.UpgradeManagementListActivity;
import com.telsario.filedwork.ui.upgrade.UpgradePlanListActivity;
import com.telsario.filedwork.ui.upgrade.UpgradeRecommendListActivity;
import com.telsario.filedwork.ui.upgrade.UpgradeVisitActivity;
import com.telsario.filedwork.ui.work.WorkActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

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
    private static final int[] MENUS = {R.id.ll_menu_one, R.id.ll_menu_two, R.id.ll_menu_three};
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
            at(AddCustomActivity.class).shows(R.id.ll_role, R.id.ll_conteact_more, R.id.btn_add_label, R.id.ll_edit_label, R.id.ll_address_type, R.id.btn_submit),
            at(MyCustomerListActivity.class, MyCustomerListActivity.PAGE_TYPE, MyCustomerListEnum.HOME_CUSTOMER_LIST.getType()).shows(MENUS).shows(R.id.ll_menu_four),
            at(SearchSaleOrderHistoricalRecordsActivity.class).shows(R.id.ll_search, R.id.tv_clear),
            at(QuotationAddActivity.class, "cstId", "1001").shows(R.id.tv_confirm, R.id.ll_validity, R.id.ll_add_goods),
            at(DepartmentProjectActivity.class).shows(R.id.ll_menu_one, R.id.ll_menu_two),
            at(BillDetailActivity.class, "scanType", 1, "billNo", "R1", "stockCode", "RK202405060001").shows(R.id.rl_more_info, R.id.tv_start),
            at(WorkActivity.class).shows(R.id.et_search),
            at(ScanDetailActivity.class, "scanType", 1, "billNo", "R1", "thisScanQuantity", 1, "thisScanCabinetCode", "A-02-01", "batteryManageCode", "")
                    .shows(R.id.et_to_cabinetcode1, R.id.et_to_cabinetcode2, R.id.et_to_cabinetcode3, R.id.et_scan_num, R.id.tv_save),
    };

    @Before
    public void setUp() {
        AppHost.backend();
        AppHost.grantPermissions();
    }

    @Test
    public void eachControlLiesInsideTheWindowWithASizeAndShowsAWordOrArt() {
        List<String> hidden = new ArrayList<>();
        String signedIn = null;
        for (Screen screen : SCREENS) {
            if (!screen.account.equals(signedIn)) {
                signedIn = screen.account;
                AppHost.logIn(signedIn, signedIn + "123");   // the sample accounts' passwords
                while (AppHost.follow() != null) {
                    // the home and what it starts
                }
            }
            Intent intent = new Intent(AppHost.app(), screen.type);
            for (int i = 0; i < screen.extras.length; i += 2) {
                if (screen.extras[i + 1] instanceof Integer) {
                    intent.putExtra((String) screen.extras[i], (int) screen.extras[i + 1]);
                } else {
                    intent.putExtra((String) screen.extras[i], (String) screen.extras[i + 1]);
                }
            }
            Activity opened = AppHost.open(screen.type, intent);
            openDrawers(opened.getWindow().getDecorView());
            for (int id : screen.ids) {
                String shown = shown(opened, id);
                if (shown != null) {
                    hidden.add(shown);
                }
            }
            while (shadowOf(AppHost.app()).getNextStartedActivity() != null) {
                // what the screen asked to start is not followed
            }
        }
        assertTrue(String.join("\n", hidden), hidden.isEmpty());
    }

    /**
     * Null when the control lies inside its parent and the window (scrolled to, as a user does), with a
     * size, and shows a word or art; else what it is and where.
     */
    private static String shown(Activity screen, int id) {
        View view = screen.findViewById(id);
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        View parent = (View) view.getParent();
        View window = screen.getWindow().getDecorView();
        int[] at = new int[2];
        view.getLocationInWindow(at);
        int left = view.getLeft() - parent.getScrollX(), top = view.getTop() - parent.getScrollY();
        boolean shown = view.isShown() && view.getWidth() > 0 && view.getHeight() > 0
                && left >= 0 && top >= 0 && left + view.getWidth() <= parent.getWidth() && top + view.getHeight() <= parent.getHeight()
                && at[0] >= 0 && at[1] >= 0 && at[0] + view.getWidth() <= window.getWidth() && at[1] + view.getHeight() <= window.getHeight()
                && (showsWordOrArt(view) || labelled(view));
        return shown ? null : screen.getLocalClassName() + "'s " + screen.getResources().getResourceEntryName(id) + " "
                + view.getWidth() + "x" + view.getHeight() + " at " + at[0] + "," + at[1] + ", in its parent at " + left + "," + top
                + " of " + parent.getWidth() + "x" + parent.getHeight() + (showsWordOrArt(view) || labelled(view) ? "" : ", showing nothing");
    }

    /** Whether a text box with no hint is named by a label: a word in the row (a horizontal LinearLayout) that holds it. */
    private static boolean labelled(View view) {
        if (!(view instanceof EditText) || !(view.getParent() instanceof LinearLayout)
                || ((LinearLayout) view.getParent()).getOrientation() != LinearLayout.HORIZONTAL) {
            return false;
        }
        ViewGroup row = (ViewGroup) view.getParent();
        for (int i = 0; i < row.getChildCount(); i++) {
            View label = row.getChildAt(i);
            if (label instanceof TextView && !(label instanceof EditText) && showsWordOrArt(label)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Whether the view, or a view inside it with a size, shows a word (its text, or its hint while empty) or a drawable of some size
     * (a text box's own underline, its background, is no word).
     */
    private static boolean showsWordOrArt(View view) {
        if (!view.isShown() || view.getWidth() == 0 || view.getHeight() == 0) {
            return false;
        }
        boolean shows = view instanceof TextView && (((TextView) view).getText().toString().trim().length() > 0
                || ((TextView) view).getText().length() == 0 && ((TextView) view).getHint() != null && ((TextView) view).getHint().length() > 0)
                || view instanceof ImageView && sized(((ImageView) view).getDrawable())
                || sized(view.getBackground()) && !(view.getBackground() instanceof ColorDrawable) && !(view instanceof EditText);
        if (view instanceof TextView) {
            for (Drawable drawable : ((TextView) view).getCompoundDrawables()) {
                shows |= sized(drawable);
            }
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            shows |= showsWordOrArt(((ViewGroup) view).getChildAt(i));
        }
        return shows;
    }

    private static boolean sized(Drawable drawable) {
        return drawable != null && drawable.getIntrinsicWidth() > 0 && drawable.getIntrinsicHeight() > 0;
    }

    /** Opens the screen's side drawers, as a swipe from the edge does. */
    private static void openDrawers(View view) {
        if (view instanceof DrawerLayout) {
            for (int i = 0; i < ((DrawerLayout) view).getChildCount(); i++) {
                View child = ((DrawerLayout) view).getChildAt(i);
                if (((DrawerLayout.LayoutParams) child.getLayoutParams()).gravity != 0) {
                    ((DrawerLayout) view).openDrawer(child, false);
                }
            }
            AppHost.settle();
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            openDrawers(((ViewGroup) view).getChildAt(i));
        }
    }

    private static Screen at(Class<? extends Activity> type, Object... extras) {
        return new Screen("demo", type, extras);
    }

    private static Screen manager(Class<? extends Activity> type, Object... extras) {
        return new Screen("manager", type, extras);
    }

    /** A screen, the account it is opened as, the extras its caller gives it (name, value, ...) and the ids of its controls. */
    private static final class Screen {
        final String account;
        final Class<? extends Activity> type;
        final Object[] extras;
        int[] ids = {};

        Screen(String account, Class<? extends Activity> type, Object[] extras) {
            this.account = account;
            this.type = type;
            this.extras = extras;
        }

        Screen shows(int... more) {
            int[] all = Arrays.copyOf(ids, ids.length + more.length);
            System.arraycopy(more, 0, all, ids.length, more.length);
            ids = all;
            return this;
        }
    }
}
