/*
 * Hosts a two-page screen for choosing an activity to send to a group: one page of normal
 * activities and one of subject activities, switched by a tab strip above a ViewPager. The static
 * ACTIVITYTYPES array drives both the page adapter and the tab navigator, so tab i and page i
 * always refer to the same type. initUI inflates and binds the views, initData fills in the title,
 * pages and tabs, and initListener wires the back button. initData depends on the views that
 * initUI binds.
 */
package com.telsario.filedwork.im.view;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telsario.filedwork.R;
import com.telsario.filedwork.im.adapter.SendActivitiesAdapter;
import com.telsario.filedwork.im.model.ACTIVITYTYPE;
import com.telsario.filedwork.ui.base.BaseActivity;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

/**
 * Description: 发送活动
 */
public class SendActivitiesActivity extends BaseActivity {
    @BindView(R.id.tv_left)
    TextView tv_left;

    @BindView(R.id.tv_title)
    TextView tv_title;

    @BindView(R.id.magic_indicator)
    MagicIndicator magicIndicator;

    @BindView(R.id.viewpager)
    ViewPager mViewPager;

    /**
     * The order here fixes the order of both pages and tabs, and each tab's text is its type's
     * key.
     */
    private static final ACTIVITYTYPE[] ACTIVITYTYPES = {
            ACTIVITYTYPE.NORMAL,
            ACTIVITYTYPE.SUBJECT};

    private SendActivitiesAdapter mAdapter;

    @Override
    protected void initUI() {
        setContentView(R.layout.ac_im_send_activities);
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        tv_title.setText("发送电商活动");
        tv_left.setVisibility(View.VISIBLE);

        // The adapter gets the same ACTIVITYTYPES array, so it builds one page per type.
        mAdapter = new SendActivitiesAdapter(getSupportFragmentManager(), ACTIVITYTYPES);
        mViewPager.setAdapter(mAdapter);

        initMagicIndicator();
    }

    @Override
    protected void initListener() {
        tv_left.setOnClickListener(view -> finish());
    }

    /**
     * Builds the tab strip. Adjust mode with a weight of 1.0 per title splits the width evenly, so
     * each of the two tabs takes half. Clicking a title moves the pager, and ViewPagerHelper.bind
     * feeds pager scrolls back to the strip so the underline and title colors follow swipes.
     */
    private void initMagicIndicator() {
        magicIndicator.setBackgroundColor(Color.WHITE);
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // Yields 2, one for the NORMAL entry and one for the SUBJECT entry.
                return ACTIVITYTYPES == null ? 0 : ACTIVITYTYPES.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                // The title color fades between the normal color and the selected color as the
                // pager scrolls.
                SimplePagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);
                simplePagerTitleView.setText(ACTIVITYTYPES[index].getKey());
                simplePagerTitleView.setTextSize(15);
                simplePagerTitleView.setNormalColor(mContext.getResources().getColor(R.color.col_333));
                simplePagerTitleView.setSelectedColor(mContext.getResources().getColor(R.color.app_main_color));
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // index is captured separately for each title, so each tab selects its own
                        // page.
                        mViewPager.setCurrentItem(index);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context);
                // MODE_EXACTLY draws the line at the fixed width set below instead of matching the
                // width of the title.
                linePagerIndicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                linePagerIndicator.setColors(mContext.getResources().getColor(R.color.app_main_color));
                linePagerIndicator.setLineWidth(80.0f);
                linePagerIndicator.setLineHeight(6.0f);
                return linePagerIndicator;
            }

            @Override
            public float getTitleWeight(Context context, int index) {
                return 1.0f;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(magicIndicator, mViewPager);
    }

}
