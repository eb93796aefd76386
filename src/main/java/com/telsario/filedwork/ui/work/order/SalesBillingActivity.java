/*
 * Builds a sales order for one customer. On start it requests setup data for the customer id
 * passed in the intent, then fills in the customer details, the payment mode (cash or credit
 * account) and the warehouse. Goods are chosen or edited in other screens and come back through
 * onActivityResult, while the service and packing fees are typed into a dialog. goodsAmount,
 * transportAmount and packingAmount are the shared state from which totalPayPrice is recomputed,
 * either directly or through the handler. Submitting checks the small-order remark rule and the
 * remaining credit, then sends the order through SaleOrderPresenter, whose callbacks open a
 * success, cashier or order-list screen or re-enable the submit button.
 */
package com.telsario.filedwork.ui.work.order;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telsario.filedwork.R;
import com.telsario.filedwork.bean.BillingInitBean;
import com.telsario.filedwork.bean.SearchProductBean;
import com.telsario.filedwork.common.CommonUtils;
import com.telsario.filedwork.common.SpannableStringBuilderUtil;
import com.telsario.filedwork.common.TypeConvertUtil;
import com.telsario.filedwork.config.Constants;
import com.telsario.filedwork.librarypublic.utils.StringUtil;
import com.telsario.filedwork.quotation.adapter.AccInfoListAdapter;
import com.telsario.filedwork.quotation.bean.AccInfo;
import com.telsario.filedwork.quotation.bean.SaleOrderSucBean;
import com.telsario.filedwork.quotation.contract.ISaleOrderContract;
import com.telsario.filedwork.quotation.presenter.SaleOrderPresenter;
import com.telsario.filedwork.route.QuotationRoutes;
import com.telsario.filedwork.ui.base.BaseActivity;
import com.telsario.filedwork.ui.webview.WebViewActivity;
import com.telsario.filedwork.widget.CircleImageView;
import com.telsario.filedwork.widget.CustomDialog;
import com.telsario.filedwork.widget.MyListView;
import com.google.gson.Gson;
import com.galnovex.imageloader.ImageLoderManager;
import com.weavey.loading.lib.LoadingLayout;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.drakeet.materialdialog.MaterialDialog;

import org.greenrobot.eventbus.EventBus;

/**
 * @Describe 销售开单
 */
