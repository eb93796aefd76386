/*
 * Shows the details of one information-collection visit, fetched by visit id and customer id.
 * initData reads the ids and the isShowRight flag from the extras, sets up the header and two
 * image grids, then getData posts to the visit-detail endpoint. On success the response is split
 * into the visit record, its pictures and its collection entries, and refreshUI fills the text
 * fields, sorts pictures into the two grids by type and builds one label per collection entry.
 * Grid taps open an image browser, and the right header button opens the customer's visit history
 * once the visit has loaded.
 */
package com.telsario.filedwork.ui.visit;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telsario.filedwork.R;
import com.telsario.filedwork.bean.Image;
import com.telsario.filedwork.bean.VisitBean;
import com.telsario.filedwork.common.CommonUtils;
import com.telsario.filedwork.common.LogUtils;
import com.telsario.filedwork.common.StringUtils;
import com.telsario.filedwork.common.T;
import com.telsario.filedwork.config.Constants;
import com.telsario.filedwork.https.HttpUtils;
import com.telsario.filedwork.ui.adapter.VisitedImgAdapter;
import com.telsario.filedwork.ui.base.BaseActivity;
import com.telsario.filedwork.widget.ExpandableTextView;
import com.telsario.filedwork.widget.NoScrollGridView;
import com.telsario.filedwork.widget.XCFlowLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Describe:信息采集
 */
