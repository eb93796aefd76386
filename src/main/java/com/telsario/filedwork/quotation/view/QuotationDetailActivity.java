/*
 * Shows one quotation's detail screen. The caller passes a customer id and a quotation code, and
 * the screen sends three queries: one for the quotation header, one for its item list and one for
 * the customer. It fills the header text, the item list and the customer card as each result
 * callback arrives. Both ids come from the intent extras and must be read before the queries are
 * built. Header and item results are also cached in fields, because the edit button hands them to
 * QuotationAddActivity for updating.
 */
package com.telsario.filedwork.quotation.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telsario.filedwork.R;
import com.telsario.filedwork.common.TypeConvertUtil;
import com.telsario.filedwork.librarypublic.utils.ClipboardUtils;
import com.telsario.filedwork.quotation.adapter.AccInfoListAdapter;
import com.telsario.filedwork.quotation.bean.AccInfo;
import com.telsario.filedwork.quotation.bean.CustomerInfo;
import com.telsario.filedwork.quotation.bean.QuotationDetailBean;
import com.telsario.filedwork.quotation.contract.IQuotationDetailContract;
import com.telsario.filedwork.quotation.presenter.QuotationDetailPresenter;
import com.telsario.filedwork.route.CustomerRoutes;
import com.telsario.filedwork.ui.base.BaseActivity;
import com.telsario.filedwork.widget.CircleImageView;
import com.telsario.filedwork.widget.MyListView;
import com.galnovex.imageloader.ImageLoderManager;

import jameson.io.library.util.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 报价单详情
 */

