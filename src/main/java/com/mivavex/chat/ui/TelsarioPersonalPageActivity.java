/*
 * Shows one chat user's profile. init reads the "userId" and "shopId" extras and asks IMPresenter
 * for that user's details, and the presenter answers through getImUserDetailSuc. That callback
 * reads the identity code and uses it twice: switchPage makes one of three layouts visible, then
 * refreshUI fills that layout's text views. The click listeners set in addListener read those
 * filled views, so the phone row and the shop-id row only act on real data after the detail has
 * arrived.
 */
package com.mivavex.chat.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gyf.immersionbar.ImmersionBar;
import com.luck.picture.lib.tools.ToastUtils;
import com.mivavex.chat.R;
import com.mivavex.chat.domain.TelsarioUserDetail;
import com.mivavex.chat.ui.contract.IMContract;
import com.mivavex.chat.ui.presenter.IMPresenter;
import com.telsario.filedwork.librarypublic.utils.ClipboardUtils;

public class TelsarioPersonalPageActivity extends BaseActivity implements IMContract.IUserDetailView {

    private TextView mTvLeft,mTvTitle;
    private IMPresenter mPresenter;
    private String mHxUserId,mShopId; //目标环信id
    /**
     * Identity code from the latest detail. It stays 0 until a response arrives, and 0 matches no
     * case in switchPage or refreshUI.
     */
    private int mIdentity = 0;//目标用户角色

    private View mLayoutOther;//其他人员
    private TextView mTvOtherName;
    private View mLayoutBuyers;//客户
    private TextView mTvBuyerName,mTvBuyerCredit,mTvBuyerContact,mTvBuyerPhone;
    private LinearLayout mLlBuyerPhone;
    private View mLayoutSeller;//经销商
    private TextView mTvSellerName,mTvSellerShopId,mTvSellerNickName,mTvSellerSignature;
    private LinearLayout mLlSellerShopId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_personal_page);
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(com.hyphenate.easeui.R.color.white)
                .keyboardEnable(true)
                .statusBarDarkFont(true)
                .init();

        // The order matters: init and addListener both use the views looked up here, and init
        // starts the request whose callback writes into them.
        findViewByIds();
        init();
        addListener();
    }

    private void findViewByIds(){
        mTvLeft = findViewById(R.id.tv_left);
        mTvTitle = findViewById(R.id.tv_title);

        mLayoutOther = findViewById(R.id.layout_other);
        mLayoutBuyers = findViewById(R.id.layout_buyers);
        mLayoutSeller = findViewById(R.id.layout_seller);

        mTvOtherName = findViewById(R.id.tv_other_name);

        mTvBuyerName = findViewById(R.id.tv_yonlinebuyers_name);
        mTvBuyerCredit = findViewById(R.id.tv_yonlinebuyers_credit);
        mTvBuyerContact = findViewById(R.id.tv_yonlinebuyers_contact);
        mLlBuyerPhone = findViewById(R.id.ll_yonlinebuyers_phone);
        mTvBuyerPhone = findViewById(R.id.tv_yonlinebuyers_phone);

        mTvSellerName = findViewById(R.id.tv_yonlineseller_name);
        mLlSellerShopId = findViewById(R.id.ll_yonlineseller_shopid);
        mTvSellerShopId = findViewById(R.id.tv_yonlineseller_shopid);
        mTvSellerNickName = findViewById(R.id.tv_yonlineseller_nickname);
        mTvSellerSignature = findViewById(R.id.tv_yonlineseller_signature);
    }

    private void init(){

        setWaterMark();

        mTvTitle.setText("个人信息");

        Bundle bundle = getIntent().getExtras();
        // Missing extras leave mHxUserId and mShopId null, and they are passed to the presenter as
        // they are.
        if (bundle!=null){
            if (bundle.containsKey("userId")){
                mHxUserId = bundle.getString("userId","");
            }

            if (bundle.containsKey("shopId")){
                mShopId = bundle.getString("shopId","");
            }
        }


        mPresenter = new IMPresenter(mContext,TAG,this);
        // The result comes back later through getImUserDetailSuc, not as a return value.
        mPresenter.getImUserDetail(mHxUserId,mShopId);
    }

    private void addListener(){

        mTvLeft.setOnClickListener(v -> finish());


        mLlBuyerPhone.setOnClickListener(v -> {
            // The number is read back from the text view, so it is the value refreshUI last set
            // for a customer, trimmed before it goes to the inherited isCallPhone.
            String phone=mTvBuyerPhone.getText().toString().trim();
            isCallPhone(phone);
        });

        mLlSellerShopId.setOnClickListener(v -> {
            String shopId = mTvSellerShopId.getText().toString().trim();
            // Nothing is copied or toasted while the shop id text is empty, for example before a
            // dealer's detail has been shown.
            if (!TextUtils.isEmpty(shopId)){
                ClipboardUtils.copyText(TelsarioPersonalPageActivity.this, shopId);
                ToastUtils.s(TelsarioPersonalPageActivity.this,"复制成功");
            }
        });
    }

    @Override
    public void getImUserDetailSuc(TelsarioUserDetail detail) {

        // A null detail leaves the page unchanged, showing the layouts as inflated.
        if (detail!=null){
            mIdentity = detail.getIdentity();

            switchPage(mIdentity);

            refreshUI(mIdentity,detail);
        }
    }

    /**
     * Codes 1, 4 and 5 each show exactly one of the three layouts and hide the other two. Any
     * other code changes no visibility.
     */
    private void switchPage(int identity){
        switch (identity){
            case 1://其他人员
                mLayoutOther.setVisibility(View.VISIBLE);
                mLayoutBuyers.setVisibility(View.GONE);
                mLayoutSeller.setVisibility(View.GONE);
                break;
            case 4://客户
                mLayoutOther.setVisibility(View.GONE);
                mLayoutBuyers.setVisibility(View.VISIBLE);
                mLayoutSeller.setVisibility(View.GONE);
                break;

            case 5://经销商
                mLayoutOther.setVisibility(View.GONE);
                mLayoutBuyers.setVisibility(View.GONE);
                mLayoutSeller.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * This must receive the same code as switchPage, so the views written here belong to the
     * visible layout. Codes other than 1, 4 and 5 write nothing.
     */
    private void refreshUI(int identity,TelsarioUserDetail detail){
        switch (identity){
            case 1://其他人员
                mTvOtherName.setText(detail.getUserName());
                break;
            case 4://客户
                mTvBuyerName.setText(detail.getCustomerName());
                // A true getOpenCredit shows 已开通 and false shows 未开通.
                mTvBuyerCredit.setText(detail.getOpenCredit()?"已开通":"未开通");
                mTvBuyerContact.setText(detail.getUserName());
                // The phone row is hidden when the phone is null or empty, which also puts its
                // click listener out of reach.
                if (!TextUtils.isEmpty(detail.getPhone())) {
                    mLlBuyerPhone.setVisibility(View.VISIBLE);
                    mTvBuyerPhone.setText(detail.getPhone());
                }else{
                    mLlBuyerPhone.setVisibility(View.GONE);
                }
                break;

            case 5://经销商
                mTvSellerName.setText(detail.getCustomerName());
                mTvSellerShopId.setText(detail.getShopId());
                mTvSellerNickName.setText(detail.getUserName());
                mTvSellerSignature.setText(detail.getAutograph());
                break;
        }

    }
}
