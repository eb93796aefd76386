/*
 * Hosts the message list screen: it inflates its container layout, places a MessageLastFragment
 * into the child container, and styles the title bar. initData adds the child only when the
 * container holds no fragment, so one restored by the child FragmentManager after recreation is
 * reused rather than stacked. onViewCreated pads the toolbar for the status bar through
 * ImmersionBar, paints a gradient behind the title, hides the left text, and sets a white title.
 */
package com.telsario.filedwork.home.view.fragments;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;

import com.telsario.filedwork.R;
import com.telsario.filedwork.ui.base.SupermanBaseFragment;
import com.telsario.filedwork.ui.fragments.MessageLastFragment;
import com.gyf.immersionbar.ImmersionBar;

/**
 * 消息
 */
public class CommunicateContainerFragment extends SupermanBaseFragment {

    @BindView(R.id.bg_title)
    RelativeLayout mBgTitle;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.tv_left)
    TextView mTvLeft;
    @BindView(R.id.tv_title)
    TextView mTvTitle;

    /**
     * Takes no arguments; each call returns a fresh instance with no argument bundle.
     */
    public static CommunicateContainerFragment getInstance() {
        return new CommunicateContainerFragment();
    }

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_communicate_container;
    }

    @Override
    protected void initData() {
        FragmentManager fm = getChildFragmentManager();
        Fragment fragment = fm.findFragmentById(R.id.fl_container);
        if (fragment == null) {
            fragment = new MessageLastFragment();
            fm.beginTransaction().add(R.id.fl_container, fragment).commit();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ImmersionBar.with(this)
                .titleBar(mToolbar)
                .init();

        // The same gradient is set on the toolbar and on the view behind it, so the whole title
        // area shows one continuous background.
        mToolbar.setBackground(getResources().getDrawable(R.drawable.bg_home_titlegradient));
        mBgTitle.setBackground(getResources().getDrawable(R.drawable.bg_home_titlegradient));
        mTvLeft.setVisibility(View.GONE);
        mTvTitle.setText("系统通知");
        mTvTitle.setTextColor(getResources().getColor(R.color.white));

    }


}
