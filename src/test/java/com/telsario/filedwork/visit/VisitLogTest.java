package com.telsario.filedwork.visit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.telsario.filedwork.R;
import com.telsario.filedwork.bean.CarModelBean;
import com.telsario.filedwork.host.AppHost;
import com.telsario.filedwork.ui.visit.DailyVisitDetailsActivity;
import com.telsario.filedwork.ui.visit.RepairCarAddEditActivity;
import com.telsario.filedwork.ui.visit.VisitNew2DetailsActivity;
import com.telsario.filedwork.ui.visit.VisitNew2HistoryActivity;
import com.telsario.filedwork.ui.visit.VisitingCustomerActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

/**
 * Visit logs written for the customer picked on a temporary visit: a daily visit (its person met
 * and purpose required) and an information collection, each saved under that customer, listed
 * among the visited on the day it was written and opened by its own id; a saved visit in the
 * customer's visit histories, newest first, opened from them.
 */
@Config(qualifiers = "h2000dp")
@RunWith(RobolectricTestRunner.class)
public class VisitLogTest {

    @Before
    public void setUp() {
        AppHost.backend();
        AppHost.grantPermissions();
        AppHost.signIn();
    }

    /** The visits' two tabs (VisitingCustomerActivity: nothing in the app opens it). */
    static VisitingCustomerActivity visits() {
        return AppHost.open(VisitingCustomerActivity.class);
    }

    /** A new temporary visit from the visits' menu, of the customer and type picked: the log it opens. */
    static Activity temporaryVisit(String customer, String type) {
        AppHost.click(visits(), R.id.tv_right);
        shadowOf(AppHost.app()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_popupwindow_temporary).performClick();
        Activity form = Steps.next();
        AppHost.click(form, R.id.tv_visit_plan_customselect);
        Activity customers = Steps.next();
        Steps.tap(customers, customer);
        Steps.handBack(form, customers);
        AppHost.click(form, R.id.tv_visit_plan_timeselect);
        Steps.dialog(type);
        AppHost.click(form, R.id.bt_submit_visit_plan);
        return Steps.next();
    }

    /** The person met, picked from the customer's contacts. */
    static void meet(Activity log, String contact) {
        AppHost.click(log, R.id.tv_visit_person);
        Activity contacts = Steps.next();
        Steps.tap(contacts, contact);
        Steps.handBack(log, contacts);
    }

