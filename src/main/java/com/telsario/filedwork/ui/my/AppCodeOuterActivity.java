/*
 * Reuses the about-us layout to show fixed company details. The title, description and logo are
 * set in code, and a bundled animated image is loaded into the QR view. This screen has no enlarge
 * animation and reads no intent extras. Besides back, its only action is the phone call dialog.
 */
package com.telsario.filedwork.ui.my;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bm.library.PhotoView;
import com.telsario.filedwork.R;
import com.telsario.filedwork.ui.base.BaseActivity;
import com.galnovex.imageloader.ImageLoderManager;

public class AppCodeOuterActivity extends BaseActivity {

    @BindView(R.id.tv_left)
    TextView mTvLeft;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.iv_logo)
    ImageView mIvLogo;
    @BindView(R.id.tv_code_desc)
    TextView mTvCodeDesc;
    @BindView(R.id.pv_two_code)
    PhotoView pv_two_code;
    @BindView(R.id.tv_phone)
    TextView mTvPhone;

    @Override
    protected void initUI() {
        // Shares its layout with AboutActivity, so the six IDs bound here must exist in
        // ac_about_us.
        setContentView(R.layout.ac_about_us);
        ButterKnife.bind(this);

    }

    @Override
    protected void initData() {
        mTvLeft.setVisibility(View.VISIBLE);
        mTvTitle.setText("示例公司");
        mTvCodeDesc.setText(getResources().getText(R.string.about_telsario_qrcode));
        mIvLogo.setImageResource(R.mipmap.ic_about_telsario);
        // Loads from a drawable resource instead of a URL.
        ImageLoderManager.getInstance().displayImageFromLocal(pv_two_code,R.drawable.gif_telsario);
    }

    @Override
    protected void initListener() {
        //点击关闭
        mTvLeft.setOnClickListener(v -> finish());
        // Tapping the phone text opens the base class's call dialog with the message and number
        // strings.
        mTvPhone.setOnClickListener(v -> showCallDialog(getResources().getString(R.string.company_phone_msg),
                getResources().getString(R.string.company_phone)));

    }
}
