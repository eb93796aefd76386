package com.telsario.filedwork.customer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.telsario.filedwork.R;
import com.telsario.filedwork.customer.view.AddLogisticsAddressActivity;
import com.telsario.filedwork.customer.view.AddressListActivity;
import com.telsario.filedwork.host.AppHost;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** A customer's addresses: the list that the detail's address entry opens, and the form that adds one. */
@RunWith(RobolectricTestRunner.class)
public class CustomerAddressTest {

    @Before
    public void setUp() {
        AppHost.backend();
        AppHost.signIn();
    }

    @Test
    public void addressListShowsTheCustomersAddresses() {
        AddressListActivity list = AppHost.open(AddressListActivity.class,
                new Intent(AppHost.app(), AddressListActivity.class).putExtra("cstId", "1001"));
        assertTrue(CustomerTest.shows(list, "[办公地址]浙江省杭州市西湖区文三路100号"));
    }

    @Test
    public void addressFormRefusesAMissingConsigneeOrAShortNumber() {
        Activity form = AppHost.open(AddLogisticsAddressActivity.class,
                new Intent(AppHost.app(), AddLogisticsAddressActivity.class).putExtra("cstId", "1001"));
        AppHost.type(form, R.id.et_mobile, "13700001234");
        AppHost.click(form, R.id.tv_right);
        assertEquals("请输入收货人", ShadowToast.getTextOfLatestToast());

        AppHost.type(form, R.id.et_consignee, "周立");
        AppHost.type(form, R.id.et_mobile, "1370000123");
        AppHost.click(form, R.id.tv_right);
        assertEquals("请输入11位号码", ShadowToast.getTextOfLatestToast());
        assertTrue(!form.isFinishing());
    }
}
