package com.telsario.filedwork.orders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;

import com.idlefish.flutterboost.FlutterBoost;
import com.idlefish.flutterboost.containers.FlutterBoostActivity;
import com.telsario.filedwork.R;
import com.telsario.filedwork.flutter.SuperManFlutterSparkActivity;
import com.telsario.filedwork.home.view.MenuActivity;
import com.telsario.filedwork.host.AppHost;
import com.telsario.filedwork.route.QuotationRoutes;
import com.telsario.filedwork.ui.search.SearchSaleOrderHistoricalRecordsActivity;
import com.telsario.filedwork.ui.webview.JavaScriptExtension;
import com.telsario.filedwork.ui.work.order.GoodsSelectActivity;
import com.telsario.filedwork.ui.work.order.ProductQueryFragment;
import com.telsario.filedwork.ui.work.order.SalesBillingActivity;

import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.flutter.plugin.common.MethodChannel;

/** What the orders tests share: the home's app centre, taps on what a screen or dialog shows, a Flutter page's close. */
final class Orders {

    private Orders() {
    }

    /** The home, signed in. */
    static MenuActivity home() {
        return AppHost.open(MenuActivity.class);
    }

    /** The screen that an app-centre menu opens; the home's page opens the app centre through its bridge. */
    static Activity fromAppCentre(String menu) {
        com.tencent.smtt.sdk.WebView page = home().findViewById(R.id.wv);
        JavaScriptExtension bridge = (JavaScriptExtension) shadowOf((android.webkit.WebView) page.getView())
                .getJavascriptInterface("MobileFunction");
        bridge.jumpToCommonView("{\"type\": \"1\"}");
        Activity centre = AppHost.follow();
        tap(centre.findViewById(R.id.rv), menu);
        return AppHost.follow();
    }

    /** The sale bill of 杭州顺达汽配, as the app centre's sale billing and the customer's order type open it. */
    static SalesBillingActivity saleBill() {
        fromAppCentre("销售开单");   // the customer list, which hands over to the customers chosen before
        Activity chosen = AppHost.follow();
        assertTrue(chosen instanceof SearchSaleOrderHistoricalRecordsActivity);
        tap(chosen, "杭州顺达汽配");
        tapDialog("门店订单");
        return (SalesBillingActivity) AppHost.follow();
    }

    /** Taps what shows the text under root: the nearest view that takes a tap, else its list row. */
    static void tap(View root, String text) {
        View view = AppHost.find(root, text);
        assertNotNull(text, view);
        while (!(view.getParent() instanceof AdapterView) && !view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        if (view.getParent() instanceof AdapterView && !view.hasOnClickListeners()) {
            AdapterView<?> list = (AdapterView<?>) view.getParent();
            list.performItemClick(view, list.getPositionForView(view), 0);
        } else {
            view.performClick();
        }
        AppHost.settle();
    }

    static void tap(Activity screen, String text) {
        tap(screen.getWindow().getDecorView(), text);
    }

    /** Taps the text in the dialog last shown. */
    static void tapDialog(String text) {
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text);
    }

    /** The Flutter page that the screen last asked for a result from, its container opened. */
    static FlutterBoostActivity flutterPage(Activity screen, String url) {
        shadowOf(AppHost.app()).getNextStartedActivity();
        ShadowActivity.IntentForResult asked = shadowOf(screen).getNextStartedActivityForResult();
        FlutterBoostActivity page = AppHost.open(SuperManFlutterSparkActivity.class, asked.intent);
        assertEquals(url, page.getUrl());
        return page;
    }

    /** Plays the Dart page closing with its result (flutter_boost's popRoute), which goes back to its opener. */
    static void close(Activity opener, FlutterBoostActivity page, Map<String, Object> result) {
        Map<String, Object> pop = new HashMap<>();
        pop.put("pageName", page.getUrl());
        pop.put("uniqueId", page.getUniqueId());
        pop.put("arguments", result);
        new MethodChannel(FlutterBoost.instance().getEngine().getDartExecutor(), "flutter_boost").invokeMethod("popRoute", pop);
        shadowOf(opener).receiveResult(page.getIntent(), shadowOf(page).getResultCode(), shadowOf(page).getResultIntent());
        AppHost.settle();
    }

    /** Hands the opener the result of the screen it started for one, as that screen finished. */
    static void handBack(Activity opener, Activity finished) {
        shadowOf(opener).receiveResult(finished.getIntent(), shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
        AppHost.settle();
    }

    /** Adds goods on the form as its goods page gives them: two filters, searched and picked. */
    static void addTwoFilters(Activity form) {
        AppHost.click(form, R.id.ll_add_goods);
        GoodsSelectActivity goods = (GoodsSelectActivity) AppHost.follow();
        pickTwoFilters(goods);
        handBack(form, goods);
    }

    /** Searches the goods page for filters, picks two on the goods list page that it opens and returns that page. */
    static FlutterBoostActivity pickTwoFilters(GoodsSelectActivity goods) {
        View query = goods.getSupportFragmentManager().getFragments().stream()
                .filter(page -> page instanceof ProductQueryFragment).findFirst().get().getView();
        ((EditText) query.findViewById(R.id.et_key)).setText("滤清器");
        query.findViewById(R.id.btn_query).performClick();
        FlutterBoostActivity list = flutterPage(goods, QuotationRoutes.GOODS_LIST);
        close(goods, list, goods(
                good("KZ10001", "博世", "机油滤清器", "45.00", 2), good("KZ10002", "曼牌", "空气滤清器", "68.00", 1)));
        return list;
    }

    /** A good as the goods list page answers it. */
    static Map<String, Object> good(String code, String brand, String name, String price, int quantity) {
        Map<String, Object> good = new HashMap<>();
        good.put("kzSkuCode", code);
        good.put("skuBrandName", brand);
        good.put("skuName", name);
        good.put("salePrice", price);
        good.put("quantity", quantity);
        good.put("priceType", 1);
        return good;
    }

    static Map<String, Object> goods(Map<String, Object>... goods) {
        Map<String, Object> result = new HashMap<>();
        result.put("goodsList", new java.util.ArrayList<>(List.of(goods)));
        return result;
    }

    static boolean shows(Activity screen, String part) {
        return AppHost.texts(screen).stream().anyMatch(text -> text.contains(part));
    }
}
