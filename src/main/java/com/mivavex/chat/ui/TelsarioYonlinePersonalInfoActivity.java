/*
 * Shows a contact's profile. It reads the contact's chat id, shop id and role from the launch
 * extras and requests the details from the presenter. The result callback fills the name,
 * signature, avatar, shop, phone, cities and grade rows, hiding the rows whose data is empty. The
 * call icon dials whatever number the phone row currently shows.
 */
package com.mivavex.chat.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.gyf.immersionbar.ImmersionBar;
import com.mivavex.chat.ChatHelper;
import com.mivavex.chat.R;
import com.mivavex.chat.domain.TelsarioUserDetail;
import com.mivavex.chat.ui.contract.IMContract;
import com.mivavex.chat.ui.presenter.IMPresenter;
import com.telsario.filedwork.common.TypeConvertUtil;

/**
 * Description: 个人资料
 */
public class TelsarioYonlinePersonalInfoActivity extends BaseActivity implements IMContract.IUserDetailView {

    private TextView mTvLeft;
    private TextView mTvTitle;
    private View mLayoutName;
    private TextView mTvName;
    private TextView mTvAutograph;
    private ImageView mAvatar;
    private View mLayoutShopName;
    private TextView mTvShopName;
    private View mLayoutPhone;
    private TextView mTvPhone;
    private ImageView mIvCall;
    private View mLayoutCity;
    private TextView mTvCity;
    private View mLayoutGrade;
    private TextView mTvGradeName;
    private ImageView mIvGrade;
    private IMPresenter mPresenter;
    /**
     * Chat id of the contact being viewed, read from the "userId" extra.
     */
    private String mHxUserId;
    private String mShopId;
    /**
     * Chat id of the signed-in user. It stays null when ChatHelper has no user-info callback.
     */
    private String mCurrentHxUserId;
    private String mToRoleType;
    /**
     * Identity copied from the last result.
     */
    private int mIdentity = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_telsario_yonline_perosonal_info);
        //设置状态栏颜色
        ImmersionBar.with(this).fitsSystemWindows(true)
                .statusBarColor(com.hyphenate.easeui.R.color.white)
                .keyboardEnable(true)
                .statusBarDarkFont(true)
                .init();
        findViewByIds();
        init();
        addListener();
    }

    /**
     * 获取控件实例
     */
    private void findViewByIds() {
        mTvLeft = findViewById(R.id.tv_left);
        mTvTitle = findViewById(R.id.tv_title);
        mLayoutName = findViewById(R.id.rl_name);
        mTvName = findViewById(R.id.tv_name);
        mTvAutograph = findViewById(R.id.tv_autograph);
        mAvatar = findViewById(R.id.avatar);
        mLayoutShopName = findViewById(R.id.ll_shop_name);
        mTvShopName = findViewById(R.id.tv_shop_name);
        mLayoutPhone = findViewById(R.id.ll_phone);
        mTvPhone = findViewById(R.id.tv_phone);
        mIvCall = findViewById(R.id.iv_call);
        mLayoutCity = findViewById(R.id.ll_city);
        mTvCity = findViewById(R.id.tv_city);
        mLayoutGrade = findViewById(R.id.ll_grade);
        mTvGradeName = findViewById(R.id.tv_grade_name);
        mIvGrade = findViewById(R.id.iv_grade);
    }

    /**
     * 初始化
     */
    private void init() {
        mTvTitle.setText("资料");
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            if (bundle.containsKey("userId")) {
                // Uses an empty string as the default when the key is present but its value is
                // null.
                mHxUserId = bundle.getString("userId", "");
            }
            if (bundle.containsKey("shopId")) {
                mShopId = bundle.getString("shopId", "");
            }
            if (bundle.containsKey("toRoleType")) {
                mToRoleType = bundle.getString("toRoleType");
            }
        }
        mPresenter = new IMPresenter(mContext, TAG, TelsarioYonlinePersonalInfoActivity.this);
        //当前用户的环信ID可能为空
        if (ChatHelper.getInstance().getUserInfoCallBack() != null) {
            mCurrentHxUserId = ChatHelper.getInstance().getUserInfoCallBack().getHxUserId();
        }
        //toRoleType不为1且有自己的环信ID时，同时传入对方和自己的环信ID
        StringBuilder tempHxIds = new StringBuilder();
        // Builds the id list for the request. For example, contact "a", role "2" and current user
        // "b" give "a,b". Role "1", or no current id, gives just "a".
        tempHxIds.append(mHxUserId);
        if (!"1".equalsIgnoreCase(mToRoleType) && !TextUtils.isEmpty(mCurrentHxUserId)) {
            tempHxIds.append(",");
            tempHxIds.append(mCurrentHxUserId);
        }
        // The details arrive asynchronously through getImUserDetailSuc. A null result leaves the
        // screen showing its layout defaults.
        mPresenter.getImUserDetail(tempHxIds.toString(), mShopId);
    }

    private void addListener() {
        mTvLeft.setOnClickListener(v -> finish());
        mIvCall.setOnClickListener(v -> isCallPhone(mTvPhone.getText().toString().trim()));
    }

    @Override
    public void getImUserDetailSuc(TelsarioUserDetail telsarioUserDetail) {
        if (telsarioUserDetail != null) {
            mIdentity = telsarioUserDetail.getIdentity();
            refreshUI(telsarioUserDetail);
        }
    }

    /**
     * 刷新UI
     */
    private void refreshUI(TelsarioUserDetail userDetail) {
        mTvName.setText(TypeConvertUtil.getString(userDetail.getUserName(), ""));
        mTvAutograph.setText(TypeConvertUtil.getString(userDetail.getAutograph(), ""));
        // Shows the default contact avatar while the image loads.
        Glide.with(mContext).load(userDetail.getUserHead()).apply(RequestOptions.placeholderOf(com.hyphenate.easeui.R.drawable.ease_default_contact_avatar)).into(mAvatar);
        // The shop row is shown only when a customer name is present.
        if (!TextUtils.isEmpty(userDetail.getCustomerName())) {
            mLayoutShopName.setVisibility(View.VISIBLE);
            mTvShopName.setText(userDetail.getCustomerName());
        } else {
            mLayoutShopName.setVisibility(View.GONE);
        }
        // Without a phone number the row shows "--" and the call icon is hidden, so the call
        // action, which reads this text, cannot be triggered.
        if (!TextUtils.isEmpty(userDetail.getPhone())) {
            mTvPhone.setText(userDetail.getPhone());
        } else {
            mTvPhone.setText("--");
            mIvCall.setVisibility(View.GONE);
        }
        // The city row is shown only for a non-empty list, which is joined into one string by
        // TypeConvertUtil.
        if (userDetail.getShoppingCities() != null && userDetail.getShoppingCities().size() > 0) {
            mLayoutCity.setVisibility(View.VISIBLE);
            mTvCity.setText(TypeConvertUtil.listToString(userDetail.getShoppingCities()));
        } else {
            mLayoutCity.setVisibility(View.GONE);
        }
        String levelName = userDetail.getLevelName();
        // The grade row needs both a level id and a level name. The name is matched by substring
        // against the five keywords in the order shown, and the first match picks grade_1 to
        // grade_5. A name matching none leaves the icon's background unchanged while the row is
        // still shown.
        if (!TextUtils.isEmpty(userDetail.getLevelId()) && !TextUtils.isEmpty(levelName)) {
            mLayoutGrade.setVisibility(View.VISIBLE);
            mTvGradeName.setText(userDetail.getLevelName());
            if (levelName.contains("钻石")) {
                mIvGrade.setBackgroundResource(R.drawable.grade_1);
            } else if (levelName.contains("铂金")) {
                mIvGrade.setBackgroundResource(R.drawable.grade_2);
            } else if (levelName.contains("黄金")) {
                mIvGrade.setBackgroundResource(R.drawable.grade_3);
            } else if (levelName.contains("白银")) {
                mIvGrade.setBackgroundResource(R.drawable.grade_4);
            } else if (levelName.contains("青铜")) {
                mIvGrade.setBackgroundResource(R.drawable.grade_5);
            }
        } else {
            mLayoutGrade.setVisibility(View.GONE);
        }
    }
}
