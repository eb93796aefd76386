/*
 * Shows the result screen after purchasing has been opened for a customer. actionStart passes the
 * customer id, phone, image and certification flag in the extras, initData reads them back, and
 * the certification row is shown only when the flag is false. initListener wires three routes:
 * customer authentication, customer details, or the home menu at page 0, which closes this screen.
 * The system back key is swallowed.
 */
package com.telsario.filedwork.customer.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telsario.filedwork.R;
import com.telsario.filedwork.home.view.MenuActivity;
import com.telsario.filedwork.ui.base.BaseActivity;

public class OpenPurchaseSuccessActivity extends BaseActivity {

    /**
     * Key constants for the extras; the customer id uses the literal "cstId" in both actionStart
     * and initData, so the two spellings must stay identical.
     */
    public static final String CERTIFY_STATUS = "certifyStatus";
    public static final String PHONE = "phone";
    public static final String CST_IMG = "cstImg";

    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.ll_certifystatus)
    LinearLayout ll_certifystatus;
    @BindView(R.id.tv_enterprise_realname)
    TextView tv_enterprise_realname;
    @BindView(R.id.tv_detail)
    TextView tv_detail;
    @BindView(R.id.tv_back_home)
    TextView tv_back_home;

    private String mCstId;
    private String mCstImg;
    private String mPhone;
    private Boolean mCertifyStatus;

    /**
     * putBoolean takes a primitive, so certifyStatus is unboxed here; callers must pass a non-null
     * value.
     */
    public static void actionStart(Context context, String cstId, String phone, String cstImg, Boolean certifyStatus) {
        Intent intent = new Intent(context, OpenPurchaseSuccessActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("cstId", cstId);
        bundle.putString(PHONE, phone);
        bundle.putString(CST_IMG, cstImg);
        bundle.putBoolean(CERTIFY_STATUS, certifyStatus);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected void initUI() {
        setContentView(R.layout.ac_open_purchase_success);
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        tv_title.setText("开通成功");
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            if (bundle.containsKey("cstId")) {
                mCstId = bundle.getString("cstId");
            }
            if (bundle.containsKey(PHONE)) {
                mPhone = bundle.getString(PHONE);
            }
            if (bundle.containsKey(CST_IMG)) {
                mCstImg = bundle.getString(CST_IMG);
            }
            // getBoolean's default of false applies only if the key holds no boolean; if the key
            // is absent, mCertifyStatus stays null.
            if (bundle.containsKey(CERTIFY_STATUS)) {
                mCertifyStatus = bundle.getBoolean(CERTIFY_STATUS, false);
            }

        }

        // Unboxing mCertifyStatus requires that CERTIFY_STATUS was in the extras; otherwise this
        // line throws NullPointerException. INVISIBLE keeps the row's space in the layout, whereas
        // GONE would collapse it.
        if (mCertifyStatus) {
            ll_certifystatus.setVisibility(View.INVISIBLE);
        } else {
            ll_certifystatus.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void initListener() {
        // Both buttons start another activity with the values read in initData and leave this
        // screen on the back stack underneath.
        tv_enterprise_realname.setOnClickListener(view -> CustomerAuthenticationActivity.actionStart(mContext, mCstId, mCstImg, mPhone, 2, true));
        tv_detail.setOnClickListener(view -> CustomerDetailsInformationActivity.actionStart(mContext, mCstId));
        tv_back_home.setOnClickListener(view -> {
            Bundle mBundle = new Bundle();
            mBundle.putInt("page", 0);

            // The bundle carries page 0 to MenuActivity, and finish is called after
            // openActivityAndCloseThis.
            openActivityAndCloseThis(MenuActivity.class, mBundle);
            finish();
        });
    }

    /**
     * Because super is not called, the back key does nothing; tv_back_home is the only control on
     * this screen that calls finish.
     */
    @Override
    public void onBackPressed() {
        // Back navigation is disabled on this screen
    }
}
