/*
 * Shows the customers already tied to a business license and lets the user choose a next step.
 * initData reads a branch name and a parcelable license from the intent extras. It copies the
 * license's unopened and opened customers into two lists, each shown in its own
 * CustomerSelectAdapter and RecyclerView. initListener then wires the taps, using the adapters and
 * license bean that initData set, so initData must run first. Each choice opens another screen: a
 * purchase confirmation dialog, customer details, the remark page, or the branch form, whose
 * ADD_BRANCH_NAME event closes this screen.
 */
package com.telsario.filedwork.customer.view;

import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telsario.filedwork.R;
import com.telsario.filedwork.bean.CustomerBean;
import com.telsario.filedwork.bean.CustomerNewDetailBean;
import com.telsario.filedwork.bean.Event;
import com.telsario.filedwork.bean.EventCode;
import com.telsario.filedwork.common.TypeConvertUtil;
import com.telsario.filedwork.config.RequestCode;
import com.telsario.filedwork.customer.adapter.CustomerSelectAdapter;
import com.telsario.filedwork.ui.base.BaseActivity;
import com.telsario.filedwork.widget.CustomDialog;
import com.telsario.filedwork.widget.recyclerview.MyDecoration;

import java.util.ArrayList;
import java.util.List;

public class CustomerBusinessLicenseUsedActivity extends BaseActivity {
    @BindView(R.id.tv_left)
    TextView tv_left;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_desc)
    TextView tv_desc;
    @BindView(R.id.tv_add_branchstore)
    TextView tv_add_branchstore;
    @BindView(R.id.rv_cust_unopen)
    RecyclerView rv_cust_unopen;
    @BindView(R.id.rv_cust_opened)
    RecyclerView rv_cust_opened;
    @BindView(R.id.ll_no_open)
    LinearLayout ll_no_open;
    @BindView(R.id.tv_desc_customer)
    TextView tv_desc_customer;
    @BindView(R.id.view_line)
    View mViewLine;
    /**
     * Taken from the "branchName" extra. It stays null when that extra is absent and is passed
     * unchanged to the branch form.
     */
    private String branchName;
    List<CustomerBean> dataList = new ArrayList<>();
    /**
     * Typed as Object lists so they can be handed to setData; every element added to either list
     * is a CustomerBean.
     */
    private ArrayList<Object> mUnOpenCustList = new ArrayList<>();
    private ArrayList<Object> mOpenCustList = new ArrayList<>();
    /**
     * License parsed from the "CustomerListBean" extra; it is null if that extra is missing.
     */
    private CustomerNewDetailBean.License mCustomerListBean;
    /**
     * Remark read through TypeConvertUtil.getString with an empty default. It is passed to the
     * remark page when the link in tv_desc is tapped.
     */
    private String mRemark;
    private CustomerSelectAdapter mUnOpenCustomerAdapter = null;
    private CustomerSelectAdapter mOpenCustomerAdapter = null;
    /**
     * Hint shown when at least one opened customer exists; mNoCustomers replaces it when the
     * opened list is empty.
     */
    private String mHaveCustomers = "如果不希望更改交易客户，可联系下方客户所在门店调整客户归属或添加分店。";
    private String mNoCustomers = "如果不希望更改交易客户，可添加分店。";
    /**
     * The confirmation dialog now on screen, or null when none is open. Both dialog buttons act
     * only while this is set.
     */
    private CustomDialog mDialog;
    @Override
    protected void initUI() {
        // The layout has to be set before binding, because the binding looks up each id in the
        // window's views.
        setContentView(R.layout.ac_customer_business_license_used);
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        tv_left.setVisibility(View.VISIBLE);
        tv_title.setText("营业执照已被使用");
        Bundle bundle = getIntent().getExtras();
        if (bundle!=null){
            if (bundle.containsKey("branchName")){//分店名称
                branchName = bundle.getString("branchName");
            }
            if (bundle.containsKey("CustomerListBean")){
                mCustomerListBean = bundle.getParcelable("CustomerListBean");
                if (mCustomerListBean!=null){
                    // Each list is copied only when it is present and non-empty, so a null list
                    // just leaves its section empty.
                    if (null != mCustomerListBean.getUnOpenList() && mCustomerListBean.getUnOpenList().size() >0){
                        for(CustomerBean bean : mCustomerListBean.getUnOpenList()){
                            mUnOpenCustList.add(bean);
                        }
                    }
                    if (null != mCustomerListBean.getOpenList() && mCustomerListBean.getOpenList().size() >0){
                        for(CustomerBean bean : mCustomerListBean.getOpenList()){
                            mOpenCustList.add(bean);
                        }
                    }
                    mRemark = TypeConvertUtil.getString(mCustomerListBean.getRemark(),"");
                }
            }
        }
        setClickableSpanAndForegroundColorSpan();
        // The unopened section is shown only when at least one unopened customer exists.
        if (null!= mUnOpenCustList && mUnOpenCustList.size()>0){
            ll_no_open.setVisibility(View.VISIBLE);
        }else{
            ll_no_open.setVisibility(View.GONE);
        }
        // The boolean is true for the unopened adapter and false for the opened adapter below.
        mUnOpenCustomerAdapter = new CustomerSelectAdapter(this , true);
        LinearLayoutManager linearLayoutManagerCust = new LinearLayoutManager(this);
        rv_cust_unopen.setLayoutManager(linearLayoutManagerCust);
        rv_cust_unopen.setAdapter(mUnOpenCustomerAdapter);
        rv_cust_unopen.addItemDecoration(new MyDecoration(this,
                1, R.drawable.bg_divider2));
        // setData is skipped for an empty list, so the adapter keeps whatever state it was created
        // with.
        if (null != mUnOpenCustList && mUnOpenCustList.size()>0){
            mUnOpenCustomerAdapter.setData(mUnOpenCustList);
        }
        // The hint and the divider follow the opened list. Two opened customers give
        // mHaveCustomers and a visible line; zero give mNoCustomers and a hidden line.
        if (null!= mOpenCustList && mOpenCustList.size()>0){
            tv_desc_customer.setText(mHaveCustomers);
            mViewLine.setVisibility(View.VISIBLE);
        }else{
            tv_desc_customer.setText(mNoCustomers);
            mViewLine.setVisibility(View.GONE);
        }
        mOpenCustomerAdapter = new CustomerSelectAdapter(this , false);
        LinearLayoutManager linearLayoutManagerCust1 = new LinearLayoutManager(this);
        rv_cust_opened.setLayoutManager(linearLayoutManagerCust1);
        rv_cust_opened.setAdapter(mOpenCustomerAdapter);
        rv_cust_opened.addItemDecoration(new MyDecoration(this,
                1, R.drawable.bg_divider2));
        if (null != mOpenCustList && mOpenCustList.size()>0){
            mOpenCustomerAdapter.setData(mOpenCustList);
        }
    }
    /**
     * 设置点击事件的样式
     */
