package com.telsario.filedwork.ui;

import android.content.Intent;

import com.telsario.filedwork.TelsaRioApplication;
import com.telsario.filedwork.bean.CustomerDetailBean;
import com.telsario.filedwork.interfaces.OnCustomerDetailEditListener;
import com.telsario.filedwork.ui.base.BaseActivity;
import com.telsario.filedwork.ui.fragments.CustomFragment;

/**
 * The older home of another version, the host of the fragments in ui.fragments (home, customers,
 * knowledge, messages, my). The program's home is MenuActivity and nothing opens this one; it holds
 * what those fragments and the customer detail call on it. It registers itself with the
 * application while open, so a customer edited on its detail screen reaches the customer list.
 */
public class MainNewActivity extends BaseActivity implements OnCustomerDetailEditListener {

    @Override
    protected void initUI() {
        TelsaRioApplication.getInstance().setmMainActivity(this);
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initListener() {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        TelsaRioApplication.getInstance().setmMainActivity(null);
    }

    /**
     * Signed out on the my page: closes every screen and opens sign-in.
     */
    public void closeMainActivity() {
        finishAll();
        startActivity(new Intent(this, LoginActivity.class));
    }

    @Override
    public void onCustomerDetailEdit(int flag, CustomerDetailBean.Customer customer) {
        // the customer list reloads, showing the customer as saved
        if (CustomFragment.fragment != null && CustomFragment.fragment.isAdded()) {
            CustomFragment.fragment.onRefresh();
        }
    }
}
