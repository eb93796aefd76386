/*
 * Shows one visit's customer details and its collected product categories as tags. initData reads
 * visitId and customerId from the launching intent and calls getData, which posts both ids to the
 * visit detail endpoint. On a successful reply the handler decodes the customer visit, the picture
 * list and the collection list into fields, then calls refreshUI. refreshUI copies the visit's
 * customer fields into the header and hands dataList to the tag layout's adapter. It uses the same
 * layout resource as InformationCollectionNewDetailsActivity.
 */
package com.telsario.filedwork.ui.visit;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telsario.filedwork.R;
import com.telsario.filedwork.bean.VisitBean;
import com.telsario.filedwork.common.CommonUtils;
import com.telsario.filedwork.common.LogUtils;
import com.telsario.filedwork.common.T;
import com.telsario.filedwork.common.TypeConvertUtil;
import com.telsario.filedwork.config.Constants;
import com.telsario.filedwork.https.HttpUtils;
import com.telsario.filedwork.ui.base.BaseActivity;
import com.telsario.filedwork.widget.ShapedImageView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.galnovex.commonui.flowlayout.FlowLayout;
import com.galnovex.commonui.flowlayout.TagAdapter;
import com.galnovex.commonui.flowlayout.TagFlowLayout;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class MonthCollectionDetailsActivity extends BaseActivity {
    @BindView(R.id.tv_left)
    TextView tv_left;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_right)
    TextView tv_right;
    @BindView(R.id.shape_iv)
    ShapedImageView shape_iv;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_label)
    TextView tv_label;
    @BindView(R.id.tv_contacts)
    TextView tv_contacts;
    @BindView(R.id.tv_address)
    TextView tv_address;
    @BindView(R.id.tv_information_month)
    TextView tv_information_month;
    @BindView(R.id.fy_information_collection)
    TagFlowLayout fy_information_collection;
    @BindView(R.id.tv_date)
    TextView tv_date;
    /**
     * Replaced as a whole, not appended to, by each successful reply.
     */
    List<VisitBean.VisitPictures> visitPictures = new ArrayList<>();
    /**
     * Starts empty and is swapped for the decoded list on each successful reply; refreshUI always
     * reads the current reference.
     */
    List<VisitBean.VisitCollections> dataList = new ArrayList<>();

    private String visitId;
    private String customerId;
    /**
     * Null until the first successful reply decodes a customer visit, which is why refreshUI
     * checks it before writing the header.
     */
    VisitBean.VisitListBean visitListBean;

    @Override
    protected void initUI() {
        setContentView(R.layout.ac_information_collection_new_details);
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        tv_left.setVisibility(View.VISIBLE);
        tv_title.setText("拜访详情");
        // When there are no extras, both ids stay null.
        Bundle bundle =getIntent().getExtras();
        if(bundle!=null){
            if(bundle.containsKey("visitId")){
                visitId =bundle.getString("visitId");
            }if(bundle.containsKey("customerId")){
                customerId =bundle.getString("customerId");
            }
        }
        // Runs after the ids are read, so the request carries them.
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
    }
    private void refreshUI(){
        // The visit's customer heads the screen; a missing visit or field shows "——".
        if (visitListBean != null) {
            tv_name.setText(TypeConvertUtil.getString(visitListBean.customerName, "——"));
            tv_label.setText(TypeConvertUtil.getString(visitListBean.customerLabel, "——"));
            tv_contacts.setText(TypeConvertUtil.getString(visitListBean.customerContact, "——"));
            tv_address.setText(TypeConvertUtil.getString(visitListBean.customerAddress, "——"));
            tv_date.setText(TypeConvertUtil.getString(visitListBean.visitDate, "——"));
        }
        // One tag per collected product category with its count, e.g. "机油\n(12)"; a null list
        // from getData shows no tags.
        fy_information_collection.setAdapter(new TagAdapter<VisitBean.VisitCollections>(dataList) {
            @Override
            public View getView(FlowLayout parent, int position, VisitBean.VisitCollections s) {
                // Inflating with the flow layout as parent but attachToRoot false gives the view
                // the parent's layout params without attaching it; TagFlowLayout adds the returned
                // view itself.
                TextView tv = (TextView) LayoutInflater.from(MonthCollectionDetailsActivity.this)
                        .inflate(R.layout.tv, fy_information_collection, false);
                tv.setText(s.categoryName + "\n(" + s.num + ")");
                return tv;
            }
        });
    }

    private void getData() {
        if (!CommonUtils.isNetworkAvailable()) {
            T.showShort(this,getResources().getString(R.string.error_network));
            return;
        }

        RequestParams params = new RequestParams();
        // Reads the same extra that initData already checked; both reads come from getIntent(), so
        // the value matches.
        visitId = getIntent().getStringExtra("visitId");
        params.put("visitId", visitId);
        params.put("customerId",customerId);

        HttpUtils.post(this, Constants.VISIT_DETAIL, params, new AsyncHttpResponseHandler() {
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
                String result = new String(responseBody);
                LogUtils.d(TAG, result);
                try {
                    JSONObject object = new JSONObject(result);
                    boolean success = object.optBoolean("success");
                    String info = object.optString("info");
                    String data = object.optString("result");
                    if (success) {
                        // The payload under "result" is parsed as a JSON object. If it is empty or
                        // not an object, JSONException skips the refresh, and the error is only
                        // logged.
                        JSONObject jsonObject1 = new JSONObject(data);
                        Gson mgson = new Gson();
                        // optString gives an empty string for a missing key and Gson returns null
                        // for empty input, so a reply without customerVisit leaves visitListBean
                        // null and the header unchanged.
                        visitListBean = mgson.fromJson(jsonObject1.optString("customerVisit"), VisitBean.VisitListBean.class);
                        // The anonymous TypeToken subclass keeps the element type at runtime, so
                        // Gson builds VisitPictures objects rather than generic maps.
                        List<VisitBean.VisitPictures>visitPicturess = mgson.fromJson(jsonObject1.optString("visitPictures")
                                , new TypeToken<ArrayList<VisitBean.VisitPictures>>() {
                                }.getType());
                        List<VisitBean.VisitCollections>dataLists = mgson.fromJson(jsonObject1.optString("visitCollections")
                                , new TypeToken<ArrayList<VisitBean.VisitCollections>>() {
                                }.getType());
                        visitPictures =visitPicturess;
                        dataList =dataLists;
                        // Called only after all three fields are assigned, so the header and the
                        // tags always come from the same reply.
                        refreshUI();
                    } else {
                        // When success is false or missing, the server's info text is toasted and
                        // the screen keeps its previous content.
                        showToast(info);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    LogUtils.d(TAG, e.toString());
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] throwable, Throwable error) {
                String failMsg = error.getMessage();
                LogUtils.d(TAG, failMsg);
                // The exception message is toasted, and onFinish still closes the loading dialog.
                T.showShort(MonthCollectionDetailsActivity.this,error.getMessage());
            }
        });
    }
}
