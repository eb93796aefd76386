package com.telsario.filedwork.orders;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.telsario.filedwork.R;
import com.telsario.filedwork.host.AppHost;
import com.telsario.filedwork.quotation.view.QuotationAddActivity;
import com.telsario.filedwork.quotation.view.QuotationDetailActivity;
import com.telsario.filedwork.quotation.view.QuotationSucActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A quotation made from the home's 新建 menu for a customer chosen before, with the goods picked, and opened by its code. */
@Config(qualifiers = "h2000dp")
@RunWith(RobolectricTestRunner.class)
public class QuotationTest {

    @Before
    public void setUp() {
        AppHost.backend();
        AppHost.grantPermissions();
        AppHost.signIn();
    }

    @Test
    public void aQuotationIsCreatedAndOpensByItsCode() {
        AppHost.click(Orders.home(), R.id.tv_add);
        Orders.tap(AppHost.follow(), "创建报价");
        Orders.tap(AppHost.follow(), "杭州顺达汽配");
        QuotationAddActivity form = (QuotationAddActivity) AppHost.follow();
        assertFalse(form.findViewById(R.id.tv_confirm).isEnabled());

        Orders.addTwoFilters(form);
        assertTrue(form.findViewById(R.id.tv_confirm).isEnabled());
        AppHost.click(form, R.id.tv_confirm);

        Activity done = AppHost.follow();
        assertTrue(done instanceof QuotationSucActivity);
        assertTrue(AppHost.texts(done).contains("杭州顺达汽配"));
        assertTrue(AppHost.texts(done).contains("商品数量：2"));
        AppHost.click(done, R.id.tv_detail);
        Activity detail = AppHost.follow();
        assertTrue(detail instanceof QuotationDetailActivity);
        assertTrue(AppHost.texts(detail).containsAll(java.util.Arrays.asList("杭州顺达汽配", "提交人：王明")));
        assertTrue(Orders.shows(detail, "机油滤清器"));
        assertTrue(Orders.shows(detail, "空气滤清器"));
    }
}
