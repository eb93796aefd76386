/*
 * Shows one VIN page in a single-page pager and listens on the event bus for IM_SEND_SUC. When
 * that event arrives, the Intent it carries becomes this activity's result and the screen closes.
 * The screen that opens it receives that result only if it started it for a result.
 */
package com.telsario.filedwork.ui.search;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telsario.filedwork.R;
import com.telsario.filedwork.bean.Event;
import com.telsario.filedwork.bean.EventCode;
import com.telsario.filedwork.ui.base.BaseActivity;
import com.telsario.filedwork.ui.work.order.GoodsSelectActivity;

/**
 * The chat's VIN lookup: the VIN page in its "send to the service group" mode. When the chosen car
 * models have been sent (IM_SEND_SUC), the screen returns them to the chat that opened it.
 */
public class SearchVinActivity extends BaseActivity {
    @BindView(R.id.tv_left)
    TextView tv_left;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.viewpager)
    ViewPager viewPager;

    @Override
    protected void initUI() {
        setContentView(R.layout.ac_search_vin);
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        tv_left.setVisibility(View.VISIBLE);
        tv_title.setText("VIN码识别");
        // Built once, and returned for the only position the adapter reports.
        Fragment page = GoodsSelectActivity.vinPage(true);
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return page;
            }

            @Override
            public int getCount() {
                return 1;
            }
        });
    }

    @Override
    protected void initListener() {
        tv_left.setOnClickListener(v -> finish());
    }

    /**
     * Event delivery is switched on here, and registerEventCode limits it to the one code this
     * screen handles.
     */
    @Override
    protected boolean isRegisterEventBus() {
        return true;
    }

    @Override
    public EventCode[] registerEventCode() {
        return new EventCode[]{EventCode.IM_SEND_SUC};
    }

    @Override
    public void receiveEvent(Event<Object> event) {
        // The base class handles the event first.
        super.receiveEvent(event);
        if (event.getEventCode() == EventCode.IM_SEND_SUC) {
            // The event's data is cast to Intent, so whoever posts IM_SEND_SUC must put an Intent
            // there.
            setResult(RESULT_OK, (Intent) event.getData());
            finish();
        }
    }
}
