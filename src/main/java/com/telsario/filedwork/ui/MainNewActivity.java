package com.telsario.filedwork.ui;

import com.telsario.filedwork.bean.CustomerDetailBean;
import com.telsario.filedwork.home.view.MenuActivity;
import com.telsario.filedwork.interfaces.HomeLocalRefresh;
import com.telsario.filedwork.interfaces.OnCustomerDetailEditListener;

/**
 * The home under the name the earlier version of the app gave its main screen: its pages
 * (ui.fragments) and the customer detail reach the home by this name.
 */
public class MainNewActivity extends MenuActivity implements OnCustomerDetailEditListener {

    /** Signing out closes the home. */
    public void closeMainActivity() {
        finish();
    }

    /** A customer was edited: the home page reloads what it shows (flag: the kind of edit). */
    @Override
    public void onCustomerDetailEdit(int flag, CustomerDetailBean.Customer customer) {
        HomeLocalRefresh.OnHomeLocalRefreshListener listener =
                HomeLocalRefresh.getInstance(this).getOnHomeLocalRefreshListener();
        if (listener != null) {
            listener.refresh(flag);
        }
    }
}
