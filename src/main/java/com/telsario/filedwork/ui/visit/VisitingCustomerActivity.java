/*
 * Hosts two swipeable pages of customers, not yet visited and visited, with a radio group acting
 * as their tabs. A popup at the top right opens the screens for a new temporary visit or a new
 * planned visit. initData builds both fragments once and keeps them in the fragments list served
 * by MainPageAdpter. It opens on the visited page when the intent's type extra is "2" and on the
 * not-visited page otherwise. Tab clicks move the pager through onCheckedChanged and swipes check
 * the matching tab through onPageSelected, so the two stay in step. showWindow dims the activity
 * window while its popup is shown and restores full opacity when it closes.
 */
package com.telsario.filedwork.ui.visit;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telsario.filedwork.R;
import com.telsario.filedwork.ui.base.BaseActivity;
import com.telsario.filedwork.widget.IconCenterEditText;

import java.util.ArrayList;

/**
 * 拜访客户界面
 */

public class VisitingCustomerActivity extends BaseActivity implements RadioGroup.OnCheckedChangeListener, ViewPager.OnPageChangeListener {
    /**
     * Intent extra key; the value "2" selects the visited page at start.
     */
    public static final String TYPE = "type";
    @BindView(R.id.tv_left)
    TextView tv_left;
    @BindView(R.id.tv_right)
    TextView tv_right;
    @BindView(R.id.et_search)
    IconCenterEditText et_search;
    @BindView(R.id.rg_work_status)
    RadioGroup rg_work_status;
    @BindView(R.id.rb_notvisit_status)
    RadioButton rb_notvisit_status;
    @BindView(R.id.rb_visited_status)
    RadioButton rb_visited_status;
    @BindView(R.id.viewpager)
    ViewPager viewPager;

    /**
     * Recreated on each showWindow call and set to null by the outside-touch and dismiss paths
     * below.
     */
    private PopupWindow popupWindow;
    private LinearLayout ly_popupwindow_temporary;
    private LinearLayout ly_popupwindow_plan;
    private TextView tv_popupwindow_temporary;
    private TextView tv_popupwindow_plan;

    private FragmentManager fm;//界面子容器
    public NotVisitNewFragment notVisitNewFragment;//未拜访的
    public VisitedNewFragment visitedNewFragment;//已拜访的
    /**
     * Index 0 is the not-visited page and index 1 the visited page; onCheckedChanged and
     * onPageSelected both rely on this order.
     */
    private ArrayList<Fragment> fragments;

    private View view;

    @Override
    protected void initUI() {
        setContentView(R.layout.ac_visiting_customer);
        ButterKnife.bind(VisitingCustomerActivity.this);
    }

    @Override
    protected void initData() {
        String type = getIntent().getStringExtra(TYPE);
        fm = getSupportFragmentManager();//得到界面子容器
        fragments = new ArrayList<>();
        notVisitNewFragment = new NotVisitNewFragment();
        visitedNewFragment = new VisitedNewFragment();
        fragments.add(notVisitNewFragment);
        fragments.add(visitedNewFragment);
        // The adapter reads fragments, so the list is filled before the adapter is set.
        viewPager.setAdapter(new MainPageAdpter(fm));
        viewPager.setOnPageChangeListener(this);
        // Any type other than "2", including a missing extra, lands on page 0.
        if ("2".equalsIgnoreCase(type)) {
            viewPager.setCurrentItem(1);//默认选中已拜访的
        }else {
            viewPager.setCurrentItem(0);//默认选中未拜访的
        }
    }

    /**
     * 给TAB赋值
     */
    public void getCount(String noVisitCount, String visitCount) {
        // Both arguments must be decimal integer strings, since Integer.parseInt throws
        // NumberFormatException otherwise, null included. Counts over 99 are capped, so "150"
        // gives 未拜访(99+); otherwise the string is used as given, so "7" gives 未拜访(7) and "007"
        // gives 未拜访(007).
        if (Integer.parseInt(noVisitCount) > 99) {
            rb_notvisit_status.setText("未拜访(99+)");
        } else {
            rb_notvisit_status.setText("未拜访(" + noVisitCount + ")");
        }
        if (Integer.parseInt(visitCount) > 99) {
            rb_visited_status.setText("已拜访(99+)");
        } else {
            rb_visited_status.setText("已拜访(" + visitCount + ")");
        }
    }

