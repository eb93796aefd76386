package com.telsario.filedwork.hosts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.TextView;

import com.amap.api.services.core.PoiItem;
import com.telsario.filedwork.R;
import com.telsario.filedwork.common.ACache;
import com.telsario.filedwork.host.AppHost;
import com.telsario.filedwork.oldhome.OldHomeTest;
import com.telsario.filedwork.ui.MainNewActivity;
import com.telsario.filedwork.ui.custom.AddAddressActivity;
import com.telsario.filedwork.ui.custom.AddressSelectActivity;
import com.telsario.filedwork.ui.custom.ProvinceActivity;
import com.telsario.filedwork.ui.fragments.MessageFragment;
import com.telsario.filedwork.ui.message.MessageListActivity;
import com.telsario.filedwork.ui.work.LogisticsDetailsActivity;
import com.telsario.filedwork.ui.work.ReceivingElectronicSignActivity;
import com.telsario.filedwork.ui.work.WayBillActivity;
import com.telsario.filedwork.ui.work.WorkActivity;
import com.telsario.filedwork.ui.work.WorkSearchActivity;
import com.telsario.filedwork.ui.work.WorkSearchListActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/**
 * The screens whose placeholder hosts now point at the backend setting, against the stand-in: the
 * older message list, the older address picker's region steps, and the deliveries (WorkActivity's
 * lists, the search, a way bill and its logistics).
 */
@Config(qualifiers = "h2000dp")
@RunWith(RobolectricTestRunner.class)
public class HostsTest {

    @Before
    public void setUp() {
        AppHost.backend();
        // Only the cache gets these ids, and employeeId is stored alongside userId; unlike
        // AppHost.signIn, no token and no SPUtils entries are written.
        ACache cache = ACache.get(AppHost.app());
        cache.put("userId", "10001");
        cache.put("employeeId", "10001");
    }

    /** Taps the list row that shows the text. */


    /** The delivery screen as WorkFragment's menu entry opens it. */
    private static WorkActivity work() {
        return AppHost.open(WorkActivity.class, new Intent(AppHost.app(), WorkActivity.class).putExtra("position", 0));
    }

    private static WayBillActivity wayBill() {
        // tapRow settles after the tap, so the start that the row asked for is recorded by the
        // time follow() reads it; the cast fails if that screen is not a WayBillActivity.
        AppHost.tapRow(work(), "李氏快修");
        return (WayBillActivity) AppHost.follow();
    }

    @Test
    public void messageTypeOpensItsMessages() {
        // The message types are shown inside a home screen hosting the fragment, so the rows are
        // tapped on that activity.
        MainNewActivity home = OldHomeTest.host(new MessageFragment());
        assertTrue(AppHost.texts(home).contains("五月机油促销已开始"));
        AppHost.tapRow(home, "系统通知");
        Activity list = AppHost.follow();
        assertTrue(list instanceof MessageListActivity);
        List<String> texts = AppHost.texts(list);
        assertTrue(texts.toString(), texts.contains("通知列表"));
        assertTrue(texts.contains("本周拜访计划已生成"));
        // A message of another type must stay off this type's list.
        assertFalse(texts.contains("您有一笔新订单待确认"));
    }

    @Test
    public void addressPickerGivesBackTheRegionPickedStepByStep() {
        AddAddressActivity form = AppHost.open(AddAddressActivity.class,
                new Intent(AppHost.app(), AddAddressActivity.class).putExtra("cstId", "5001"));
        AppHost.click(form, R.id.ll_sel_address);
        // The start for a result is taken from the form's own record; the app-wide record holds
        // the same start, and it is taken too so that the next follow() opens the province screen,
        // not the picker.
        ShadowActivity.IntentForResult pick = shadowOf(form).getNextStartedActivityForResult();
        shadowOf(AppHost.app()).getNextStartedActivity();
        // Built by hand so the controller stays at hand for newIntent once the district is picked.
        ActivityController<AddressSelectActivity> picker = Robolectric.buildActivity(AddressSelectActivity.class, pick.intent).setup();
        AppHost.settle();
        AppHost.click(picker.get(), R.id.tv_right);
        Activity province = AppHost.follow();
        assertTrue(province instanceof ProvinceActivity);
        AppHost.tapRow(province, "浙江省");
        Activity city = AppHost.follow();
        AppHost.tapRow(city, "杭州市");
        Activity district = AppHost.follow();
        AppHost.tapRow(district, "西湖区");
        // The district step starts the picker again; that start is handed as a new intent to the
        // picker already open rather than opening a second one.
        picker.newIntent(shadowOf(AppHost.app()).getNextStartedActivity());
        AppHost.settle();

        assertTrue(picker.get().isFinishing());
        Intent result = shadowOf(picker.get()).getResultIntent();
        assertEquals("杭州市", ((PoiItem) result.getParcelableExtra("poiItem")).getCityName());
        // handed back under the form's request code: the district step's start of the picker took
        // the picker's request over in Robolectric's record of started screens
        shadowOf(form).callOnActivityResult(pick.requestCode, shadowOf(picker.get()).getResultCode(), result);
        AppHost.settle();
        // The form joins the three picks with no separator: 浙江省 + 杭州市 + 西湖区.
        assertEquals("浙江省杭州市西湖区", ((TextView) form.findViewById(R.id.tv_sel_address)).getText().toString());
    }

