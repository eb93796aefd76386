/*
 * Shows a three-page knowledge screen: a ViewPager whose pages are the study, training and exam
 * fragments, linked to an XTabLayout. initData first builds the title list and adapter in
 * setContent, then styles the tabs and sets their widths by reflection. Only after that does it
 * link the tabs to the pager, so tab titles come from the adapter's getPageTitle.
 * onActivityCreated pads the toolbar for the status bar through ImmersionBar.
 */
package com.telsario.filedwork.home.view.fragments;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.androidkun.xtablayout.XTabLayout;
import com.telsario.filedwork.R;
import com.telsario.filedwork.common.DensityUtil;
import com.telsario.filedwork.ui.base.SupermanBaseFragment;
import com.telsario.filedwork.ui.fragments.KnowExamFragment;
import com.telsario.filedwork.ui.fragments.KnowStudyFragment;
import com.telsario.filedwork.ui.fragments.KnowTrainFragment;
import com.gyf.immersionbar.ImmersionBar;

import java.lang.reflect.Field;
import java.util.ArrayList;

public class KnowNewFragment extends SupermanBaseFragment{

    /**
     * Titles by page position; getPageTitle indexes into this list, so it must hold at least
     * getCount entries, which is three.
     */
    private ArrayList<String> tabIndicators;
    private ContentPagerAdapter contentAdapter;

    @BindView(R.id.tl_tab)
    XTabLayout mTabTl;
    @BindView(R.id.vp_content)
    ViewPager mContentVp;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        ImmersionBar.setTitleBar(getActivity(), toolbar);
    }

    public static KnowNewFragment getInstance(){
        return new KnowNewFragment();
    }

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_know_new;
    }
    @Override
    protected void initData() {
        setContent();
        mTabTl.setTabMode(XTabLayout.MODE_FIXED);
        mTabTl.setTabGravity(1);
        // Selected and unselected text colours are both white, so selection is shown only by the
        // indicator.
        mTabTl.setTabTextColors(ContextCompat.getColor(getActivity(), R.color.white), ContextCompat.getColor(getActivity(), R.color.white));
        mTabTl.setSelectedTabIndicatorColor(ContextCompat.getColor(getActivity(), R.color.white));
        setUpIndicatorWidth();

        mTabTl.setupWithViewPager(mContentVp);

        // A limit of one keeps one page on each side of the current one alive, so with three pages
        // and the middle one showing, all three stay created.
        mContentVp.setOffscreenPageLimit(1);
    }
    /**
     * Gives each child of the tab strip equal width through weight 1 and an 18dp margin on both
     * sides, converted to pixels for the screen density.
     */
    private void setUpIndicatorWidth() {
        // The tab strip is private in XTabLayout, so it is reached by reflection
        Class<?> tabLayoutClass = mTabTl.getClass();
        Field tabStrip = null;
        try {
            // If the field is not found, the exception is printed and tabStrip stays null, so no
            // strip is read from the layout.
            tabStrip = tabLayoutClass.getDeclaredField("mTabStrip");
            tabStrip.setAccessible(true);
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        }

        LinearLayout llTab = null;
        try {
            if (tabStrip != null) {
                llTab = (LinearLayout) tabStrip.get(mTabTl);
            }
            for (int i = 0; i < llTab.getChildCount(); i++) {
                View child = llTab.getChildAt(i);
                child.setPadding(0, 0, 0, 0);
                // Width 0 with weight 1 splits the strip's width equally, e.g. three tabs each get
                // a third before margins are taken off.
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                        0,
                        LinearLayout.LayoutParams.MATCH_PARENT, 1);
                // The start and end margin setters exist only from API 17, so older devices get
                // tabs without these margins.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                    params.setMarginStart(DensityUtil.dip2px(getActivity(), 18));
                    params.setMarginEnd(DensityUtil.dip2px(getActivity(), 18));
                }
                child.setLayoutParams(params);
                child.invalidate();
            }
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
    }

    private void setContent() {
        tabIndicators = new ArrayList<>();
        tabIndicators.add("学习");
        tabIndicators.add("培训");
        tabIndicators.add("考试");
        // Any exception while creating or attaching the adapter is printed and otherwise ignored.
        try {
            if (getActivity() != null) {
                // The adapter is created only while the fragment is attached to an activity; the
                // child fragment manager ties the pages to this fragment's lifecycle.
                contentAdapter = new ContentPagerAdapter(getChildFragmentManager());
                mContentVp.setAdapter(contentAdapter);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    class ContentPagerAdapter extends FragmentPagerAdapter {

        public ContentPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Positions outside 0 to 2 return null; a getCount of three keeps the pager from
            // asking for them.
            Fragment resultFragment = null;
            switch (position) {
                case 0:
                    // FragmentPagerAdapter calls getItem only when its manager holds no fragment
                    // for that position, so each factory runs once per page while the page is
                    // kept.
                    resultFragment = KnowStudyFragment.getInstance();
                    break;
                case 1:
                    resultFragment = KnowTrainFragment.getInstance();
                    break;
                case 2:
                    resultFragment = KnowExamFragment.getInstance();
                    break;
            }
            return resultFragment;
        }

        /**
         * 设置滑动条目的名称
         */
        @Override
        public CharSequence getPageTitle(int position) {
            return tabIndicators.get(position);
        }

        @Override
        public int getCount() {
            // Fixed at three, matching both the switch in getItem and tabIndicators; adding or
            // removing a page means changing all three.
            return 3;
        }
    }
}