public class QuotationDetailActivity extends BaseActivity implements IQuotationDetailContract.IView {
    /**
     * Extra keys shared by actionStart, which writes them, and getBundle, which reads them back.
     */
    private static final String CSIID = "cstId";
    private static final String CODE = "code";
    @BindView(R.id.line)
    View mLine;
    @BindView(R.id.tv_left)
    TextView mTvLeft;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.ll_cust_board)
    LinearLayout mLlCustBoard;
    @BindView(R.id.lv_product)
    MyListView mLvProduct;
    @BindView(R.id.tv_copy)
    TextView mTvCopy;
    @BindView(R.id.tv_code)
    TextView mTvCode;
    @BindView(R.id.tv_validity)
    TextView mTvValidity;
    @BindView(R.id.tv_status)
    TextView mTvStatus;
    @BindView(R.id.tv_submit_person)
    TextView mTvSubmitPerson;
    @BindView(R.id.tv_submit_time)
    TextView mTvSubmitTime;
    @BindView(R.id.tv_total_num)
    TextView mTvTotalNum;
    @BindView(R.id.civ_head_image)
    CircleImageView mCivHeadImage;
    @BindView(R.id.tv_head_name)
    TextView mTvHeadName;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.tv_cst_category)
    TextView mTvCstCategory;
    @BindView(R.id.tv_grade_name)
    TextView mTvGradeName;
    @BindView(R.id.tv_authentication)
    TextView mTvAuthentication;
    @BindView(R.id.tv_one)
    TextView mTvOne;
    @BindView(R.id.tv_address)
    TextView mTvAddress;
    @BindView(R.id.tv_remark)
    TextView mTvRemark;
    @BindView(R.id.tv_quotation_edit)
    TextView mTvEdit;

    private String mCstId;
    private String mCode;
    private QuotationDetailPresenter mPresenter;
    private AccInfoListAdapter mAdapter;
    /**
     * Starts as an empty list so the adapter has data before the item query returns; the item
     * callback replaces the reference, and the edit button passes whichever list is current.
     */
    private List<AccInfo> mAccInfoList = new ArrayList<>();
    /**
     * 备注
     */
    private String mRemark;
    /**
     * 有效截止日期
     */
    private String mEndTime;
    /**
     * Cached from the header result together with mRemark and mEndTime; all three stay null until
     * queryQuotationDetailSuc runs with a non-null bean.
     */
    private String mTotalAccCount;

    /**
     * Either argument may be null; the extra is then stored as null, getBundle leaves the matching
     * field null, and the queries send a null id.
     */
    public static void actionStart(Context context, String cstId, String code) {
        Intent intent = new Intent(context, QuotationDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString(CSIID, cstId);
        bundle.putString(CODE, code);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected void initUI() {
        setContentView(R.layout.ac_quotation_detail);
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        // Must come first, because loadData builds its request maps from mCode and mCstId; the
        // view calls below also need initUI to have bound the views already.
        getBundle();
        mTvTitle.setText("报价单详情");
        mTvLeft.setVisibility(View.VISIBLE);
        mLine.setVisibility(View.GONE);

        mPresenter = new QuotationDetailPresenter(TAG, this);
        // The adapter gets the still-empty mAccInfoList and is attached before loadData, so the
        // list shows empty until items arrive.
        mAdapter = new AccInfoListAdapter(this);
        mAdapter.setIsShowNum(false);
        mAdapter.setData(mAccInfoList);
        mLvProduct.setAdapter(mAdapter);
        loadData();
    }

    /**
     * Each call builds a fresh map; both quotation queries send the same bizOrderId taken from
     * mCode, while the customer query sends customerId from mCstId.
     */
    private void loadData() {
        mPresenter.queryQuotationDetail(queryQuotationDetailOrAccInfoParams());
        mPresenter.queryQuotationDetailAccInfo(queryQuotationDetailOrAccInfoParams());
        mPresenter.queryCustomerInfo(queryCustomerInfoParams());
    }

    private void getBundle() {
        Bundle bundle = getIntent().getExtras();
        // Missing extras or missing keys leave the fields untouched, which for a new activity
        // means null.
        if (bundle != null) {
            if (bundle.containsKey(CSIID)) {
                mCstId = bundle.getString(CSIID);
            }
            if (bundle.containsKey(CODE)) {
                mCode = bundle.getString(CODE);
            }
        }
    }


    @Override
    protected void initListener() {
        mTvLeft.setOnClickListener((view) -> {
            finish();
        });
        mLlCustBoard.setOnClickListener((view) -> {
            CustomerRoutes.customerBoard(this, mCstId);
        });
        mTvCopy.setOnClickListener((view) -> {
            // Copying does nothing, not even a toast, when the code is null or empty.
            if (!TextUtils.isEmpty(mCode)) {
                ClipboardUtils.copyText(mContext, mCode);
                showToast(getResources().getString(R.string.common_copy_suc));
            }
        });

        mTvEdit.setOnClickListener((view) -> {
            // Passes the cached header values and the current item list, with 1 as the third
            // argument; if the header result never arrived, the cached values are still null.
            QuotationAddActivity.actionStartForUpdate(mContext, mCstId, 1, mCode, mRemark, mEndTime, mTotalAccCount, mAccInfoList);
        });
    }


    /**
     * 获取客户 名称
     */
    private String getName(String custName, String branchName) {

        // TextUtils.isEmpty treats null and "" alike, so the four branches cover every case and
        // the buffer is always filled. For example, custName "A" with branchName "B" gives "A-B",
        // custName null with "B" gives "B", and both empty gives "暂无".
        StringBuffer buffer = new StringBuffer();
        if (TextUtils.isEmpty(custName) && TextUtils.isEmpty(branchName)) {
            buffer.append("暂无");
        } else if (!TextUtils.isEmpty(custName) && TextUtils.isEmpty(branchName)) {
            buffer.append(custName);
        } else if (TextUtils.isEmpty(custName) && !TextUtils.isEmpty(branchName)) {
            buffer.append(branchName);
        } else if (!TextUtils.isEmpty(custName) && !TextUtils.isEmpty(branchName)) {
            buffer.append(custName);
            buffer.append("-");
            buffer.append(branchName);
        }
        return buffer.toString();
    }

    private Map<String, Object> queryQuotationDetailOrAccInfoParams() {
        Map<String, Object> params = new HashMap<>();
        params.put("bizOrderId", mCode);
        return params;
    }

    private Map<String, Object> queryCustomerInfoParams() {
        Map<String, Object> params = new HashMap<>();
        params.put("customerId", mCstId);
        return params;
    }

    @Override
    public void queryQuotationDetailSuc(QuotationDetailBean quotationDetailBean) {
        // A null result is ignored, leaving earlier text and cached values as they were.
        if (quotationDetailBean != null) {

            //同步保存关键信息
            mRemark = quotationDetailBean.getRemark();
            mEndTime = quotationDetailBean.getValidityDate();
            mTotalAccCount = quotationDetailBean.getAccCount();

            // Each line formats a string resource template with one value and renders the result
            // through Html.fromHtml, so any markup in the template shows as styled text.
            mTvCode.setText(Html.fromHtml(String.format(mContext.getResources().getString(R.string.quotation_detail_code), mCode)));
            // The literal "永久有效" is shown unchanged; any other value gets "截止" placed before it,
            // so a validity value V is displayed as "截止V".
            if ("永久有效".equalsIgnoreCase(quotationDetailBean.getValidityDate())) {
                mTvValidity.setText(Html.fromHtml(String.format(mContext.getResources().getString(R.string.quotation_detail_validity), quotationDetailBean.getValidityDate())));
            } else {
                mTvValidity.setText(Html.fromHtml(String.format(mContext.getResources().getString(R.string.quotation_detail_validity), "截止" + quotationDetailBean.getValidityDate())));
            }

            mTvStatus.setText(Html.fromHtml(String.format(mContext.getResources().getString(R.string.quotation_detail_status), quotationDetailBean.getValidityStatus())));
            mTvSubmitPerson.setText(Html.fromHtml(String.format(mContext.getResources().getString(R.string.quotation_detail_submit_person), quotationDetailBean.getCreatorName())));
            mTvSubmitTime.setText(Html.fromHtml(String.format(mContext.getResources().getString(R.string.quotation_detail_submit_time), quotationDetailBean.getCreateDate())));
            mTvRemark.setText(TypeConvertUtil.getString(quotationDetailBean.getRemark(), "暂无"));
            mTvTotalNum.setText(Html.fromHtml(String.format(getResources().getString(R.string.quotation_add_skunumber), quotationDetailBean.getAccCount())));

            // This is the only place in this class that sets the edit button's visibility.
            if (quotationDetailBean.getCanUpdateQuotation()) {
                mTvEdit.setVisibility(View.VISIBLE);
            } else {
                mTvEdit.setVisibility(View.GONE);
            }
        }

    }


    @Override
    public void queryQuotationDetailAccInfoSuc(List<AccInfo> accInfoList) {
        // Keeps the field pointing at the same list the adapter shows, so the edit button sends
        // what is on screen.
        mAccInfoList = accInfoList;
        mAdapter.setData(accInfoList);
    }

    @Override
    public void queryCustomerInfoSuc(CustomerInfo customerInfo) {
        if (customerInfo != null) {

            ImageLoderManager.getInstance().displayImageForView(mCivHeadImage, customerInfo.getTitlePhotoPath(), R.drawable.default_bg_telsario);
            mTvHeadName.setText(customerInfo.getCustomerName());
            mTvName.setText(getName(customerInfo.getCustName(), customerInfo.getBranchStoreName()));
            // Province, city, area and street are joined with no separator, each first passed
            // through TypeConvertUtil.getString with an empty-string second argument.
            mTvAddress.setText(TypeConvertUtil.getString(customerInfo.getProvinceDesc(), "") + TypeConvertUtil.getString(customerInfo.getCityDesc(), "") + TypeConvertUtil.getString(customerInfo.getAreaDesc(), "" )
                    + TypeConvertUtil.getString(customerInfo.getAddress(), ""));
            mTvCstCategory.setText(customerInfo.getCategoryName());
            mTvGradeName.setText(customerInfo.getGradeName());
            // Certification status and label status each pick a text, a text color and a
            // background as a matched pair; the same two colors and drawables serve both checks.
            if (customerInfo.getCertifyStatus()) {
                //已实名
                mTvAuthentication.setText("已实名");
                mTvAuthentication.setTextColor(Color.parseColor("#79b788"));
                mTvAuthentication.setBackground(getResources().getDrawable(R.drawable.bg_common_authentication_yes));
            } else {
                //未实名
                mTvAuthentication.setText("未实名");
                mTvAuthentication.setTextColor(Color.parseColor("#ec7575"));
                mTvAuthentication.setBackground(getResources().getDrawable(R.drawable.bg_common_authentication_no));
            }

            // mTvOne is shown here, so the label status line becomes visible only once customer
            // data has arrived.
            mTvOne.setVisibility(View.VISIBLE);
            if (customerInfo.getLabelAuthentication()) {
                //标签已认证
                mTvOne.setText("标签已认证");
                mTvOne.setTextColor(Color.parseColor("#79b788"));
                mTvOne.setBackground(getResources().getDrawable(R.drawable.bg_common_authentication_yes));
            } else {
                //标签未认证
                mTvOne.setText("标签未认证");
                mTvOne.setTextColor(Color.parseColor("#ec7575"));
                mTvOne.setBackground(getResources().getDrawable(R.drawable.bg_common_authentication_no));
            }
        }
    }

    @Override
    public void showMsg(String msg) {
        // Shows the given message as a toast through ToastUtils.
        ToastUtils.show(mContext, msg);
    }
}
