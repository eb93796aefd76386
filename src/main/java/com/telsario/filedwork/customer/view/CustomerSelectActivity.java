/*
 * Shows the customers found by a phone search in two lists, not yet opened and opened, and offers
 * entry points to register a full or a temporary customer. initData reads the phone, a
 * CustomerListBean and an optional route path from the intent extras, copies the bean lists into
 * the adapters' data, and hides any section whose adapter is empty. initListener wires the actions
 * to the adapters created in initData, so it must run after initData. The route path picks the
 * registration entry, and an unopened row's purchase action goes through a confirmation dialog.
 */
package com.telsario.filedwork.customer.view;

import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telsario.filedwork.R;
import com.telsario.filedwork.bean.CustomerBean;
import com.telsario.filedwork.bean.CustomerListBean;
import com.telsario.filedwork.common.StringUtils;
import com.telsario.filedwork.common.TypeConvertUtil;
import com.telsario.filedwork.customer.adapter.CustomerSelectAdapter;
import com.telsario.filedwork.librarypublic.utils.OnMultiClickListener;
import com.telsario.filedwork.ui.base.BaseActivity;
import com.telsario.filedwork.widget.CustomDialog;
import com.telsario.filedwork.widget.recyclerview.MyDecoration;
import com.galnovex.router.NCZRouter;

import java.util.ArrayList;
import java.util.List;

/**
 * 文 件 名: CustomerSelectActivity
 */

public class CustomerSelectActivity extends BaseActivity {
    //返回
    @BindView(R.id.tv_left)
    TextView tv_left;
    //标题
    @BindView(R.id.tv_title)
    TextView tv_title;
    //说明
    @BindView(R.id.tv_desc)
    TextView tv_desc;
    //注册客户
    @BindView(R.id.btn_register)
    Button btn_register;

    //注册临时客户
    @BindView(R.id.tv_register_temp_customer)
    TextView mRegisterTempTv;

    //未开通列表布局
    @BindView(R.id.ll_unopen)
    LinearLayout ll_unopen;
    //已开通列表布局
    @BindView(R.id.ll_opened)
    LinearLayout ll_opened;
    //未开通列表
    @BindView(R.id.rv_cust_unopen)
    RecyclerView rv_cust_unopen;
    //已开通列表
    @BindView(R.id.rv_cust_opened)
    RecyclerView rv_cust_opened;

    List<CustomerBean> dataList = new ArrayList<>();
    //搜索的手机号
    private String phone;
    //客户列表实体
    private CustomerListBean mCustomerListBean;
    //备注
    private String mRemark;

    /**
     * Confirmation dialog currently shown by openPurchaseDialog, or null when none is open; either
     * dialog button, or a new openPurchaseDialog call, dismisses it and sets it back to null.
     */
    private CustomDialog mDialog;

    
    //未开通列表数据
    private ArrayList<Object> mUnOpenCustList = new ArrayList<Object>();
    //未开通列表适配器
    private CustomerSelectAdapter mUnOpenCustomerAdapter = null;
    //已开通列表数据
    private ArrayList<Object> mOpenCustList = new ArrayList<Object>();
    //已开通列表适配器
    private CustomerSelectAdapter mOpenCustomerAdapter = null;

    //原界面判断路径
    private String mRoutePath;