    @Test
    public void searchListsTheMatchingDeliveries() {
        AppHost.click(work(), R.id.et_search);
        Activity search = AppHost.follow();
        assertTrue(search instanceof WorkSearchActivity);
        AppHost.type(search, R.id.et_search, "张记");
        ((TextView) search.findViewById(R.id.et_search)).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Activity found = AppHost.follow();
        assertTrue(found instanceof WorkSearchListActivity);
        assertTrue(AppHost.texts(found).contains("张记汽修"));
        assertFalse(AppHost.texts(found).contains("李氏快修"));
    }

    @Test
    public void wayBillStartsTheDeliveryAndShowsItsNextStep() {
        WayBillActivity bill = wayBill();
        // The spacing matches the one text that holds both the contact's name and phone number.
        assertTrue(AppHost.texts(bill).contains("李四        13900000002"));
        assertTrue(AppHost.texts(bill).contains("博世 机油滤清器"));
        Button submit = bill.findViewById(R.id.btn_submit);
        assertEquals("核对完毕,开始配送", submit.getText().toString());
        AppHost.click(bill, R.id.btn_submit);
        // The confirm dialog's button is found by its text; the settle below lets the answer to
        // the start request arrive.
        AppHost.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定").performClick();
        AppHost.settle();
        // The same button now offers the next step once the start is answered.
        assertEquals("签收", submit.getText().toString());
    }

    @Test
    public void aScannedServiceNumberOpensItsWayBill() {
        WorkActivity work = work();
        AppHost.click(work, R.id.tv_right);
        ShadowActivity.IntentForResult scan = shadowOf(work).getNextStartedActivityForResult();
        // No scanner screen runs: its result, the scanned service number under SCAN_RESULT, is
        // handed straight back under the scan's request code.
        shadowOf(work).callOnActivityResult(scan.requestCode, Activity.RESULT_OK, new Intent().putExtra("SCAN_RESULT", "SV1001"));
        Activity bill = AppHost.follow();
        assertTrue(bill instanceof WayBillActivity);
        assertTrue(AppHost.texts(bill).contains("王氏车行"));
        assertTrue(AppHost.texts(bill).contains("已签收"));
        // The delivery is already signed, so there is no next step to offer.
        assertEquals(View.GONE, bill.findViewById(R.id.btn_submit).getVisibility());
    }

    @Test
    public void logisticsShowTheWayBillsHistory() {
        AppHost.click(wayBill(), R.id.tv_next);
        Activity logistics = AppHost.follow();
        assertTrue(logistics instanceof LogisticsDetailsActivity);
        List<String> texts = AppHost.texts(logistics);
        assertTrue(texts.toString(), texts.contains("赵师傅"));
        assertTrue(texts.contains("仓库已出库"));
        assertTrue(texts.contains("订单已确认"));
    }

    @Test
    public void formsRefuseAnEmptySearchAndASignWithoutSignature() {
        WorkSearchActivity search = AppHost.open(WorkSearchActivity.class);
        ((TextView) search.findViewById(R.id.et_search)).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // An empty field gives only the tip toast; no result screen is started.
        assertEquals("请输入搜索关键字", ShadowToast.getTextOfLatestToast());

        // Opened with no signature drawn, so submitting has to be refused.
        Activity sign = AppHost.open(ReceivingElectronicSignActivity.class, new Intent(AppHost.app(), ReceivingElectronicSignActivity.class)
                .putExtra("id", "D2024050101").putExtra("type", "1").putExtra("tag", "1"));
        AppHost.click(sign, R.id.btn_submit);
        assertEquals(AppHost.app().getString(R.string.orders_sign_tip), ShadowToast.getTextOfLatestToast());
        // A refused submit keeps the screen open.
        assertFalse(sign.isFinishing());
    }

    @Test
    public void withoutANetworkTheScreensSaySo() {
        ConnectivityManager network = (ConnectivityManager) AppHost.app().getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network info, the screens see the device as offline.
        shadowOf(network).setActiveNetworkInfo(null);

        assertTrue(AppHost.texts(work()).contains("当前网络不可用"));

        WayBillActivity bill = AppHost.open(WayBillActivity.class, new Intent(AppHost.app(), WayBillActivity.class)
                .putExtra("distributionId", "D2024050101").putExtra("type", "1").putExtra("tag", "1"));
        // The toast is compared with the string resource, not a literal.
        assertEquals(AppHost.app().getString(R.string.error_network), ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, bill.findViewById(R.id.tv_retry).getVisibility());
    }

    /** Both lists pulled to refresh without a network, and the screen left before their second's delay is up. */
    @Test
    public void refreshesDueAfterTheDeliveriesAreLeftAreDropped() {
        // Built by hand, not through AppHost.open, so that the controller can pause, stop and
        // destroy the screen.
        ActivityController<WorkActivity> work = Robolectric.buildActivity(WorkActivity.class,
                new Intent(AppHost.app(), WorkActivity.class).putExtra("position", 0)).setup();
        AppHost.settle();
        ConnectivityManager network = (ConnectivityManager) AppHost.app().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(network).setActiveNetworkInfo(null);
        // Both list fragments are reached through the activity's fields and refreshed while
        // offline.
        work.get().workingFragment.onRefresh();
        work.get().finishFragment.onRefresh();
        work.pause().stop().destroy();
        // The test has no assertions: it passes when the delayed refreshes run on the destroyed
        // screen without throwing.
        AppHost.settle();   // the refreshes come due on lists no longer on a screen
    }
}
