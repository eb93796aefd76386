/*
 * Lets the user choose a customer's labels. It loads the full label list from the server into one
 * grid, shows the currently chosen labels in a second grid, and reports the final choice back to
 * whichever customer screen is registered on the application object. initUI binds views and picks
 * that callback target. initData reads the customer id and the starting labels from the Intent and
 * starts the label download, and updateLabelList rebuilds both the chosen list and the
 * comma-separated id string sb from a selection map. On confirm, a non-empty cstId sends sb to the
 * server and reports back only after a successful reply; an empty cstId reports back at once with
 * no request.
 */
package com.telsario.filedwork.ui.custom;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telsario.filedwork.TelsaRioApplication;
import com.telsario.filedwork.R;
import com.telsario.filedwork.customer.view.AddCustomActivity;
import com.telsario.filedwork.bean.CustomerDetailBean;
import com.telsario.filedwork.common.CommonUtils;
import com.telsario.filedwork.common.LogUtils;
import com.telsario.filedwork.common.SystemUtil;
import com.telsario.filedwork.https.HttpUtils;
import com.telsario.filedwork.interfaces.OnCustomerLabelAddListener;
import com.telsario.filedwork.ui.adapter.CustomerAllLabelAdapter;
import com.telsario.filedwork.ui.adapter.LabelSelectedAdapter;
import com.telsario.filedwork.ui.base.BaseActivity;
import com.telsario.filedwork.widget.NoScrollGridView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 编辑客户标签
 */
public class AddLabelActivity extends BaseActivity implements CustomerAllLabelAdapter.updateSelectedLabelListListener {
    public static final String TAG = "AddLabelActivity";
    @BindView(R.id.tv_left)
    TextView tv_left;
    @BindView(R.id.tv_title)
    TextView tv_title;
    /**
     * Grid of the currently chosen labels; updateLabelList refills it from existingLabeList.
     */
    @BindView(R.id.gv_selected_label)
    NoScrollGridView gv_selected_label;
    @BindView(R.id.gv_sel_label)  /**所有标签*/
            NoScrollGridView gv_sel_label;
    @BindView(R.id.btn_sure)
    Button btn_sure;
    @BindView(R.id.btn_cancel)
    Button btn_cancel;

    /**
     * Adapter for the all-labels grid; initData creates it with the starting labels, and getData
     * gives it the server list.
     */
    private CustomerAllLabelAdapter mCustomerAllLabelAdapter;
    private LabelSelectedAdapter mLabelSelectedAdapter;
    /**
     * Full label list from the server; it stays the empty list while the reply's result string is
     * empty.
     */
    private List<CustomerDetailBean.Label> dataList = new ArrayList<>();
    private Map<Integer, Object> selectedMaps = new HashMap<>();
    private CustomerAllLabelAdapter.updateSelectedLabelListListener listener;

    public void setListener(CustomerAllLabelAdapter.updateSelectedLabelListListener listener) {
        this.listener = listener;
    }

    private String cstId;  //客户id
    private OnCustomerLabelAddListener mOnCustomerLabelAddListener;
    /**
     * Starting labels from the Intent's "labels" extra; they seed both adapters and, if sb was
     * never built, supply the ids that postData sends.
     */
    private List<CustomerDetailBean.Label> labels = new ArrayList<>();
    /**存放以及存在的标签*/
    private List<CustomerDetailBean.Label> existingLabeList ;

    /**
     * Registers this screen on the application object, then picks the listener from three customer
     * screens. Each later non-null check overwrites the earlier one, so EditCustomDetailActivity
     * wins over AddCustomActivity, which wins over CustomDetailActivity; if all three are null, no
     * result is reported.
     */
    @Override
    protected void initUI() {
        setContentView(R.layout.ac_add_label);
        ButterKnife.bind(this);
        TelsaRioApplication.getInstance().setmAddLabelActivity(this);
        CustomDetailActivity mCustomDetailActivity = ((TelsaRioApplication) getApplication()).getmCustomDetailActivity();
        if (mCustomDetailActivity != null) {
            mOnCustomerLabelAddListener = mCustomDetailActivity;
        }

        AddCustomActivity mAddCustomActivity = ((TelsaRioApplication) getApplication()).getmAddCustomActivity();
        if (mAddCustomActivity != null) {
            mOnCustomerLabelAddListener = mAddCustomActivity;
        }

        EditCustomDetailActivity mEditCustomDetailActivity = ((TelsaRioApplication) getApplication()).getmEditCustomDetailActivity();
        if (mEditCustomDetailActivity != null) {
            mOnCustomerLabelAddListener = mEditCustomDetailActivity;
        }
    }

    /**
     * cstId decides whether confirm posts to the server. Both adapters start from the labels
     * extra, and then getData fetches the full list asynchronously.
     */
    @Override
    protected void initData() {
        cstId = getIntent().getStringExtra("cstId");

        Bundle bundle = getIntent().getExtras();
        if (bundle!=null){
            labels = bundle.getParcelableArrayList("labels");
            LogUtils.d(TAG,labels.toString());
        }

        tv_left.setVisibility(View.VISIBLE);
        tv_title.setText("添加客户标签");

        mCustomerAllLabelAdapter = new CustomerAllLabelAdapter(this,this,labels);
        mLabelSelectedAdapter = new LabelSelectedAdapter(this,this);
        mLabelSelectedAdapter.setData(labels);
        gv_selected_label.setAdapter(mLabelSelectedAdapter);

        getData();
    }