    @Override
    protected void initUI() {
        setContentView(R.layout.ac_customer_select);
        // setContentView must come before ButterKnife.bind, because the binding looks up every
        // @BindView id in the content view set just above.
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        tv_left.setVisibility(View.VISIBLE);
        tv_title.setText("客户列表");

        Bundle bundle = getIntent().getExtras();
        // With no extras, phone, mRemark and mRoutePath stay null and both lists stay empty, so
        // both list sections end up hidden below.
        if (bundle != null){
            if (bundle.containsKey("phone")){
                //搜索的手机号
                phone = bundle.getString("phone");
            }

            if (bundle.containsKey("CustomerListBean")){
                // 客户列表实体
                mCustomerListBean = bundle.getParcelable("CustomerListBean");
                // Each CustomerBean is copied into the ArrayList<Object> that its adapter is
                // given; a null or empty source list leaves its copy empty.
                if (mCustomerListBean != null){
                    // 获取未开通的客户列表
                    if (mCustomerListBean.getUnOpenList() != null && mCustomerListBean.getUnOpenList().size() > 0){
                        for (CustomerBean customerBean : mCustomerListBean.getUnOpenList()){
                            mUnOpenCustList.add(customerBean);
                        }
                    }

                    //获取已开通的客户列表
                    if (mCustomerListBean.getOpenList() != null && mCustomerListBean.getOpenList().size() > 0){
                        for (CustomerBean customerBean : mCustomerListBean.getOpenList()){
                            mOpenCustList.add(customerBean);
                        }
                    }

                    //备注
                    mRemark = TypeConvertUtil.getString(mCustomerListBean.getRemark(), "");
                }
            }
            // 判断原界面的路径
            if (bundle.containsKey("routePath")){
                // This path decides what the register button and the temporary-customer link do in
                // initListener.
                mRoutePath = bundle.getString("routePath");
            }

        }

        //设置带样式的说明文本
        setClickableSpanAndForegroundColorSpan();

        //创建未开通客户列表
        mUnOpenCustomerAdapter = new CustomerSelectAdapter(this, true);
        LinearLayoutManager unOpenStaffsManager = new LinearLayoutManager(this);
        rv_cust_unopen.setLayoutManager(unOpenStaffsManager);
        rv_cust_unopen.setAdapter(mUnOpenCustomerAdapter);
        rv_cust_unopen.addItemDecoration(new MyDecoration(this, 1, R.drawable.bg_divider2));
        // setData runs after the adapter is attached, and the item counts checked below come from
        // the lists passed here.
        mUnOpenCustomerAdapter.setData(mUnOpenCustList);

        //创建已开通客户列表
        mOpenCustomerAdapter = new CustomerSelectAdapter(this, false);
        LinearLayoutManager openStaffsManager = new LinearLayoutManager(this);
        rv_cust_opened.setLayoutManager(openStaffsManager);
        rv_cust_opened.setAdapter(mOpenCustomerAdapter);
        rv_cust_opened.addItemDecoration(new MyDecoration(this, 1, R.drawable.bg_divider2));
        mOpenCustomerAdapter.setData(mOpenCustList);



        //判断未开通列表是否显示
        if (0 == mUnOpenCustomerAdapter.getItemCount()){
            ll_unopen.setVisibility(View.GONE);
        } else {
            ll_unopen.setVisibility(View.VISIBLE);
        }

        //判断已开列表是否显示
        if (0 == mOpenCustomerAdapter.getItemCount()){
            ll_opened.setVisibility(View.GONE);
        } else {
            ll_opened.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 设置带样式的说明文本
     */
    private void setClickableSpanAndForegroundColorSpan(){
        // The last 8 characters of the text read from tv_desc become the tappable link. For
        // example, a 20-character text gets both spans over indices 12 to 20. The text must be at
        // least 8 characters long, or setSpan throws.
        String text = getTextEditValue(tv_desc);
        SpannableString spannableString = new SpannableString(text);
        ClickableSpan mClickableSpanContact = new ClickableSpan() {
            // Sets this span's paint color to col_999 and turns off the underline that a
            // ClickableSpan draws by default.
            @Override
            public void updateDrawState(TextPaint ds) {
                //设置文本的显示颜色
                ds.setColor(ContextCompat.getColor(CustomerSelectActivity.this, R.color.col_999));
                //设置下划线
                ds.setUnderlineText(false);
            }

            // mRemark is set in initData before this method is called there, so the tap passes the
            // remark from the extras, or null when there were none.
            @Override
            public void onClick(View widget) {
                //开通采购说明
                OpenPurchaseDescActivity.actionStart(CustomerSelectActivity.this,mRemark);
            }
        };
        // SPAN_EXCLUSIVE_INCLUSIVE lets the span also cover text inserted at its end boundary.
        spannableString.setSpan(mClickableSpanContact, text.length() - 8, text.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);//末尾文字加点击超链接的效果
        ForegroundColorSpan colorSpanRetry = new ForegroundColorSpan(getResources().getColor(R.color.app_main_color));
        spannableString.setSpan(colorSpanRetry, text.length() - 8, text.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);//末尾文字显示颜色
        // setMovementMethod below is needed, or the TextView ignores taps on the ClickableSpan.
        tv_desc.setText(spannableString);

        //TextView设置ClickableSpan需要此方法TextView才可以响应Span的点击事件
        tv_desc.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    protected void initListener() {
        //返回销毁当前界面
        tv_left.setOnClickListener(view -> finish());

        //注册按钮
        btn_register.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // If the route path is empty, authentication starts without it. If the path is the
                // search-result path, it is forwarded through actionStartWithRoutePath. Any other
                // non-empty path leaves this button without an action.
                if (StringUtils.isEmpty(mRoutePath)){
                    //客户资料认证
                    CustomerAuthenticationActivity.actionStart(CustomerSelectActivity.this,null,null, phone, 1,false);
                } else if(mRoutePath.equals("/visit/customerSearchResult")){
                    //客户资料认证
                    CustomerAuthenticationActivity.actionStartWithRoutePath(CustomerSelectActivity.this,null,null, phone, 1,false,mRoutePath);
                }
            }
        });

        //未开通客户列表采购点击事件
        mUnOpenCustomerAdapter.setOpenPurchaseListener(info -> openPurchaseDialog(info));

        //已开通客户列表条目点击事件
        mOpenCustomerAdapter.setOnItemClickListener((position, item) -> {
            // The opened adapter's items come from mOpenCustList, which initData fills only with
            // CustomerBean, so this cast holds.
            CustomerBean bean = (CustomerBean) item;
            CustomerDetailsInformationActivity.actionStart(CustomerSelectActivity.this, bean.cstId, bean.imageSrc, false, "");
        });

        // Follows the same route-path rule as the register button, but opens the
        // temporary-customer page through the router; phone is forwarded as it is, even when null.
        mRegisterTempTv.setOnClickListener(v -> {
            if (StringUtils.isEmpty(mRoutePath)) {
                NCZRouter.instance()
                        .build("czsm://page/native/customer/addTempCustomer")
                        .withPageParam("phone_number",phone)
                        .navigate(this);
            }else if(mRoutePath.equals("/visit/customerSearchResult")) {
                NCZRouter.instance()
                        .build("czsm://page/native/customer/addTempCustomer")
                        .withPageParam("phone_number",phone)
                        .withPageParam("routePath", mRoutePath)
                        .navigate(this);
            }
        });

    }


