/*
 * ViewPager2 asks for pages by position and gets them from a list that was handed in once; the
 * page count is the list's size.
 */
package com.telsario.filedwork.librarypublic.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;

/**
 * Pages a fixed list of fragments in a ViewPager2.
 */
public class ViewPager2Adapter extends FragmentStateAdapter {

    /**
     * The list is kept by reference, not copied, so it must not change behind the pager without a
     * notify.
     */
    private final List<Fragment> mFragments;

    public ViewPager2Adapter(@NonNull FragmentActivity activity, List<Fragment> fragments) {
        super(activity);
        mFragments = fragments;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getItemCount() {
        return mFragments.size();
    }
}
