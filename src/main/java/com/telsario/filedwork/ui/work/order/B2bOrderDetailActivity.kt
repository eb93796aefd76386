/*
 * Shows one B2B order's details. initData takes the order number from the launching intent and
 * asks the view model to load it. The observer set up in initView then fills the status block, the
 * amount breakdown, the order info lines, the first few products, the discount and payment lists,
 * and the pay bar. A second observer on the package list reveals the package link. Click handlers
 * read the current LiveData values when tapped, so they act on the latest load. Registering for
 * the "kzPayQrCodeCallBack" event in initData and removing it in onDestroy lets that event reload
 * the same order through orderNo.
 */
package com.telsario.filedwork.ui.work.order

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.telsario.filedwork.R
import com.telsario.filedwork.bean.B2bOrderDetail
import com.telsario.filedwork.common.SpanUtils
import com.telsario.filedwork.common.SpannableStringBuilderUtil
import com.telsario.filedwork.common.StringUtils
import com.telsario.filedwork.common.T
import com.telsario.filedwork.common.TypeConvertUtil
import com.telsario.filedwork.config.Constants
import com.telsario.filedwork.databinding.AcB2bOrderDetailBinding
import com.telsario.filedwork.https.HttpUtils
import com.telsario.filedwork.librarypublic.utils.ClipboardUtils
import com.telsario.filedwork.librarypublic.utils.Utils
import com.telsario.filedwork.route.MobileBillingRoutes
import com.telsario.filedwork.route.OrderRoutes
import com.telsario.filedwork.ui.webview.WebViewActivity
import com.telsario.filedwork.ui.work.order.adapter.B2bOrderDetailsAdapter
import com.telsario.filedwork.ui.work.order.adapter.B2bOrderDiscountsAdapter
import com.telsario.filedwork.ui.work.order.adapter.B2bOrderPayDetailsAdapter
import com.telsario.filedwork.ui.work.order.viewmodel.OrderDetailViewModel
import com.gyf.immersionbar.ImmersionBar
import com.loopj.android.http.AsyncHttpResponseHandler
import com.loopj.android.http.RequestParams
import com.galnovex.b2b.mvvm.BaseMvvmActivity
import com.galnovex.b2b.net.ResponseThrowable
import com.galnovex.flutterspark.FlutterSpark
import com.galnovex.flutterspark.interfaces.EventListener
import com.galnovex.router.NCZRouter
import com.weavey.loading.lib.LoadingLayout
import cz.msebera.android.httpclient.Header
import me.drakeet.materialdialog.MaterialDialog
import org.json.JSONException
import org.json.JSONObject

/**
 * Acts as the FlutterSpark EventListener itself, so onEvent receives the payment QR-code callback
 * that initData subscribes to.
 */
