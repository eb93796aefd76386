/*
 * Shows the details of one delivery record loaded from the server and lets the user move it to its
 * next status. initData reads the record id, type and tag from the launching intent and calls
 * getData, which posts to one of two endpoints chosen by tag, parses the JSON "result" into
 * mWayBillDetailsBean and calls refreshUI to fill every view. The submit button then branches on
 * the bean's status: some statuses ask for confirmation through dialogMsg and post a new status
 * with getDataUpdateStatus, which reloads through getData on success, while status "2" opens the
 * signing screen. Tapping a photo builds an array of absolute image URLs and opens the image pager
 * at that position.
 */
package com.telsario.filedwork.ui.work;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telsario.filedwork.R;
import com.telsario.filedwork.bean.WayBillDetailsBean;
import com.telsario.filedwork.common.CommonUtils;
import com.telsario.filedwork.common.LogUtils;
import com.telsario.filedwork.https.HttpUtils;
import com.telsario.filedwork.ui.adapter.ProductAdapter;
import com.telsario.filedwork.ui.adapter.RemarkImageAdapter;
import com.telsario.filedwork.ui.base.BaseActivity;
import com.telsario.filedwork.ui.imagebrower.ImagePagerActivity;
import com.telsario.filedwork.widget.MyListView;
import com.telsario.filedwork.widget.NoScrollGridView;
import com.flyco.dialog.listener.OnBtnClickL;
import com.flyco.dialog.listener.OnOperItemClickL;
import com.flyco.dialog.widget.ActionSheetDialog;
import com.flyco.dialog.widget.NormalDialog;
import com.google.gson.Gson;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 运单详情
 */
