package com.telsario.filedwork.ui.salesman;

import android.view.View;
import android.widget.TextView;

import com.telsario.filedwork.R;
import com.telsario.filedwork.ui.base.BaseActivity;
import com.telsario.filedwork.ui.fragments.CustomFragment;

/**
 * 客户: the salesman's customer page, the customer list (CustomFragment) alone. Unlike the sales
 * query it has no search box of its own, so the list shows its own.
 */
public class CustomActivity extends BaseActivity {

    @Override
    protected void initUI() {
        setContentView(R.layout.ac_salesman_custom);
    }

    @Override
    protected void initData() {
        TextView tv_left = findViewById(R.id.tv_left);
        tv_left.setVisibility(View.VISIBLE);
        tv_left.setOnClickListener(v -> finish());
        ((TextView) findViewById(R.id.tv_title)).setText("客户");
        CustomFragment fragment = CustomFragment.getInstance();
        // the one page is the visible one (what a pager tells its current page)
        fragment.setUserVisibleHint(true);
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_custom, fragment).commit();
    }

    @Override
    protected void initListener() {
    }

    public boolean isShow() {
        return true;
    }
}
