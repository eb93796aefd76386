/*
 * Screen for creating a new quotation for a customer or editing an existing one; the extras set by
 * actionStart or actionStartForUpdate choose the mode and fill in the goods, remark, validity and
 * count. initData builds the presenter and goods adapter, then asks the presenter for customer and
 * account data, which comes back through initQuotationSuc or initQuotationFail. Goods are picked
 * or edited on other screens whose results return through onActivityResult and replace
 * mAccInfoList, and the validity comes from a popup or a custom date screen. Confirm sends the
 * goods, mEndTime and the remark to the presenter's create or update call, and either success
 * callback opens the success screen and closes this one.
 */
package com.telsario.filedwork.quotation.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.telsario.filedwork.R;
import com.telsario.filedwork.bean.BillingInitBean;
import com.telsario.filedwork.bean.SearchProductBean;
import com.telsario.filedwork.common.SpannableStringBuilderUtil;
import com.telsario.filedwork.common.TypeConvertUtil;
import com.telsario.filedwork.librarypublic.utils.OnMultiClickListener;
import com.telsario.filedwork.quotation.adapter.AccInfoListAdapter;
import com.telsario.filedwork.quotation.bean.AccInfo;
import com.telsario.filedwork.quotation.bean.QuotationSucBean;
import com.telsario.filedwork.quotation.contract.IQuotationAddEditContract;
import com.telsario.filedwork.quotation.presenter.QuotationAddEditPresenter;
import com.telsario.filedwork.quotation.view.widgets.DatePopupWindow;
import com.telsario.filedwork.route.QuotationRoutes;
import com.telsario.filedwork.ui.base.BaseActivity;
import com.telsario.filedwork.ui.work.order.GoodsSelectActivity;
import com.telsario.filedwork.widget.CircleImageView;
import com.telsario.filedwork.widget.MyListView;
import com.google.gson.Gson;
import com.galnovex.imageloader.ImageLoderManager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.weavey.loading.lib.LoadingLayout;

