/*
 * Hosts the visit lists for one user as two swipeable pages, unvisited first and visited second,
 * with a radio group kept in step with the pager both ways. initData reads currentYearMonth,
 * userId and date from the intent extras and builds both fragments, which read those values back
 * through the getters and report their totals through getCount to label the tabs. The right-hand
 * title view, hidden in initData, has a click handler that opens a popup which dims the window and
 * starts either a temporary-visit or a visit-plan screen.
 */
package com.telsario.filedwork.ui.shopowner;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telsario.filedwork.R;
import com.telsario.filedwork.ui.base.BaseActivity;
import com.telsario.filedwork.ui.visit.NewTemporaryVisitActivity;
import com.telsario.filedwork.ui.visit.NewVisitPlanActivity;
import com.telsario.filedwork.widget.IconCenterEditText;

import java.util.ArrayList;

/**
 * 拜访客户列表页面
 */
public class ShopownerVisitingCustomerActivity extends BaseActivity implements RadioGroup.OnCheckedChangeListener, ViewPager.OnPageChangeListener {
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
    public ShopownerNotVisitFragment notVisitNewFragment;
    public ShopownerVisitedFragment visitedFragment;
    private FragmentManager fm;
    /**
     * Page order here is both the pager order and the radio mapping: index 0 unvisited, index 1
     * visited.
     */
    private ArrayList<Fragment> fragments;
    /**
     * The popup currently shown; each showWindow call replaces it, and an outside touch sets it to
     * null.
     */
    private PopupWindow popupWindow;
    private View view;
    private TextView tv_popupwindow_temporary;
    private TextView tv_popupwindow_plan;
    private String currentYearMonth;
    private String userId;
    private String date;

    @Override
    protected void initUI() {
        setContentView(R.layout.ac_visiting_customer);
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        tv_right.setVisibility(View.GONE);
        // Without extras all three values stay null.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            currentYearMonth = bundle.getString("currentYearMonth");
            userId = bundle.getString("userId");
            date = bundle.getString("date");
        }
        fm = getSupportFragmentManager();
        fragments = new ArrayList<Fragment>();
        notVisitNewFragment = new ShopownerNotVisitFragment();
        visitedFragment = new ShopownerVisitedFragment();
        fragments.add(notVisitNewFragment);
        fragments.add(visitedFragment);
        // Extras are read before the adapter is set, so fragments created by the pager find the
        // values in place.
        viewPager.setAdapter(new MainPageAdpter(fm));
        viewPager.setOnPageChangeListener(this);
        viewPager.setCurrentItem(0);
    }

    public String getCurrentYearMonth(){
        return currentYearMonth;
    }

    public String getUserId_2(){
        return userId;
    }

    public String getDate(){
        return date;
    }

    /**
     * Labels each tab with its count, capping the shown number: "150" gives "已拜访(99+)" on the
     * visited tab and "7" gives "已拜访(7)". Both strings are parsed with parseInt, so each must hold
     * an integer.
     */
    public void getCount(String noVisitCount,String visitCount){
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

        rg_work_status.setOnCheckedChangeListener(this);
        tv_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // tv_right is hidden in initData, so this handler fires only if the view is made visible.
        tv_right.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                showWindow(ShopownerVisitingCustomerActivity.this, v);
            }

        });
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {

        // Clearing both and then checking the one for the new page fires onCheckedChanged, which
        // sets the pager to the page it is already on.
        rb_notvisit_status.setChecked(false);
        rb_visited_status.setChecked(false);
        switch (position) {
            case 0:
                rb_notvisit_status.setChecked(true);
                break;
            case 1:
                rb_visited_status.setChecked(true);
                break;
            default:
                break;
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // A tab tap moves the pager, which in turn calls onPageSelected to re-check the same
        // button.
        switch (checkedId) {
            case R.id.rb_notvisit_status:
                viewPager.setCurrentItem(0);
                break;
            case R.id.rb_visited_status:
                viewPager.setCurrentItem(1);
                break;
            default:
        }
    }

    public void showWindow(final Context context, View parent) {
        // The popup's view and listeners are rebuilt on every call.
        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        view = layoutInflater.inflate(R.layout.popupwindow_list, null);
        tv_popupwindow_temporary = (TextView) view.findViewById(R.id.tv_popupwindow_temporary);
        tv_popupwindow_plan = (TextView) view.findViewById(R.id.tv_popupwindow_plan);
        tv_popupwindow_temporary.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, NewTemporaryVisitActivity.class);
                context.startActivity(intent);
                // Each option starts its screen, then dismisses the popup and restores full window
                // opacity.
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
                backgroundAlpha(1f);
            }
        });
        tv_popupwindow_plan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, NewVisitPlanActivity.class);
                context.startActivity(intent);
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
                backgroundAlpha(1f);
            }
        });
        // The popup is 400 by 340 pixels; dimming starts as it is built and is undone by onDismiss
        // and by the option taps.
        popupWindow = new PopupWindow(view, 400, 340);
        backgroundAlpha(0.7f);//透明度
        // Focusable, outside-touchable and a background drawable together let a touch outside or
        // the back key close the popup.
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());

        // 计算使popupWindow水平居中的偏移量，仅输出到日志
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        int xPos = wm.getDefaultDisplay().getWidth() / 2 - popupWindow.getWidth() / 2;
        Log.i("coder", "xPos:" + xPos);
        // Anchored below the tapped view, shifted 48 pixels to the right.
        popupWindow.showAsDropDown(parent, 48, 0);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Restoring alpha here covers every dismissal path, including outside touches and
                // back.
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
                // Outside touches are consumed and close the popup, clearing the field so the next
                // showWindow starts fresh.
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

    /**
     * @param bgAlpha 0.0f全透明，1.0f不透明
     */
    public void backgroundAlpha(float bgAlpha) {

        // Changes the alpha of this activity's whole window, so 0.7f fades everything behind the
        // popup.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().setAttributes(lp);
    }

    /**
     * Serves the two prebuilt fragments from the fragments list rather than creating new ones per
     * position.
     */
    class MainPageAdpter extends FragmentStatePagerAdapter {
        public MainPageAdpter(FragmentManager fm) {
            super(fm);
        }

        /**
         * Skipping the superclass call keeps each page's fragment attached when it scrolls away,
         * so neither list view is torn down.
         */
        @Override
        public void destroyItem(ViewGroup viewpager, int position, Object object) {

        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            // A null list gives zero pages.
            return fragments == null ? 0 : fragments.size();
        }
    }

}
