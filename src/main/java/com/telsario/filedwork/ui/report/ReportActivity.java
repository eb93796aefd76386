/*
 * Hosts the report screen: a title bar with a back button and a ViewPager whose only page is a
 * ReportFormFragment. initData builds the fragment list before it sets the adapter, because the
 * inner adapter reads that list for both the page count and the pages. It also relies on initUI
 * having bound the views. initListener makes the left title button close the activity.
 */
package com.telsario.filedwork.ui.report;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telsario.filedwork.ui.base.BaseActivity;
import com.telsario.filedwork.ui.fragments.ReportFormFragment;
import com.hyphenate.easeui.R;

import java.util.ArrayList;

public class ReportActivity extends BaseActivity {
    @BindView(R.id.tv_left)
    TextView tv_left;//返回
    @BindView(R.id.tv_title)
    TextView tv_title;//标题
    @BindView(R.id.tv_right)
    TextView tv_right;
    @BindView(com.telsario.filedwork.R.id.viewpager)
    ViewPager viewpager;
    private FragmentManager fm;
    private ArrayList<Fragment> fragments;
    /**
     * Kept as a field so this page's instance stays reachable after it is placed in the pager.
     */
    public ReportFormFragment reportFormFragment;

    @Override
    protected void initUI() {
        setContentView(com.telsario.filedwork.R.layout.ac_report);
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        tv_title.setText("报表");
        tv_left.setVisibility(View.VISIBLE);
        // INVISIBLE hides the right title slot but keeps its space in the layout.
        tv_right.setVisibility(View.INVISIBLE);
        fm = getSupportFragmentManager();
        fragments = new ArrayList<>();
        reportFormFragment = new ReportFormFragment();
        fragments.add(reportFormFragment);
        viewpager.setAdapter(new MainPageAdpter(fm));
        viewpager.setCurrentItem(0);
    }

    @Override
    protected void initListener() {
        tv_left.setOnClickListener(v -> finish());
    }

    class MainPageAdpter extends FragmentStatePagerAdapter {

        public MainPageAdpter(FragmentManager fm) {
            super(fm);
        }


        @Override
        public Fragment getItem(int i) {
            // The pager asks only for indexes from 0 to getCount() minus 1, so only index 0 with
            // the single page.
            return fragments.get(i);
        }

        @Override
        public int getCount() {
            // Reports 0 pages while the list is still null.
            return fragments == null ? 0 : fragments.size();
        }

        /**
         * Left empty without calling super, so a page the pager drops is not removed from the
         * fragment manager.
         */
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {

        }
    }
}
