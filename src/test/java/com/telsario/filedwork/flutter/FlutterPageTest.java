package com.telsario.filedwork.flutter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.idlefish.flutterboost.FlutterBoost;
import com.idlefish.flutterboost.containers.FlutterBoostActivity;
import com.telsario.filedwork.R;
import com.telsario.filedwork.bean.SupplyInfoBean;
import com.telsario.filedwork.customer.view.AddCustomActivity;
import com.telsario.filedwork.customer.view.AddNewCustomSuccessActivity;
import com.telsario.filedwork.host.AppHost;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.util.HashMap;
import java.util.Map;

import io.flutter.plugin.common.MethodChannel;

/**
 * A Flutter page opened from the app (czsm://page/flutter/...): the customer form's map pick opens
 * the page's container, the page (played here: no Dart runs) closes with its result, and the form
 * takes it; then the form, filled, is added.
 */
@RunWith(RobolectricTestRunner.class)
public class FlutterPageTest {

    @Before
    public void setUp() {
        AppHost.backend();
        AppHost.grantPermissions();
        AppHost.signIn();
    }

    /** The form as the phone check opens it for a supplier with a door photo. */
    private static Activity addForm() {
        SupplyInfoBean supplier = new SupplyInfoBean();
        supplier.doorImage = "/files/door.png";
        return AppHost.open(AddCustomActivity.class, new Intent(AppHost.app(), AddCustomActivity.class)
                .putExtra("customerName", "").putExtra("phone", "13700001234")
                .putExtra("isByPassAuth", false).putExtra("supplyInfoBean", supplier));
    }

    /** The page the form last asked for a result from. */
    private static ShadowActivity.IntentForResult asked(Activity form) {
        shadowOf(AppHost.app()).getNextStartedActivity();   // the same start, taken here, not by follow()
        return shadowOf(form).getNextStartedActivityForResult();
    }

    /** The Flutter page the form asked for with requestCode, its container opened as started. */
    private static FlutterBoostActivity flutterPage(Activity form, int requestCode) {
        ShadowActivity.IntentForResult started = asked(form);
        assertEquals(requestCode, started.requestCode);
        assertEquals(SuperManFlutterSparkActivity.class.getName(), started.intent.getComponent().getClassName());
        return AppHost.open(SuperManFlutterSparkActivity.class, started.intent);
    }

    /** Plays the Dart page closing with its result (flutter_boost's popRoute), which goes back to the form. */
    private static void close(Activity form, FlutterBoostActivity page, Map<String, Object> result) {
        Map<String, Object> pop = new HashMap<>();
        pop.put("pageName", page.getUrl());
        pop.put("uniqueId", page.getUniqueId());
        pop.put("arguments", result);
        new MethodChannel(FlutterBoost.instance().getEngine().getDartExecutor(), "flutter_boost").invokeMethod("popRoute", pop);
        assertTrue(page.isFinishing());
        shadowOf(form).receiveResult(page.getIntent(), shadowOf(page).getResultCode(), shadowOf(page).getResultIntent());
        AppHost.settle();
    }

    private static void pickSameAddress(Activity form) {
        AppHost.click(form, R.id.ll_address_type);
        shadowOf(AppHost.app()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_address_same).performClick();
        AppHost.click(form, R.id.tv_same_address_area);
        FlutterBoostActivity map = flutterPage(form, 1008);
        assertEquals("czsm://page/flutter/common/mapedit", map.getUrl());
        assertEquals("地址选择", map.getUrlParams().get("pageTitle"));
        Map<String, Object> picked = new HashMap<>();
        picked.put("address", "浙江省杭州市西湖区文三路100号");
        picked.put("provinceName", "浙江省");
        picked.put("cityName", "杭州市");
        picked.put("adName", "西湖区");
        picked.put("latitude", 30.27);
        picked.put("longitude", 120.13);
        close(form, map, picked);
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void theMapPickOpensTheFlutterPageAndTheFormShowsThePickedAddress() {
        Activity form = addForm();
        pickSameAddress(form);
        assertEquals("浙江省杭州市西湖区", text(form, R.id.et_same_address_provinces));
        assertEquals("文三路100号", text(form, R.id.et_same_address_detailed));
    }

    /** Taps the view, and hands the form what the native picker it opens answers. */
    private static void answer(Activity form, int viewId, Intent data) {
        AppHost.click(form, viewId);
        shadowOf(form).receiveResult(asked(form).intent, Activity.RESULT_OK, data);
    }

    @Test
    public void theFilledFormIsAddedAndItsSuccessPageShows() {
        Activity form = addForm();
        AppHost.type(form, R.id.et_custname, "杭州新起点汽车维修");
        AppHost.type(form, R.id.et_doorname, "新起点");
        AppHost.type(form, R.id.et_contact, "周立");
        answer(form, R.id.ll_category, new Intent().putExtra("pageType", "1").putExtra("key", "3").putExtra("value", "重点客户"));
        answer(form, R.id.ll_area, new Intent().putExtra("pageType", "2").putExtra("key", "11").putExtra("value", "西湖商圈"));
        answer(form, R.id.ll_scale, new Intent().putExtra("pageType", "5").putExtra("key", "2").putExtra("value", "中型"));
        answer(form, R.id.btn_add_label, new Intent().putExtra("selectId", "L1"));
        // the warehouse selector is a Flutter page too
        AppHost.click(form, R.id.ll_directshop);
        FlutterBoostActivity warehouses = flutterPage(form, 6011);
        Map<String, Object> warehouse = new HashMap<>();
        warehouse.put("warehouseId", "D01");
        warehouse.put("warehouseName", "杭州直营店");
        close(form, warehouses, warehouse);
        AppHost.click(form, R.id.ll_role);
        View roles = shadowOf(AppHost.app()).getLatestPopupWindow().getContentView();
        ListView roleList = roles.findViewById(R.id.lv_pop1);
        roleList.getAdapter().getView(1, null, roleList).performClick();
        roles.findViewById(R.id.btn_confirm).performClick();
        pickSameAddress(form);

        AppHost.click(form, R.id.btn_submit);
        assertTrue(form.isFinishing());
        Activity done = AppHost.follow();
        assertTrue(done instanceof AddNewCustomSuccessActivity);
        assertTrue(AppHost.texts(done).contains("添加完成"));
    }
}