    @Override
    protected void initListener() {
        //单选框选中变化监听
        rg_work_status.setOnCheckedChangeListener(this);
        tv_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tv_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup is built anew on every tap of the right title text.
                showWindow(VisitingCustomerActivity.this, v);
            }
        });
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }


    @Override
    public void onPageSelected(int position) {
        //滑动页卡的时候，同步TAB样式
        rb_notvisit_status.setChecked(false);
        // Both tabs are unchecked first and then the one for the new page is checked; checking it
        // fires onCheckedChanged, which asks the pager for the page it already shows.
        rb_visited_status.setChecked(false);
        switch (position) {
            case 0:
                rb_notvisit_status.setChecked(true);
                break;
            case 1:
                rb_visited_status.setChecked(true);
                break;
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int checked) {
        // Any other id, such as -1 for no checked button, leaves the pager where it is.
        switch (checked) {
            case R.id.rb_notvisit_status://未拜访的
                viewPager.setCurrentItem(0);//设置滚动到的页卡
                break;
            case R.id.rb_visited_status://已拜访的
                viewPager.setCurrentItem(1);
                break;
        }
    }


    /*********************************************************上方右上角弹出窗口*****************************************************************************************************************/
    public void showWindow(final Context context, View parent) {
        //加载布局
        view = ((LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(
                R.layout.popupwindow_list, null);
        //查找控件
        tv_popupwindow_temporary = view.findViewById(R.id.tv_popupwindow_temporary);
        tv_popupwindow_plan = view.findViewById(R.id.tv_popupwindow_plan);
        ly_popupwindow_temporary = view.findViewById(R.id.ly_popupwindow_temporary);
        ly_popupwindow_plan = view.findViewById(R.id.ly_popupwindow_plan);

        //点击监听，跳转到新建临时拜访
        tv_popupwindow_temporary.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent newTemporaryVisitDetailActivity = new Intent(context, NewTemporaryVisitActivity.class);
                context.startActivity(newTemporaryVisitDetailActivity);
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
                backgroundAlpha(1f);
            }
        });
        // The text and its surrounding row react the same way, so a tap anywhere in the row works;
        // each handler dismisses the popup and restores full opacity itself.
        ly_popupwindow_temporary.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent newTemporaryVisitDetailActivity = new Intent(context, NewTemporaryVisitActivity.class);
                context.startActivity(newTemporaryVisitDetailActivity);
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
                backgroundAlpha(1f);
            }
        });
        //点击监听，跳转到新建计划拜访
        ly_popupwindow_plan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The plan text and its row open NewVisitPlanActivity in the same way.
                Intent newTemporaryVisitDetailActivity = new Intent(context, NewVisitPlanActivity.class);
                context.startActivity(newTemporaryVisitDetailActivity);
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
                backgroundAlpha(1f);
            }
        });
        tv_popupwindow_plan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent newTemporaryVisitDetailActivity = new Intent(context, NewVisitPlanActivity.class);
                context.startActivity(newTemporaryVisitDetailActivity);
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
                backgroundAlpha(1f);
            }
        });

        //获得屏幕的宽度和高度
        DisplayMetrics metric = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metric);
        int width = metric.widthPixels;
        int height = metric.heightPixels;
        // The popup size is a fraction of the screen: on 1080 x 1920 pixels it is 1080*3/7 = 462
        // wide and 1920*2/11 = 349 tall, with integer division dropping the remainder.
        popupWindow = new PopupWindow(view, width * 3 / 7, height * 2 / 11);

        // The dim is applied before the popup appears; the dismiss listener below sets it back to
        // 1.
        backgroundAlpha(0.7f); //设置屏幕透明度

        //设置弹出窗体可点击
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);//外部可以点击
        // Giving the popup a background drawable is what lets outside touches close it on older
        // platform releases.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());

        WindowManager wm = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        int xPos = wm.getDefaultDisplay().getWidth() / 2
                - popupWindow.getWidth() / 2;
        Log.i("coder", "xPos:" + xPos);
        // Anchored below the tapped view and shifted 48 pixels to the right.
        popupWindow.showAsDropDown(parent, 48, 0);

        //popupwindow消失监听，恢复背景透明度
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Runs on each dismissal, so the dim is cleared however the popup closes.
                backgroundAlpha(1f);
                if (popupWindow != null && popupWindow.isShowing()) {
                    popupWindow.dismiss();
                    popupWindow = null;
                    System.out.println("popWindow消失");
                }

            }
        });

        popupWindow.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // A touch outside the popup closes it and is consumed by returning true; other
                // touches reach the popup as usual.
                if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
                    if (popupWindow != null && popupWindow.isShowing()) {
                        popupWindow.dismiss();
                        popupWindow = null;
                    }
                    return true;
                }
                return false;
            }
        });
    }

    //设置屏幕背景透明度
    public void backgroundAlpha(float bgAlpha) {
        // The alpha applies to the whole activity window: 0.7 dims it and 1 makes it opaque again.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().setAttributes(lp);
    }

    //重写ViewPager页面切换的处理方法
    class MainPageAdpter extends FragmentStatePagerAdapter {
        public MainPageAdpter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments == null ? 0 : fragments.size();
        }

        /**
         * Left empty so that pages leaving the pager are neither removed nor destroyed, and the
         * same fragment instances are shown again when the user returns to them.
         */
        public void destroyItem(ViewGroup container, int position, Object object) {
            // 不销毁已创建的页面
        }
    }
}
