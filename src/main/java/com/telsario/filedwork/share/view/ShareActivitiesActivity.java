/*
 * Hosts the promotion picker. It reads the page type from the intent, sets the title, and fills a
 * ViewPager with one fragment per promotion category. In order mode it shows only the normal
 * category and hides the tab strip. Otherwise it shows normal and subject tabs with a
 * MagicIndicator strip bound to the pager. initUI binds the views that initData and initListener
 * use, so it must run before them. The page type travels on into each fragment through
 * ShareActivitiesAdapter.
 */
package com.telsario.filedwork.share.view;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.telsario.filedwork.R;
import com.telsario.filedwork.im.model.ACTIVITYTYPE;
import com.telsario.filedwork.ui.base.BaseActivity;
import com.galnovex.router.NCZRouter;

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
 * 发送活动到群
 */
public class ShareActivitiesActivity extends BaseActivity {

    /**
     * Page-type values also passed to each fragment, which checks PAGE_TYPE_ORDER to change its
     * query and preview behaviour.
     */
    static final int PAGE_TYPE_IM = 0;
    static final int PAGE_TYPE_SHARE = 1;
    static final int PAGE_TYPE_ORDER = 2;


    /**
     * Filled from the "androidType" extra by router injection. It stays IM when the extra is
     * missing.
     */
    @Autowired(name = "androidType")
    int mPageType = PAGE_TYPE_IM;
    
    @BindView(R.id.tv_left)
    TextView tv_left;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.indicator_layout)
    View indicatorLayout;
    @BindView(R.id.magic_indicator)
    MagicIndicator magicIndicator;
    @BindView(R.id.viewpager)
    ViewPager mViewPager;

    private ShareActivitiesAdapter mAdapter;
    /**
     * Tab order: index 0 is normal and index 1 is subject. Tab titles, indicator count and pager
     * positions all follow this array.
     */
    private static final ACTIVITYTYPE[] ACTIVITYTYPES = new ACTIVITYTYPE[]{ACTIVITYTYPE.NORMAL, ACTIVITYTYPE.SUBJECT};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate, so mPageType is already set while the base class
        // sets up the screen.
        NCZRouter.instance().inject(this);
        super.onCreate(savedInstanceState);
        switch (mPageType) {
            case PAGE_TYPE_IM:
                getString(R.string.page_visit_from_im);
                break;
            case PAGE_TYPE_SHARE:
                getString(R.string.page_visit_from_entry);
                break;
            case PAGE_TYPE_ORDER:
                getString(R.string.page_visit_from_order);
                break;
            default:
                break;
        }

    }

    @Override
    protected void initUI() {
        setContentView(R.layout.ac_im_send_activities);
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        // Only IM mode uses the IM title; share and order modes share the other title.
        tv_title.setText(mPageType == PAGE_TYPE_IM ? R.string.im_share_activity_title : R.string.share_activity_title);
        tv_left.setVisibility(View.VISIBLE);
        if (mPageType == PAGE_TYPE_ORDER) {
            // In order mode there is a single normal tab. The indicator container is hidden and
            // initMagicIndicator is never called.
            mAdapter = new ShareActivitiesAdapter(getSupportFragmentManager(), new ACTIVITYTYPE[]{ACTIVITYTYPE.NORMAL}, mPageType);
            indicatorLayout.setVisibility(View.GONE);
            mViewPager.setAdapter(mAdapter);
        } else {
            mAdapter = new ShareActivitiesAdapter(getSupportFragmentManager(), ACTIVITYTYPES, mPageType);
            mViewPager.setAdapter(mAdapter);
            initMagicIndicator();
        }
    }

    private void initMagicIndicator() {
        magicIndicator.setBackgroundColor(Color.WHITE);
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // The count comes from ACTIVITYTYPES. This strip is only built when the pager
                // adapter also uses ACTIVITYTYPES, so tab and page counts match.
                return ACTIVITYTYPES == null ? 0 : ACTIVITYTYPES.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView colorTransitionPagerTitleView = new ColorTransitionPagerTitleView(context);
                // Each tab shows the category's key as its label.
                colorTransitionPagerTitleView.setText(ACTIVITYTYPES[index].getKey());
                colorTransitionPagerTitleView.setTextSize(15);
                colorTransitionPagerTitleView.setNormalColor(mContext.getResources().getColor(R.color.col_333));
                colorTransitionPagerTitleView.setSelectedColor(mContext.getResources().getColor(R.color.app_main_color));
                colorTransitionPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tapping a tab switches the page. The ViewPagerHelper.bind call below
                        // makes the strip follow swipes as well.
                        mViewPager.setCurrentItem(index);
                    }
                });
                return colorTransitionPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY draws the underline at the fixed width set below, 80 wide and 6
                // high, instead of matching the title width.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setColors(mContext.getResources().getColor(R.color.app_main_color));
                indicator.setLineWidth(80);
                indicator.setLineHeight(6);
                return indicator;

            }

            @Override
            public float getTitleWeight(Context context, int index){
                // Equal weights with adjust mode give each tab the same share of the strip's
                // width.
                return 1.0f;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(magicIndicator, mViewPager);
    }

    @Override
    protected void initListener() {
        // The left header button closes the screen.
        tv_left.setOnClickListener(view -> this.finish());
    }
}
