/*
 * Robolectric tests of a customer's address book, each run against the backend with a user signed
 * in by setUp. Screens are reached through CustomerTest's helpers. editMenuEntry opens a
 * customer's detail and then one entry of its edit menu, tapInRow presses a button in the row that
 * shows a text, and shows settles until a text appears. Changes made through the list and the form
 * are read back by reopening the list and the detail for customers 1001 and 1002, so each change
 * is seen on its own customer only. The last two tests drive the region steps and the form's
 * checks directly.
 */
package com.telsario.filedwork.customer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.telsario.filedwork.R;
import com.telsario.filedwork.customer.view.AddLogisticsAddressActivity;
import com.telsario.filedwork.customer.view.AddressListActivity;
import com.telsario.filedwork.customer.view.CustomerDetailsInformationActivity;
import com.telsario.filedwork.customer.view.ProvinceActivity;
import com.telsario.filedwork.host.AppHost;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

/** A customer's addresses: the list that the detail's edit menu opens, its edits and deletes, the form, the region steps. */
@RunWith(RobolectricTestRunner.class)
public class CustomerAddressTest {

    @Before
    public void setUp() {
        // Each test starts with the backend set up and a user signed in; every screen below loads
        // its data in that state.
        AppHost.backend();
        AppHost.signIn();
    }

    @Test
    public void anAddressEditedAndDeletedStaysSoForItsCustomerAlone() {
        // Customer 1001's list holds the 杭州市 addresses, while the 宁波市 address belongs to 1002. Its
        // absence shows the list is limited to the cstId it was opened for.
        Activity list = CustomerTest.editMenuEntry("1001", "地址");
        assertTrue(list instanceof AddressListActivity);
        assertTrue(CustomerTest.shows(list, "[物流地址]浙江省杭州市西湖区文三路104号门店"));
        assertFalse(AppHost.texts(list).contains("[物流地址]浙江省宁波市鄞州区中山东路8号"));
        // Opens the 102号仓库 row's form; only the consignee is retyped. The form finishing after
        // tv_right means the save went through.
        CustomerTest.tapInRow(list, "[物流地址]浙江省杭州市西湖区文三路102号仓库", R.id.tv_modify);
        Activity form = AppHost.follow();
        AppHost.type(form, R.id.et_consignee, "王五");
        AppHost.click(form, R.id.tv_right);
        assertTrue(form.isFinishing());
        CustomerTest.tapInRow(list, "[物流地址]浙江省杭州市西湖区文三路104号门店", R.id.tv_del);
        // Deleting asks first in a dialog; its 确定 confirms. The settle after it comes before the
        // list is opened again.
        AppHost.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定").performClick();
        AppHost.settle();

        // A fresh list reads the saved state back: the edited row shows 王五 with its phone, the
        // deleted row is gone, and 1002's address is untouched.
        list = CustomerTest.editMenuEntry("1001", "地址");
        assertTrue(CustomerTest.shows(list, "王五      13800001111"));
        assertFalse(AppHost.texts(list).contains("[物流地址]浙江省杭州市西湖区文三路104号门店"));
        assertTrue(CustomerTest.shows(CustomerTest.editMenuEntry("1002", "地址"), "[物流地址]浙江省宁波市鄞州区中山东路8号"));
        // The detail screen lists the same addresses, so the edit and the delete have to show
        // there too.
        Activity detail = detail("1001");
        assertTrue(CustomerTest.shows(detail, "王五      13800001111"));
        assertFalse(AppHost.texts(detail).contains("[物流地址]浙江省杭州市西湖区文三路104号门店"));
    }

    private static Activity detail(String cstId) {
        // Opens the detail directly by cstId, without going through the edit menu.
        return AppHost.open(CustomerDetailsInformationActivity.class,
                new Intent(AppHost.app(), CustomerDetailsInformationActivity.class).putExtra("cstId", cstId));
    }

    @Test
    public void anAddressPickedOnTheMapIsAddedToItsCustomer() throws Exception {
        AppHost.grantPermissions();
        Activity list = CustomerTest.editMenuEntry("1002", "地址");
        AppHost.click(list, R.id.btn_new_add);
        Activity form = AppHost.follow();
        // mapPick builds the answer the map page returns. answer() clicks tv_sel_address, opens
        // the page the form asked for, lets it pop with that map, and hands the result back to the
        // form.
        Map<String, Object> place = CustomerTest.mapPick("浙江省", "宁波市", "海曙区", "药行街66号", 29.87, 121.55);
        CustomerTest.answer(form, R.id.tv_sel_address, CustomerTest.flutterPageAnswers(place));
        // Province, city and district from the pick are joined into et_address_provinces; the
        // street part is not in that box.
        assertEquals("浙江省宁波市海曙区", ((TextView) form.findViewById(R.id.et_address_provinces)).getText().toString());
        AppHost.type(form, R.id.et_consignee, "周立");
        AppHost.type(form, R.id.et_mobile, "13700001234");
        AppHost.click(form, R.id.tv_right);
        assertTrue(form.isFinishing());

        list = CustomerTest.editMenuEntry("1002", "地址");
        // The list's texts serve as the failure message, so a miss shows what was listed instead.
        assertTrue(AppHost.texts(list).toString(), CustomerTest.shows(list, "周立      13700001234"));
        // The new address must not also appear on 1001.
        assertFalse(AppHost.texts(CustomerTest.editMenuEntry("1001", "地址")).contains("周立      13700001234"));
        assertTrue(CustomerTest.shows(detail("1002"), "周立      13700001234"));
    }

    @Test
    public void eachRegionStepListsThePlacesOfThePlacePickedBefore() {
        // ProvinceActivity is opened on its own, with no customer. Each tap goes on to the next
        // step, which follow() returns.
        Activity provinces = AppHost.open(ProvinceActivity.class);
        CustomerTest.tap(provinces.getWindow().getDecorView(), "浙江省");
        Activity cities = AppHost.follow();
        assertTrue(CustomerTest.shows(cities, "杭州市"));
        // 南京市 is not in 浙江省, so its absence shows that the cities depend on the province picked.
        assertFalse(AppHost.texts(cities).contains("南京市"));
        CustomerTest.tap(cities.getWindow().getDecorView(), "宁波市");
        Activity districts = AppHost.follow();
        assertTrue(CustomerTest.shows(districts, "海曙区"));
        // 西湖区 belongs to 杭州市, not 宁波市, so it must not be listed after 宁波市 was picked.
        assertFalse(AppHost.texts(districts).contains("西湖区"));
    }

    @Test
    public void addressFormRefusesAMissingConsigneeOrAShortNumber() {
        Activity form = AppHost.open(AddLogisticsAddressActivity.class,
                new Intent(AppHost.app(), AddLogisticsAddressActivity.class).putExtra("cstId", "1001"));
        // The phone is already valid, so the missing consignee is the only reason for the first
        // refusal.
        AppHost.type(form, R.id.et_mobile, "13700001234");
        AppHost.click(form, R.id.tv_right);
        assertEquals("请输入收货人", ShadowToast.getTextOfLatestToast());

        AppHost.type(form, R.id.et_consignee, "周立");
        // Ten digits against the eleven the form wants; the form stays open after the toast.
        AppHost.type(form, R.id.et_mobile, "1370000123");
        AppHost.click(form, R.id.tv_right);
        assertEquals("请输入11位号码", ShadowToast.getTextOfLatestToast());
        assertTrue(!form.isFinishing());
    }
}
