/*
 * Shows a confirmation screen after a quotation is created, filled from a QuotationSucBean that
 * actionStart puts in the intent as a Serializable extra. initData reads the bean back, and
 * refreshUI writes its order id, customer name and count into the views. With no bean, the fields
 * keep their layout values and the copy and detail buttons do nothing. The screen lets the user
 * copy the order id, open the quotation detail or return to the menu, and ignores the back key.
 */
package com.telsario.filedwork.quotation.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telsario.filedwork.R;
import com.telsario.filedwork.common.TypeConvertUtil;
import com.telsario.filedwork.home.view.MenuActivity;
import com.telsario.filedwork.librarypublic.utils.ClipboardUtils;
import com.telsario.filedwork.quotation.bean.QuotationSucBean;
import com.telsario.filedwork.ui.base.BaseActivity;

/**
 * 内容：报价成功提示
 */
public class QuotationSucActivity extends BaseActivity {
    /**
     * Extra key shared by actionStart, which writes the bean, and initData, which reads it.
     */
    private static final String QUOTATION_SUC = "quotationSuc";
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_code)
    TextView mTvCode;
    @BindView(R.id.tv_copy)
    TextView mTvCopy;
    @BindView(R.id.tv_cust_name)
    TextView mTvCustName;
    @BindView(R.id.tv_sku_number)
    TextView mTvSkuNumber;
    @BindView(R.id.tv_detail)
    TextView mTvDetail;
    @BindView(R.id.tv_back_home)
    TextView mTvBackHome;
    private QuotationSucBean mQuotationSucBean;

    public static void actionStart(Context context, QuotationSucBean quotationSucBean) {
        Intent intent = new Intent(context, QuotationSucActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable(QUOTATION_SUC, quotationSucBean);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected void initUI() {
        setContentView(R.layout.ac_quotation_suc);
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        mTvTitle.setText("提示");
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            if (bundle.containsKey(QUOTATION_SUC)) {
                mQuotationSucBean = (QuotationSucBean) bundle.getSerializable(QUOTATION_SUC);
            }
        }
        refreshUI();
    }

    private void refreshUI() {
        if (null == mQuotationSucBean) {
            return;
        }

        // The order id and the count are each formatted into a string resource and then rendered
        // through Html.fromHtml, so markup in those resources shows as styled text.
        mTvCode.setText(Html.fromHtml(String.format(mContext.getResources().getString(R.string.quotation_code), mQuotationSucBean.getBizOrderId())));
        mTvCustName.setText(mQuotationSucBean.getCstName());
        mTvSkuNumber.setText(Html.fromHtml(String.format(mContext.getResources().getString(R.string.quotation_skunumber), mQuotationSucBean.getCount())));
    }

    @Override
    protected void initListener() {
        mTvCopy.setOnClickListener(v -> {
            if (null == mQuotationSucBean) {
                return;
            }

            // Nothing is copied and no toast appears when the order id is null or empty.
            if (!TextUtils.isEmpty(mQuotationSucBean.getBizOrderId())) {
                ClipboardUtils.copyText(mContext, mQuotationSucBean.getBizOrderId());
                showToast(getResources().getString(R.string.common_copy_suc));
            }
        });

        mTvDetail.setOnClickListener(v -> {
            if (null == mQuotationSucBean) {
                return;
            }

            // The customer id and order id are passed through TypeConvertUtil.getString before the
            // detail screen opens.
            QuotationDetailActivity.actionStart(mContext, TypeConvertUtil.getString(mQuotationSucBean.getCstId(), ""),
                    TypeConvertUtil.getString(mQuotationSucBean.getBizOrderId(), ""));
        });

        mTvBackHome.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            // MenuActivity receives page 0 in its extras bundle.
            bundle.putInt("page", 0);
            openActivityAndCloseThis(MenuActivity.class, bundle);
            finish();
        });
    }

    /**
     * The back press is swallowed, so the user leaves this screen only through its buttons.
     */
    @Override
    public void onBackPressed() {
        //不做任何操作
    }

}
