/*
 * Gives the pager one page per entry of the types array passed in, building a topic fragment for
 * SUBJECT and a normal activities fragment for any other type.
 */
package com.telsario.filedwork.im.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.telsario.filedwork.im.model.ACTIVITYTYPE;
import com.telsario.filedwork.im.view.SendNormalActivitiesFragment;
import com.telsario.filedwork.im.view.SendTopicActivitiesFragment;

/**
 * One page per kind of activity to send to a group: activities, topics.
 */
public class SendActivitiesAdapter extends FragmentPagerAdapter {

    private final ACTIVITYTYPE[] mTypes;

    public SendActivitiesAdapter(FragmentManager fm, ACTIVITYTYPE[] types) {
        super(fm);
        mTypes = types;
    }

    @Override
    public Fragment getItem(int position) {
        // FragmentPagerAdapter calls this only when the page has no fragment yet, so each call
        // builds a fresh instance.
        return mTypes[position] == ACTIVITYTYPE.SUBJECT ? SendTopicActivitiesFragment.newInstance()
                : SendNormalActivitiesFragment.newInstance();
    }

    @Override
    public int getCount() {
        // The array is used as passed in, so the page count equals the array's length.
        return mTypes.length;
    }
}