    /**
     * 开通采购确认对话框
     */
    private void openPurchaseDialog(String info) {
        // A new builder is made on every call, so the button lambdas capture the info passed to
        // this call.
        CustomDialog.Builder builder = new CustomDialog.Builder(this);
        builder.setMessageTextSize(15);
        builder.setMessage("该客户与新康众有合作其它业务，客户信息已存在，确定要为该客户开通采购吗?");
        builder.setNegativeButton("取消", (dialog, which) -> {
            if (mDialog != null) {
                mDialog.dismiss();
                mDialog = null;
            }
        });
        // Because of the null check, the first tap clears mDialog and any later callback does
        // nothing, so OpenPurchaseActivity starts at most once per dialog.
        builder.setPositiveButton("确定", (dialog, which) -> {
            if (null != mDialog) {
                OpenPurchaseActivity.actionStart(CustomerSelectActivity.this, info);
                mDialog.dismiss();
                mDialog = null;
            }
        });
        // Any earlier dialog is dropped so the buttons always act on the current info value.
        if (mDialog != null) {
            mDialog.dismiss();
            mDialog = null;
        }
        if (mDialog == null) {
            mDialog = builder.create();
        }
        // mDialog is always freshly built by this point, since any earlier dialog was cleared just
        // above.
        mDialog.show();
    }

}
