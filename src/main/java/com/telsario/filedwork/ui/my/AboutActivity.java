/*
 * About screen that shows a logo, a title and a QR code for one of two types, chosen by an int
 * extra. Tapping the small QR image hides it and animates an enlarged copy out from its bounds.
 * Tapping the copy, or pressing back while it is shown, animates it back to those bounds and
 * restores the small image. mRectF carries those bounds between opening and closing. The phone
 * text opens a call dialog.
 */
package com.telsario.filedwork.ui.my;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bm.library.Info;
import com.bm.library.PhotoView;
import com.telsario.filedwork.R;
import com.telsario.filedwork.ui.base.BaseActivity;
import com.google.android.material.imageview.ShapeableImageView;
import com.galnovex.imageloader.ImageLoderManager;

/**
 * 约定:
 * bundle.putInt("type", 0);                   //Int 0 是超人  1是公司
 */
public class AboutActivity extends BaseActivity {
    @BindView(R.id.tv_left)
    TextView tv_left;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.iv_logo)
    ShapeableImageView iv_logo;
    @BindView(R.id.pv_two_code)
    PhotoView pv_two_code;
    @BindView(R.id.pv_two_code_show)
    PhotoView pv_two_code_show;
    @BindView(R.id.tv_code_desc)
    TextView tv_code_desc;
    @BindView(R.id.tv_phone)
    TextView tv_phone;
    /**
     * Bounds of the small QR image, captured each time it is enlarged and reused by the reverse
     * animation. It is null until the first enlargement.
     */
    Info mRectF;

    private static final String KEY_TYPE = "type";                       //类型
    private static final int TYPE_SUPERMAN = 0;                          //是超人
    private static final int TYPE_TELSARIO = 1;                           //是公司

    /**
     * Stays 0 when no type extra is passed.
     */
    private int mType = TYPE_SUPERMAN;                                  //类型 默认是超人

    private String url_superman = "https://image.example/app/menu/qrcode_one.jpg";         //超人二维码地址
    private String url_telsario = "https://image.example/app/download/qrcode_two.png";      //公司二维码地址


    public static void actionStart(Context mContext, int type) {
        Intent intent = new Intent(mContext, AboutActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt(KEY_TYPE, type);
        intent.putExtras(bundle);
        mContext.startActivity(intent);
    }

    @Override
    protected void initUI() {
        setContentView(R.layout.ac_about_us);
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        tv_left.setVisibility(View.VISIBLE);

        Bundle extras = getIntent().getExtras();
        if (extras != null && extras.containsKey(KEY_TYPE)) {            //类型
            // A key present but holding a non-int value falls back to 0, which means
            // TYPE_SUPERMAN.
            mType = extras.getInt(KEY_TYPE, 0);
        }

        // The small image gets no zoom gestures, while the enlarged copy allows them.
        pv_two_code.disenable();
        pv_two_code_show.enable();

        refreshUI();
    }

    /**
     * An mType other than 0 or 1 matches neither branch, so the views keep what the layout sets.
     */
    private void refreshUI() {
        if (mType == TYPE_SUPERMAN) {                                                   //是超人
            tv_title.setText(getResources().getText(R.string.abount_us));
            tv_code_desc.setText(getResources().getText(R.string.about_us_qrcode));
            iv_logo.setImageResource(R.mipmap.ic_about_superman);

            // Both views load the same URL so the enlarged copy matches the thumbnail. The
            // drawable is shown until the image arrives.
            ImageLoderManager.getInstance().displayImageForView(pv_two_code, url_superman, R.drawable.default_bg_telsario);
            ImageLoderManager.getInstance().displayImageForView(pv_two_code_show, url_superman, R.drawable.default_bg_telsario);

        } else if (mType == TYPE_TELSARIO) {                                             //是公司
            tv_title.setText("示例公司");
            tv_code_desc.setText(getResources().getText(R.string.about_telsario_qrcode));
            iv_logo.setImageResource(R.mipmap.ic_about_telsario);

            ImageLoderManager.getInstance().displayImageForView(pv_two_code, url_telsario, R.drawable.default_bg_telsario);
            ImageLoderManager.getInstance().displayImageForView(pv_two_code_show, url_telsario, R.drawable.default_bg_telsario);
        }
    }

    @Override
    protected void initListener() {

        //点击关闭
        tv_left.setOnClickListener(v -> finish());
        // showCallDialog receives the prompt message and the phone number from string resources.
        tv_phone.setOnClickListener(v -> {
            showCallDialog(getResources().getString(R.string.company_phone_msg),
                    getResources().getString(R.string.company_phone));
        });

        //点击放大二维码
        pv_two_code.setOnClickListener(v -> {
            // The order matters here. The thumbnail is hidden and the copy shown, then the
            // thumbnail's bounds are read and the copy animates from them.
            pv_two_code.setVisibility(View.INVISIBLE);
            pv_two_code_show.setVisibility(View.VISIBLE);
            mRectF = pv_two_code.getInfo();
            pv_two_code_show.animaFrom(mRectF);
        });


        pv_two_code_show.setOnClickListener(v ->
                pv_two_code_show.animaTo(mRectF, () -> {
                    pv_two_code_show.setVisibility(View.GONE);
                    pv_two_code.setVisibility(View.VISIBLE);
                }));

    }

    @Override
    public void onBackPressed() {
        // While the enlarged copy is visible, back collapses it instead of closing the screen.
        if (pv_two_code_show.getVisibility() == View.VISIBLE) {
            pv_two_code_show.animaTo(mRectF, () -> {
                pv_two_code_show.setVisibility(View.GONE);
                pv_two_code.setVisibility(View.VISIBLE);
            });
        } else {
            super.onBackPressed();
        }
    }
}