public class SalesBillingActivity extends BaseActivity implements View.OnTouchListener,
        View.OnClickListener, ISaleOrderContract.IView {
    /**
     * 客户id
     */
    public static final String CST_ID = "cstId";
    /**
     * Extra key under which the goods picker started by addGoods (request 6009) returns the chosen
     * list.
     */
    private static final String ACCINFO_LIST = "goodsList";
    /**
     * 总件数
     */
    public static final String TOTAL_NUM = "totalNum";
    /**
     * 总价
     */
    public static final String TOTAL_PRICE = "totalPrice";
    /**
     * 支付方式 现金
     */
    private static final String PAYTYPE_CASH = "1";
    /**
     * 支付方式   账期
     */
    private static final String PAYTYPE_ACCOUNT_PERIOD = "2";
    /**
     * These views are injected by ButterKnife.bind in initUI, so every use of them must come after
     * that call.
     */
    @BindView(R.id.civ_head_image)
    CircleImageView civ_head_image;
    @BindView(R.id.tv_authentication)
    TextView tv_authentication;
    @BindView(R.id.ed_remarks)
    EditText ed_remarks;
    @BindView(R.id.tv_number)
    TextView tv_number;
    @BindView(R.id.mlv_product)
    MyListView mlv_product;
    @BindView(R.id.tv_total_amount)
    TextView tv_total_amount;
    @BindView(R.id.tv_total_num)
    TextView tv_total_num;
    @BindView(R.id.tv_packing_amount)
    TextView tv_packing_amount;
    @BindView(R.id.tv_total_price)
    TextView tv_total_price;
    @BindView(R.id.tv_edit)
    TextView tv_edit;
    @BindView(2131298766)
    TextView tv_left;
    @BindView(2131299160)
    TextView tv_title;
    @BindView(R.id.tv_one)
    TextView tv_one;
    @BindView(R.id.line)
    View line;
    @BindView(R.id.tv_head_name)
    TextView tv_head_name;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_cst_category)
    TextView tv_cst_category;
    @BindView(R.id.tv_grade_name)
    TextView tv_grade_name;
    @BindView(2131298382)
    TextView tv_address;
    @BindView(R.id.ll_transport_amount)
    LinearLayout ll_transport_amount;
    @BindView(R.id.tv_transport_amount)
    TextView tv_transport_amount;
    @BindView(R.id.ll_packing_amount)
    LinearLayout ll_packing_amount;
    @BindView(R.id.tv_add)
    TextView tv_add;
    @BindView(R.id.ll_edit_add)
    LinearLayout ll_edit_add;
    @BindView(R.id.ll_add_goods)
    LinearLayout ll_add_goods;
    @BindView(R.id.tv_confirm)
    TextView tv_confirm;
    @BindView(R.id.ll_goods)
    LinearLayout ll_goods;
    @BindView(R.id.ll_bottom)
    LinearLayout ll_bottom;
    @BindView(R.id.tv_payment)
    TextView tv_payment;
    @BindView(R.id.ll_amount)
    LinearLayout ll_amount;
    @BindView(R.id.tv_syed)
    TextView tv_syed;
    @BindView(R.id.tv_syzq)
    TextView tv_syzq;
    @BindView(R.id.tv_detail_tips)
    TextView tv_detail_tips;
    /**
     * Shows the loading, no-network, error and success states of the setup request; its reload
     * action calls loadInitData again.
     */
    @BindView(R.id.ll_loading)
    LoadingLayout mLoading;
    @BindView(R.id.rl_cust)
    RelativeLayout ry_custom_info;
    @BindView(R.id.tv_warehouse)
    TextView tv_warehouse;
    @BindView(R.id.ll_warehouse)
    LinearLayout ll_warehouse;
    /**
     * 商品列表
     */
    private List<AccInfo> mAccInfoList = new ArrayList<>();
    /**
     * Built in initData. Its getCount decides the layout toggles, the back-press prompt and
     * whether submitting is possible, so it must exist before any click or handler message
     * arrives.
     */
    private AccInfoListAdapter mAdapter;
    /**
     * 客户id
     */
    private String mCstId = "";
    /**
     * 服务费金额
     */
    private double transportAmount = 0;
    /**
     * 包装费金额
     */
    private double packingAmount = 0;
    /**
     * 商品金额总数
     */
    private double goodsAmount = 0;
    /**
     * 总金额
     */
    private String totalAmount = "";
    /**
     * Goods amount plus service and packing fees, as text from TypeConvertUtil.getString. It is
     * parsed back with Double.parseDouble on submit and with Float.parseFloat in the credit check,
     * and is passed on to the success screen.
     */
    private String totalPayPrice = "0.00";
    /**
     * Total item count as text; setGoodsQuantity recomputes it from the goods list, or the handler
     * sets it from its bundle.
     */
    private String goodsQuantity = "0";
    /**
     * Setup data for this customer, null until initQuotationSuc runs. The warehouse click, the
     * popup and the credit check all read it, so those paths need the setup request to have
     * succeeded first.
     */
    private BillingInitBean mBillingInitBean;
    /**
     * Kept so the no-permission dialog is built once and can be dismissed and cleared from its own
     * button.
     */
    private CustomDialog mDialog;
    private SaleOrderPresenter mPresenter;
    /**
     * Payment type text taken straight from the setup data: "1" is cash and "2" is credit account
     * (PAYTYPE_CASH, PAYTYPE_ACCOUNT_PERIOD). showGoodLayout and createOrderSuc compare against
     * it.
     */
    private String mPayType;
    /**
     * Held so selectWarehouse can close an open popup instead of opening a second one; the
     * outside-touch handler clears it to null.
     */
    private PopupWindow warehousePopupWindow;
    /**
     * Copied from the setup data in refreshUI; showGoodLayout and setQx treat null the same as
     * false.
     */
    private Boolean mCommitOrderPermission = false;
    /**
     * For credit customers, whether ordering is allowed at all. amountCst sets it, and a false
     * value keeps submit greyed with "不可提交".
     */
    private Boolean mIsBilling = false;
    /**
     * Id of the warehouse the order ships from, starting as the setup data's departmentId. It is
     * sent as storageId on submit and to the goods picker, and compared with a newly picked
     * warehouse so that choosing the same one is skipped.
     */
    private String mDirectShopId;
    /**
     * 备注输入内容及光标位置
     */
    private CharSequence temp;
    /**
     * Selection bounds taken in afterTextChanged and used to cut the overflow just before the
     * cursor.
     */
    private int editStart;
    private int editEnd;
    /**
     * Recomputes the totals outside the current call. Messages queue on the thread that built the
     * activity, the UI thread, and run after the sender returns. what 1 refreshes only the payable
     * total after a fee change; what 2 also takes the goods amount and count from the bundle. In
     * both cases the adapter's count decides whether the goods list or the add-goods prompt is
     * shown.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            Bundle bundle = msg.getData();
            if (msg.what == 1) {
                // Example: goods 120.5, service 10 and packing 5 make add return 135.5, which
                // TypeConvertUtil.getString turns into the text kept in totalPayPrice and shown on
                // the total line.
                totalPayPrice = TypeConvertUtil.getString(String.valueOf("" + add(goodsAmount, transportAmount, packingAmount)));
                /**设置应付总额*/
                tv_total_price.setText(Html.fromHtml(String.format(getResources().getString(R.string.order_amount_goods), "￥" + TypeConvertUtil.getString("" + totalPayPrice))));
            } else if (2 == msg.what) {
                if (null != bundle) {
                    // Both keys are optional. A missing key leaves the current goodsAmount or
                    // goodsQuantity unchanged, and the labels are redrawn from those values.
                    if (bundle.containsKey("goodsAmount")) {
                        /**设置商品总价*/
                        goodsAmount = bundle.getDouble("goodsAmount");
                    }
                    /**设置商品总数量*/
                    if (bundle.containsKey("goodsQuantity")) {
                        goodsQuantity = bundle.getString("goodsQuantity");
                    }
                }
                tv_total_amount.setText("￥" + TypeConvertUtil.getString("" + goodsAmount));
                tv_total_num.setText(Html.fromHtml(String.format(getResources().getString(R.string.total_num_goods), goodsQuantity)));
                totalPayPrice = TypeConvertUtil.getString(String.valueOf("" + add(goodsAmount, transportAmount, packingAmount)));
                tv_total_price.setText(Html.fromHtml(String.format(getResources().getString(R.string.order_amount_goods), "￥" + TypeConvertUtil.getString("" + totalPayPrice))));
            }
            // With no goods, the list and the edit/add row are hidden and the large add-goods
            // entry is shown instead.
            if (mAdapter.getCount() > 0) {
                mlv_product.setVisibility(View.VISIBLE);
                ll_edit_add.setVisibility(View.VISIBLE);
                ll_add_goods.setVisibility(View.GONE);
            } else {
                ll_add_goods.setVisibility(View.VISIBLE);
                ll_edit_add.setVisibility(View.GONE);
                mlv_product.setVisibility(View.GONE);
            }
        }
    };
    /**
     * Builder kept across fee dialogs; each inputAmount call gives it a new view and new button
     * handlers before showing it again.
     */
    AlertDialog.Builder dialog = null;
    /**
     * Credit-limit dialog, created once and given freshly inflated content on each showIKnow call.
     */
    Dialog dialog1 = null;

    /**
     * 打开销售开单
     *
     * @param context
     * @param cstId
     */
    public static void actionStart(Context context, String cstId) {
        // Entry point for other screens: the customer id travels as the CST_ID extra and is read
        // back in initData.
        Intent intent = new Intent(context, SalesBillingActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString(CST_ID, cstId);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected void initUI() {
        // The layout must be set before ButterKnife.bind, which looks up each @BindView id in it.
        setContentView(R.layout.ac_sales_billing);
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        tv_title.setText("销售开单");
        tv_left.setVisibility(View.VISIBLE);
        tv_one.setVisibility(View.VISIBLE);
        line.setVisibility(View.GONE);
        ry_custom_info.setBackgroundColor(getResources().getColor(R.color.transparent));
        // Without the extra, mCstId stays "" and the setup request is sent with that empty id.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            if (bundle.containsKey(CST_ID)) {
                mCstId = bundle.getString(CST_ID);
            }
        }
        // The adapter is handed mAccInfoList here, and each later replacement of the list is
        // followed by another setData call.
        mAdapter = new AccInfoListAdapter(this);
        mAdapter.setData(mAccInfoList);
        mlv_product.setAdapter(mAdapter);
        ed_remarks.setOnTouchListener(this);
        tv_left.setOnClickListener(this);
        tv_edit.setOnClickListener(this);
        tv_add.setOnClickListener(this);
        ll_add_goods.setOnClickListener(this);
        ll_transport_amount.setOnClickListener(this);
        ll_packing_amount.setOnClickListener(this);
        tv_confirm.setOnClickListener(this);
        ll_warehouse.setOnClickListener(this);
        // The presenter must exist before loadInitData, which calls mPresenter.initQuotation; its
        // results come back through initQuotationSuc or initQuotationFail.
        mPresenter = new SaleOrderPresenter(TAG, this);
        loadInitData();
    }

    @Override
    protected void initListener() {
        // After a no-network or error state, reload sends the same setup request again.
        mLoading.setOnReloadListener(v -> {
            loadInitData();
        });
        // Keeps the remark to at most 100 characters and updates the "n/100" counter in tv_number.
        ed_remarks.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int count) {
                // Stores the latest full text so afterTextChanged can measure it; the inserted
                // length is not used.
                temp = charSequence;
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                editStart = ed_remarks.getSelectionStart();
                editEnd = ed_remarks.getSelectionEnd();
                tv_number.setText(temp.length() + "/100");
                if (temp.length() > 100) {
                    // Removes every character over 100 from just before the cursor. For a
                    // 101-character text with the cursor at the end this deletes the last one,
                    // bringing it back to 100; a longer paste is cut back to 100 as well.
                    editable.delete(editStart - (temp.length() - 100), editEnd);
                    // Setting the text back moves the cursor, so the next line puts it at the end
                    // again.
                    ed_remarks.setText(editable);
                    ed_remarks.setSelection(editable.length());
                    showToast("你输入的字数已经超过了!");
                }
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_left:
                // A screen with goods asks before leaving, while an empty one just closes;
                // onBackPressed applies the same rule.
                if (mAdapter.getCount() != 0) {
                    backTips("是否确认放弃本次开单？", 1);
                } else {
                    finish();
                }
                break;
            case R.id.ll_warehouse:
                // isShow "0" means the warehouse can be changed, and any other value ignores the
                // tap. This reads mBillingInitBean, so it needs the setup data to have arrived.
                if ("0".equalsIgnoreCase(mBillingInitBean.isShow)) {
                    selectWarehouse(view);
                }
                break;
            case R.id.tv_edit:
                // Opens the goods editor with the current list; its result comes back as request
                // 6010.
                QuotationRoutes.openGoodsEditPage(1, mCstId, mAccInfoList, mContext, 6010);
                break;
            case R.id.tv_add:
            case R.id.ll_add_goods:
                addGoods();
                break;
            case R.id.ll_transport_amount:
                // "1" selects the service fee and "2" the packing fee, in both inputAmount and
                // submitAmount.
                inputAmount("1");
                break;
            case R.id.ll_packing_amount:
                inputAmount("2");
                break;
            case R.id.tv_confirm:
                // Submit does nothing with an empty list; with goods, it checks the small-order
                // rule before asking for confirmation.
                if (mAdapter.getCount() > 0) {
                    String memo = getTextEditValue(ed_remarks);
                    // Example: goods of 0.5 and no fees give "0.5", which is below 1, so a remark
                    // of at least 5 characters is required; an order of 1 or more needs no remark.
                    double total = Double.parseDouble(totalPayPrice);
                    /**订单小于1元，请补充备注信息，不能少于5个字*/
                    if (total < 1 && (StringUtil.isEmpty(memo) || memo.length() < 5)) {
                        // mMaterialDialog is shared by this prompt, backTips and the warehouse
                        // switch. Each user creates it when null and sets it back to null on
                        // dismiss, so the next use starts from a new dialog.
                        if (null == mMaterialDialog) {
                            mMaterialDialog = new MaterialDialog(this);
                        }
                        mMaterialDialog.setTitle("提交失败")
                                .setMessage("订单小于1元，请补充备注信息，不能少于5个字")
                                .setPositiveButton("确定", v -> {
                                    mMaterialDialog.dismiss();
                                    mMaterialDialog = null;
                                }).show();
                    } else {
                        backTips("是否确认提交订单？", 2);
                    }
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onBackPressed() {
        if (mAdapter.getCount() != 0) {
            backTips("是否确认放弃本次开单？", 1);
        } else {
            finish();
        }
    }

    /**
     * Opens the goods picker for this customer and warehouse with the goods already chosen;
     * pageType 1 is passed as given. The picker's result arrives as request 6009.
     */
    private void addGoods() {
        SearchProductBean searchProductBean = new SearchProductBean();
        searchProductBean.pageType = 1;
        searchProductBean.cstId = mCstId;
        searchProductBean.storageId = mDirectShopId;
        searchProductBean.goodsList = mAccInfoList;
        Bundle bundle = new Bundle();
        bundle.putSerializable("SearchProductBeanJson", searchProductBean);
        openActivityForResult(GoodsSelectActivity.class, bundle, 6009);
    }

    /**
     * Builds the order request. The goods amount and each fee go as formatted text, the remark
     * goes as details, and the goods list goes as one JSON string under accInfos. The outcome
     * comes back through createOrderSuc or createOrderFail.
     */
    private void saveDataSubmit() {
        Map<String, Object> objectMap = new HashMap<>();
        objectMap.put("cstId", mCstId);
        objectMap.put("payType", mPayType);
        objectMap.put("storageId", mDirectShopId);
        objectMap.put("storageName", getTextEditValue(tv_warehouse));
        /**商品金额*/
        objectMap.put("totalAmount", TypeConvertUtil.getString("" + goodsAmount));
        objectMap.put("deliveryAmount", TypeConvertUtil.getString(String.valueOf(transportAmount)));
        objectMap.put("packageAmount", TypeConvertUtil.getString(String.valueOf(packingAmount)));
        objectMap.put("details", getTextEditValue(ed_remarks));
        String accInfos = new Gson().toJson(mAccInfoList);
        objectMap.put("accInfos", accInfos);
        mPresenter.createOrder(objectMap);
    }

    /**
     * type 1：服务费  2：包装费
     */
    private void inputAmount(final String type) {
        // setCancelable(false) means only the two buttons close the dialog, and both go through
        // the helpers below.
        if (null == dialog) {
            dialog = new AlertDialog.Builder(this);
        }
        final StringBuffer sb = new StringBuffer();
        if ("1".equals(type)) {
            /**服务费金额*/
            sb.append("服务费(元)：");
        } else if ("2".equals(type)) {
            /**打包费金额*/
            sb.append("包装费(元)：");
        }
        // A fresh view is inflated per call, so an earlier dialog's typed amount is not carried
        // over.
        View inflate = LayoutInflater.from(this).inflate(R.layout.ac_amount_dialog, null);
        final EditText editText = (EditText) inflate.findViewById(R.id.et_other);
        ((TextView) inflate.findViewById(R.id.tv_account)).setText(sb.toString());
        dialog.setView(inflate)
                .setCancelable(false);
        dialog.setNegativeButton("取消", (dialog, which) -> dismissDialog(dialog, editText));
        dialog.setPositiveButton("确认", (dialog, which) -> submitAmount(dialog, editText, type));
        editText.requestFocus();
        // Showing the keyboard is posted so it runs after dialog.show below and the field can take
        // input.
        editText.post(new Runnable() {
            @Override
            public void run() {
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                imm.showSoftInput(editText, 0);
            }
        });
        dialog.show();
    }

    /**
     * 验证输入的值
     *
     * @param dialog
     * @param editText 编辑框
     * @param type     服务费 or 包装费
     */
    private void submitAmount(DialogInterface dialog, EditText editText, String type) {
        /**金额*/
        String amount = getTextEditValue(editText);
        // Empty input shows a prompt naming the fee and keeps the dialog open for another try.
        if (TextUtils.isEmpty(amount)) {
            StringBuffer tip = new StringBuffer();
            if ("1".equals(type)) {
                tip.append("请输入");
                tip.append("服务费!");
            } else if ("2".equals(type)) {
                tip.append("请输入");
                tip.append("包装费!");
            }
            showToast(tip.toString());
            preventDismissDialog(dialog);
        } else if (".".equalsIgnoreCase(amount)
                || amount.startsWith(".")
                || (Double.parseDouble(amount) <= 0)
                || (Double.parseDouble(amount) >= 10000)) {
            // Order matters in the condition above: the "." and leading-dot tests come first and
            // short-circuit, so text such as "." never reaches Double.parseDouble, which would
            // throw on it. ".5" is refused here even though it would parse.
            if (".".equalsIgnoreCase(amount) || amount.startsWith(".")) {
                showToast("请输入正确的数字！");
                preventDismissDialog(dialog);
            } else if ((Double.parseDouble(amount) <= 0) || (Double.parseDouble(amount) >= 10000)) {
                // The range is open at both ends: 0 and 10000 are refused, so accepted values lie
                // strictly between them.
                showToast("请输入大于0小于10000之间的数字！");
                preventDismissDialog(dialog);
            }
        } else {
            // Values between 9999.99 and 10000, such as 9999.995, are stored as 9999.99, so
            // 9999.99 is the largest fee kept.
            if (Double.parseDouble(amount) > 9999.99 && Double.parseDouble(amount) < 10000) {
                amount = "9999.99";
            }
            if ("1".equals(type)) {
                StringBuffer amountText = new StringBuffer().append("￥").append(TypeConvertUtil.getString(amount));
                // The fee is stored before message 1 is sent, so the handler adds the new value
                // when it recomputes the payable total.
                transportAmount = Double.parseDouble(amount);
                Message message = Message.obtain();
                message.what = 1;
                handler.sendMessage(message);
                tv_transport_amount.setText(amountText.toString());
            } else if ("2".equals(type)) {
                StringBuffer amountText = new StringBuffer().append("￥").append(TypeConvertUtil.getString(amount));
                packingAmount = Double.parseDouble(amount);
                Message message = Message.obtain();
                message.what = 1;
                handler.sendMessage(message);
                tv_packing_amount.setText(amountText.toString());
            }
            // Only valid input reaches this line; every error path above calls
            // preventDismissDialog instead.
            dismissDialog(dialog, editText);
        }
    }

    /**
     * 防止弹框信息填写错误，禁止弹框消失
     */
    private void preventDismissDialog(DialogInterface dialog) {
        // Keeps the fee dialog on screen after a bad entry. Reflection finds the private mShowing
        // flag on the dialog's superclass, Dialog, and sets it to false, so the dismiss that
        // follows the button click treats the dialog as already closed. A reflection failure is
        // only printed, and the dialog then closes.
        if (dialog == null) {
            return;
        }
        try {
            Field field = dialog.getClass().getSuperclass().getDeclaredField(
                    "mShowing");
            field.setAccessible(true);
            // 将mShowing变量设为false，表示对话框已关闭
            field.set(dialog, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reverses preventDismissDialog: mShowing is set back to true, so the automatic dismiss after
     * the button click closes the dialog, and a reflection failure is ignored. It also drops the
     * soft keyboard from the field's window.
     */
    private void dismissDialog(DialogInterface dialog, EditText editText) {
        if (dialog == null) {
            return;
        }
        /**显示键盘*/
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        imm.showSoftInput(editText, InputMethodManager.SHOW_FORCED);
        /**隐藏键盘*/
        imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        try {
            Field field = dialog.getClass().getSuperclass().getDeclaredField("mShowing");
            field.setAccessible(true);
            // 将mShowing变量设为true，表示对话框已显示
            field.set(dialog, true);
        } catch (Exception ignored) {
        }
    }

    /**切换仓库*/
    private void selectWareHouse(String storageId, String storageName) {
        // Changes the order's warehouse. If goods are in the list, the user must confirm, because
        // the goods are then cleared; with no goods, the switch happens at once.
        if (mAdapter.getCount() != 0) {
            /**切换仓库后已添加商品将清空，是否确认切换？*/
            if (null == mMaterialDialog) {
                mMaterialDialog = new MaterialDialog(this);
            }
            mMaterialDialog.setMessage("切换仓库后已添加商品将清空，是否确认切换？")
                    .setPositiveButton("确定", v1 -> {
                        // The goods, amount and count are reset and sent as message 2, so the
                        // handler redraws zero goods totals while keeping the fees in the payable
                        // total.
                        mAccInfoList.clear();
                        /**商品金额*/
                        goodsAmount = 0;
                        goodsQuantity = "0";
                        Message message = Message.obtain();
                        message.what = 2;
                        Bundle bundle = new Bundle();
                        bundle.putDouble("goodsAmount", goodsAmount);
                        bundle.putString("goodsQuantity", goodsQuantity);
                        message.setData(bundle);
                        handler.sendMessage(message);
                        // The new warehouse is taken only after the user confirms; cancelling
                        // keeps the old warehouse and the goods.
                        mDirectShopId = storageId;
                        tv_warehouse.setText(storageName);
                        ll_add_goods.setVisibility(View.VISIBLE);
                        ll_edit_add.setVisibility(View.GONE);
                        mlv_product.setVisibility(View.GONE);
                        if (null != mMaterialDialog) {
                            mMaterialDialog.dismiss();
                            mMaterialDialog = null;
                        }
                    }).setNegativeButton("取消", v -> {
                if (null != mMaterialDialog) {
                    mMaterialDialog.dismiss();
                    mMaterialDialog = null;
                }
            }).setCanceledOnTouchOutside(true)
                    .setOnDismissListener(dialog -> {
                        if (null != mMaterialDialog) {
                            mMaterialDialog = null;
                        }
                    }).show();
        } else {
            mDirectShopId = storageId;
            tv_warehouse.setText(storageName);
        }
    }

    /**
     * Tapping the warehouse row toggles the popup.
     */
    private void selectWarehouse(View view) {
        if (warehousePopupWindow != null && warehousePopupWindow.isShowing()) {
            warehousePopupWindow.dismiss();
        } else {
            showPopupWindow(view);
        }
    }

    /**
     * The parameters are boxed, so the double fields are autoboxed at each call and unboxed again
     * for the sum.
     */
    public double add(Double d1, Double d2, Double d3) {
        return d1 + d2 + d3;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed screen changes nothing.
        if (resultCode != RESULT_OK)
            return;
        // Reads keys any returning screen may set. For requests 6009 and 6010, the totals read
        // here are afterwards recomputed from the goods list.
        Bundle bundle = data.getExtras();
        if (bundle != null) {
            if (bundle.containsKey("amount")) {
                bundle.getString("amount");
            }
            if (bundle.containsKey("editInfos")) {
                mAccInfoList = (List<AccInfo>) bundle.getSerializable("editInfos");
            }
            if (bundle.containsKey(TOTAL_PRICE)) {
                totalAmount = bundle.getString(TOTAL_PRICE);
            }
            if (bundle.containsKey(TOTAL_NUM)) {// 数量总数发变化
                goodsQuantity = String.valueOf(bundle.getInt(TOTAL_NUM));
            }
        }
        switch (requestCode) {
            case 6009:
                Bundle extras = data.getExtras();
                if (extras != null) {
                    // Goods picker result: the list is replaced from the ACCINFO_LIST extra, then
                    // the layout, submit state, count and amount are all refreshed from it.
                    mAccInfoList = (List<AccInfo>) extras.getSerializable(ACCINFO_LIST);
                }
                mAdapter.setData(mAccInfoList);
                showGoodLayout();
                setGoodsQuantity();//计算商品总数显示在购物车中
                setGoodsTotalPrice();//计算商品总金额显示在购物车中
                break;
            case 6010:
                if (data != null) {
                    // Goods editor result: QuotationRoutes converts its list to AccInfo items
                    // before the same refresh.
                    ArrayList list = (ArrayList) data.getSerializableExtra("goodsList");
                    mAccInfoList = QuotationRoutes.transformToAccInfoList(list);
                    mAdapter.setData(mAccInfoList);
                    showGoodLayout();
                    setGoodsQuantity();//计算商品总数显示在购物车中
                    setGoodsTotalPrice();//计算商品总金额显示在购物车中
                }
                break;
            case 6011:
                /**切换仓库*/
                if (data != null) {
                    String newStorageId = data.getStringExtra("warehouseId");
                    String storageName = data.getStringExtra("warehouseName");
                    // Warehouse web page result: picking the warehouse already in use does
                    // nothing.
                    if (!mDirectShopId.equals(newStorageId)) {
                        selectWareHouse(newStorageId, storageName);
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * 通用提示弹框(包括放弃开单和提交订单)
     *
     * @param tips
     * @param type 1：放弃开单  2：提交订单
     */
    private void backTips(String tips, int type) {
        // Shared confirmation dialog: type 1 leaves the screen, and type 2 submits the order.
        if (null == mMaterialDialog) {
            mMaterialDialog = new MaterialDialog(this);
        }
        mMaterialDialog.setMessage(tips).setPositiveButton("确定", v -> {
            if (1 == type) {
                finish();
            } else if (2 == type) {
                /**账期支付金额大于剩余账期信用额度提示弹框*/
                if ("2".equalsIgnoreCase(mBillingInitBean.account.payType) &&
                        Float.parseFloat(totalPayPrice) > Float.parseFloat(mBillingInitBean.account.surplusAmount)) {
                    // For credit customers, the payable total is compared with the remaining
                    // credit. Example: a total of 1500 against surplusAmount "1200" shows the
                    // limit dialog and sends nothing.
                    showIKnow();
                    if (null != mMaterialDialog) {
                        mMaterialDialog.dismiss();
                        mMaterialDialog = null;
                    }
                    // The early return skips the common dismiss below, so the dialog is closed
                    // here first.
                    return;
                }
                /**按钮状态改为按钮置灰*/
                tv_confirm.setText("提交中...");
                // While the request runs, the button shows "提交中..." on the grey background;
                // createOrderFail restores it.
                tv_confirm.setBackground(getResources().getDrawable(R.drawable.bg_linear_half36_tran90_5677fc_6889ff));
                saveDataSubmit();
            }
            // Runs for both types after their action.
            if (null != mMaterialDialog) {
                mMaterialDialog.dismiss();
                mMaterialDialog = null;
            }
        }).setNegativeButton("取消", v -> {
            if (null != mMaterialDialog) {
                mMaterialDialog.dismiss();
                mMaterialDialog = null;
            }
        }).setCanceledOnTouchOutside(true)
                .setOnDismissListener(dialog -> {
                    if (null != mMaterialDialog) {
                        mMaterialDialog = null;
                    }
                })
                .show();
    }

    public void showPopupWindow(View v) {
        // The popup spans the full screen width and half its height, taken from the default
        // display's metrics; for example, 1080×2340 pixels gives 1080×1170.
        DisplayMetrics dm = new DisplayMetrics();
        Display display = getWindowManager().getDefaultDisplay();
        display.getMetrics(dm);
        View view = ((LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.popwindow_menu_warehouse, null);
        warehousePopupWindow = new PopupWindow(view, dm.widthPixels, dm.heightPixels / 2);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        // The activity window is dimmed to 0.7 alpha while the popup is open, and the dismiss
        // listener resets it to 1.0.
        params.alpha = 0.7f;
        getWindow().setAttributes(params);
        warehousePopupWindow.setOutsideTouchable(true);
        warehousePopupWindow.setFocusable(true);
        warehousePopupWindow.setTouchable(true);
        warehousePopupWindow.setBackgroundDrawable(new BitmapDrawable());
        warehousePopupWindow.setAnimationStyle(R.style.mypopwindow_anim_style);
        warehousePopupWindow.showAtLocation(v, Gravity.BOTTOM, 0, 0);
        TextView tvCustomerDirectShop = view.findViewById(R.id.tvCustomerDirectShop);
        String name = StringUtil.isEmpty(mBillingInitBean.customerInfo.directShopName) ? "暂无" : mBillingInitBean.customerInfo.directShopName;
        tvCustomerDirectShop.setText(name);
        view.findViewById(R.id.layoutCustomerDirectShop).setOnClickListener(view1 -> {
            // The customer's own shop is chosen only if it differs from the current warehouse. The
            // choice goes through selectWareHouse, so existing goods get the clear prompt.
            if (!mDirectShopId.equals(mBillingInitBean.customerInfo.directShopId)) {
                selectWareHouse(mBillingInitBean.customerInfo.directShopId, mBillingInitBean.customerInfo.directShopName);
            }
            warehousePopupWindow.dismiss();
        });
        /**其他仓库*/
        view.findViewById(R.id.otherShop).setOnClickListener(v1 -> {
            // Other warehouses are picked in a web page, and its choice returns as request 6011.
            Intent intent = new Intent(this, WebViewActivity.class);
            intent.putExtra("url", Constants.WAREHOUSE_SELECT);
            startActivityForResult(intent, 6011);
            warehousePopupWindow.dismiss();
        });
        /**取消*/
        view.findViewById(R.id.cancel).setOnClickListener(v12 -> warehousePopupWindow.dismiss());

        // Restores window brightness however the popup was closed.
        warehousePopupWindow.setOnDismissListener(() -> {
            WindowManager.LayoutParams params1 = getWindow().getAttributes();
            params1.alpha = 1.0f;
            getWindow().setAttributes(params1);
            if (warehousePopupWindow != null && warehousePopupWindow.isShowing()) {
                warehousePopupWindow.dismiss();
                warehousePopupWindow = null;
                System.out.println("popWindow消失");
            }
        });
        // A touch outside closes the popup, clears the field so the next tap on the warehouse row
        // builds a new one, and consumes the event.
        warehousePopupWindow.setTouchInterceptor((v13, event) -> {
            if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
                if (warehousePopupWindow != null && warehousePopupWindow.isShowing()) {
                    warehousePopupWindow.dismiss();
                    warehousePopupWindow = null;
                }
                return true;
            }
            return false;
        });
    }

    /**
     * 判断EditText是否可以滑动
     *
     * @param editText
     * @return
     */
    private boolean canVerticalScroll(EditText editText) {
        /**滚动的距离*/
        int scrollY = editText.getScrollY();
        /**控件内容的总高度*/
        int scrollRange = editText.getLayout().getHeight();
        /**获取控件的可见内容高度*/
        int scrollExtent = editText.getHeight() - editText.getCompoundPaddingTop() - editText.getCompoundPaddingBottom();
        /**控件内容总高度与可见高度的差值*/
        int scrollDiffer = scrollRange - scrollExtent;
        // Content exactly as tall as the visible area cannot scroll.
        if (scrollDiffer == 0) {
            return false;
        }
        // Example: content of 300 px with 200 visible gives a difference of 100; at scrollY 0 the
        // test 0 < 99 holds, so scrolling is possible. Content of 150 px gives -50, and at scrollY
        // 0 both tests fail.
        return scrollY > 0 || scrollY < scrollDiffer - 1;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // While the remark box can scroll, the parent is asked not to take the touch, so drags
        // scroll the text; on ACTION_UP the parent gets the touch back.
        if (v.getId() == R.id.ed_remarks && canVerticalScroll(ed_remarks)) {
            /**说明当前的事件，由EditText处理*/
            v.getParent().requestDisallowInterceptTouchEvent(true);
            if (event.getAction() == MotionEvent.ACTION_UP) {
                /**抬起时交还父控件处理*/
                v.getParent().requestDisallowInterceptTouchEvent(false);
            }
        }
        // Returning false lets the EditText handle the event as usual.
        return false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // The presenter's requests are cancelled as the screen goes away; the null check covers a
        // destroy that happens before initData builds it.
        if (null != mPresenter) {
            mPresenter.cancelRequest();
        }
    }

    /**提交订单按钮可响应*/
    private void setConfirmClick() {
        // Used after a failed submit, after the credit-limit dialog, and when showGoodLayout finds
        // that submitting is allowed.
        tv_confirm.setEnabled(true);
        tv_confirm.setText("提交订单");
        tv_confirm.setBackground(getResources().getDrawable(R.drawable.bg_linear_half36_5677fc_6889ff));
    }

    /**提交订单按钮置灰*/
    private void setConfirmNoClick(String tips) {
        // Disables the button and shows the reason on it, such as "不可提交" or "无权限".
        tv_confirm.setEnabled(false);
        tv_confirm.setText(tips);
        tv_confirm.setBackground(getResources().getDrawable(R.drawable.bg_linear_half36_tran90_5677fc_6889ff));
    }

    /**
     * 提交订单 账期已超过可用信用额度提示
     */
    private void showIKnow() {
        // dialog1 is built once, but its content is inflated fresh on every call.
        if (null == dialog1) {
            dialog1 = new Dialog(this, R.style.mAlertDialogStyle);
        }
        View inflate = LayoutInflater.from(this).inflate(R.layout.dialog_sales_billing, null);
        Window dialogWindow = dialog1.getWindow();
        dialogWindow.setBackgroundDrawableResource(android.R.color.transparent);
        dialog1.setContentView(inflate);
        // The dialog is shown before its views are filled; the texts and the click handler are
        // then set on the content already shown.
        dialog1.show();
        TextView tv_confirm = (TextView) inflate.findViewById(R.id.tv_commit);
        TextView tv_buy_amount = (TextView) inflate.findViewById(R.id.tv_buy_amount);
        TextView tv_account = (TextView) inflate.findViewById(R.id.tv_account);
        StringBuffer totalBuffer = new StringBuffer().append("￥").append(totalPayPrice);
        CharSequence charSequence_total = SpannableStringBuilderUtil.getSpannableStringBuilder2(getResources().getString(R.string.visit_history_employee),
                "购买金额：",
                getResources().getColor(R.color.black), 14, totalBuffer.toString(),
                getResources().getColor(R.color.col_fd7822), 14);
        tv_buy_amount.setText(charSequence_total);

        StringBuffer balanceBuffer = new StringBuffer().append("￥").append(mBillingInitBean.account.surplusAmount);
        CharSequence charSequence_balance = SpannableStringBuilderUtil.getSpannableStringBuilder2(getResources().getString(R.string.visit_history_employee),
                "账期金额：",
                getResources().getColor(R.color.black), 14, balanceBuffer.toString(),
                getResources().getColor(R.color.col_fd7822), 14);
        tv_account.setText(charSequence_balance);

        dialog1.setCancelable(false);
        dialog1.setCanceledOnTouchOutside(false);
        // Closing this dialog also re-enables submit, so the order can be changed and sent again.
        tv_confirm.setOnClickListener(v -> {
            if (null != dialog1) {
                /**按钮状态可点修改*/
                setConfirmClick();
                dialog1.dismiss();
            }
        });
    }

    /**
     * 提交订单  仅可查价不可提交开单
     */
    private void showDialogForNotPermission() {
        CustomDialog.Builder builder = new CustomDialog.Builder(mContext);
        builder.setMessageTextSize(15);
        builder.setTitle("仅可查价，不可提交开单");
        builder.setMessage("请核对该用户是否帐期未按时还款或当月额度是否已用完！");
        builder.setPositiveButton("确定", (dialog, which) -> {
            if (null != mDialog) {
                mDialog.dismiss();
                mDialog = null;
            }
        });
        // The dialog is built only once; later calls show the same instance until its button
        // clears mDialog.
        if (null == mDialog) {
            mDialog = builder.create();
        }
        mDialog.show();
    }

    /**显示或隐藏商品layout*/
    private void showGoodLayout() {
        // Decides the submit state after the goods list changes. Without commit permission the
        // button shows "无权限"; a credit customer whose isBilling is false gets "不可提交"; otherwise
        // submit is enabled.
        if (mAdapter.getCount() > 0) {
            // The list too: a fee typed before any goods (handler message 1) hid it.
            mlv_product.setVisibility(View.VISIBLE);
            ll_add_goods.setVisibility(View.GONE);
            ll_edit_add.setVisibility(View.VISIBLE);
            if (null != mCommitOrderPermission && mCommitOrderPermission) {
                // Only payType "2" depends on isBilling; cash customers are enabled whenever they
                // have permission.
                if (mPayType.equalsIgnoreCase(PAYTYPE_ACCOUNT_PERIOD)) {
                    if (!mIsBilling) {
                        setConfirmNoClick("不可提交");
                    } else {
                        setConfirmClick();
                    }
                } else {
                    setConfirmClick();
                }
            } else {
                setConfirmNoClick("无权限");
            }
        } else {
            // With an empty list, submit is disabled and greyed without changing its text.
            ll_add_goods.setVisibility(View.VISIBLE);
            ll_edit_add.setVisibility(View.GONE);
            tv_confirm.setEnabled(false);
            tv_confirm.setBackground(getResources().getDrawable(R.drawable.bg_linear_half36_tran90_5677fc_6889ff));
        }
    }

    /**
     * 商品总数
     */
    private void setGoodsQuantity() {
        // Example: quantities "2", "3" and "x" add up to 5, with the unparseable value counted as
        // the default 0.
        goodsQuantity = "0";
        if (null != mAccInfoList) {
            int num = 0;
            for (int i = 0; i < mAccInfoList.size(); i++) {
                num += TypeConvertUtil.stringToInt(mAccInfoList.get(i).getQuantity(), 0);
            }
            goodsQuantity = "" + num;
        }
        tv_total_num.setText(Html.fromHtml(String.format(getResources().getString(R.string.total_num_goods), goodsQuantity)));
    }

    /**商品金额*/
    private void setGoodsTotalPrice() {
        /**商品金额*/
        if (null != mAccInfoList) {
            double count = 0.00;
            for (int i = 0; i < mAccInfoList.size(); i++) {
                // Each line total is unit price times quantity: price "12.5" and quantity "3" give
                // 37.5, and unparseable values count as 0.
                double totalPrice = TypeConvertUtil.stringToDouble(mAccInfoList.get(i).getSalePrice(), 0.00) *
                        TypeConvertUtil.stringToInt(mAccInfoList.get(i).getQuantity(), 0);
                count += totalPrice;
            }
            goodsAmount = count;
        }
        // Unlike the handler, this line shows the raw double. The payable total is then recomputed
        // with the current fees.
        tv_total_amount.setText("￥" + String.valueOf(goodsAmount));
        totalPayPrice = TypeConvertUtil.getString(String.valueOf("" + add(goodsAmount, transportAmount, packingAmount)));
        tv_total_price.setText(Html.fromHtml(String.format(getResources().getString(R.string.order_amount_goods), "￥" + TypeConvertUtil.getString("" + totalPayPrice))));
    }

    @Override
    public void showMsg(String msg) {
        showToast(msg);
    }

    /**
     * 加载数据
     */
    private void loadInitData() {
        // With no network the screen shows the no-network state and sends nothing; the reload
        // action tries again.
        if (!CommonUtils.isNetworkAvailable()) {
            mLoading.setStatus(LoadingLayout.No_Network);
            return;
        }
        mLoading.setStatus(LoadingLayout.Loading);
        mPresenter.initQuotation(initQuotationParams());
    }

    private Map<String, Object> initQuotationParams() {
        Map<String, Object> map = new HashMap<>();
        map.put("cstId", mCstId);
        // type 0 is sent as given, along with the customer id.
        map.put("type", 0);
        return map;
    }

    @Override
    public void initQuotationSuc(BillingInitBean bean) {
        mLoading.setStatus(LoadingLayout.Success);
        // The bean is stored even when null; refreshUI then returns early and the screen keeps its
        // empty values.
        mBillingInitBean = bean;
        if (bean != null) {
            if (bean.account != null) {
                // mPayType stays null when the setup data has no account part.
                mPayType = bean.account.payType;//支付方式：1现金 2账期标识，1，2
            }
        }
        refreshUI();
    }

    /**
     * 刷新界面
     */
    private void refreshUI() {
        if (mBillingInitBean == null) {
            return;
        }
        // May be null when the bean has no value; later checks treat that as no permission.
        mCommitOrderPermission = mBillingInitBean.commitOrderPermission;//是否有提交开单权限 true有 false无
        Drawable rightIcon = getResources().getDrawable(R.mipmap.icon_right_arrow);
        rightIcon.setBounds(0, 0, rightIcon.getMinimumWidth(), rightIcon.getMinimumHeight());
        // isShow "0" adds the right arrow and allows switching, "1" removes the arrow, and other
        // values leave the row unchanged.
        if ("0".equalsIgnoreCase(mBillingInitBean.isShow)) {
            /*是否可以切换仓库展示 1代表不能切换 0为可切*/
            tv_warehouse.setCompoundDrawables(null, null, rightIcon, null);
        } else if ("1".equalsIgnoreCase(mBillingInitBean.isShow)) {
            tv_warehouse.setCompoundDrawables(null, null, null, null);
        }
        // The starting warehouse is the setup data's department; its name replaces the row text
        // only when it is not empty.
        mDirectShopId = mBillingInitBean.departmentId;
        if (!TextUtils.isEmpty(mBillingInitBean.departmentName)) {
            tv_warehouse.setText(mBillingInitBean.departmentName);
        }
        /**客户信息UI*/
        customInfoUI();
        /**账期UI*/
        accountPeriodUI();
        // Totals start at zero until goods are added.
        tv_total_price.setText(Html.fromHtml(String.format(getResources().getString(R.string.order_amount_goods), "￥0.00")));
        tv_total_num.setText(Html.fromHtml(String.format(getResources().getString(R.string.total_num_goods), "0")));
        /**权限展示*/
        setQx();
    }

    private void customInfoUI() {
        BillingInitBean.CustomerInfo customerInfo = mBillingInitBean.customerInfo;
        if (customerInfo == null) {
            return;
        }
        /**更换头像*/
        ImageLoderManager.getInstance().displayImageForView(civ_head_image, customerInfo.image, R.drawable.default_bg_telsario);
        // The certification and label states each pick green or red text and the matching
        // background.
        if (customerInfo.certifyStatus) {
            tv_authentication.setText("已实名");
            tv_authentication.setTextColor(Color.parseColor("#79b788"));
            tv_authentication.setBackground(getResources().getDrawable(R.drawable.bg_common_authentication_yes));
        } else {
            tv_authentication.setText("未实名");
            tv_authentication.setTextColor(Color.parseColor("#ec7575"));
            tv_authentication.setBackground(getResources().getDrawable(R.drawable.bg_common_authentication_no));
        }
        if (customerInfo.labelAuthentication) {
            tv_one.setText("标签已认证");
            tv_one.setTextColor(Color.parseColor("#79b788"));
            tv_one.setBackground(getResources().getDrawable(R.drawable.bg_common_authentication_yes));
        } else {
            tv_one.setText("标签未认证");
            tv_one.setTextColor(Color.parseColor("#ec7575"));
            tv_one.setBackground(getResources().getDrawable(R.drawable.bg_common_authentication_no));
        }
        /**昵称与姓名拼接*/
        StringBuffer mCorpNameBuffer = new StringBuffer();
        /**姓名*/
        String mCstName = customerInfo.name;
        /**厂牌*/
        String mCorpName = customerInfo.branchName;
        // Example: name "Li" with branch "North" shows "Li-North". If only one is present, it
        // shows alone; if neither is present, "暂无" is shown.
        if (TextUtils.isEmpty(mCstName) && TextUtils.isEmpty(mCorpName)) {
            mCorpNameBuffer.append("暂无");
        } else if (!TextUtils.isEmpty(mCstName) && TextUtils.isEmpty(mCorpName)) {
            mCorpNameBuffer.append(mCstName);
        } else if (TextUtils.isEmpty(mCstName) && !TextUtils.isEmpty(mCorpName)) {
            mCorpNameBuffer.append(mCorpName);
        } else if (!TextUtils.isEmpty(mCstName) && !TextUtils.isEmpty(mCorpName)) {
            mCorpNameBuffer.append(mCstName);
            mCorpNameBuffer.append("-");
            mCorpNameBuffer.append(mCorpName);
        }
        tv_name.setText(mCorpNameBuffer.toString());
        if (!TextUtils.isEmpty(customerInfo.nickName)) {
            tv_head_name.setText(customerInfo.nickName);
        } else {
            tv_head_name.setText("");
        }
        String categoryName = customerInfo.categoryName;
        if (!TextUtils.isEmpty(categoryName)) {
            tv_cst_category.setVisibility(View.VISIBLE);
            tv_cst_category.setText(categoryName);
        } else {
            tv_cst_category.setVisibility(View.GONE);
        }
        String gradeName = customerInfo.gradeName;
        if (!TextUtils.isEmpty(gradeName)) {
            StringBuffer sb = new StringBuffer().append(gradeName).append("级");
            tv_grade_name.setVisibility(View.VISIBLE);
            tv_grade_name.setText(sb.toString());
        } else {
            tv_grade_name.setVisibility(View.GONE);
        }
        String address = customerInfo.address;
        // The address falls back to "暂无" through TypeConvertUtil.getString's default.
        tv_address.setText(TypeConvertUtil.getString(address, "暂无"));
    }

    private void accountPeriodUI() {
        BillingInitBean.Account accountInfo = mBillingInitBean.account;
        if (accountInfo == null) {
            return;
        }
        // A missing payType is read as "1", cash.
        int payType = Integer.parseInt(TypeConvertUtil.getString(accountInfo.payType, "1"));
        // aliFinCreditStatus true shows the cash layout whatever the pay type. mPayType is not
        // changed here, so later checks still use the server's value. A pay type other than 1 or 2
        // runs neither branch.
        if (mBillingInitBean.account.aliFinCreditStatus || PAYTYPE_CASH.equals("" + payType)) {
            /**显示现金支付*/
            ll_amount.setVisibility(View.GONE);
            tv_payment.setText("现金");
            ll_goods.setVisibility(View.VISIBLE);
            ll_bottom.setVisibility(View.VISIBLE);
        } else if (PAYTYPE_ACCOUNT_PERIOD.equals("" + payType)) {
            ll_amount.setVisibility(View.VISIBLE);
            tv_payment.setText("挂账");
            amountCst(accountInfo);
        }
    }

    private void amountCst(BillingInitBean.Account accountInfo) {
        /**账期 true有开单权限*/
        mIsBilling = accountInfo.isBilling;
        // A credit customer without isBilling is told at once and submit is greyed; showGoodLayout
        // keeps it greyed as goods change.
        if (!mIsBilling) {
            showDialogForNotPermission();//仅可查价不可提交开单
            setConfirmNoClick("不可提交");
        }
        Float price = 0.00f;
        if (!TextUtils.isEmpty(accountInfo.surplusAmount)) {
            price = Float.parseFloat(accountInfo.surplusAmount);
        }
        String balanceAmount = TypeConvertUtil.getString(price.toString());
        CharSequence sequence;
        // A positive remaining credit is shown as its value in the normal colour. Zero, negative
        // or missing credit shows "0" in the highlight colour, so "-20.5" appears as "0".
        if (price > 0) {
            sequence = SpannableStringBuilderUtil.getSpannableStringBuilder2(getResources().getString(R.string.sales_billing_total),
                    balanceAmount, getResources().getColor(R.color.col_333), 16,
                    "剩余额度(元)", getResources().getColor(R.color.col_666), 12);
        } else {
            sequence = SpannableStringBuilderUtil.getSpannableStringBuilder2(getResources().getString(R.string.sales_billing_total),
                    "0", getResources().getColor(R.color.sales_amount_fc5723), 16,
                    "剩余额度(元)", getResources().getColor(R.color.col_666), 12);
        }
        tv_syed.setText(sequence);
        CharSequence spannableStringBuilder;
        Integer surplusDays = 0;
        if (!TextUtils.isEmpty(accountInfo.surplusDays)) {
            surplusDays = Integer.parseInt(accountInfo.surplusDays);
        }
        // Unlike the credit amount, the day count is shown as it is even when not positive: "-3"
        // appears as -3 in the highlight colour.
        if (surplusDays > 0) {
            spannableStringBuilder = SpannableStringBuilderUtil.getSpannableStringBuilder2(getResources().getString(R.string.sales_billing_total),
                    String.valueOf(surplusDays),
                    getResources().getColor(R.color.col_333), 16,
                    "剩余账期(天)", getResources().getColor(R.color.col_666), 12);
        } else {
            spannableStringBuilder = SpannableStringBuilderUtil.getSpannableStringBuilder2(getResources().getString(R.string.sales_billing_total),
                    String.valueOf(surplusDays),
                    getResources().getColor(R.color.sales_amount_fc5723), 16,
                    "剩余账期(天)", getResources().getColor(R.color.col_666), 12);
        }
        tv_syzq.setText(spannableStringBuilder);
    }

    private void setQx() {
        if (mBillingInitBean == null) {
            return;
        }
        // Without permission, the server's reason is shown in tv_detail_tips and submit is greyed
        // as "无权限".
        if (null != mCommitOrderPermission && mCommitOrderPermission) {
            /**提交按钮可点*/
            tv_detail_tips.setVisibility(View.GONE);
        } else {
            /**提交按钮置灰*/
            tv_detail_tips.setVisibility(View.VISIBLE);
            tv_detail_tips.setText(mBillingInitBean.commitOrderPermissionRemark);
            tv_detail_tips.setSelected(true);
            setConfirmNoClick("无权限");
        }
    }

    @Override
    public void initQuotationFail(String mNoticeMsg) {
        // The error state offers the reload action, which calls loadInitData.
        mLoading.setStatus(LoadingLayout.Error);
    }

    @Override
    public void createOrderSuc(SaleOrderSucBean saleOrderSucBean) {
        if (saleOrderSucBean != null) {
            Bundle bundle = new Bundle();
            // Credit orders open the success screen with the pay type, payable total and business
            // id, and this screen stays open. Other orders open the cashier page when a url is
            // returned; otherwise they show the remark as a toast and open the customer's order
            // list. In both cases this screen then closes.
            if ("2".equalsIgnoreCase(mPayType)) {
                bundle.putString("payType", mPayType);//付款方式：1：现金 2：赊销
                bundle.putString("totalPayPrice", totalPayPrice);//应付金额
                bundle.putString("businessId", saleOrderSucBean.getBusinessId());
                openActivity(OrderSuccessActivity.class, bundle);
            } else {
                bundle.putString("businessId", saleOrderSucBean.getBusinessId());
                bundle.putString("url", saleOrderSucBean.getUrl());
                if (TextUtils.isEmpty(saleOrderSucBean.getUrl())) {
                    showToast(saleOrderSucBean.getRemark());
                    B2bOrderListActivity.actionStart(mContext, 2, mCstId, tv_name.getText().toString());
                } else {
                    WebViewActivity.actionStart(mContext, "收银台", saleOrderSucBean.getUrl(), 1);
                }
                finish();
            }
        }
    }

    /**
     * The request failed, so submit is re-enabled with its normal text for another try.
     */
    @Override
    public void createOrderFail() {
        /**按钮状态可点修改*/
        setConfirmClick();
    }
}
