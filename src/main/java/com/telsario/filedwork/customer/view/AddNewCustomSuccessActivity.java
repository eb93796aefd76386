/*
 * Confirmation screen shown after a customer has been added. Extras passed by the actionStart
 * methods control its look: isByPassAuth greys out the second step indicator, isTemp hides the
 * register-step row, and routePath decides where the user goes next. The view button opens the
 * customer detail page and finishes this screen. The back key returns either to MenuActivity or to
 * the customer search results page. For any other non-empty routePath, the view button only
 * finishes the screen and back does nothing.
 */
package com.telsario.filedwork.customer.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telsario.filedwork.R;
import com.telsario.filedwork.common.StringUtils;
import com.telsario.filedwork.home.view.MenuActivity;
import com.telsario.filedwork.ui.base.BaseActivity;
import com.galnovex.router.NCZRouter;

public class AddNewCustomSuccessActivity extends BaseActivity {
    @BindView(R.id.tv_left)
    TextView tvLeft;

    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.tv_success_see)
    TextView tv_success_see;
    @BindView(R.id.tv_step_2)
    TextView tv_step_2;
    @BindView(R.id.ll_register_step)
    LinearLayout mRegisterLl;

    private String cstId;
    private String cstImg;
    private String routePath;
    /**
     * Boxed Boolean, initialised to false, so it stays false when the extra is absent.
     */
    private Boolean mIsByPassAuth=false;

    /**
     * Shorthand that always passes isTemp as false, which leaves the register-step row visible.
     */
    public static void actionStart(Context context, String cstId, String cstImg, Boolean isByPassAuth) {
        actionStart(context, cstId, cstImg, isByPassAuth, false);
    }

    /**
     * 进入页面
     *
     * @param context
     * @param cstId
     * @param cstImg
     */
    public static void actionStart(Context context, String cstId, String cstImg, Boolean isByPassAuth, boolean isTemp) {
        Intent intent = new Intent(context, AddNewCustomSuccessActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("cstId", cstId);
        bundle.putString("cstImg", cstImg);
        bundle.putBoolean("isByPassAuth", isByPassAuth);
        bundle.putBoolean("isTemp", isTemp);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * Same extras as actionStart plus routePath, which switches the view and back actions to the
     * search-results flow.
     */
    public static void actionStartWithRoutePath(Context context, String cstId, String cstImg, Boolean isByPassAuth, boolean isTemp, String routePath) {
        Intent intent = new Intent(context, AddNewCustomSuccessActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("cstId", cstId);
        bundle.putString("cstImg", cstImg);
        bundle.putBoolean("isByPassAuth", isByPassAuth);
        bundle.putBoolean("isTemp", isTemp);
        bundle.putString("routePath", routePath);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected void initUI() {
        setContentView(R.layout.ac_add_newcustom_success);
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        tvLeft.setVisibility(View.GONE);
        tvTitle.setText("添加完成");

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            if (bundle.containsKey("cstId")) {
                cstId = bundle.getString("cstId");
            }
            if (bundle.containsKey("cstImg")) {
                cstImg = bundle.getString("cstImg");
            }
            if (bundle.containsKey("isByPassAuth")) {
                // When true, the step-two label gets a grey text colour and a dotted left icon.
                mIsByPassAuth = bundle.getBoolean("isByPassAuth",false);
                if (mIsByPassAuth){
                    //跳过认证
                    Drawable drawableRight = getResources().getDrawable(R.mipmap.icon_add_cust_two_dotted_n);
                    // setCompoundDrawables draws using the drawable's bounds, so they are set to
                    // its minimum size first; otherwise the icon would have zero size.
                    drawableRight.setBounds(0, 0, drawableRight.getMinimumWidth(), drawableRight.getMinimumHeight());
                    tv_step_2.setCompoundDrawables(drawableRight, null, null, null);
                    tv_step_2.setTextColor(getResources().getColor(R.color.col_999));
                }
            }
            if (bundle.containsKey("isTemp")) {
                boolean isTemp = bundle.getBoolean("isTemp", false);
                // isTemp true hides the whole register-step row; false shows it.
                mRegisterLl.setVisibility(isTemp ? View.GONE : View.VISIBLE);
            }

            if (bundle.containsKey("routePath")) {
                routePath = bundle.getString("routePath");
            }
        }
    }

    @Override
    protected void initListener() {
        // tvLeft is hidden in initData, so back() is reached mainly through onBackPressed.
        tvLeft.setOnClickListener(v -> back());
        tv_success_see.setOnClickListener(v -> {
            // An empty routePath opens the plain detail page; only the search-results path passes
            // routePath on to the detail page.
            if (StringUtils.isEmpty(routePath)) {
                //跳往详情
                CustomerDetailsInformationActivity.actionStart(this, cstId, cstImg,true,"");
            } else {
                if (routePath.equals("/visit/customerSearchResult")) {
                    //从客户列表搜索进入详情
                    CustomerDetailsInformationActivity.actionStartWithRoutePath(this, cstId, cstImg,true,"", routePath);
                }
            }
            // Finishes regardless of which branch ran, so this screen is not left in the back
            // stack.
            finish();
        });
    }

    @Override
    public void onBackPressed() {
        // Replaces the default back behaviour, so the key never just pops back to the add-customer
        // flow.
        back();
    }

    private void back() {
        //判断来源,客户列表搜索进入查询页面,否则进入列表
        if (StringUtils.isEmpty(routePath)) {
            openActivityAndCloseThis(MenuActivity.class);
        } else {
            if (routePath.equals("/visit/customerSearchResult")) {
                // SINGLE_TOP and CLEAR_TOP request the existing search results page and clear the
                // screens above it, instead of stacking a new copy.
                NCZRouter.instance().build("czsm://page/flutter/visit/customerSearchResult").addFlag(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                        .addFlag(Intent.FLAG_ACTIVITY_CLEAR_TOP).navigate();
                finish();
            }
        }
    }
}