    @Override
    protected void initListener() {
        tv_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // With a cstId, the ids are posted and the callback waits for the server's reply; with a
        // null or empty cstId, the choice goes straight to the listener and the screen closes.
        btn_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(cstId)) {
                    postData();
                } else {
                    System.out.println("上面已经存在的标签existingLabeList="+ String.valueOf(existingLabeList));
                    // existingLabeList stays null until updateLabelList has run once, so
                    // confirming without any change to the selection reports nothing to the
                    // listener.
                    if (mOnCustomerLabelAddListener != null&&existingLabeList!=null) {
                        mOnCustomerLabelAddListener.OnCustomerLabelAdd(existingLabeList);
                    }
                    finish();
                }
            }
        });

        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Comma-separated ids of the chosen labels. updateLabelList or postData builds it, postData
     * sends it, and it is null until one of them runs.
     */
    private StringBuilder sb;
    /**
     * Copies each label out of the map's values into a new existingLabeList, in the map's
     * iteration order, and re-sets the adapter so the grid redraws. It then joins the ids with
     * commas and no trailing separator: ids 3 and 7 give "3,7", a single id 5 gives "5", and an
     * empty map gives an empty list and an empty string. Every value must be a
     * CustomerDetailBean.Label, or the cast throws ClassCastException.
     */
    public void updateLabelList(Map<Integer, Object> selectedMaps) {
        existingLabeList = new ArrayList<>();
        for (Map.Entry<Integer, Object> entry : selectedMaps.entrySet()) {
            existingLabeList.add((CustomerDetailBean.Label) entry.getValue());
        }
        mLabelSelectedAdapter.setData(existingLabeList);
        gv_selected_label.setAdapter(mLabelSelectedAdapter);

        sb = new StringBuilder();
        for (int i = 0; i < existingLabeList.size(); i++) {
            sb.append(existingLabeList.get(i).id);
            if (i!=existingLabeList.size()-1){
                sb.append(",");
            }
        }
    }

    /**
     * 获取所有标签列表
     */
    private void getData() {
        // When offline it only shows a toast. Otherwise it posts to customer/getAllLabels with no
        // parameters, and onStart and onFinish open and close the loading dialog around the
        // request.
        if (!CommonUtils.isNetworkAvailable()) {
            showToast(getResources().getString(R.string.error_network));
        } else {
            SystemUtil.readAssetsByName(this, "searchResult.json", "UTF-8");
            RequestParams params = new RequestParams();
            String requestUrlAllLabel = com.telsario.filedwork.config.Constants.getDatabaseUrl() + "customer/getAllLabels";
            HttpUtils.post(requestUrlAllLabel, params, new AsyncHttpResponseHandler() {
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
                        // optBoolean yields false when "success" is missing, so such a reply is
                        // treated as a refusal and its info text is shown.
                        boolean success = jsonObject.optBoolean("success");
                        String info = jsonObject.optString("info");
                        String result = jsonObject.optString("result");
                        if (success) {
                            Gson gson = new Gson();
                            // An empty result keeps the previous dataList, so the grid still gets
                            // its adapter and, on the first load, shows the empty initial list.
                            if (!TextUtils.isEmpty(result)) {
                                dataList = gson.fromJson(result.trim(), new TypeToken<List<CustomerDetailBean.Label>>() {
                                }.getType());
                            }

                            mCustomerAllLabelAdapter.setData(dataList);
                            gv_sel_label.setAdapter(mCustomerAllLabelAdapter);
                        } else {
                            showToast(info);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        LogUtils.d(TAG, e.toString());
                    }
                }

                @Override
                public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                    LogUtils.d(TAG, error.getMessage());
                    showToast(error.getMessage());
                }
            });
        }
    }

    /**
     * 添加客户标签
     */
    private void postData() {
        // Sends cstId and the id string to customer/updateCstLabel. The listener call and finish
        // happen only in onSuccess when success is true, so a refused or failed update leaves the
        // screen open.
        if (!CommonUtils.isNetworkAvailable()) {
            showToast(getResources().getString(R.string.error_network));
        } else {
            RequestParams params = new RequestParams();
            params.put("cstId", cstId);
            // sb is built in updateLabelList. If the user confirms before changing the
            // selection, it is built here from the starting labels. Note the request key is spelled "lables".
            if (sb == null) {
                sb = new StringBuilder();
                // If labels is also null, an empty id string is sent.
                if (labels != null) {
                    for (int i = 0; i < labels.size(); i++) {
                        sb.append(labels.get(i).id);
                        if (i != labels.size() - 1) {
                            sb.append(",");
                        }
                    }
                }
            }
            params.put("lables", sb);
            String requestUrlPostAddLabels = com.telsario.filedwork.config.Constants.getDatabaseUrl() + "customer/updateCstLabel";
            HttpUtils.post(requestUrlPostAddLabels, params, new AsyncHttpResponseHandler() {
                @Override
                public void onStart() {
                    super.onStart();
                    showLoadingDialog("正在添加,请稍后...");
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
                        jsonObject.optString("result");
                        if (success) {
                            System.out.println("上面已经存在的标签existingLabeList="+ String.valueOf(existingLabeList));
                            // Same guard as the no-cstId path: the callback fires only if
                            // updateLabelList built existingLabeList, even when sb came from the
                            // starting labels.
                            if (mOnCustomerLabelAddListener!=null&&existingLabeList!=null){
                                mOnCustomerLabelAddListener.OnCustomerLabelAdd(existingLabeList);
                            }
                            finish();
                        } else {
                            // A refusal shows the server's info text and keeps this screen open.
                            showToast(info);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        LogUtils.d(TAG, e.toString());
                    }
                }

                @Override
                public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                    LogUtils.d(TAG, error.getMessage());
                    showToast(error.getMessage());
                }
            });
        }
    }


}
