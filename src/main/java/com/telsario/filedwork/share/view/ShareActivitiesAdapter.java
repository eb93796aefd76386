/*
 * Supplies the pager with one fragment per ACTIVITYTYPE entry. The entry's value 1 gives a
 * NormalActivitiesFragment and 2 a TopicActivitiesFragment. Each fragment is created with the page
 * type, which changes how it queries and previews.
 */
package com.telsario.filedwork.share.view;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.telsario.filedwork.im.model.ACTIVITYTYPE;

public class ShareActivitiesAdapter extends FragmentPagerAdapter {

    private ACTIVITYTYPE[] mList;
    private final int mPageType;

    public ShareActivitiesAdapter(FragmentManager fm, ACTIVITYTYPE[] list, int pageType) {
        super(fm);
        mList = list;
        mPageType = pageType;
    }


    @Override
    public Fragment getItem(int position) {
        // The category's numeric value selects the fragment type, not its position. For example,
        // the order-mode array {NORMAL} yields a normal fragment at position 0.
        switch (mList[position].getValue()) {
            case 1:
                return NormalActivitiesFragment.newInstance(mPageType);
            case 2:
                return TopicActivitiesFragment.newInstance(mPageType);
            default:
                break;
        }
        return null;
    }

    @Override
    public int getCount() {
        // A null array gives zero pages.
        return mList == null ? 0 : mList.length;
    }
}
