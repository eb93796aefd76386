package com.telsario.filedwork.customer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.telsario.filedwork.R;
import com.telsario.filedwork.bean.SupplyInfoBean;
import com.telsario.filedwork.common.ACache;
import com.telsario.filedwork.common.SPUtils;
import com.telsario.filedwork.customer.view.AddCustomActivity;
import com.telsario.filedwork.customer.view.CustomerDetailsInformationActivity;
import com.telsario.filedwork.host.AppHost;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The customer screens: the list, a customer's detail, the form that adds a customer. */
@RunWith(RobolectricTestRunner.class)
public class CustomerTest {

    @Before
    public void setUp() {
        AppHost.backend();
        signIn();
    }

    /** What LoginActivity stores for the demo account. */
    static void signIn() {
        ACache cache = ACache.get(AppHost.app());
        cache.put("token", "token-10001");
        cache.put("userId", "10001");
        cache.put("name", "王明");
        cache.put("departmentId", "2001");
        cache.put("departmentName", "华东销售一部");
        SPUtils.saveStringData(AppHost.app(), "token", "token-10001");
        SPUtils.saveStringData(AppHost.app(), "userId", "10001");
    }

    /** Whether the screen shows the text, once the backend's answer has come (a few settles at most). */
    static boolean shows(Activity screen, String text) {
        for (int i = 0; i < 5 && !AppHost.texts(screen).contains(text); i++) {
            AppHost.settle();
        }
        return AppHost.texts(screen).contains(text);
    }

    @Test
    public void customerDetailShowsTheCustomer() {
        CustomerDetailsInformationActivity detail = AppHost.open(CustomerDetailsInformationActivity.class,
                new Intent(AppHost.app(), CustomerDetailsInformationActivity.class).putExtra("cstId", "1001"));
        assertTrue(shows(detail, "杭州顺达汽配"));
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