public class InformationCollectionDetailsActivity extends BaseActivity {
    @BindView(R.id.tv_left)
    TextView tv_left;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_right)
    TextView tv_right;
    @BindView(R.id.tv_plan_time)
    TextView tv_plan_time;
    @BindView(R.id.tv_visit_customer)
    TextView tv_visit_customer;
    @BindView(R.id.tv_customer_address)
    TextView tv_customer_address;
    @BindView(R.id.tv_visit_contacts)
    TextView tv_visit_contacts;
    @BindView(R.id.tv_customer_experience)
    ExpandableTextView tv_customer_experience;
    @BindView(R.id.gv_counter_img_list)
    NoScrollGridView gv_counter_img_list;
    @BindView(R.id.tv_visit_type)
    TextView tv_visit_type;
    @BindView(R.id.tv_counter_img_list)
    TextView tv_counter_img_list;
    @BindView(R.id.ly_productbase_list)
    LinearLayout ly_productbase_list;
    @BindView(R.id.fy_information_collection)
    XCFlowLayout fy_information_collection;
    @BindView(R.id.tv_visit_role)
    TextView tv_visit_role;
    @BindView(R.id.tv_visit_role_name)
    TextView tv_visit_role_name;
    @BindView(R.id.tv_counter_img_list_card)
    TextView tv_counter_img_list_card;
    @BindView(R.id.gv_counter_img_list_card)
    NoScrollGridView gv_counter_img_list_card;
    /**
     * Rebuilt on each tap from the matching picture list, so they always match what the grid
     * shows.
     */
    private String[] imagesArray;
    private String[] imagesArray1;

    VisitedImgAdapter visitedImgAdapter = null;
    VisitedImgAdapter visitedImgAdapter1 = null;
    /**
     * visitPictures and dataList are replaced by the lists from the response; picturesMing and
     * picturesMen are filled from visitPictures in refreshUI.
     */
    List<VisitBean.VisitPictures> visitPictures = new ArrayList<>();
    List<VisitBean.VisitCollections> dataList = new ArrayList<>();
    VisitBean.VisitListBean visitListBean;
    private String visitId;
    private String customerId;
    public static final String TAG = "InformationCollectionDetailsActivity";
    /**
     * Defaults to true, so the history button shows unless the caller passes isShowRight false.
     */
    private Boolean isShowRight = true;
    List<Image> picturesMing = new ArrayList<>();
    List<Image> picturesMen = new ArrayList<>();

    @Override
    protected void initUI() {
        setContentView(R.layout.ac_information_collection_visit_detailsi);
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            if (bundle.containsKey("visitId"))
                visitId = bundle.getString("visitId");
            if (bundle.containsKey("customerId"))
                customerId = bundle.getString("customerId");
            if (bundle.containsKey("isShowRight"))
                isShowRight = bundle.getBoolean("isShowRight");
        }
        if (isShowRight) {
            tv_right.setVisibility(View.VISIBLE);
        } else {
            tv_right.setVisibility(View.GONE);
        }


        tv_left.setVisibility(View.VISIBLE);
        tv_title.setText("信息采集详情");
        tv_right.setPadding(40, 0, 40, 0);
        // setCompoundDrawables draws using the drawable's own bounds, so they are set to its
        // minimum size first.
        Drawable drawable = getResources().getDrawable(R.mipmap.icon_upgrade_history);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        tv_right.setCompoundDrawables(null, null, drawable, null);
        // Stretches the button to the header's full height and fits its width to the text and
        // icon.
        ViewGroup.LayoutParams lp1 = tv_right.getLayoutParams();
        lp1.height = ViewGroup.LayoutParams.MATCH_PARENT;
        lp1.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        tv_right.setLayoutParams(lp1);

        // Both grids are bound to their still-empty lists up front; refreshUI fills the lists and
        // sets them again once the response arrives.
        visitedImgAdapter = new VisitedImgAdapter(this);
        visitedImgAdapter.setData(picturesMen);
        gv_counter_img_list.setAdapter(visitedImgAdapter);

        visitedImgAdapter1 = new VisitedImgAdapter(this);
        visitedImgAdapter1.setData(picturesMing);
        gv_counter_img_list_card.setAdapter(visitedImgAdapter1);

        getData();
    }

    @Override
    protected void initListener() {
        tv_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        tv_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Ignores taps until a response has set visitListBean, since the history screen
                // needs its customer details.
                if (visitListBean == null) return;
                Bundle bundle = new Bundle();
                // The customer id comes from this screen's extras; the other values come from the
                // loaded visit record.
                bundle.putString("cstId",customerId);
                bundle.putString("customerName",visitListBean.customerName);
                bundle.putString("grade",visitListBean.grade);
                bundle.putString("customerLabel" ,visitListBean.customerLabel);
                bundle.putString("departmentName",visitListBean.departmentName);
                openActivity(VisitNew2HistoryActivity.class,bundle);
            }
        });
        gv_counter_img_list_card.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                // URLs are built in list order, so the tapped position opens the same image in the
                // browser.
                if (null != picturesMing && picturesMing.size() > 0) {
                    imagesArray1 = new String[picturesMing.size()];
                    for (int i = 0; i < picturesMing.size(); i++) {
                        imagesArray1[i] = StringUtils.imageUrlWrap(picturesMing.get(i).url);
                    }
                    toImageBrower1(position, imagesArray1);
                }
            }
        });
        gv_counter_img_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                if (null != picturesMen && picturesMen.size() > 0) {
                    imagesArray = new String[picturesMen.size()];
                    for (int i = 0; i < picturesMen.size(); i++) {
                        imagesArray[i] = StringUtils.imageUrlWrap(picturesMen.get(i).url);
                    }
                    toImageBrower1(position, imagesArray);
                }
            }
        });
    }

    /**
     * Runs only after getData has stored visitListBean, visitPictures and dataList from a
     * successful response.
     */
    private void refreshUI() {
        tv_plan_time.setText(visitListBean.visitDate);
        tv_visit_customer.setText(visitListBean.customerName);
        tv_customer_address.setText(visitListBean.visitAddress);
        // Hides both the role label and its value when the role is empty; setText still runs but
        // only affects the hidden view.
        if (TextUtils.isEmpty(visitListBean.visitRole)) {
            tv_visit_role_name.setVisibility(View.GONE);
            tv_visit_role.setVisibility(View.GONE);
        }
        tv_visit_role.setText(visitListBean.visitRole);
        // For example, name "Li" and phone "138" show as "Li  138", with two spaces between them.
        tv_visit_contacts.setText(visitListBean.visitRolename + "  " + visitListBean.visitRolephone);
        tv_customer_experience.setText(visitListBean.visitDetail);
        if (visitPictures != null && visitPictures.size() > 0) {
            // Type 1 pictures go to picturesMing (the card grid) and type 2 to picturesMen (the
            // counter grid); any other type is skipped, and each picture gets a fresh Image.
            for (int i = 0; i < visitPictures.size(); i++) {
                Image image = new Image();
                if ( 1 == visitPictures.get(i).pictureType) {
                    image.pictureType = visitPictures.get(i).pictureType;
                    image.url =  visitPictures.get(i).url;
                    image.createName = visitPictures.get(i).createName;
                    image.id = visitPictures.get(i).id;
                    image.visitId = visitPictures.get(i).visitId;
                    picturesMing.add(image);
                }

                if (2 == visitPictures.get(i).pictureType) {
                    image.pictureType = visitPictures.get(i).pictureType;
                    image.url =  visitPictures.get(i).url;
                    image.createName = visitPictures.get(i).createName;
                    image.id = visitPictures.get(i).id;
                    image.visitId = visitPictures.get(i).visitId;
                    picturesMen.add(image);
                }
            }

            // Sets the filled lists again so both grids redraw with the new pictures.
            visitedImgAdapter.setData(picturesMen);
            visitedImgAdapter1.setData(picturesMing);
        }
        // An empty grid is hidden together with its header text, so no blank section is left
        // behind.
        if (visitedImgAdapter1.getCount() == 0) {
            tv_counter_img_list_card.setVisibility(View.GONE);
            gv_counter_img_list_card.setVisibility(View.GONE);
        }
        if (visitedImgAdapter.getCount() == 0) {
            tv_counter_img_list.setVisibility(View.GONE);
            gv_counter_img_list.setVisibility(View.GONE);
        }
        // With no collection entries, the whole product section is hidden instead of showing an
        // empty label area.
        if (dataList != null && dataList.size() > 0) {
            initChildViews(dataList, fy_information_collection);
        } else {
            ly_productbase_list.setVisibility(View.GONE);
        }

    }

    /**
     * Adds one label per collection entry to the flow layout. The text comes from contents, but
     * the count comes from dataList at the same index, so the two lists must match, as they do
     * when refreshUI passes dataList.
     */
    private void initChildViews(List<VisitBean.VisitCollections> contents, XCFlowLayout flowLay) {
        if (contents.isEmpty()) {
            return;
        }
        // One layout-params object is shared by every label, giving each the same 30 px right and
        // 40 px bottom gap.
        ViewGroup.MarginLayoutParams mlp = new ViewGroup.MarginLayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        mlp.rightMargin = 30;
        mlp.bottomMargin = 40;
        // Removes existing children first, so a second call replaces the labels instead of adding
        // more.
        flowLay.removeAllViews();

        for (int i = 0; i < contents.size(); i++) {
            TextView tv_display_item = new TextView(this);
            tv_display_item.setHeight(50);
            // For example, category "Seeds" with num 4 shows as "Seeds", a line break, then "(4)".
            tv_display_item.setText(contents.get(i).categoryName + "\n(" + dataList.get(i).num + ")");
            tv_display_item.setGravity(Gravity.CENTER);
            tv_display_item.setSingleLine(true);
            tv_display_item.setFocusable(false);
            tv_display_item.setEllipsize(TextUtils.TruncateAt.END);
            tv_display_item.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            tv_display_item.setTextColor(getResources().getColor(R.color.col_title));
            tv_display_item.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_label_third));
            tv_display_item.setPadding(20, 16, 20, 16);
            flowLay.addView(tv_display_item, mlp);
        }
    }

    private void getData() {

        // Without a network it only shows a toast, so the screen keeps its empty fields and no
        // request is sent.
        if (!CommonUtils.isNetworkAvailable()) {
            T.showShort(this, getResources().getString(R.string.error_network));
            return;
        }
        RequestParams params = new RequestParams();
        params.put("visitId", visitId);
        params.put("customerId", customerId);
        // onStart and onFinish frame the request with the loading dialog, and onFinish closes it
        // after both success and failure.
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
                // new String(byte[]) decodes with the platform's default charset.
                String content = new String(responseBody);
                LogUtils.d(TAG, content);

                try {
                    JSONObject jsonObject = new JSONObject(content);
                    // The reply is an envelope: success chooses the branch, info is the message
                    // shown on failure, and result holds the payload as a string.
                    boolean success = jsonObject.optBoolean("success");
                    String info = jsonObject.optString("info");
                    String result = jsonObject.optString("result");
                    if (success) {
                        // result is JSON text inside a string, so it is parsed a second time to
                        // reach customerVisit, visitPictures and visitCollections.
                        JSONObject object = new JSONObject(result);
                        Gson gson = new Gson();
                        visitListBean = gson.fromJson(object.optString("customerVisit"), VisitBean.VisitListBean.class);
                        // A TypeToken gives Gson the generic list type, so the elements become
                        // VisitPictures objects rather than plain maps.
                        List<VisitBean.VisitPictures> visitPictures = gson.fromJson(object.optString("visitPictures"), new TypeToken<ArrayList<VisitBean.VisitPictures>>() {
                        }.getType());

                        List<VisitBean.VisitCollections> visitCollections = gson.fromJson(object.optString("visitCollections"), new TypeToken<ArrayList<VisitBean.VisitCollections>>() {
                        }.getType());

                        // The local visitPictures hides the field, so the field is assigned with
                        // an explicit qualifier before refreshUI reads it.
                        InformationCollectionDetailsActivity.this.visitPictures = visitPictures;
                        dataList = visitCollections;

                        refreshUI();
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
                // On failure the error's message is logged and shown as a short toast.
                LogUtils.d(TAG, error.getMessage());
                T.showShort(InformationCollectionDetailsActivity.this, error.getMessage());
            }
        });

    }
}
