/*
 * Robolectric tests of the older customer screens, run without a sign-in. setUp starts the
 * backend, writes the user and employee ids straight into ACache, and clears the static
 * CustomFragment.fragment. Screens are opened directly with AppHost.open, often with the extras
 * their callers would send, and shows() retries AppHost.settle up to five times for text that
 * arrives late. The forms close by finishing, and each test then checks that the detail or the
 * list has picked up the change.
 */
package com.telsario.filedwork.oldcustomer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.GridView;
import android.widget.ListView;

import androidx.viewpager.widget.ViewPager;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.telsario.filedwork.R;
import com.telsario.filedwork.common.ACache;
import com.telsario.filedwork.host.AppHost;
import com.telsario.filedwork.ui.MainNewActivity;
import com.telsario.filedwork.ui.custom.AddAddressActivity;
import com.telsario.filedwork.ui.custom.AddContactActivity;
import com.telsario.filedwork.ui.custom.AddLabelActivity;
import com.telsario.filedwork.ui.custom.CustomDetailActivity;
import com.telsario.filedwork.ui.custom.EditCustomDetailActivity;
import com.telsario.filedwork.ui.custom.SearchActivity;
import com.telsario.filedwork.ui.fragments.CustomFragment;
import com.telsario.filedwork.ui.salesman.CustomActivity;
import com.telsario.filedwork.ui.salesman.QueryActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * The older customer screens: the salesman's customer list and the sales query that host
 * CustomFragment, the customer detail it opens, the contact, address and label forms and the edit
 * screen that the detail opens, and the search.
 */
@RunWith(RobolectricTestRunner.class)
public class OldCustomerTest {

    @Before
    public void setUp() {
        AppHost.backend();
        ACache cache = ACache.get(AppHost.app());
        cache.put("userId", "10001");
        cache.put("employeeId", "10001");
        // The static field would otherwise carry a fragment from an earlier test into this one.
        CustomFragment.fragment = null;
    }

    private static boolean shows(Activity screen, String text) {
        // shows() stops as soon as the text appears, settling at most five times, and returns the
        // final check. Some callers ignore the result and use it only to wait for the list.
        for (int i = 0; i < 5 && !AppHost.texts(screen).contains(text); i++) {
            AppHost.settle();
        }
        return AppHost.texts(screen).contains(text);
    }

    /** The detail as the customer list opens it: the tapped row's position, id and picture. */
    private static CustomDetailActivity detail() {
        // The extras are position 0, customer id 5001 and an empty picture, as the list would send
        // them.
        Intent intent = new Intent(AppHost.app(), CustomDetailActivity.class)
                .putExtra("position", 0).putExtra("cstId", "5001").putExtra("cstImg", "");
        return AppHost.open(CustomDetailActivity.class, intent);
    }

    @Test
    public void salesQueryShowsTheCustomerListWithoutItsSearch() {
        QueryActivity query = AppHost.open(QueryActivity.class);
        assertTrue(shows(query, "张三 13900000001"));
        // Hosted by the sales query, the customer fragment's search box is hidden.
        assertEquals(View.GONE, query.notVisitFragment.getView().findViewById(R.id.et_search).getVisibility());
    }

    @Test
    public void salesQueryTabsSwitchThePage() {
        QueryActivity query = AppHost.open(QueryActivity.class);
        ViewPager pages = query.findViewById(R.id.viewpager);
        // The second tab moves the pager to page 1 and only shows a toast; the first tab moves it
        // back to 0.
        AppHost.click(query, R.id.rb_finish_status);
        assertEquals(1, pages.getCurrentItem());
        assertEquals("功能开发中,敬请期待", ShadowToast.getTextOfLatestToast());
        AppHost.click(query, R.id.rb_ing_status);
        assertEquals(0, pages.getCurrentItem());
    }

    @Test
    public void tappingACustomerOpensItsDetail() {
        CustomActivity page = AppHost.open(CustomActivity.class);
        shows(page, "李氏快修");
        ListView list = page.findViewById(R.id.lv_cust);
        // Position and id are both 1 because row 0 is the header.
        list.performItemClick(list, 1, 1);   // row 0 is the pull header
        Activity detail = AppHost.follow();
        assertTrue(detail instanceof CustomDetailActivity);
        assertTrue(shows(detail, "张三"));
        assertTrue(shows(detail, "老客户"));
        assertTrue(shows(detail, "上海市上海市浦东新区张杨路102号仓库"));
    }

    @Test
    public void eachCustomerTappedOpensItsOwnDetail() {
        CustomActivity page = AppHost.open(CustomActivity.class);
        shows(page, "李氏快修");
        ListView list = page.findViewById(R.id.lv_cust);
        // With the header at 0, position 2 is the second customer.
        list.performItemClick(list, 2, 2);   // the second customer
        Activity detail = AppHost.follow();
        assertTrue(shows(detail, "李四"));
        assertTrue(shows(detail, "上海市上海市徐汇区漕溪路8号"));
        assertFalse(AppHost.texts(detail).contains("张三"));
    }