private void setClickableSpanAndForegroundColorSpan(){
    // Links the last eight characters of tv_desc's current text, so that text needs at least eight
    // characters. For a 20-character text the spans cover indices 12 up to 20.
    String str = getTextEditValue(tv_desc);
    SpannableString spannableString = new SpannableString(str);
    // A tap opens the remark page with the value mRemark holds at that moment. updateDrawState
    // also removes the underline.
    spannableString.setSpan(new ClickableSpan() {
        @Override
        public void onClick(View widget) {
            OpenPurchaseDescActivity.actionStart(CustomerBusinessLicenseUsedActivity.this,mRemark);
        }
        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setColor(ContextCompat.getColor(CustomerBusinessLicenseUsedActivity.this, R.color.col_999));
            ds.setUnderlineText(false);  // 设置文字不带下划线
        }
    }, str.length()-8, str.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
    // Uses the same range as the clickable span, so both styles cover exactly the link text.
    spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.app_main_color)), str.length()-8, str.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
    tv_desc.setText(spannableString);
    // Without LinkMovementMethod the TextView would not pass taps on to the ClickableSpan.
    tv_desc.setMovementMethod(LinkMovementMethod.getInstance());
}

    @Override
    public EventCode[] registerEventCode() {
        // Only ADD_BRANCH_NAME is listed, matching the one case that receiveEvent handles.
        return new EventCode[]{
                EventCode.ADD_BRANCH_NAME   //添加分店
        };
    }

    @Override
    public void receiveEvent(Event<Object> event) {
        // Base handling runs first; after that, the branch-added event closes this screen.
        super.receiveEvent(event);
        switch (event.getEventCode()) {
            case ADD_BRANCH_NAME:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    protected void initListener() {
        tv_left.setOnClickListener(view -> {
            finish();
        });
        tv_add_branchstore.setOnClickListener(view -> {
            // The branch form receives the license's company name, the branch name from the extras
            // (possibly null) and an empty phone. Its result is tagged with
            // RequestCode.ADD_BRANCHNAME.
            Intent intent = new Intent(mContext,BranchNameActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("customerName", mCustomerListBean.companyName);//客户名称
            bundle.putString("branchName", branchName);//分店名
            bundle.putString("phone", "");
            intent.putExtras(bundle);
            startActivityForResult(intent, RequestCode.ADD_BRANCHNAME);
        });
        // Unopened rows report a license string through this listener, which opens the
        // confirmation dialog for that license.
        mUnOpenCustomerAdapter.setOpenPurchaseListener(bizlicense -> openPurchaseDialog(bizlicense));

        mOpenCustomerAdapter.setOnItemClickListener((view, obj) -> {
            // The cast holds because mOpenCustList only ever receives CustomerBean values. Details
            // open with the customer's id and image.
            CustomerBean customerBean = (CustomerBean) obj;
            CustomerDetailsInformationActivity.actionStart(mContext, customerBean.cstId, customerBean.imageSrc, false, "");
        });
    }

    /**
     * Each call builds a new confirmation dialog for the given license. Cancel only closes it;
     * confirm opens OpenPurchaseActivity with the license and then closes it. Both buttons reset
     * mDialog so the next call starts from null.
     */
    private void openPurchaseDialog(String bizlicense) {
        final CustomDialog.Builder builder = new CustomDialog.Builder(mContext);
        builder.setMessageTextSize(15);
        builder.setMessage("该客户与示例公司有合作其它业务，客户信息已存在，确定要为该客户开通采购吗?");
        builder.setNegativeButton("取消",
                (dialog, which) -> {
                    if (null != mDialog) {
                        mDialog.dismiss();
                        mDialog = null;
                    }
                });
        builder.setPositiveButton("确定",
                (dialog, which) -> {
                    // Guarded by mDialog, so a button event that arrives after the field was
                    // cleared starts nothing.
                    if (null != mDialog) {
                        OpenPurchaseActivity.actionStart(mContext,bizlicense);
                        mDialog.dismiss();
                        mDialog = null;
                    }
                });
        // Any earlier dialog is dropped so the buttons always act on the newly passed bizlicense.
        if (null != mDialog) {
            mDialog.dismiss();
            mDialog = null;
        }
        // After the block above mDialog is always null here, so a new dialog is created on every
        // call.
        if (null == mDialog) {
            mDialog = builder.create();
        }
        mDialog.show();
    }
    @Override
    protected boolean isRegisterEventBus() {
        // Returns true, opting this screen into the events that registerEventCode and receiveEvent
        // handle.
        return true;
    }
}
