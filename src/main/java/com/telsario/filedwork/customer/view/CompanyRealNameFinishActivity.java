/*
 * Shows the success screen after a company real-name step and leads on to the customer's detail
 * page. actionStart packs a customer id and image into the intent extras, and initData reads them
 * back, leaving either field null when its key is absent. Tapping the see button finishes the
 * CustomerAuthenticationActivity and SupplyInforActivity instances if they are still held. It then
 * opens the detail page with the two stored values and closes this screen.
 */
package com.telsario.filedwork.customer.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telsario.filedwork.R;
import com.telsario.filedwork.ui.base.BaseActivity;

/**企业实名完成的窗口
 */

public class CompanyRealNameFinishActivity extends BaseActivity {

    @BindView(R.id.tv_left)
    TextView tvLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_success_see)
    TextView tv_success_see;

    private String cstId;
    private String cstImg;//公司图片

    public static void actionStart(Context context, String cstId, String cstImg) {
        Intent intent = new Intent(context, CompanyRealNameFinishActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("cstId", cstId);
        bundle.putString("cstImg", cstImg);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected void initUI() {
        setContentView(R.layout.ac_company_realname_finish);
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        tvTitle.setText("企业实名成功");
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            if (bundle.containsKey("cstId")) {
                cstId = bundle.getString("cstId");
            }
            if (bundle.containsKey("cstImg")) {
                cstImg = bundle.getString("cstImg");
            }
        }

    }

    @Override
    protected void initListener() {

        // Each static instance reference may be null, so it is checked before finish is called on
        // it.
        tv_success_see.setOnClickListener(v -> {
            //依次关闭之前的窗口，再打开客户详情
            if (null != CustomerAuthenticationActivity.instance) {
                CustomerAuthenticationActivity.instance.finish();
            }
            if (null != SupplyInforActivity.instance) {
                SupplyInforActivity.instance.finish();
            }
            // cstId and cstImg are passed on as read from the extras, which may be null if
            // actionStart was given null or the keys were missing.
            CustomerDetailsInformationActivity.actionStart(mContext, cstId, cstImg, false, "");
            finish();
        });

    }

    @Override
    public void onBackPressed() {
        //屏蔽返回按钮
    }
}
