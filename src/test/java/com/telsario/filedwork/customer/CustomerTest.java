package com.telsario.filedwork.customer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;

import com.telsario.filedwork.R;
import com.telsario.filedwork.bean.SupplyInfoBean;
import com.telsario.filedwork.customer.view.AddCustomActivity;
import com.telsario.filedwork.customer.view.CustomerDetailsInformationActivity;
import com.telsario.filedwork.customer.view.CustomerSelectActivity;
import com.telsario.filedwork.customer.view.MyCustomerListActivity;
import com.telsario.filedwork.customer.view.VerifyPhoneActivity;
import com.telsario.filedwork.host.AppHost;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The customer screens: the list, a customer's detail, the phone check and the form that add a customer. */
@RunWith(RobolectricTestRunner.class)
public class CustomerTest {

    @Before
    public void setUp() {
        AppHost.backend();
        AppHost.signIn();
    }


    /** Whether the screen shows the text, once the backend's answer has come (a few settles at most). */
    static boolean shows(Activity screen, String text) {
        for (int i = 0; i < 5 && !AppHost.texts(screen).contains(text); i++) {
            AppHost.settle();
        }
        return AppHost.texts(screen).contains(text);
    }

    @Test
    public void customerListShowsTheStandInsCustomers() {
        // the list waits for a location fix, which the user's location permission lets start
        shadowOf(AppHost.app()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        MyCustomerListActivity list = AppHost.open(MyCustomerListActivity.class);
        assertTrue(shows(list, "杭州顺达汽配"));
    }

    @Test
    public void customerDetailShowsTheCustomer() {
        CustomerDetailsInformationActivity detail = AppHost.open(CustomerDetailsInformationActivity.class,
                new Intent(AppHost.app(), CustomerDetailsInformationActivity.class).putExtra("cstId", "1001"));
        assertTrue(shows(detail, "杭州顺达汽配"));
    }

    @Test
    public void verifyingAPhoneShowsTheCustomersThatHaveIt() {
        VerifyPhoneActivity verify = AppHost.open(VerifyPhoneActivity.class);
        AppHost.type(verify, R.id.et_phone, "139 0000 2222");
        AppHost.click(verify, R.id.btn_next);
        Activity select = AppHost.follow();
        assertTrue(select instanceof CustomerSelectActivity);
        assertTrue(shows(select, "宁波远航汽修-东门店"));
    }

    private static Activity addForm(SupplyInfoBean supplier) {
        Intent intent = new Intent(AppHost.app(), AddCustomActivity.class)
                .putExtra("customerName", "").putExtra("phone", "13700001234")
                .putExtra("isByPassAuth", false).putExtra("supplyInfoBean", supplier);
        return AppHost.open(AddCustomActivity.class, intent);
    }

    @Test
    public void addFormRefusesAMissingDoorPhoto() {
        Activity form = addForm(null);
        AppHost.type(form, R.id.et_custname, "杭州新起点汽车维修");
        AppHost.click(form, R.id.btn_submit);
        assertEquals("请上传门头照片", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void addFormRefusesAnEmptyOrShortCustomerName() {
        SupplyInfoBean supplier = new SupplyInfoBean();
        supplier.doorImage = "/files/door.png";
        Activity form = addForm(supplier);
        AppHost.click(form, R.id.btn_submit);
        assertEquals("请填写客户名称", ShadowToast.getTextOfLatestToast());

        AppHost.type(form, R.id.et_custname, "新起点");
        AppHost.settle();
        AppHost.click(form, R.id.btn_submit);
        assertEquals("客户名称不得少于6个字符", ShadowToast.getTextOfLatestToast());
    }
}