class B2bOrderDetailActivity : BaseMvvmActivity<OrderDetailViewModel, AcB2bOrderDetailBinding>(), EventListener {
    var mMaterialDialog: MaterialDialog? = null
    lateinit var mB2bOrderDetailsAdapter: B2bOrderDetailsAdapter
    lateinit var mB2bOrderDiscountsAdapter: B2bOrderDiscountsAdapter
    lateinit var mB2bOrderPayDetailsAdapter: B2bOrderPayDetailsAdapter
    /**
     * Assigned in initData even when the intent has no "orderNo" extra; in that case it stays
     * null, no load is requested and onEvent does nothing.
     */
    var orderNo: String? = null
    override fun layoutId(): Int = R.layout.ac_b2b_order_detail
    override fun initView(savedInstanceState: Bundle?) {
        // Gives the layout's data-binding expressions access to the same view model the observers
        // below use.
        mBinding?.viewModel = viewModel
        mBinding?.appBar?.tvTitle?.text = "订单详情"
        mBinding?.appBar?.tvLeft?.visibility = View.VISIBLE
        mBinding?.appBar?.tvLeft?.setOnClickListener { finish() }
        initImmersionBar()
        // This adapter also receives the list view, unlike the discount and pay adapters, which
        // get only the context.
        mB2bOrderDetailsAdapter = B2bOrderDetailsAdapter(this, mBinding?.mlvProduct)
        mBinding?.mlvProduct?.setAdapter(mB2bOrderDetailsAdapter)
        // The position indexes the adapter's items, which are only the first DEFAULT_SHOW_COUNT
        // goods. Only rows that carry a kzSkuCode open the parts detail, and the first three route
        // arguments are passed empty.
        mBinding?.mlvProduct?.setOnItemClickListener { _, _, position, _ ->
            val product = mB2bOrderDetailsAdapter.getItem(position) as B2bOrderDetail.OrderGoods
            product.kzSkuCode?.let {
                MobileBillingRoutes.partsDetail(this, "", "", "", it)
            }
        }
        mB2bOrderDiscountsAdapter = B2bOrderDiscountsAdapter(this)
        mBinding?.odDiscountinfo?.lvDiscounts?.setAdapter(mB2bOrderDiscountsAdapter)
        mB2bOrderPayDetailsAdapter = B2bOrderPayDetailsAdapter(this)
        mBinding?.odPayinfo?.lvPayDetails?.setAdapter(mB2bOrderPayDetailsAdapter)
        // Runs on every emission, including the reload triggered by onEvent. Most sections below
        // are only switched to VISIBLE here, so a section revealed by an earlier load stays shown.
        viewModel.orderDetail.observe(this) {
            if (it != null) {
                val estimatedDeliveryTimeDesc = it.estimatedDeliveryTimeDesc
                // With no delivery estimate, the status line shows the status name and the time
                // line shows updateTime, each falling back to "暂无". With an estimate, the estimate
                // becomes the status and the time line reads "name (time)", e.g. "已发货 (2020-01-01
                // 10:00)". Missing parts are dropped, so both missing gives an empty line.
                if (estimatedDeliveryTimeDesc.isNullOrEmpty()) {
                    mBinding?.salesOrderStatusDetails?.tvStatus?.text = it.orderStatus?.orderStatusName ?: "暂无"
                    mBinding?.salesOrderStatusDetails?.tvTime?.text = it.orderInfo?.updateTime ?: "暂无"
                }else {
                    mBinding?.salesOrderStatusDetails?.tvStatus?.text = estimatedDeliveryTimeDesc
                    val builder = StringBuilder()
                    if (!it.orderStatus?.orderStatusName.isNullOrEmpty()) {
                        builder.append(it.orderStatus?.orderStatusName)
                    }
                    if (!it.orderInfo?.updateTime.isNullOrEmpty()) {
                        builder.append(" (").append(it.orderInfo?.updateTime).append(")")
                    }
                    mBinding?.salesOrderStatusDetails?.tvTime?.text = builder
                }
                // The payment-channel row never applies on this page and is hidden on every load.
                mBinding?.salesOrderMoney?.llMoneyPayChannel?.visibility = View.GONE
                // Amounts are server strings shown as given, with "0.00" substituted only when the
                // field is null.
                mBinding?.salesOrderMoney?.tvAmountTwo?.text = "￥" + (it.orderPrice.totalGoodsPriceAmount ?: "0.00")
                mBinding?.salesOrderMoney?.tvAmountThree?.text = "-￥" + (it.orderPrice?.totalDiscountAmount ?: "0.00")

                val associateMemberAmount = it.orderPrice?.associateMemberAmount ?: "0.00"
                // The row is hidden only for the exact string "0.00". A value such as "0" or "0.0"
                // would still show the row.
                if ("0.00" == associateMemberAmount) {
                    mBinding?.salesOrderMoney?.tvAssociateMemberAmount?.visibility = View.GONE
                } else {
                    mBinding?.salesOrderMoney?.tvAssociateMemberAmount?.visibility = View.VISIBLE
                    // The amount is substituted into the resource's format placeholder.
                    val string = resources.getString(R.string.order_details_associate_member_amount, associateMemberAmount)
                    val text = String.format(string)
                    mBinding?.salesOrderMoney?.tvAssociateMemberAmount?.text = text
                }

                mBinding?.salesOrderMoney?.tvAmountFour?.text = "+￥" + (it.orderPrice.deliveryAmount ?: "0.00")
                mBinding?.salesOrderMoney?.tvAmountFive?.text = "+￥" + (it.orderPrice.packageAmount ?: "0.00")
                // Renders as, for example, "共3件商品" for three items.
                mBinding?.salesOrderMoney?.tvTotalOne?.text = "共" + it.orderInfo.totalNumber + "件商品"
                val money = it.orderPrice.shouldTotalOrderAmount ?: "0.00"
                // Builds the total line with the label in col_333 at size 14 and the amount in
                // red1 at size 15. The amount passes through TypeConvertUtil.getString before "￥"
                // is prefixed.
                val spannableStringBuilder = SpannableStringBuilderUtil.getSpannableStringBuilder2(
                    resources.getString(R.string.order_details_totalamount),
                    "订单总金额：",
                    resources.getColor(R.color.col_333),
                    14,
                    "￥" + TypeConvertUtil.getString(money),
                    resources.getColor(R.color.red1),
                    15
                )
                mBinding?.salesOrderMoney?.tvTotalTwo?.text = spannableStringBuilder

                //订单信息
                SpanUtils.with(mBinding?.odOrderinfo?.tvOrderOne)
                    .append("订单号: ")
                    .append(it.orderInfo.orderNo ?: "")
                    .setForegroundColor(Utils.getColor(this, R.color.col_333))
                    .create()
                SpanUtils.with(mBinding?.odOrderinfo?.tvOrderTwo)
                    .append("下单时间: ")
                    .append(it.orderInfo.createTime ?: "")
                    .setForegroundColor(Utils.getColor(this, R.color.col_333))
                    .create()
                // Channel, creator, delivery warehouse and sale time lines stay hidden unless the
                // field is non-empty. The other info lines are always written and fall back to ""
                // or "暂无".
                if (!StringUtils.isEmpty(it.orderInfo.channelName)) {
                    mBinding?.odOrderinfo?.tvChannelName?.visibility = View.VISIBLE
                    SpanUtils.with(mBinding?.odOrderinfo?.tvChannelName)
                        .append("下单渠道: ")
                        .append(it.orderInfo.channelName ?: "")
                        .setForegroundColor(Utils.getColor(this, R.color.col_333))
                        .create()
                }
                if (!StringUtils.isEmpty(it.orderInfo.createPerson)) {
                    mBinding?.odOrderinfo?.tvCreatePerson?.visibility = View.VISIBLE
                    SpanUtils.with(mBinding?.odOrderinfo?.tvCreatePerson)
                        .append("下单人: ")
                        .append(it.orderInfo.createPerson ?: "")
                        .setForegroundColor(Utils.getColor(this, R.color.col_333))
                        .create()
                }
                SpanUtils.with(mBinding?.odOrderinfo?.tvOrderThree)
                    .append("销售仓库: ")
                    .append(it.orderInfo.warehouseName ?: "暂无")
                    .setForegroundColor(Utils.getColor(this, R.color.col_333))
                    .create()
                if (!StringUtils.isEmpty(it.orderInfo.deliveryWarehouseName)) {
                    mBinding?.odOrderinfo?.tvDeliveryWarehouse?.visibility = View.VISIBLE
                    SpanUtils.with(mBinding?.odOrderinfo?.tvDeliveryWarehouse)
                        .append("发货仓库: ")
                        .append(it.orderInfo.deliveryWarehouseName ?: "暂无")
                        .setForegroundColor(Utils.getColor(this, R.color.col_333))
                        .create()
                }
                if (!StringUtils.isEmpty(it.orderInfo.saleTime)) {
                    mBinding?.odOrderinfo?.tvSaleSureTime?.visibility = View.VISIBLE
                    SpanUtils.with(mBinding?.odOrderinfo?.tvSaleSureTime)
                        .append("销售确认时间: ")
                        .append(it.orderInfo.saleTime ?: "暂无")
                        .setForegroundColor(Utils.getColor(this, R.color.col_333))
                        .create()
                }
                // Only the first distribution's mode is displayed. With a null or empty list,
                // tvOrderFour keeps whatever text it already had.
                val orderDistributions = it.orderDistributions
                if (!orderDistributions.isNullOrEmpty()) {
                    val orderDistribution = orderDistributions[0]
                    SpanUtils.with(mBinding?.odOrderinfo?.tvOrderFour)
                        .append("配送方式: ")
                        .append(orderDistribution.distributionModeName ?: "暂无")
                        .setForegroundColor(Utils.getColor(this, R.color.col_333))
                        .create()
                }
                SpanUtils.with(mBinding?.odOrderinfo?.tvOrderFive)
                    .append("备注: ")
                    .append(it.orderInfo.sellerRemark ?: "暂无")
                    .setForegroundColor(Utils.getColor(this, R.color.col_333))
                    .create()
                // With 8 goods, rows 0 to 4 are shown and the "view all" layout is revealed. With
                // 3 goods, all three are shown and the layout stays hidden. Copying the subList
                // into an ArrayList gives the adapter its own list rather than a view backed by
                // orderGoods.
                val orderGoods = it.orderGoods
                if (orderGoods != null) {
                    mB2bOrderDetailsAdapter.setAdapterData(
                        ArrayList(orderGoods.subList(0, DEFAULT_SHOW_COUNT.coerceAtMost(orderGoods.size)))
                    )
                    if (orderGoods.size > DEFAULT_SHOW_COUNT) {
                        mBinding?.productListDetailLayout?.visibility = View.VISIBLE
                    }
                }
                // The adapter receives the list even when it is empty, but the section and its
                // divider are revealed only when there is at least one discount.
                val orderDiscounts = it.orderDiscounts
                if (orderDiscounts != null) {
                    mB2bOrderDiscountsAdapter.setData(it.orderDiscounts)
                    if (it.orderDiscounts.size > 0) {
                        mBinding?.dividerOdDiscountInfo?.visibility = View.VISIBLE
                        mBinding?.odDiscountinfo?.root?.visibility = View.VISIBLE
                    }
                }
                val orderPayDetails = it.orderPayDetails
                if (orderPayDetails != null) {
                    mB2bOrderPayDetailsAdapter.setData(it.orderPayDetails)
                    if (it.orderPayDetails.size > 0) {
                        mBinding?.dividerOdPayInfo?.visibility = View.VISIBLE
                        mBinding?.odPayinfo?.root?.visibility = View.VISIBLE
                    }
                }
                // The bottom pay bar appears only for "SHOW" or "SHOW_URL", with amountNeedToPay
                // defaulting to "0.00". "SHOW_URL" also relabels the button to view the payment QR
                // code, and any other value leaves the bar untouched.
                val showPayButton = it.showPayButton
                if (showPayButton != null) {
                    //showPayButton 为 SHOW 或 SHOW_URL 时显示支付栏
                    if (showPayButton == "SHOW"
                        || showPayButton == "SHOW_URL") {
                        mBinding?.llBottom?.visibility = View.VISIBLE
                        //应收金额
                        val sharedPayfreightamount = it.orderPrice.amountNeedToPay ?: "0.00"
                        mBinding?.tvMoney?.setText("￥$sharedPayfreightamount")
                        if (showPayButton == "SHOW_URL") {
                            mBinding?.tvReceivables?.text = "查看收款码"
                        }
                    }
                }
                mBinding?.waybillCust?.tvCustname?.text = it.orderInfo?.customerName ?: ""
            }
        }
        // The status icon is hidden once at setup and never re-shown in this activity.
        mBinding?.salesOrderStatusDetails?.ivStatus?.visibility = View.GONE
        // The package link is revealed once the package list is non-empty. Nothing here hides it
        // again.
        viewModel.orderPackageListLiveData.observe(this){
            if (!it.isNullOrEmpty())
            mBinding?.salesOrderStatusDetails?.tvPackage?.visibility = View.VISIBLE
        }
        // The package count decides the target. More than one opens the package list for orderNo;
        // exactly one opens that package's logistics detail, with missing fields passed as "";
        // zero or no list does nothing.
        mBinding?.salesOrderStatusDetails?.tvPackage?.setOnClickListener {
            //有两个及以上的包裹，跳转包裹列表页面
            if (viewModel.orderPackageListLiveData.value?.size?:0 > 1){
                OrderRoutes.packageList(this@B2bOrderDetailActivity, orderNo!!)
            }else{
            //有一个包裹的话，直接跳转包裹物流详情页面
                if (viewModel.orderPackageListLiveData.value?.size?:0 == 1) {
                    viewModel.orderPackageListLiveData.value!![0].let {
                        OrderRoutes.packageLogisticsDetail(this@B2bOrderDetailActivity,it.logisticsNo?:"", it.logisticsCode?:"",it.packageNo?:"")
                    }
                }
            }
        }
        // ACTION_DIAL only opens the dialer prefilled with the consignee phone. No call is placed,
        // and nothing happens when the phone is absent.
        mBinding?.waybillCust?.tvPhoneNum?.setOnClickListener {
            viewModel.orderDetail.value?.orderFixedAddress?.consigneePhone?.let {
                val intent = Intent(Intent.ACTION_DIAL)
                val data = Uri.parse("tel:$it")
                intent.data = data
                startActivity(intent)
            }
        }
        // A toast is shown only after the order number was actually available and copied.
        mBinding?.odOrderinfo?.tvCopy?.setOnClickListener {
            viewModel.orderDetail.value?.orderInfo?.orderNo?.let {
                ClipboardUtils.copyText(this@B2bOrderDetailActivity, it)
                T.showShort(this@B2bOrderDetailActivity, "订单号复制成功")
            }
        }
        // The button's action depends on showPayButton at tap time. "SHOW" opens the Flutter
        // pay-type page. "SHOW_URL" opens the QR-code page with qrcodePageType 2. A null detail or
        // any other value does nothing. Missing ids and codes are sent as "".
        mBinding?.tvReceivables?.setOnClickListener {
            val result = viewModel.orderDetail.value
            if (result != null && result.showPayButton != null) {
                val isShowPay =
                    result.showPayButton == "SHOW"
                if (isShowPay) {
                    val pageRoute =
                        NCZRouter.instance().build("czsm://page/flutter/orderPay/payType")
                            .withPageParam("orderId", result.orderInfo?.orderId ?: "")
                            .withPageParam("customerId", result.orderInfo?.customerId ?: "")
                            .withPageParam("shopCode", result.orderInfo?.shopCode ?: "")
                            .withPageParam("warehouseCode", result.orderInfo?.warehouseCode ?: "")
                    pageRoute.navigate(this@B2bOrderDetailActivity)
                } else if (result.showPayButton == "SHOW_URL") {
                    val pageRoute =
                        NCZRouter.instance().build("czsm://page/flutter/orderPay/payQRCode")
                            .withPageParam("orderId", result.orderInfo?.orderId ?: "")
                            .withPageParam("customerId", result.orderInfo?.customerId ?: "")
                            .withPageParam("qrcodePageType", 2)
                            .withPageParam("shopCode", result.orderInfo?.shopCode ?: "")
                            .withPageParam("warehouseCode", result.orderInfo?.warehouseCode ?: "")
                    pageRoute.navigate(this@B2bOrderDetailActivity)
                }
            }
        }
        // Passes the full goods list, not the truncated one, to the product list screen. The cast
        // expects orderGoods to be an ArrayList.
        mBinding?.productListDetail?.setOnClickListener {
            val orderDetail = viewModel.orderDetail.value
            val orderGoodsList = orderDetail?.orderGoods as ArrayList<B2bOrderDetail.OrderGoods>
             B2bOrderProductListActivity.start(this, orderGoodsList)
        }
        //展开全部信息
        mBinding?.salesOrderMoney?.tvExpandAllInfo?.visibility = View.VISIBLE
        // Expanding is one-way. The full info block is shown and the link hides itself, with no
        // collapse control here.
        mBinding?.salesOrderMoney?.tvExpandAllInfo?.setOnClickListener {
            mBinding?.llAllInfo?.visibility = View.VISIBLE
            it.visibility = View.GONE
        }
    }