import jameson.io.library.util.ToastUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class QuotationAddActivity extends BaseActivity implements IQuotationAddEditContract.IView {

    @BindView(2131298766)
    TextView mTvLeft;
    @BindView(2131299160)
    TextView mTvTitle;

    @BindView(R.id.ll_loading)
    LoadingLayout mLoading;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;

    @BindView(R.id.civ_head_image)
    CircleImageView mCivHeadImage;
    @BindView(R.id.tv_head_name)
    TextView mTvHeadName;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.tv_one)
    TextView mTvOne;
    @BindView(R.id.tv_authentication)
    TextView mTvAuthentication;
    @BindView(R.id.line)
    View mLine;
    @BindView(R.id.tv_cst_category)
    TextView mTvCstCategory;
    @BindView(R.id.tv_grade_name)
    TextView mTvGradeName;
    @BindView(R.id.tv_address)
    TextView mTvAddress;

    /**
     * Id of the quotation being edited; only updateQuotationParams reads it, and it stays null in
     * add mode.
     */
    private String mBizOrderId;

    @BindView(R.id.tv_confirm)
    TextView mTvConfirm;

    @BindView(R.id.ll_add_goods)
    LinearLayout mLlAddGoods;
    @BindView(R.id.ll_edit_add)
    LinearLayout mLlEditGoods;
    @BindView(R.id.mlv_product)
    MyListView mLvProduct;

    @BindView(R.id.ll_validity)
    LinearLayout mLlValidity;
    @BindView(R.id.tv_validity)
    TextView mTvValidity;
    @BindView(R.id.et_remarks)
    EditText mEtRemark;
    @BindView(R.id.tv_number)
    TextView mTvNumber;
    @BindView(R.id.tv_total_num)
    TextView mTvTotalNum;
    /**
     * Remark length limit, used both for the "n/300" counter and for trimming in afterTextChanged.
     */
    private int maxNum = 300;
    /**
     * Selection bounds taken in afterTextChanged just before trimming.
     */
    private int mEditStart;
    private int mEditEnd;
    /**
     * Latest text reported by onTextChanged; afterTextChanged uses its length, which relies on
     * onTextChanged running before afterTextChanged for each edit.
     */
    private CharSequence mTempCharSequence;
    /**
     * Code of the last preset picked in the popup, handed back to the popup in showDatePopup; it
     * stays null until a preset is chosen, including in edit mode.
     */
    private String mValidDateSelected;
    private String mRemark;
    /**
     * Sent as validityDate. It holds a fixed default in add mode and the passed end time in edit
     * mode, and it is replaced by a popup preset or by the custom date result.
     */
    private String mEndTime;

    @BindView(R.id.ll_amount)
    LinearLayout mLlAmount;
    @BindView(R.id.tv_syed)
    TextView mTvRemainAmount;
    @BindView(R.id.tv_syzq)
    TextView mTvRemainAccountPeriod;

    private AccInfoListAdapter mAdapter;
    /**
     * Goods of the quotation. Each goods screen result replaces this list rather than merging into
     * it, and the list is sent as JSON on confirm.
     */
    private List<AccInfo> mAccInfoList = new ArrayList<>();
    private DatePopupWindow mDatePopupWindow;

    public static final int OPT_ADD = 0; // 手动新增的报价
    public static final int OPT_UPDATE = 1; // 编辑修改的报价
    private static final String BIZ_ORDER_ID = "orderId";
    private static final String REMARK = "remark";
    private static final String END_TIME = "endTime";
    private static final String ACC_COUNT = "accCount";
    private static final String ACCINFO_LIST = "goodsList";
    /**
     * Stays OPT_ADD when no androidType extra is given; showUI and the confirm handler treat every
     * other value as edit mode.
     */
    private int mPageOptType = OPT_ADD;

    private QuotationAddEditPresenter mPresenter;// p层
    private String mCstId;// 客户id
    /**
     * Set only in initQuotationSuc and passed to the goods picker as storageId, so it is null if
     * goods are added before initialization succeeds.
     */
    private String mDirectShopId;// 客户门店id
    /**
     * Total quantity as text, shown in the total row and recomputed by setTotalAccCount after the
     * goods change.
     */
    private String mAccCount;

    /**
     * Passes only the customer id and the mode, so the screen starts with an empty goods list and
     * no order id.
     */
    public static void actionStart(Context context, String cstId, int openType) {
        Intent intent = new Intent(context, QuotationAddActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("cstId", cstId);
        bundle.putInt("androidType", openType);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * 跳转到编辑报价页面
     *
     * @param cstId       客户id
     * @param openType    页面打开类型(新增或编辑)
     * @param bizOrderId  订单bizOrderId
     * @param remark      报价备注
     * @param endTime     报价有效期
     * @param accCount    商品总数量
     * @param accInfoList 报价商品列表
     */
    public static void actionStartForUpdate(Context context, String cstId, int openType, String bizOrderId, String remark,
                                            String endTime, String accCount, List<AccInfo> accInfoList) {
        Intent intent = new Intent(context, QuotationAddActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("cstId", cstId);
        bundle.putInt("androidType", openType);
        bundle.putString("orderId", bizOrderId);
        bundle.putString("remark", remark);
        bundle.putString("endTime", endTime);
        bundle.putString("accCount", accCount);
        // The cast requires the list to implement Serializable (an ArrayList does). These keys
        // must stay equal to the literal keys read in getBundle.
        bundle.putSerializable("goodsList", (Serializable) accInfoList);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected void initUI() {
        setContentView(R.layout.ac_quotation_add);
        // Binding has to happen before initData and initListener touch the annotated view fields.
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        // Extras are read first because getBundle may replace mAccInfoList, and the adapter below
        // must get the final list.
        getBundle();
        mTvLeft.setVisibility(View.VISIBLE);
        mLine.setVisibility(View.GONE);
        // initListener sets a listener on this popup, so the popup must already exist when it
        // runs.
        mDatePopupWindow = new DatePopupWindow(mContext);
        mPresenter = new QuotationAddEditPresenter(TAG, this);
        mAdapter = new AccInfoListAdapter(this);
        mAdapter.setIsShowNum(false);
        mAdapter.setData(mAccInfoList);
        mLvProduct.setAdapter(mAdapter);
        // showUI relies on the presenter and adapter built above: it calls loadInitQuotationData
        // and may read mAdapter.
        showUI();
    }

    /**
     * A field is overwritten only when its key is present, so missing extras keep the field
     * defaults; for example, mAccInfoList stays an empty list in add mode.
     */
    private void getBundle() {
        Bundle bundle = getIntent().getExtras();
        if(bundle != null) {
            if(bundle.containsKey("cstId")) {
                mCstId = bundle.getString("cstId");
            }

            if(bundle.containsKey("androidType")) {
                mPageOptType = bundle.getInt("androidType", OPT_ADD);
            }

            if(bundle.containsKey("orderId")) {
                mBizOrderId = bundle.getString("orderId");
            }

            if(bundle.containsKey("remark")) {
                mRemark = bundle.getString("remark");
            }

            if(bundle.containsKey("endTime")) {
                mEndTime = bundle.getString("endTime");
            }

            if(bundle.containsKey("accCount")) {
                mAccCount = bundle.getString("accCount");
            }

            if(bundle.containsKey("goodsList")) {
                mAccInfoList = (List<AccInfo>) bundle.getSerializable("goodsList");
            }
        }
    }

    private void showUI() {
        // Add mode only sets the default validity value sent on confirm; the validity label, total
        // row and confirm button are left as the layout defines them.
        if(OPT_ADD == mPageOptType) {
            mTvTitle.setText("新建报价");
            mEndTime = "永久有效";

        }else {
            mTvTitle.setText("编辑报价");
            mAdapter.setData(mAccInfoList);
            mEtRemark.setText(mRemark);
            // Puts the cursor after the prefilled remark; the empty fallback covers a null remark.
            mEtRemark.setSelection(TypeConvertUtil.getString(mRemark, "").length());
            // The counter starts from the prefilled length, so a 12-character remark shows
            // "12/300".
            mTvNumber.setText(mEtRemark.getText().toString().length() + "/" + maxNum);

            // 更新截止日期
            mTvValidity.setText(mEndTime);
            // mAccCount is inserted into a format resource that is rendered as HTML, so markup in
            // that resource takes effect.
            mTvTotalNum.setText(Html.fromHtml(String.format(getResources().getString(R.string.quotation_add_skunumber), mAccCount)));
            // Switches to the edit row and enables confirm when the passed list has goods.
            showGoodLayout();
        }
        // Both modes request customer and account data when the screen opens.
        loadInitQuotationData();
    }

    /**
     * 初始化报价单
     */
    private void loadInitQuotationData() {
        // This state ends as Success in initQuotationSuc or as Error in initQuotationFail, and
        // from Error the reload listener can retry.
        mLoading.setStatus(LoadingLayout.Loading);
        mPresenter.initQuotation(initQuotationParams());
    }

    /**
     * 根据数据设置商品编辑显示
     */
    private void showGoodLayout() {
        // Confirm is enabled only while the adapter has at least one item, so an empty quotation
        // can't be submitted; each branch also swaps the add row and the edit row.
        if (mAdapter.getCount() > 0) {
            mLlAddGoods.setVisibility(View.GONE);
            mLlEditGoods.setVisibility(View.VISIBLE);
            mTvConfirm.setEnabled(true);
            mTvConfirm.setBackground(getResources().getDrawable(R.drawable.bg_linear_half36_5677fc_6889ff));

        } else {
            mLlAddGoods.setVisibility(View.VISIBLE);
            mLlEditGoods.setVisibility(View.GONE);
            mTvConfirm.setEnabled(false);
            mTvConfirm.setBackground(getResources().getDrawable(R.drawable.bg_linear_half36_tran90_5677fc_6889ff));

        }
    }

    /**
     * 设置添加的商品数量
     */
    private void setTotalAccCount() {
        // Sums the item quantities, passing 0 as the fallback for a quantity TypeConvertUtil can't
        // convert; for example, quantities "2" and "5" give "7".
        int totalAccCount = 0;
        for(int i = 0; i < mAdapter.getCount(); i++) {
            AccInfo accInfo = (AccInfo) mAdapter.getItem(i);
            int accCount = TypeConvertUtil.stringToInt(accInfo.getQuantity(), 0);
            totalAccCount += accCount;
        }
        mAccCount = totalAccCount + "";
        mTvTotalNum.setText(Html.fromHtml(String.format(getResources().getString(R.string.quotation_add_skunumber), mAccCount)));
    }

    @OnClick({R.id.ll_add_goods, R.id.tv_add, R.id.tv_edit})
    public void onClick(View view) {
        switch(view.getId()) {
            case R.id.ll_add_goods:
            case R.id.tv_add:
                // Opens the goods picker under request 6009. The current goods go along as
                // goodsList, together with the customer id and the shop id from initQuotationSuc.
                SearchProductBean searchProductBean = new SearchProductBean();
                searchProductBean.pageType = 2;
                searchProductBean.cstId = mCstId;
                searchProductBean.storageId = mDirectShopId;
                searchProductBean.goodsList = mAccInfoList;
                Bundle bundle = new Bundle();
                bundle.putSerializable("SearchProductBeanJson", searchProductBean);
                openActivityForResult(GoodsSelectActivity.class, bundle, 6009); // 添加商品
                break;

            // The edit page returns its list under request 6010, which onActivityResult handles.
            case R.id.tv_edit:
                // 编辑商品
                QuotationRoutes.openGoodsEditPage(2,
                        mCstId,
                        mAccInfoList,
                        mContext,
                        6010);
                break;
        }
    }

    @Override
    protected void initListener() {
        // Back closes the screen without saving anything.
        mTvLeft.setOnClickListener(v -> finish());

        mEtRemark.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                mTempCharSequence = s;
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                mEditStart = mEtRemark.getSelectionStart();
                mEditEnd = mEtRemark.getSelectionEnd();
                // The counter is written before trimming, so it can show the over-limit length for
                // a moment, for example "305/300".
                mTvNumber.setText(mTempCharSequence.length() + "/" + maxNum);
                // Example: pasting 10 characters at the end of a 295-character remark gives length
                // 305 with the cursor at 305, so the range 300 to 305 is deleted and 300
                // characters remain.
                if (mTempCharSequence.length() > maxNum) {
                    // When the text goes over maxNum, every character past maxNum is removed from
                    // just before the cursor, so a long paste is cut back to maxNum at once.
                    s.delete(mEditStart - (mTempCharSequence.length() - maxNum), mEditEnd);
                    // setText fires this watcher again with the trimmed text, which resets the
                    // counter to "300/300"; the cursor is then moved to the end.
                    mEtRemark.setText(s);
                    mEtRemark.setSelection(s.length());
                    showToast("你输入的字数已经超过了!");
                }
            }
        });

        mLlValidity.setOnClickListener(v -> {
            showDatePopup();
        });

        mDatePopupWindow.setListener((position, code, dateStr, dateValue) -> {

            // Positions 0 to 2 are presets, and the popup supplies their code, value and label.
            // Position 3 opens the custom date screen, and higher positions are ignored.
            if (position < 3) {
                mValidDateSelected = code;
                mEndTime = dateValue;
                mTvValidity.setText(dateStr);

            } else if (position == 3) {
                Bundle bundle = new Bundle();
                // An empty endTime is passed, so the custom date screen gets no earlier choice;
                // its result comes back under request 3001.
                bundle.putString("endTime", "");
                openActivityForResult(SelectionDateActivity.class, bundle, 3001); // 选择自定义日期

            }
        });

        mTvConfirm.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View view) {
                // The remark is read only when confirm is pressed, and the mode decides between
                // the create call and the update call.
                mRemark = getTextEditValue(mEtRemark);
                if(OPT_ADD == mPageOptType) {
                    mPresenter.createQuotation(createQuotationParams());
                }else{
                    mPresenter.updateQuotation(updateQuotationParams());
                }
            }
        });

        mSmartRefreshLayout.setOnRefreshListener((refreshLayout) -> {
            loadInitQuotationData();
            // The refresh indicator ends at once while the request is still running; mLoading
            // shows the progress and any error instead.
            mSmartRefreshLayout.finishRefresh();
        });

        mLoading.setOnReloadListener(v -> loadInitQuotationData());
    }

    /**
     * 展示选择有效期弹框
     */
    private void showDatePopup() {
        // Tapping the validity row toggles the popup, and mValidDateSelected lets the popup mark
        // the last preset picked.
        if (!mDatePopupWindow.isShowing()) {
            mDatePopupWindow.setSelectId(mValidDateSelected);
            mDatePopupWindow.showAtBottom(mContext.getWindow().getDecorView().getRootView());

        } else {
            mDatePopupWindow.dismiss();

        }
    }

    /**
     * 获取名字
     */
    private String getName(String name, String branchName) {
        // When both parts are non-empty they are joined with "-", so "Store" and "East" give
        // "Store-East". If one part is empty, the other is returned alone, and if both are empty a
        // placeholder is returned, so the result is never empty.
        StringBuffer nameBuffer = new StringBuffer();
        if (TextUtils.isEmpty(name) && TextUtils.isEmpty(branchName)) {
            nameBuffer.append("暂无");
        } else if (!TextUtils.isEmpty(name) && TextUtils.isEmpty(branchName)) {
            nameBuffer.append(name);
        } else if (TextUtils.isEmpty(name) && !TextUtils.isEmpty(branchName)) {
            nameBuffer.append(branchName);
        } else if (!TextUtils.isEmpty(name) && !TextUtils.isEmpty(branchName)) {
            nameBuffer.append(name);
            nameBuffer.append("-");
            nameBuffer.append(branchName);
        }
        return nameBuffer.toString();
    }

    /**
     * 创建初始化报价请求参数
     *
     * @return 参数
     */
    private Map<String, Object> initQuotationParams() {
        Map<String, Object> params = new HashMap<>();
        // The init request carries only the customer id and a fixed type.
        params.put("cstId", mCstId);
        params.put("type", 1);
        return params;
    }

    /**
     * 创建手动新增的添加报价请求参数
     *
     * @return 参数
     */
    private Map<String, Object> createQuotationParams() {
        Map<String, Object> params = new HashMap<>();
        params.put("cstId", mCstId);
        params.put("validityDate", mEndTime);
        params.put("remark", mRemark);
        // The goods are sent as a single JSON string inside the map.
        params.put("accInfos", new Gson().toJson(mAccInfoList));
        return params;
    }

    /**
     * 创建编辑的更新报价请求参数
     *
     * @return 编辑更新参数
     */
    private Map<String, Object> updateQuotationParams() {
        Map<String, Object> params = new HashMap<>();
        params.put("cstId", mCstId);
        // Same fields as createQuotationParams, plus the id of the order being updated.
        params.put("bizOrderId", mBizOrderId);
        params.put("validityDate", mEndTime);
        params.put("remark", mRemark);
        params.put("accInfos", new Gson().toJson(mAccInfoList));
        return params;
    }

    @Override
    public void initQuotationSuc(BillingInitBean initBillingResponse) {
        mLoading.setStatus(LoadingLayout.Success);

        // A null response or a null section leaves the related views unchanged, but the loading
        // status has already switched to Success.
        if (initBillingResponse != null) {
            if (initBillingResponse.customerInfo != null) {
                BillingInitBean.CustomerInfo customerInfo = initBillingResponse.customerInfo;
                // 设置客户门店
                mDirectShopId = customerInfo.directShopId;
                ImageLoderManager.getInstance().displayImageForView(mCivHeadImage,
                        customerInfo.image, R.drawable.default_bg_telsario);
                mTvHeadName.setText(customerInfo.nickName);
                mTvName.setText(getName(customerInfo.name, customerInfo.branchName));
                mTvAddress.setText(customerInfo.address);
                mTvCstCategory.setText(customerInfo.categoryName);
                mTvGradeName.setText(customerInfo.gradeName);
                if (customerInfo.certifyStatus) {
                    mTvAuthentication.setText("已实名");
                    mTvAuthentication.setTextColor(Color.parseColor("#79b788"));
                    mTvAuthentication.setBackground(getResources().getDrawable(R.drawable.bg_common_authentication_yes));

                } else {
                    mTvAuthentication.setText("未实名");
                    mTvAuthentication.setTextColor(Color.parseColor("#ec7575"));
                    mTvAuthentication.setBackground(getResources().getDrawable(R.drawable.bg_common_authentication_no));

                }
                // The label row is made visible here and then styled green or red according to
                // labelAuthentication, like the certifyStatus badge above.
                mTvOne.setVisibility(View.VISIBLE);
                if(customerInfo.labelAuthentication) {
                    mTvOne.setText("标签已认证");
                    mTvOne.setTextColor(Color.parseColor("#79b788"));
                    mTvOne.setBackground(getResources().getDrawable(R.drawable.bg_common_authentication_yes));

                }else {
                    mTvOne.setText("标签未认证");
                    mTvOne.setTextColor(Color.parseColor("#ec7575"));
                    mTvOne.setBackground(getResources().getDrawable(R.drawable.bg_common_authentication_no));

                }
            }

            if (initBillingResponse.account != null) {
                BillingInitBean.Account account = initBillingResponse.account;
                String payType = account.payType;
                // When payType is "1", the credit amount and period rows are hidden. A missing
                // payType counts as "1" (cash), as on the sale bill.
                if ("1".equalsIgnoreCase(TypeConvertUtil.getString(payType, "1"))) {
                    mLlAmount.setVisibility(View.GONE);
                } else {
                    mLlAmount.setVisibility(View.VISIBLE);
                    // surplusAmount has to be empty or parseable as a float, and empty counts as
                    // 0. A positive amount is shown with "￥" in col_333, while zero or less always
                    // shows "0" in the fc5723 color, so "-50" is shown as "0".
                    String curAmountStr = account.surplusAmount;
                    Float curAmount = 0f;
                    if (!TextUtils.isEmpty(curAmountStr)) {
                        curAmount = Float.parseFloat(curAmountStr);
                    }
                    String curAmountValue = TypeConvertUtil.getString(String.valueOf(curAmount));
                    SpannableStringBuilder curAmountSpan;

                    if (curAmount > 0) {
                        curAmountSpan = SpannableStringBuilderUtil.getSpannableStringBuilder2(getResources().getString(R.string.sales_billing_total), "￥" + curAmountValue,
                                getResources().getColor(R.color.col_333), 16, "剩余额度(元)",
                                getResources().getColor(R.color.col_666), 12);
                    } else {
                        curAmountSpan = SpannableStringBuilderUtil.getSpannableStringBuilder2(getResources().getString(R.string.sales_billing_total), "0",
                                getResources().getColor(R.color.sales_amount_fc5723), 16, "剩余额度(元)",
                                getResources().getColor(R.color.col_666), 12);
                    }
                    mTvRemainAmount.setText(curAmountSpan);

                    // surplusDays is parsed the same way but as an int. Unlike the amount, a value
                    // of zero or less is shown as it is, so "-3" is shown as "-3" in the fc5723
                    // color.
                    String totalAccountPeriodStr = account.surplusDays;
                    Integer curAccountPeriod = 0;
                    if (!TextUtils.isEmpty(totalAccountPeriodStr)) {
                        curAccountPeriod = Integer.parseInt(totalAccountPeriodStr);
                    }
                    SpannableStringBuilder curAccountPeriodSpan;
                    if (curAccountPeriod > 0) {
                        curAccountPeriodSpan = SpannableStringBuilderUtil.getSpannableStringBuilder2(getResources().getString(R.string.sales_billing_total), String.valueOf(curAccountPeriod),
                                getResources().getColor(R.color.col_333), 16, "剩余账期(天)",
                                getResources().getColor(R.color.col_666), 12);
                    } else {
                        curAccountPeriodSpan = SpannableStringBuilderUtil.getSpannableStringBuilder2(getResources().getString(R.string.sales_billing_total), String.valueOf(curAccountPeriod),
                                getResources().getColor(R.color.sales_amount_fc5723), 16, "剩余账期(天)",
                                getResources().getColor(R.color.col_666), 12);
                    }
                    mTvRemainAccountPeriod.setText(curAccountPeriodSpan);
                }
            }
        }
    }

    @Override
    public void initQuotationFail(String responseException) {
        // The Error status lets the user retry through the reload listener.
        mLoading.setStatus(LoadingLayout.Error);
    }

    @Override
    public void createQuotationSuc(QuotationSucBean quotationSucBean) {
        // Create and update both lead to the same success screen, and finishing removes this form
        // from the back stack.
        QuotationSucActivity.actionStart(mContext, quotationSucBean);
        finish();
    }

    @Override
    public void updateQuotationSuc(QuotationSucBean quotationSucBean) {
        QuotationSucActivity.actionStart(mContext, quotationSucBean);
        finish();
    }

    @Override
    public void showMsg(String msg) {
        ToastUtils.show(mContext, msg);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than RESULT_OK returns here, so the branches below only handle
        // successful results, and a cancelled screen leaves the current state as it was.
        switch (resultCode) {
            case RESULT_OK:
                break;
            default:
                return;
        }
        switch (requestCode) {
            case 3001:
                // The label is a fixed prefix plus mEndTime; if the result has no endTime, the
                // previous mEndTime is shown.
                Bundle dateBundle = data.getExtras();
                if (dateBundle != null) {
                    if (dateBundle.containsKey("endTime")) {
                        mEndTime = dateBundle.getString("endTime");
                    }
                    mTvValidity.setText("自定义（截止" + mEndTime + "）");
                }
                break;
            case 6009: // 添加商品
                if(resultCode == RESULT_OK) {
                    Bundle bundle = data.getExtras();
                    if (bundle != null) {
                        // The picked list replaces the old one. If the result has no extras, the
                        // old list stays, but the adapter, layout and total are still refreshed.
                        mAccInfoList = (List<AccInfo>) bundle.getSerializable("goodsList");
                    }
                    mAdapter.setData(mAccInfoList);
                    showGoodLayout();
                    setTotalAccCount();
                }
                break;
            case 6010: // 编辑商品
                if(resultCode == RESULT_OK && data != null) {
                    // The edit page returns a raw list of another bean type, which QuotationRoutes
                    // converts back to AccInfo items before the same refresh as request 6009.
                    ArrayList quotationGoodsBeanList = (ArrayList) data.getSerializableExtra("goodsList");
                    mAccInfoList = QuotationRoutes.transformToAccInfoList(quotationGoodsBeanList);
                    mAdapter.setData(mAccInfoList);
                    showGoodLayout();
                    setTotalAccCount();
                }
                break;
        }
    }
}
