/*
 * Shows a system notice screen whose body is a MessageLastFragment placed in fragment_container.
 * initData applies the status bar settings through ImmersionBar on the toolbar, gives the toolbar
 * and title area the same gradient, and sets a white title and a white back icon. Tapping the back
 * text finishes the activity.
 */
package com.telsario.filedwork.ui.message;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telsario.filedwork.R;
import com.telsario.filedwork.ui.base.BaseActivity;
import com.telsario.filedwork.ui.fragments.MessageLastFragment;
import com.gyf.immersionbar.ImmersionBar;

/**
 * 系统通知
 */

public class SystemNoticeActivity extends BaseActivity {

    @BindView(R.id.bg_title)
    RelativeLayout mBgTitle;
    @BindView(R.id.tv_left)
    TextView mTvLeft;
    @BindView(R.id.tv_title)
    TextView mTvTitle;

    @BindView(R.id.toolbar)
    Toolbar mToolbar;

    private FragmentManager mFragmentManager;
    private Fragment mFragment;


    @Override
    protected void initUI() {
        setContentView(R.layout.ac_system_notice);
        ButterKnife.bind(SystemNoticeActivity.this);
    }

    @Override
    protected void initData() {

        ImmersionBar.with(this)
                .titleBar(mToolbar)
                .init();



        mToolbar.setBackground(getResources().getDrawable(R.drawable.bg_home_titlegradient));
        mBgTitle.setBackground(getResources().getDrawable(R.drawable.bg_home_titlegradient));

        mTvLeft.setVisibility(View.VISIBLE);
        mTvTitle.setText("系统通知");
        mTvTitle.setTextColor(getResources().getColor(R.color.white));
        Drawable drawable = getResources().getDrawable(R.drawable.im_ic_back_white);
        // setCompoundDrawables draws with the drawable's own bounds, so they are set to its
        // minimum size first; with empty bounds the icon would not show.
        drawable.setBounds(0, 0,
                drawable.getMinimumWidth(),
                drawable.getMinimumHeight());
        mTvLeft.setCompoundDrawables(drawable, null, null, null);


        mFragmentManager = getSupportFragmentManager();

        //添加fragment
        mFragment = mFragmentManager.findFragmentById(R.id.fragment_container);
        // An existing fragment is reused so that a restored instance is not added a second time
        // when the activity is recreated.
        if (mFragment == null) {
            mFragment = new MessageLastFragment();
            mFragmentManager.beginTransaction().add(R.id.fragment_container, mFragment).commit();
        }

    }

    @Override
    protected void initListener() {
        mTvLeft.setOnClickListener(v -> finish());
    }


    // 状态栏由 initData 中的 ImmersionBar 自行设置
    @Override
    public boolean isImmersionBarEnabled() {
        return false;
    }
}