    @Test
    public void aContactAddedOnTheFormShowsOnTheDetail() {
        CustomDetailActivity detail = detail();
        AppHost.click(detail, R.id.tv_add_contacts);
        Activity form = AppHost.follow();
        AppHost.type(form, R.id.et_name, "周立");
        AppHost.type(form, R.id.et_mobile, "13700001234");
        AppHost.click(form, R.id.ll_position);
        // The role picker is a popup. Checking the box on the row that the adapter builds for
        // position 1 picks a role, and confirm closes the picker.
        View roles = shadowOf(AppHost.app()).getLatestPopupWindow().getContentView();
        ListView positions = roles.findViewById(R.id.lv_pop1);
        ((CheckBox) positions.getAdapter().getView(1, null, positions).findViewById(R.id.cb_selected)).setChecked(true);
        roles.findViewById(R.id.btn_confirm).performClick();
        AppHost.click(form, R.id.btn_sure);
        assertTrue(form.isFinishing());
        assertTrue(shows(detail, "周立"));
    }

    @Test
    public void anAddressAddedOnTheFormShowsOnTheDetail() {
        CustomDetailActivity detail = detail();
        AppHost.click(detail, R.id.tv_add_address);
        Activity form = AppHost.follow();
        AppHost.click(form, R.id.ll_sel_address);
        PoiItem place = new PoiItem("p1", new LatLonPoint(31.2, 121.5), "漕溪路", "漕溪路8号");
        place.setProvinceName("上海市");
        place.setCityName("上海市");
        place.setAdName("徐汇区");
        // The address picker is started for a result. The test answers that request directly with
        // a PoiItem under poiItem and never runs the picker.
        Intent pick = shadowOf(form).getNextStartedActivityForResult().intent;
        shadowOf(form).receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra("poiItem", place));
        AppHost.type(form, R.id.et_consignee, "李四");
        AppHost.type(form, R.id.et_mobile, "13900000002");
        AppHost.click(form, R.id.btn_sure);
        assertTrue(form.isFinishing());
        // The shown address joins province, city, district and the snippet: 上海市 + 上海市 + 徐汇区 +
        // 漕溪路8号.
        assertTrue(shows(detail, "上海市上海市徐汇区漕溪路8号"));
    }

    @Test
    public void labelsChosenOnTheFormShowOnTheDetail() {
        CustomDetailActivity detail = detail();
        AppHost.click(detail, R.id.tv_add_labels);
        AddLabelActivity form = (AddLabelActivity) AppHost.follow();
        GridView all = form.findViewById(R.id.gv_sel_label);
        all.getAdapter().getView(1, null, all).performClick();   // 大客户
        AppHost.click(form, R.id.btn_sure);
        // The form closes once the chosen label is confirmed.
        assertTrue(form.isFinishing());
        assertTrue(shows(detail, "大客户"));
    }

    @Test
    public void theEditedCustomerIsSavedAndShownOnTheDetailAndTheList() {
        CustomActivity list = AppHost.open(CustomActivity.class);
        AppHost.open(MainNewActivity.class);   // the home that hears of the edit and reloads the list
        CustomDetailActivity detail = detail();
        AppHost.click(detail, R.id.tv_right);
        Activity edit = AppHost.follow();
        assertTrue(edit instanceof EditCustomDetailActivity);
        AppHost.type(edit, R.id.et_name, "张记汽修中心");
        AppHost.click(edit, R.id.btn_save);
        assertTrue(edit.isFinishing());
        assertTrue(shows(detail, "张记汽修中心"));
        // The list opened first must also show the new name, not only the detail.
        assertTrue(shows(list, "张记汽修中心"));
    }

    @Test
    public void searchListsTheMatchingCustomers() {
        Activity search = AppHost.open(SearchActivity.class);
        AppHost.type(search, R.id.et_search, "李氏");
        assertTrue(shows(search, "李氏快修"));
        assertFalse(AppHost.texts(search).contains("张记汽修"));   // in the data file: each test starts from it
        // The search action needs the box as the current focus. The query is then stored in ACache
        // under searchContent with a trailing comma.
        shadowOf(search).setCurrentFocus(search.findViewById(R.id.et_search));
        ((android.widget.EditText) search.findViewById(R.id.et_search)).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals("李氏,", ACache.get(AppHost.app()).getAsString("searchContent"));
    }

    @Test
    public void formsRefuseAMissingRequiredField() {
        Activity contact = AppHost.open(AddContactActivity.class, new Intent(AppHost.app(), AddContactActivity.class)
                .putExtra("cstId", "5001").putExtra("PAGE_SOURCE_TYPE", "2"));
        // The contact form checks its fields in order (name, then mobile, then position) and shows
        // one toast per missing field, staying open throughout.
        AppHost.click(contact, R.id.btn_sure);
        assertEquals("请输入姓名", ShadowToast.getTextOfLatestToast());
        AppHost.type(contact, R.id.et_name, "周立");
        AppHost.click(contact, R.id.btn_sure);
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        AppHost.type(contact, R.id.et_mobile, "13700001234");
        AppHost.click(contact, R.id.btn_sure);
        assertEquals("请选择职位", ShadowToast.getTextOfLatestToast());
        assertFalse(contact.isFinishing());

        Activity address = AppHost.open(AddAddressActivity.class, new Intent(AppHost.app(), AddAddressActivity.class)
                .putExtra("cstId", "5001"));
        // The address form asks for the consignee first. With consignee and mobile filled, it
        // still refuses until an address is picked.
        AppHost.click(address, R.id.btn_sure);
        assertEquals("请输入收货人", ShadowToast.getTextOfLatestToast());
        AppHost.type(address, R.id.et_consignee, "周立");
        AppHost.type(address, R.id.et_mobile, "13700001234");
        AppHost.click(address, R.id.btn_sure);
        assertEquals("请选择地址", ShadowToast.getTextOfLatestToast());
        assertFalse(address.isFinishing());
    }
}
