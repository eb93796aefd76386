/*
 * Shows a customer's scale and tags, lets the user change them, and submits the result as
 * supplementary information. actionStart passes in a SupplyInfoBean. initData reads that bean, and
 * getData fetches the current scale and tags for its cstId; refreshUI then writes the response
 * into cstScaleId, cstTagId, the scale label and the tag list. Picking a scale or editing tags
 * opens other screens, and onActivityResult writes their results into those same fields. The
 * commit button copies the fields into the bean and posts it. Both getData and commitData read the
 * bean's cstId, so the bean must have arrived in the intent.
 */
package com.telsario.filedwork.customer.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telsario.filedwork.R;
import com.telsario.filedwork.bean.CustomerNewDetailBean;
import com.telsario.filedwork.bean.SupplyBean;
import com.telsario.filedwork.bean.SupplyInfoBean;
import com.telsario.filedwork.common.CommonUtils;
import com.telsario.filedwork.common.LogUtils;
import com.telsario.filedwork.common.T;
import com.telsario.filedwork.common.TypeConvertUtil;
import com.telsario.filedwork.config.Constants;
import com.telsario.filedwork.config.RequestCode;
import com.telsario.filedwork.customer.adapter.CustomerNewLabelAdapter;
import com.telsario.filedwork.customer.bean.CustomerBaseEnum;
import com.telsario.filedwork.https.HttpUtils;
import com.telsario.filedwork.route.CustomerRoutes;
import com.telsario.filedwork.ui.base.BaseActivity;
import com.telsario.filedwork.widget.MyListView;
import com.google.gson.Gson;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @description: 补充信息
 */
