/*
 * Shows two fragments in a ViewPager, switched either by a two-button radio group or by swiping,
 * with a search field that opens the search screen. initData builds the fragments list that the
 * inner adapter reads, so the pager's adapter must be set only after that list is filled.
 * onCheckedChanged moves the pager and onPageSelected checks the matching button. Selecting the
 * second page hides the search field and shows a not-yet-available toast.
 */
package com.telsario.filedwork.ui.salesman;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telsario.filedwork.R;
import com.telsario.filedwork.common.T;
import com.telsario.filedwork.ui.base.BaseActivity;
import com.telsario.filedwork.ui.custom.SearchActivity;
import com.telsario.filedwork.ui.fragments.CustomFragment;
import com.telsario.filedwork.widget.IconCenterEditText;

import java.util.ArrayList;

/**
 * 销售查询
 */
public class QueryActivity extends BaseActivity implements RadioGroup.OnCheckedChangeListener, ViewPager.OnPageChangeListener {

    @BindView(R.id.tv_left)
    TextView tv_left;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.rg_work_status)
    RadioGroup rg_work_status;

    @BindView(R.id.rb_ing_status)
    RadioButton     rb_ing_status;
    @BindView(R.id.rb_finish_status)
    RadioButton     rb_finish_status;

    @BindView(R.id.et_search)
    IconCenterEditText et_search;//搜索

    @BindView(R.id.viewpager)
    ViewPager                viewPager;

    private FragmentManager fm;
    /**
     * The order of this list sets the page indexes used by both listeners: index 0 is
     * notVisitFragment and index 1 is visitedFragment.
     */
    private ArrayList<Fragment> fragments;
    public CustomFragment      notVisitFragment;
    public PartsFragment       visitedFragment;

    @Override
    protected void initUI() {
        setContentView(R.layout.ac_sales_query);
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        tv_left.setVisibility(View.VISIBLE);
        tv_title.setText("查询");
        fm = getSupportFragmentManager();
        fragments = new ArrayList<>();
        notVisitFragment = new CustomFragment();
        visitedFragment = new PartsFragment();
        fragments.add(notVisitFragment);
        fragments.add(visitedFragment);

        // The adapter reads the fragments list filled just above.
        viewPager.setAdapter(new MainPageAdpter(fm));
        viewPager.setOnPageChangeListener(this);
        // Starts on page 0, the page that shows the search field.
        viewPager.setCurrentItem(0);



    }

    /**
     * Always returns false.
     */
    public boolean isShow(){
        return false;
    }


    @Override
    protected void initListener() {

        rg_work_status.setOnCheckedChangeListener(this);
        //返回
        tv_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        //跳转到搜索页
        et_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openActivity(SearchActivity.class);
            }
        });

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    /**
     * Maps the radio buttons to pager pages, and onPageSelected maps them back.
     */
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Any other id leaves the pager where it is.
        switch (checkedId) {
            case R.id.rb_ing_status:
                viewPager.setCurrentItem(0);
                break;

            case R.id.rb_finish_status:
                viewPager.setCurrentItem(1);
                break;
        }
    }

    @Override
    public void onPageSelected(int position) {
        // Both buttons are cleared first so that only the button for the new page ends up checked.
        rb_ing_status.setChecked(false);
        rb_finish_status.setChecked(false);
        switch (position) {
            case 0:
                // The search field is shown only on page 0.
                et_search.setVisibility(View.VISIBLE);
                rb_ing_status.setChecked(true);
                break;

            case 1:
                rb_finish_status.setChecked(true);
                et_search.setVisibility(View.GONE);
                // The toast is shown every time page 1 is selected, whether by swipe or by button.
                T.showShort(this,"功能开发中,敬请期待");
                break;
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }


    /**
     * Reads the activity's fragments list directly instead of keeping its own copy.
     */
    class MainPageAdpter extends FragmentStatePagerAdapter{


        public MainPageAdpter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            // Returns 0 if it is asked before initData has built the list.
            return fragments==null?0:fragments.size();
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {

        }
    }
}