public class WayBillActivity extends BaseActivity {
    public static final String TAG = "WayBillActivityTAG";
    @BindView(R.id.tv_left)
    TextView tv_left;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_label)
    TextView tv_label;
    @BindView(R.id.btn_submit)
    Button btn_submit;
    @BindView(R.id.tv_status)
    TextView tv_status;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.tv_custname)
    TextView tv_custname;
    @BindView(R.id.tv_contact)
    TextView tv_contact;
    @BindView(R.id.tv_cust_address)
    TextView tv_cust_address;
    @BindView(R.id.mlv_product)
    MyListView mlv_product;
    @BindView(R.id.gv_photo)
    NoScrollGridView gv_photo;
    @BindView(R.id.ly_photo)
    LinearLayout ly_photo;
    @BindView(R.id.tv_remark)
    TextView tv_remark;
    @BindView(R.id.tv_waybill_no)
    TextView tv_waybill_no;
    @BindView(R.id.tv_channel)
    TextView tv_channel;
    @BindView(R.id.tv_original_shop)
    TextView tv_original_shop;
    @BindView(R.id.tv_next)
    TextView tv_next;
    @BindView(R.id.rl_next)
    RelativeLayout rl_next;
    @BindView(R.id.tv_retry)
    LinearLayout tv_retry;
    @BindView(R.id.tv_tip)
    TextView tv_tip;
    @BindView(R.id.tv_retry1)
    TextView tv_retry1;
    @BindView(R.id.ll_photo)
    LinearLayout ll_photo;

    private List<WayBillDetailsBean.AccInfos> productList = new ArrayList<WayBillDetailsBean.AccInfos>();
    private List<WayBillDetailsBean.images> remarkImgList = new ArrayList<WayBillDetailsBean.images>();
    /**
     * Images in display order, rebuilt by refreshUI; the photo grid adapter is given this list, so
     * grid positions index into it and the click handler must read from it rather than from the
     * bean.
     */
    List<WayBillDetailsBean.images> dataList = new ArrayList<WayBillDetailsBean.images>();
    /**
     * Set to an empty bean in initData so the click handlers and refreshUI always have an object
     * before the first load finishes; each successful getData with a non-empty result replaces it
     * wholesale.
     */
    WayBillDetailsBean mWayBillDetailsBean = null;
    private ProductAdapter mProductAdapter;
    private RemarkImageAdapter mRemarkImageAdapter;
    /**
     * Filled from the intent extras "distributionId", "type" and "tag"; tag "1" looks the record
     * up by id and "2" by serviceId, and type is sent as an integer.
     */
    private String id = "";
    private String type = "";
    private String tag = "-1";
    private String[] imagesArray;
    /**
     * Holds the most recently created instance, assigned in initUI.
     */
    public static WayBillActivity instance = null;

    @Override
    protected void initUI() {
        setContentView(R.layout.ac_way_bill);
        // Binding must come after setContentView so the @BindView fields can find their views in
        // the inflated layout.
        ButterKnife.bind(this);
        instance = this;
    }

    @Override
    protected void initData() {
        tv_left.setVisibility(View.VISIBLE);
        tv_title.setText("运单详情");
        id = getIntent().getStringExtra("distributionId");
        type = getIntent().getStringExtra("type");
        tag = getIntent().getStringExtra("tag");

        // The adapters are created once here and re-attached with new data by refreshUI on every
        // load.
        mWayBillDetailsBean = new WayBillDetailsBean();
        mProductAdapter = new ProductAdapter(this);
        mRemarkImageAdapter = new RemarkImageAdapter(this);

        // The request is asynchronous, so the views stay empty until refreshUI runs from the
        // response callback.
        getData();
    }

    /**
     * Shows a two-button dialog with msg; the first button only dismisses, the second posts status
     * through getDataUpdateStatus and then dismisses. Example: a record in status "6" calls
     * dialogMsg(..., "7"), so confirming posts status 7 for the current bean id.
     */
    public void dialogMsg(String msg, String status) {
        final NormalDialog dialog = new NormalDialog(this);
        dialog.content(msg).show();

        dialog.setOnBtnClickL(
                new OnBtnClickL() {
                    @Override
                    public void onBtnClick() {
                        dialog.dismiss();
                    }
                },
                new OnBtnClickL() {
                    @Override
                    public void onBtnClick() {
                        getDataUpdateStatus(status);
                        dialog.dismiss();
                    }
                });
    }

    @Override
    protected void initListener() {
        tv_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Retry repeats the same request with the id, type and tag read at startup.
        tv_retry1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getData();
            }
        });

        // Both the text and its row open the logistics detail screen with the id from the last
        // loaded bean, not the intent id, plus the intent type.
        tv_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle b = new Bundle();
                b.putString("id", mWayBillDetailsBean.id);
                b.putString("type", type);
                openActivity(LogisticsDetailsActivity.class, b);
            }
        });
        rl_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle b = new Bundle();
                b.putString("id", mWayBillDetailsBean.id);
                b.putString("type", type);
                openActivity(LogisticsDetailsActivity.class, b);
            }
        });
        btn_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Mirrors the button states set in refreshUI: "0" or "1" confirm and then post
                // "2", "2" opens the signing screen and also forwards tag, "6" confirms and then
                // posts "7", and any other status does nothing.
                if ("0".equalsIgnoreCase(mWayBillDetailsBean.status) ||
                        "1".equalsIgnoreCase(mWayBillDetailsBean.status)) {
                    dialogMsg("是否确认开始配送?", "2");
                } else if ("2".equalsIgnoreCase(mWayBillDetailsBean.status)) {
                    Bundle b = new Bundle();
                    b.putString("id", mWayBillDetailsBean.id);
                    b.putString("type", type);
                    b.putString("tag", tag);
                    openActivity(ReceivingElectronicSignActivity.class, b);
                } else if ("6".equalsIgnoreCase(mWayBillDetailsBean.status)) {
                    dialogMsg("是否确认收货？", "7");
                }
            }
        });

        gv_photo.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (dataList != null && dataList.size() > 0) {
                    // Rebuilt on every tap so it always matches the current dataList, whose order
                    // is the grid's order.
                    imagesArray = new String[dataList.size()];
                    for (int i = 0; i < dataList.size(); i++) {
                        // Paths beginning with "/partsco/InsideApp" are relative and get the
                        // gateway URL prepended, so "/partsco/InsideApp/a.jpg" becomes gateway +
                        // "/partsco/InsideApp/a.jpg"; other non-empty URLs are used as they are,
                        // and an empty URL leaves its slot null.
                        if (dataList.get(i).url.startsWith("/partsco/InsideApp")) {
                            imagesArray[i] = com.telsario.filedwork.config.Constants.getGateWayUrl() + dataList.get(i).url;
                        } else if (!dataList.get(i).url.isEmpty()) {
                            imagesArray[i] = dataList.get(i).url;
                        }
                    }
                    // The grid position is passed straight through as the starting index because
                    // the array was built in the same order as the adapter's list.
                    toImageBrower1(position, imagesArray);
                }
            }
        });
    }

    /**
     * The pager reads the URL array from "image_urls" and the first page to show from
     * "image_index".
     */
    private void toImageBrower1(int pos, String[] urls) {
        Intent intent = new Intent(this, ImagePagerActivity.class);
        intent.putExtra("image_urls", urls);
        intent.putExtra("image_index", pos);
        startActivity(intent);
    }

    /**
     * The submit button is shown only when isOnesown is 0 and the status is "0", "1", "2" or "6",
     * with a different caption for each group; the tip text is shown only for status "6".
     */
    private void refreshUI() {
        if (("0".equalsIgnoreCase(mWayBillDetailsBean.status) || "1".equalsIgnoreCase(mWayBillDetailsBean.status)
        ) && mWayBillDetailsBean.isOnesown == 0  ) {
            btn_submit.setVisibility(View.VISIBLE);
            btn_submit.setText("核对完毕,开始配送");
            tv_tip.setVisibility(View.GONE);
        } else if ("2".equalsIgnoreCase(mWayBillDetailsBean.status) && mWayBillDetailsBean.isOnesown == 0) {
            btn_submit.setVisibility(View.VISIBLE);
            btn_submit.setText("签收");
            tv_tip.setVisibility(View.GONE);
        } else if ("6".equalsIgnoreCase(mWayBillDetailsBean.status) && mWayBillDetailsBean.isOnesown == 0) {
            btn_submit.setVisibility(View.VISIBLE);
            btn_submit.setText("确认收货");
            tv_tip.setVisibility(View.VISIBLE);
        } else {
            btn_submit.setVisibility(View.GONE);
            tv_tip.setVisibility(View.GONE);
        }

        // The order-type label appears only for records whose bean type is "2".
        if ("2".equalsIgnoreCase(mWayBillDetailsBean.type)) {
            tv_label.setVisibility(View.VISIBLE);
            tv_label.setText(mWayBillDetailsBean.orderType);
        } else {
            tv_label.setVisibility(View.GONE);
        }

        tv_status.setText(mWayBillDetailsBean.statusMean);
        tv_time.setText(mWayBillDetailsBean.lastModifyTime);
        tv_custname.setText(mWayBillDetailsBean.customerName);
        tv_contact.setText(mWayBillDetailsBean.customerContact + "        " +
                mWayBillDetailsBean.cconactNumber);

        tv_cust_address.setText(mWayBillDetailsBean.customerAddress);

        // An empty or missing product list hides the list view instead of attaching an empty
        // adapter.
        if (mWayBillDetailsBean != null && mWayBillDetailsBean.accInfos != null
                && mWayBillDetailsBean.accInfos.size() > 0) {
            mlv_product.setVisibility(View.VISIBLE);
            mProductAdapter.setData(mWayBillDetailsBean.accInfos);
            mlv_product.setAdapter(mProductAdapter);
        } else {
            mlv_product.setVisibility(View.GONE);
        }
        if (mWayBillDetailsBean != null && mWayBillDetailsBean.images != null
                && mWayBillDetailsBean.images.size() > 0) {
            ly_photo.setVisibility(View.VISIBLE);
            // Cleared first so that repeated loads, such as the reload after a status update, do
            // not append duplicates.
            dataList.clear();
            //排序
            for (int i = 0; i < mWayBillDetailsBean.images.size(); i++) {
                // Images of type "0" are inserted at the front and all others appended, which also
                // reverses the order among type "0" images: A(0), B(1), C(0) become C, A, B.
                if ("0".equalsIgnoreCase(mWayBillDetailsBean.images.get(i).type)) {
                    dataList.add(0, mWayBillDetailsBean.images.get(i));
                } else {
                    dataList.add(mWayBillDetailsBean.images.get(i));
                }
            }
            mRemarkImageAdapter.setData(dataList);
            gv_photo.setAdapter(mRemarkImageAdapter);
        } else {
            ly_photo.setVisibility(View.GONE);
        }

        tv_remark.setText(mWayBillDetailsBean.details);

        ll_photo.setVisibility(View.VISIBLE);
        tv_waybill_no.setText(mWayBillDetailsBean.id);
        tv_channel.setText(mWayBillDetailsBean.channelName);


        // Combines store name and contact number: both empty gives "", only the name gives "Shop",
        // only the number gives "(123)", and both give "Shop(123)".
        if (TextUtils.isEmpty(mWayBillDetailsBean.sContactNumber) &&
                TextUtils.isEmpty(mWayBillDetailsBean.storeName)) {
            tv_original_shop.setText("");
        } else if (TextUtils.isEmpty(mWayBillDetailsBean.sContactNumber) &&
                !TextUtils.isEmpty(mWayBillDetailsBean.storeName)) {
            tv_original_shop.setText(mWayBillDetailsBean.storeName);
        } else if (!TextUtils.isEmpty(mWayBillDetailsBean.sContactNumber) &&
                TextUtils.isEmpty(mWayBillDetailsBean.storeName)) {
            tv_original_shop.setText("(" + mWayBillDetailsBean.sContactNumber + ")");
        } else if (!TextUtils.isEmpty(mWayBillDetailsBean.sContactNumber) &&
                !TextUtils.isEmpty(mWayBillDetailsBean.storeName)) {
            tv_original_shop.setText(mWayBillDetailsBean.storeName + "(" + mWayBillDetailsBean.sContactNumber + ")");
        }
    }

    /**
     * Offers three map apps in an action sheet; each choice checks its package with isAvilible,
     * and if it is missing shows a toast, dismisses and returns early, otherwise starts an
     * ACTION_VIEW intent for the same geo URI and reaches the shared dismiss at the end.
     */
    private void showMapDialog() {
        String[] items = {"高德地图", "百度地图", "腾讯地图"};
        final ActionSheetDialog dialog = new ActionSheetDialog(this, items, null);
        dialog.title("请选择第三方地图")
                .titleTextSize_SP(14.5f)
                .itemTextColor(getResources().getColor(R.color.col_title))
                .show();
        dialog.setOnOperItemClickL(new OnOperItemClickL() {
            @Override
            public void onOperItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (position == 0) {
                    if (!isAvilible(WayBillActivity.this, "com.autonavi.minimap")) {
                        showToast("请安装高德地图方可导航");
                        dialog.dismiss();
                        return;
                    } else {
                        Uri mUri = Uri.parse("geo:118.79705429,31.97109518?q=南京南站");
                        Intent intent = new Intent(Intent.ACTION_VIEW, mUri);
                        startActivity(intent);
                    }
                } else if (position == 1) {
                    if (!isAvilible(WayBillActivity.this, "com.baidu.BaiduMap")) {
                        showToast("请安装百度地图方可导航");
                        dialog.dismiss();
                        return;
                    } else {
                        Uri mUri = Uri.parse("geo:118.79705429,31.97109518?q=南京南站");
                        Intent mIntent = new Intent(Intent.ACTION_VIEW, mUri);
                        startActivity(mIntent);
                    }
                } else if (position == 2) {
                    if (!isAvilible(WayBillActivity.this, "com.tencent.map")) {
                        showToast("请安装腾讯地图方可导航");
                        dialog.dismiss();
                        return;
                    } else {
                        Uri mUri = Uri.parse("geo:118.79705429,31.97109518?q=南京南站");
                        Intent mIntent = new Intent(Intent.ACTION_VIEW, mUri);
                        startActivity(mIntent);
                    }
                }
                dialog.dismiss();
            }
        });
    }

    private void getData() {
        // With no network, only the toast and the retry view are shown and no request is sent.
        if (!CommonUtils.isNetworkAvailable()) {
            showToast(getResources().getString(R.string.error_network));
            tv_retry.setVisibility(View.VISIBLE);
        } else {
            RequestParams params = new RequestParams();
            String url = "";
            // The tag decides both the endpoint and the name of the parameter that carries id.
            if ("1".equalsIgnoreCase(tag)){
                params.put("id", id);
                url = com.telsario.filedwork.config.Constants.getDatabaseUrl() + "tms/getDetailById";
            }else if ("2".equalsIgnoreCase(tag)){
                params.put("serviceId", id);
                url = com.telsario.filedwork.config.Constants.getDatabaseUrl() + "tms/getDetailByServiceId";
            }
            // Integer.parseInt throws NumberFormatException unless type holds a decimal integer
            // string, and this happens before any request is sent.
            params.put("type", Integer.parseInt(type));
            HttpUtils.post(url, params, new AsyncHttpResponseHandler() {
                @Override
                public void onStart() {
                    super.onStart();
                    // The loading dialog opens on start and is closed in onFinish, which the
                    // handler runs after either onSuccess or onFailure.
                    showLoadingDialog("正在加载...");
                }

                @Override
                public void onFinish() {
                    super.onFinish();
                    closeLoadingDialog();
                }

                @Override
                public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                    // Hidden on every HTTP success; the else branch below shows it again when the
                    // body reports failure.
                    tv_retry.setVisibility(View.GONE);

                    String responseResult = new String(responseBody);
                    LogUtils.d(TAG, responseResult.toString());
                    try {
                        JSONObject jsonObject = new JSONObject(responseResult);
                        // optBoolean returns false when "success" is missing, so such a body
                        // counts as failure; optString returns "" for a missing "result", so a
                        // success with no result keeps the old bean but still refreshes the views.
                        boolean success = jsonObject.optBoolean("success");
                        String info = jsonObject.optString("info");
                        String result = jsonObject.optString("result");
                        if (success) {
                            if (!TextUtils.isEmpty(result)) {
                                Gson gson = new Gson();
                                // The result string is trimmed before Gson parses it into the bean
                                // that refreshUI and the click handlers read.
                                mWayBillDetailsBean = gson.fromJson(result.trim(), WayBillDetailsBean.class);
                                LogUtils.d(TAG, "运单详情=" + mWayBillDetailsBean.toString());
                            }
                            refreshUI();
                        } else {
                            showToast(info);
                            tv_retry.setVisibility(View.VISIBLE);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        LogUtils.d(TAG, e.toString());
                    }
                }

                @Override
                public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable
                        error) {
                    LogUtils.d(TAG, error.getMessage());
                    showToast(error.getMessage());
                    // Transport failures show the error message and offer retry.
                    tv_retry.setVisibility(View.VISIBLE);
                }
            });
        }
    }

    /**
     * Sends the loaded bean's id and type together with the new status, so it relies on an earlier
     * successful getData; with no network it only shows a toast.
     */
    private void getDataUpdateStatus(final String status) {
        if (!CommonUtils.isNetworkAvailable()) {
            showToast(getResources().getString(R.string.error_network));
        } else {
            RequestParams params = new RequestParams();
            params.put("id", mWayBillDetailsBean.id);
            params.put("status", status);
            params.put("type", mWayBillDetailsBean.type);

            HttpUtils.post(com.telsario.filedwork.config.Constants.getDatabaseUrl() + "tms/updateStatus", params, new AsyncHttpResponseHandler() {
                @Override
                public void onStart() {
                    super.onStart();
                    showLoadingDialog("正在加载...");
                }

                @Override
                public void onFinish() {
                    super.onFinish();
                    closeLoadingDialog();
                }

                @Override
                public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                    String responseResult = new String(responseBody);
                    LogUtils.d(TAG, responseResult.toString());
                    try {
                        JSONObject jsonObject = new JSONObject(responseResult);
                        boolean success = jsonObject.optBoolean("success");
                        String info = jsonObject.optString("info");
                        String result = jsonObject.optString("result");
                        // On success the detail is fetched again so the status text and button
                        // reflect the server's new state; the server's info message is shown
                        // whether or not the update succeeded.
                        if (success) {
                            //刷新
                            getData();
                        }
                        showToast(info);
                    } catch (JSONException e) {
                        e.printStackTrace();
                        LogUtils.d(TAG, e.toString());
                    }
                }

                @Override
                public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable
                        error) {
                    LogUtils.d(TAG, error.getMessage());
                    // Unlike getData, a failure here shows no retry view; the user can repeat the
                    // action with the button.
                    showToast(error.getMessage());
                }
            });
        }
    }
    /**
     * A message whose arg1 is 100001 replaces the status text with msg.obj, which must be a
     * String, and hides the submit button.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if ( 100001 == msg.arg1) {
                tv_status.setText((String) msg.obj);
                btn_submit.setVisibility(View.GONE);
            }
        }
    };

}