public class SupplyInforActivity extends BaseActivity implements View.OnClickListener {
    /**
     * ButterKnife.bind in initUI fills the view fields below, so they stay null until initUI has
     * run.
     */
    @BindView(R.id.tv_left)
    TextView tv_left;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.ll_scale)
    LinearLayout ll_scale;
    @BindView(R.id.tv_scale)
    TextView tv_scale;
    @BindView(R.id.ll_empty)
    LinearLayout ll_empty;
    @BindView(R.id.ll_add)
    LinearLayout ll_add;
    @BindView(R.id.ll_no_empty)
    LinearLayout ll_no_empty;
    @BindView(R.id.lv_label)
    MyListView lv_label;
    @BindView(R.id.tv_edit)
    TextView tv_edit;
    @BindView(R.id.tv_commit)
    TextView tv_commit;
    String branchName;
    String type;
    String cstId;
    /**
     * Scale key sent as scaleId on commit; it comes from the server in refreshUI or from the scale
     * picker in onActivityResult.
     */
    String cstScaleId;
    /**
     * Tag id string sent as tagIds on commit; it comes from refreshUI or from the label editor's
     * "selectId" result.
     */
    String cstTagId;
    String doorImg;
    String licenseId;
    String licenseImg;
    /**
     * Bean received from the intent; getData and commitData read its cstId, and dataAssembly fills
     * it before posting.
     */
    private SupplyInfoBean supplyInfoBean;
    /**
     * Last server response from getData; refreshUI reads it and returns early while it is null.
     */
    private SupplyBean supplyBean;
    /**
     * Flattened rows built by getLabelValue, one per second-level tag, which the list adapter
     * displays.
     */
    private ArrayList<CustomerNewDetailBean.TagsList> customerTagsList = new ArrayList<>();
    /**
     * Tags in their nested form; they are passed to the label editor so it opens with the current
     * selection.
     */
    private ArrayList<CustomerNewDetailBean.TagsList> tempCustomerTagsList = new ArrayList<>();
    private CustomerNewLabelAdapter customerNewLabelAdapter = null;
    //记录当前打开的实例
    public static SupplyInforActivity instance = null;

    /**
     * Puts the bean into the extras under "supplyInfoBean", which is the key initData looks for;
     * the bean must be Serializable to travel this way.
     */
    public static void actionStart(Context context, SupplyInfoBean supplyInfoBean) {
        Intent intent = new Intent(context, SupplyInforActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("supplyInfoBean", supplyInfoBean);
        intent.putExtras(bundle);
        context.startActivity(intent);

    }

    @Override
    protected void initUI() {
        setContentView(R.layout.ac_supply_infor);
        ButterKnife.bind(this);
        // Static handle to the live screen; onDestroy clears it.
        instance = this;
    }

    @Override
    protected void initData() {
        // Without the extra, supplyInfoBean stays null and the cstId lookup in getData fails.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            if (bundle.containsKey("supplyInfoBean")) {
                supplyInfoBean = (SupplyInfoBean) bundle.getSerializable("supplyInfoBean");
            }
        }
        tv_left.setVisibility(View.VISIBLE);
        tv_title.setText("补充基本信息");
        // customerTagsList is still a new empty list at this point, so the empty layout shows
        // until refreshUI or a label result changes the visibility.
        if (customerTagsList.isEmpty()) {
            ll_empty.setVisibility(View.VISIBLE);
            ll_no_empty.setVisibility(View.GONE);
        } else {
            ll_empty.setVisibility(View.GONE);
            ll_no_empty.setVisibility(View.VISIBLE);
        }
        //初始化适配器
        customerNewLabelAdapter = new CustomerNewLabelAdapter(this);
        // Called after the adapter is created, because refreshUI, reached from the response, hands
        // rows to it.
        getData();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_left:
                finish();
                break;
            case R.id.ll_scale:
                // Opens the shared key-value picker in scale mode; the chosen key and value come
                // back in onActivityResult under OPEN_KEYVALUE.
                CustomerRoutes.customerBase(CustomerBaseEnum.CUSTOMER_SCALE.getPageType(), "", mContext, RequestCode.OPEN_KEYVALUE);
                break;
            case R.id.ll_add:
            case R.id.tv_edit:
                // The add row and the edit button open the same label editor. It gets the nested
                // tags, an empty cstId and type 3, and its result arrives under ADD_LABEL.
                Intent intent = new Intent(this, AddNewLabelActivity.class);
                Bundle mBundle = new Bundle();
                mBundle.putString("cstId", "");
                mBundle.putParcelableArrayList("labels", tempCustomerTagsList);
                mBundle.putInt("type", 3);

                intent.putExtras(mBundle);
                startActivityForResult(intent, RequestCode.ADD_LABEL);
                break;
            case R.id.tv_commit: {
                // Only commit touches the network; the other branches open screens or close this
                // one.
                dataAssembly();
            }
            break;
            default:
                break;
        }
    }

    @Override
    protected void initListener() {
        tv_left.setOnClickListener(this);
        ll_scale.setOnClickListener(this);
        ll_add.setOnClickListener(this);
        tv_edit.setOnClickListener(this);
        tv_commit.setOnClickListener(this);
    }

    /**
     * 转换标签二级tags数据
     *
     * @param customerTagsLists
     * @return
     */
    private ArrayList<CustomerNewDetailBean.TagsList> getLabelValue(ArrayList<CustomerNewDetailBean.TagsList>
                                                                            customerTagsLists) {
        // Flattens two levels of tags into list rows. Each child of a top-level group becomes one
        // row with the child's own fields. Only the first child of each group gets ishead and the
        // parent's level, name, id, multiple and required flags, so the adapter can draw one group
        // header. For example, groups A{a1,a2} and B{b1} give [a1 (head of A), a2, b1 (head of
        // B)]. A group with no children adds no row. Null or empty input gives an empty list.
        ArrayList<CustomerNewDetailBean.TagsList> customerListBeans = new ArrayList<>();
        if (customerTagsLists != null && customerTagsLists.size() > 0) {
            for (int i = 0; i < customerTagsLists.size(); i++) {
                for (int j = 0; j < customerTagsLists.get(i).tagsList.size(); j++) {
                    CustomerNewDetailBean.TagsList tagsList = new CustomerNewDetailBean.TagsList();
                    // The j == 0 case marks where a new group starts in the flat list.
                    if (j == 0) {
                        tagsList.ishead = true;
                        tagsList.parentTagLevel = customerTagsLists.get(i).tagLevel;
                        tagsList.parentTagName = customerTagsLists.get(i).tagName;
                        tagsList.parentId = customerTagsLists.get(i).id;
                        tagsList.parentMultiple = customerTagsLists.get(i).multiple;
                        tagsList.parentRequired = customerTagsLists.get(i).required;
                    } else {
                        // Non-head rows get neutral parent values, so nothing is left over from an
                        // earlier group.
                        tagsList.ishead = false;
                        tagsList.parentTagLevel = -1;
                        tagsList.parentTagName = "";
                        tagsList.parentId = "";
                        tagsList.parentMultiple = false;
                        tagsList.parentRequired = false;
                    }
                    tagsList.id = customerTagsLists.get(i).tagsList.get(j).id;
                    tagsList.multiple = customerTagsLists.get(i).tagsList.get(j).multiple;
                    tagsList.required = customerTagsLists.get(i).tagsList.get(j).required;
                    // The child's own nested list is carried over by reference, not copied.
                    tagsList.tagsList = customerTagsLists.get(i).tagsList.get(j).tagsList;
                    tagsList.tagName = customerTagsLists.get(i).tagsList.get(j).tagName;
                    tagsList.tagLevel = customerTagsLists.get(i).tagsList.get(j).tagLevel;
                    customerListBeans.add(tagsList);

                }
            }
        }
        return customerListBeans;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed child screens change nothing on this screen.
        if (Activity.RESULT_OK != resultCode) {
            return;
        }
        switch (requestCode) {
            case RequestCode.OPEN_KEYVALUE: {//客户规模
                Bundle bundle = data.getExtras();
                if (bundle != null) {
                    if (bundle.containsKey("pageType")) {
                        // All three extras fall back to "" through TypeConvertUtil, so the
                        // comparison and the split below work on strings.
                        String pageType = TypeConvertUtil.getString(bundle.getString("pageType"), "");
                        String key = TypeConvertUtil.getString(bundle.getString("key"), "");
                        String value = TypeConvertUtil.getString(bundle.getString("value"), "");
                        // Only a result from the scale page is applied; other page types are
                        // ignored.
                        if (CustomerBaseEnum.CUSTOMER_SCALE.getPageType().equalsIgnoreCase(pageType)) {//客户规模
                            cstScaleId = key;
                            // Values built from several levels are joined by this dash separator,
                            // and only the last part is shown. For example, "X——————Y" shows "Y".
                            // cstScaleId still takes the full key.
                            if (value.contains("——————")) {
                                String values[] = value.split("——————");
                                tv_scale.setText(values[values.length - 1]);
                            } else {
                                tv_scale.setText(value);
                            }
                        }
                    }
                }
            }
            break;

            case RequestCode.ADD_LABEL: {
                if (data == null) {
                    return;
                }
                Bundle bundle = data.getExtras();
                if (bundle != null) {
                    if (bundle.containsKey("labels")) {
                        // The nested list is replaced by the editor's result, and the flattened
                        // rows are rebuilt from it so the list and the next edit stay in step.
                        if (!tempCustomerTagsList.isEmpty()) {
                            tempCustomerTagsList.clear();
                        }
                        tempCustomerTagsList = bundle.getParcelableArrayList("labels");
                        if (tempCustomerTagsList != null) {
                            LogUtils.d(TAG, tempCustomerTagsList.toString());
                            customerTagsList.clear();
                            customerTagsList = getLabelValue(tempCustomerTagsList);
                            customerNewLabelAdapter.setData(customerTagsList);
                            lv_label.setAdapter(customerNewLabelAdapter);
                        }
                        // The empty or filled layout follows the rebuilt rows, so removing every
                        // tag brings the empty placeholder back.
                        if (customerTagsList.isEmpty()) {
                            ll_empty.setVisibility(View.VISIBLE);
                            ll_no_empty.setVisibility(View.GONE);
                        } else {
                            ll_empty.setVisibility(View.GONE);
                            ll_no_empty.setVisibility(View.VISIBLE);
                        }
                    }
                    // The selection id string is stored apart from the labels and becomes tagIds
                    // on commit.
                    if (bundle.containsKey("selectId")) {
                        cstTagId = bundle.getString("selectId");
                    }
                }
            }
            break;

            default: {

            }
            break;
        }
    }

    private void dataAssembly() {
        // The fields hold whatever refreshUI or the pickers last set, and may be null if neither
        // ran. userId comes from the base class.
        supplyInfoBean.scaleId = cstScaleId;
        supplyInfoBean.tagIds = cstTagId;
        supplyInfoBean.updater = userId;
        commitData(supplyInfoBean);
    }

    /**
     * 刷新详情
     */
    private void refreshUI() {
        // The guard also covers a Gson result of null when the server's "result" text is empty.
        if (supplyBean == null) {
            return;
        }

        this.cstScaleId = supplyBean.cstScale;
        // A scale value that is empty, or that is the text "null", leaves the label unchanged.
        if (!TextUtils.isEmpty(supplyBean.cstScaleValue) && !"null".equalsIgnoreCase(supplyBean.cstScaleValue)) {
            tv_scale.setText(supplyBean.cstScaleValue);
        }
        this.cstTagId = supplyBean.cstTagString;
        //标签展示
        ArrayList<CustomerNewDetailBean.TagsList> labelValue = getLabelValue(supplyBean.cstTag);
        customerNewLabelAdapter.setData(labelValue);
        lv_label.setAdapter(customerNewLabelAdapter);
        if (!tempCustomerTagsList.isEmpty()) {
            tempCustomerTagsList.clear();
        }
        // The raw tags are copied into tempCustomerTagsList so the editor opens with the server's
        // selection. The layout switches to the filled state only when there are tags.
        if (supplyBean.cstTag != null && !supplyBean.cstTag.isEmpty()) {
            tempCustomerTagsList.addAll(supplyBean.cstTag);
            ll_empty.setVisibility(View.GONE);
            ll_no_empty.setVisibility(View.VISIBLE);
        } else {
            ll_empty.setVisibility(View.VISIBLE);
            ll_no_empty.setVisibility(View.GONE);
        }

    }

    /**
     * 获取详情
     */
    private void getData() {
        // With no network, a toast is shown and nothing is requested, so the screen keeps its
        // empty state.
        if (!CommonUtils.isNetworkAvailable()) {
            T.showShort(this, getResources().getString(R.string.error_network));
            return;
        }
        RequestParams params = new RequestParams();
        params.put("cstId", supplyInfoBean.cstId);

        // The loading dialog spans onStart to onFinish, so it closes on both success and failure.
        HttpUtils.post(this, Constants.GET_CST_SCALEADNTAG, params, new AsyncHttpResponseHandler() {
            @Override
            public void onStart() {
                super.onStart();
                showLoadingDialog("正在刷新...");
            }

            @Override
            public void onFinish() {
                super.onFinish();
                closeLoadingDialog();
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                // json数据解析
                String result = new String(responseBody);
                LogUtils.d(TAG, result);
                try {
                    JSONObject jso = new JSONObject(result);
                    boolean success = jso.optBoolean("success");
                    String info = jso.optString("info");
                    String resultStr = jso.optString("result");
                    if (success) {
                        Gson gson = new Gson();
                        // The "result" field arrives as a JSON string and is parsed a second time
                        // with Gson into SupplyBean.
                        supplyBean = gson.fromJson(resultStr, SupplyBean.class);
                        refreshUI();
                    } else {
                        showToast(info);
                    }
                } catch (JSONException e) {
                    // A body that is not JSON is only logged; the screen keeps its current
                    // content.
                    e.printStackTrace();
                    LogUtils.d(TAG, e.toString());
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                LogUtils.d(TAG, error.getMessage());
                T.showShort(SupplyInforActivity.this, error.getMessage());
            }
        });
    }

    /**
     * 提交数据
     */
    private void commitData(SupplyInfoBean supplyInfoBean) {
        if (!CommonUtils.isNetworkAvailable()) {
            showToast("网络连接失败，请检查网络配置");
            return;
        }
        Gson gson = new Gson();
        // The whole bean is sent as one JSON string in "params", with cstId also sent as its own
        // field.
        String billupstr = gson.toJson(supplyInfoBean);
        RequestParams params = new RequestParams();
        params.put("params", billupstr.toString());
        params.put("cstId", supplyInfoBean.cstId);

        // Unlike getData, this request shows no loading dialog. onStart, onRetry and onFinish only
        // call the parent.
        HttpUtils.post(this, Constants.TO_CERTIFYXIN, params, new AsyncHttpResponseHandler() {

            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            public void onRetry(int retryNo) {
                super.onRetry(retryNo);
            }

            @Override
            public void onFinish() {
                super.onFinish();
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                // json数据解析
                String result = new String(responseBody);
                LogUtils.d(TAG, result);
                try {
                    JSONObject jso = new JSONObject(result);
                    boolean success = jso.optBoolean("success");
                    String info = jso.optString("info");
                    String resultStr = jso.optString("result");
                    // On success the server message is shown and the finish screen opens for the
                    // same cstId. This screen stays on the back stack.
                    if (success) {
                        showToast(info);
                        // Inside the callback, supplyInfoBean is the method parameter; commitData
                        // is only called from dataAssembly with the field, so it is the same
                        // object.
                        CompanyRealNameFinishActivity.actionStart(SupplyInforActivity.this, supplyInfoBean.cstId, "");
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
                // A failed request shows only the HTTP status code, not the error text.
                showToast("statusCode:" + statusCode);
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Clearing the static handle keeps it from pointing at a destroyed screen.
        instance = null;
        super.onDestroy();
    }
}