    /**
     * The load is requested here, after initView, so the orderDetail observer is already attached
     * when data arrives.
     */
    override fun initData() {
        intent.getStringExtra("orderNo").let {
            orderNo = it
            if (it != null) viewModel.orderDetail(it)
        }
        // Paired with the removal in onDestroy, so a destroyed instance no longer reloads when the
        // event fires.
        FlutterSpark.instance().addEventListener("kzPayQrCodeCallBack", this)
    }

    override fun onDestroy() {
        FlutterSpark.instance().removeEventListener("kzPayQrCodeCallBack", this)
        super.onDestroy()
    }

    /**
     * Posts the order id as "businessId". On success="true" with a non-empty "url" inside the
     * nested "result" JSON, it opens the web view titled "收银台" in mode 2. On success without a URL
     * it shows a toast; on success with an empty result it does nothing; on success="false" it
     * toasts the "info" message. JSON parse errors are only printed.
     */
    private fun getPayUrl(orderId: String) {
        val params = RequestParams()
        params.put("businessId", orderId)
        HttpUtils.post(
            this@B2bOrderDetailActivity, Constants.PAY_GET_PAY_URL, params,
            object : AsyncHttpResponseHandler() {
                override fun onStart() {
                    super.onStart()
                }

                override fun onFinish() {
                    super.onFinish()
                }

                override fun onSuccess(statusCode: Int, headers: Array<Header?>, responseBody: ByteArray) {
                    val result = String(responseBody)
                    try {
                        val `object` = JSONObject(result)
                        if (`object`.optBoolean("success")) {
                            val info = `object`.optString("result")
                            if (!TextUtils.isEmpty(info)) {
                                val json = JSONObject(info)
                                if (!TextUtils.isEmpty(json.optString("url"))) {
                                    WebViewActivity.actionStart(
                                        this@B2bOrderDetailActivity,
                                        "收银台",
                                        json.optString("url"),
                                        2)
                                } else {
                                    showToast("获取支付链接失败，请稍后再试。")
                                }
                            }
                        } else {
                            val info = `object`.optString("info")
                            showToast(info)
                        }
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                }

                // The network error's message is toasted; a null message becomes an empty toast
                // through showToast.
                override fun onFailure(statusCode: Int, headers: Array<Header?>, responseBody: ByteArray, error: Throwable) {
                    showToast(error.message)
                }
            }
        )
    }

    /**
     * 初始化状态栏,底部导航栏
     */
    protected fun initImmersionBar() {
        // Makes the status and navigation bars white with dark status-bar icons, and fits content
        // below the system bars.
        ImmersionBar.with(this)
            .fitsSystemWindows(true)
            .statusBarColor(R.color.white)
            .statusBarDarkFont(true, 0.2f)
            .navigationBarColorInt(resources.getColor(R.color.white))
            .statusBarAlpha(0.0f).init()
    }

    /**
     * 显示loading
     */
    override fun showLoading() {
        // The loading layout's status swaps between the spinner and the content; dismissLoading
        // restores the content state.
        mBinding?.llLoading?.setStatus(LoadingLayout.Loading)
    }

    /**
     * 关闭loading
     */
    override fun dismissLoading() {
        mBinding?.llLoading?.setStatus(LoadingLayout.Success)
    }

    /**
     * 接口请求异常处理
     */
    override fun handleResponseThrowable(responseThrowable: ResponseThrowable) {
        // Request failures from the view model surface only as a short toast with the error
        // message.
        T.showShort(this, responseThrowable.errMsg)
    }

    /**
     * The showTime argument is not used: every message uses T.showShort, and a null message
     * becomes "".
     */
    override fun showToast(msg: String?, showTime: Int) = T.showShort(this, msg?:"")
    /**
     * The event name and arguments are not inspected. Any delivered event reloads the current
     * order, which re-runs the orderDetail observer.
     */
    override fun onEvent(eventName: String?, arguments: MutableMap<String, Any?>?) {
        orderNo?.let {
            viewModel.orderDetail(it)
        }
    }

    companion object {
        /**
         * Limits the goods rows shown on the detail page. It is a mutable companion value shared
         * by every instance of this activity.
         */
        var DEFAULT_SHOW_COUNT = 5

        /**
         * 启动订单详情页
         */
        fun start(context: Context, orderNo: String) {
            // The extra key "orderNo" must match the one initData reads, or the page opens without
            // loading an order.
            val intent = Intent(context, B2bOrderDetailActivity::class.java)
            intent.putExtra("orderNo", orderNo)
            context.startActivity(intent)
        }
    }
}