    static String today() {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date());
    }

    /** Submits the log; the visited list then shows it on the day the log read (either side of a midnight). */
    static List<String> submitAndListVisited(Activity log, String customer) {
        String before = today();
        AppHost.click(log, R.id.tv_submit);
        String after = today();
        assertTrue(log.isFinishing());
        VisitingCustomerActivity visits = visits();
        List<String> visited = Steps.texts(visits.visitedNewFragment.getView());
        assertTrue(visited.toString(), visited.contains(customer) && (visited.contains(before) || visited.contains(after)));
        Steps.tap(visits, customer, "查看详情");
        return AppHost.texts(Steps.next());
    }

    @Test
    public void aDailyVisitIsSavedUnderTheChosenCustomerWithItsPurpose() {
        Activity log = temporaryVisit("宁波远航汽修", "日常拜访");
        assertTrue(AppHost.texts(log).contains("宁波远航汽修 - 东门店"));
        meet(log, "张敏-老板");
        AppHost.type(log, R.id.et_visit_experience, "老板同意下月试用新款刹车片");
        AppHost.click(log, R.id.tv_submit);
        assertEquals("请选择拜访目的！", ShadowToast.getTextOfLatestToast());
        assertFalse(log.isFinishing());

        Steps.tap(log, "产品推广");
        List<String> detail = submitAndListVisited(log, "宁波远航汽修 - 东门店");
        assertTrue(detail.toString(), detail.containsAll(Arrays.asList("宁波远航汽修 - 东门店", "老板同意下月试用新款刹车片")));
    }

    @Test
    public void anInformationCollectionIsSavedAndListed() {
        Activity collection = temporaryVisit("宁波远航汽修", "信息采集");
        assertTrue(AppHost.texts(collection).contains("宁波远航汽修 - 东门店"));
        meet(collection, "张敏-老板");
        AppHost.type(collection, R.id.et_visit_experience, "门店新进机油二十桶");
        AppHost.click(collection, R.id.tv_submit);
        assertEquals("请输入机油的数量", ShadowToast.getTextOfLatestToast());

        AppHost.type(collection, R.id.ed_product_num, "20");
        List<String> detail = submitAndListVisited(collection, "宁波远航汽修 - 东门店");
        assertTrue(detail.toString(), detail.containsAll(Arrays.asList("门店新进机油二十桶", "机油\n(20)")));
    }

    /** The customer choice opened again and left without a pick: the visit is still the customer's. */
    @Test
    public void aCustomerChoiceLeftWithoutAPickKeepsTheVisitsCustomer() {
        AppHost.click(visits(), R.id.tv_right);
        shadowOf(AppHost.app()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_popupwindow_temporary).performClick();
        Activity form = Steps.next();
        AppHost.click(form, R.id.tv_visit_plan_customselect);
        Activity customers = Steps.next();
        Steps.tap(customers, "宁波远航汽修");
        Steps.handBack(form, customers);
        AppHost.click(form, R.id.ly_customer_result);
        customers = Steps.next();
        customers.onBackPressed();
        Steps.handBack(form, customers);
        AppHost.click(form, R.id.tv_visit_plan_timeselect);
        Steps.dialog("日常拜访");
        AppHost.click(form, R.id.bt_submit_visit_plan);
        assertTrue(AppHost.texts(Steps.next()).contains("宁波远航汽修 - 东门店"));
    }

    /** 维修车辆 offers 添加 alone until a car is added on the car page (its model from the model page), then 编辑 beside it, which edits that car. */
    @Test
    public void theRepairCarsEditShowsOnceACarIsAdded() {
        Activity log = temporaryVisit("宁波远航汽修", "日常拜访");
        assertEquals(View.GONE, log.findViewById(R.id.tv_edit).getVisibility());
        AppHost.click(log, R.id.tv_add_car);
        int asked = shadowOf(log).peekNextStartedActivityForResult().requestCode;
        Activity cars = Steps.next();
        AppHost.click(cars, R.id.tv_car_model);
        Steps.bridge(Steps.next()).getRepairCarData("{\"mid\": \"M1\", \"description\": \"大众朗逸\"}");
        Intent model = shadowOf(AppHost.app()).getNextStartedActivity();   // the car page, singleTask: given it anew
        ReflectionHelpers.callInstanceMethod(Activity.class, cars, "onNewIntent", ClassParameter.from(Intent.class, model));
        AppHost.settle();
        AppHost.type(cars, R.id.et_car_code, "浙B12345");
        AppHost.type(cars, R.id.et_repair, "刹车片");
        AppHost.click(cars, R.id.tv_right);
        // handed back by its request code: the harness keeps one a screen class, and the model page's start of the car page took it
        shadowOf(log).callOnActivityResult(asked, shadowOf(cars).getResultCode(), shadowOf(cars).getResultIntent());
        assertEquals(View.VISIBLE, log.findViewById(R.id.tv_edit).getVisibility());
        AppHost.settle();
        assertTrue(AppHost.texts(log).toString(), AppHost.texts(log).contains("大众朗逸"));
        AppHost.click(log, R.id.tv_edit);
        Activity editor = Steps.next();
        assertTrue(AppHost.texts(editor).toString(), AppHost.texts(editor).contains("浙B12345"));
    }

    /** A car's delete prompt left by the back key gives way to the one of the car tapped next, which it deletes. */
    @Test
    public void aDeleteLeftByTheBackKeyDeletesTheCarTappedNext() {
        ArrayList<CarModelBean> cars = new ArrayList<>();
        for (String code : Arrays.asList("浙B12345", "浙B67890")) {
            CarModelBean car = new CarModelBean();
            car.mid = "M1";
            car.description = "大众朗逸";
            car.carCode = code;
            car.repair = "刹车片";
            cars.add(car);
        }
        Activity editor = AppHost.open(RepairCarAddEditActivity.class, new Intent(AppHost.app(), RepairCarAddEditActivity.class)
                .putExtra("type", 1).putParcelableArrayListExtra("carModelBeans", cars));
        RecyclerView rows = editor.findViewById(R.id.rv);
        rows.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_del).performClick();
        ShadowDialog.getLatestDialog().cancel();     // the back key
        rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_del).performClick();
        AppHost.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定").performClick();
        AppHost.settle();
        List<String> left = AppHost.texts(editor);
        assertTrue(left.toString(), left.contains("浙B67890") && !left.contains("浙B12345"));
    }

    /** Saves a daily visit of 宁波远航汽修 (产品推广) begun as a temporary visit: the day it was written. */
    private static String saveDailyVisit() {
        Activity log = temporaryVisit("宁波远航汽修", "日常拜访");
        meet(log, "张敏-老板");
        Steps.tap(log, "产品推广");
        AppHost.type(log, R.id.et_visit_experience, "老板同意下月试用新款刹车片");
        AppHost.click(log, R.id.tv_submit);
        assertTrue(log.isFinishing());
        return today();
    }

    @Test
    public void aSavedVisitOpensFromTheCustomersVisitHistory() {
        String day = saveDailyVisit().substring(2);
        VisitNew2HistoryActivity history = AppHost.open(VisitNew2HistoryActivity.class,
                new Intent(AppHost.app(), VisitNew2HistoryActivity.class).putExtra("cstId", "1002"));
        List<String> listed = AppHost.texts(history);
        String saved = listed.contains(day) ? day : today().substring(2);
        assertTrue(listed.toString(), listed.indexOf(saved) >= 0 && listed.indexOf(saved) < listed.indexOf("24-05-08"));
        Steps.tap(history, saved);

        Activity detail = Steps.next();
        assertTrue(detail instanceof VisitNew2DetailsActivity);
        List<String> shown = AppHost.texts(detail);
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("远航", "未实名", "B级", "产品推广", "老板同意下月试用新款刹车片")));
    }

    @Test
    public void aSavedVisitIsListedInTheVisitHistoryAndOpensFromIt() {
        String day = saveDailyVisit();
        VisitingCustomerActivity visits = visits();
        Steps.tap(visits, "宁波远航汽修 - 东门店", "拜访历史");
        Activity history = Steps.next();
        List<String> rows = AppHost.texts(history);
        String visited = rows.stream().filter(text -> text.startsWith(day) || text.startsWith(today())).findFirst().orElse(null);
        assertTrue(rows.toString(), visited != null && rows.contains("2024-05-08 14:00:00"));

        Steps.tap(history, visited, "查看");
        Activity detail = Steps.next();
        assertTrue(detail instanceof DailyVisitDetailsActivity);
        assertTrue(AppHost.texts(detail).contains("老板同意下月试用新款刹车片"));
    }

    /** With no location kept from the home, the daily visit's and the collection's logs locate the visit themselves. */
    @Test
    public void aLogOpenedWithNoKeptLocationLocatesTheVisit() {
        com.telsario.filedwork.common.LocationUtil.getInstance().setCallBack(null);
        for (String type : Arrays.asList("日常拜访", "信息采集")) {
            Activity log = temporaryVisit("宁波远航汽修", type);
            AppHost.settle();
            assertEquals(type, "北京市北京市东城区东长安街1号",
                    ((android.widget.TextView) log.findViewById(R.id.tv_address_info)).getText().toString());
        }
    }

    /** A collection opened without a network, submitted once the network is back, is refused until its data has loaded. */
    @Test
    public void aCollectionWhoseDataNeverLoadedIsNotSubmitted() {
        android.net.ConnectivityManager network = (android.net.ConnectivityManager)
                AppHost.app().getSystemService(android.content.Context.CONNECTIVITY_SERVICE);
        android.net.NetworkInfo online = network.getActiveNetworkInfo();
        shadowOf(network).setActiveNetworkInfo(null);
        Activity collection = AppHost.open(com.telsario.filedwork.ui.visit.VisitingNewInformationActivity.class,
                new Intent(AppHost.app(), com.telsario.filedwork.ui.visit.VisitingNewInformationActivity.class)
                        .putExtra("customerId", "1002").putExtra("visitType", "2"));
        shadowOf(network).setActiveNetworkInfo(online);
        meet(collection, "张敏-老板");
        AppHost.type(collection, R.id.et_visit_experience, "门店新进机油二十桶");
        AppHost.click(collection, R.id.tv_submit);
        assertEquals("拜访数据未加载，请稍后重试", ShadowToast.getTextOfLatestToast());
        assertFalse(collection.isFinishing());
    }
}
