/*
 * Fetches one daily-visit record from the server and shows its details with two grids of visit
 * photos. initData reads visitId and customerId from the launching intent, attaches one adapter to
 * each grid over still-empty picture lists, and then calls getData. getData posts both ids to the
 * visit/detail endpoint. On success it parses the nested JSON with Gson into visitListBean and
 * visitPictures and calls refreshUI. refreshUI fills the text views, sorts the pictures by
 * pictureType into the two grid lists and hides any grid left empty. Tapping a photo turns that
 * grid's list into a URL array and opens ImagePagerActivity at the tapped index.
 */
package com.telsario.filedwork.ui.visit;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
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
import com.telsario.filedwork.common.T;
import com.telsario.filedwork.https.HttpUtils;
import com.telsario.filedwork.ui.adapter.VisitedImgAdapter;
import com.telsario.filedwork.ui.base.BaseActivity;
import com.telsario.filedwork.ui.imagebrower.ImagePagerActivity;
import com.telsario.filedwork.widget.ExpandableTextView;
import com.telsario.filedwork.widget.NoScrollGridView;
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
 * 描述：我的计划 - 日常拜访 - 详情
 */
public class DailyVisitDetailsActivity extends BaseActivity {
    /**
     * Log tag passed to LogUtils.d for the raw response, JSON errors and request failures.
     */
    public static final String TAG = "DailyVisitDetailsActivity";
    @BindView(R.id.tv_left)
    TextView tv_left;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_plan_time)
    TextView tv_plan_time;
    @BindView(R.id.tv_visit_customer)
    TextView tv_visit_customer;
    @BindView(R.id.tv_customer_address)
    TextView tv_customer_address;
    @BindView(R.id.tv_visit_role)
    TextView tv_visit_role;
    @BindView(R.id.tv_visit_contacts)
    TextView tv_visit_contacts;
    @BindView(R.id.tv_visit_category)
    TextView tv_visit_category;
    @BindView(R.id.tv_customer_experience)
    ExpandableTextView tv_customer_experience;
    @BindView(R.id.tv_visit_type)
    TextView tv_visit_type;
    @BindView(R.id.tv_visit_role_name)
    TextView tv_visit_role_name;
    @BindView(R.id.ly_counter_img_list_card)
    LinearLayout ly_counter_img_list_card;
    @BindView(R.id.ly_counter_img_list)
    LinearLayout ly_counter_img_list;
    @BindView(R.id.gv_counter_img_list_card)
    NoScrollGridView gv_counter_img_list_card;
    @BindView(R.id.gv_counter_img_list)
    NoScrollGridView gv_counter_img_list;
    /**
     * Viewer URLs for picturesMen, rebuilt on each tap in gv_counter_img_list; imagesArray1 plays
     * the same role for picturesMing and gv_counter_img_list_card.
     */
    private String[] imagesArray;
    private String[] imagesArray1;
    /**
     * Parsed from the "customerVisit" entry of a successful response; refreshUI reads it, so it
     * must be set before that call.
     */
    VisitBean.VisitListBean visitListBean;
    /**
     * 拜访照片适配器
     **/
    VisitedImgAdapter visitedImgAdapter = null;
    VisitedImgAdapter visitedImgAdapter1 = null;
    /**
     * Every picture from the response, replaced wholesale in onSuccess and then split by
     * pictureType in refreshUI.
     */
    List<Image> visitPictures = new ArrayList<>();
    /**
     * Copies of the pictureType 1 pictures shown in gv_counter_img_list_card; picturesMen below
     * holds pictureType 2 for gv_counter_img_list.
     */
    List<Image> picturesMing = new ArrayList<>();
    List<Image> picturesMen = new ArrayList<>();
    /**
     * 前面页面，传给过来的visitId值
     */
    private String visitId;
    /**
     * Read once from the intent in initData and sent with visitId in the detail request.
     */
    private String customerId;

    @Override
    protected void initUI() {
        setContentView(R.layout.ac_daily_visit_details);
        ButterKnife.bind(this);

    }

    @Override
    protected void initData() {
        // Both ids come from extras set by the launching screen; getStringExtra yields null for a
        // missing key.
        visitId = getIntent().getStringExtra("visitId");
        customerId = getIntent().getStringExtra("customerId");
        tv_left.setVisibility(View.VISIBLE);
        tv_title.setText("日常拜访详情");
        /**
         * pictureType为2的照片适配器
         */
        visitedImgAdapter = new VisitedImgAdapter(this);
        // Adapters are created before the request, so refreshUI can call getCount on them whatever
        // the response holds.
        visitedImgAdapter.setData(picturesMen);
        gv_counter_img_list.setAdapter(visitedImgAdapter);
        /**
         * pictureType为1的照片适配器
         */
        visitedImgAdapter1 = new VisitedImgAdapter(this);
        visitedImgAdapter1.setData(picturesMing);
        gv_counter_img_list_card.setAdapter(visitedImgAdapter1);
        // The request is asynchronous, so the detail fields stay as laid out until onSuccess calls
        // refreshUI.
        getData();
    }

    private void refreshUI() {
        tv_plan_time.setText(visitListBean.visitDate);
        tv_visit_customer.setText(visitListBean.customerName);
        tv_customer_address.setText(visitListBean.customerAddress);
        // A null or empty visitRole hides both the role label and its value; the text is still set
        // just below but is not shown.
        if (TextUtils.isEmpty(visitListBean.visitRole)) {
            tv_visit_role_name.setVisibility(View.GONE);
            tv_visit_role.setVisibility(View.GONE);
        }
        tv_visit_role.setText(visitListBean.visitRole);
        // Name and phone are joined with two spaces, so name N and phone P show as "N  P".
        tv_visit_contacts.setText(visitListBean.visitRolename + "  " + visitListBean.visitRolephone);
        tv_visit_category.setText(visitListBean.visitPurposeName);
        tv_customer_experience.setText(visitListBean.visitDetail);
        // Each picture is copied field by field into a new Image. pictureType 1 goes to
        // picturesMing, 2 goes to picturesMen and any other value is skipped. For types [1, 2, 3,
        // 1], picturesMing gets two items, picturesMen gets one and the type 3 item appears in
        // neither grid.
        if (visitPictures != null && visitPictures.size() > 0) {
            for (int i = 0; i < visitPictures.size(); i++) {
                Image img = new Image();
                if (1 == visitPictures.get(i).pictureType) {
                    img.pictureType = visitPictures.get(i).pictureType;
                    img.url = visitPictures.get(i).url;
                    img.createName = visitPictures.get(i).createName;
                    img.id = visitPictures.get(i).id;
                    img.visitId = visitPictures.get(i).visitId;
                    picturesMing.add(img);
                } else if (2 == visitPictures.get(i).pictureType) {
                    img.pictureType = visitPictures.get(i).pictureType;
                    img.url = visitPictures.get(i).url;
                    img.createName = visitPictures.get(i).createName;
                    img.id = visitPictures.get(i).id;
                    img.visitId = visitPictures.get(i).visitId;
                    picturesMen.add(img);
                }
            }
            // The adapters are handed the same list instances they were given in initData, now
            // filled.
            visitedImgAdapter.setData(picturesMen);
            visitedImgAdapter1.setData(picturesMing);
        }
        // An empty card grid is hidden together with its surrounding layout; nothing in this class
        // shows it again.
        if (visitedImgAdapter1.getCount() == 0) {
            ly_counter_img_list_card.setVisibility(View.GONE);
            gv_counter_img_list_card.setVisibility(View.GONE);
        }

        // The same rule applies to the pictureType 2 grid and its layout.
        if (visitedImgAdapter.getCount() == 0) {
            ly_counter_img_list.setVisibility(View.GONE);
            gv_counter_img_list.setVisibility(View.GONE);
        }

    }

    @Override
    protected void initListener() {
        tv_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                /**结束当前界面*/
                DailyVisitDetailsActivity.this.finish();
            }
        });

        // The URL array is built in list order, so the tapped position is also the index of that
        // image in the viewer.
        gv_counter_img_list_card.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (picturesMing != null && picturesMing.size() > 0) {
                    imagesArray1 = new String[picturesMing.size()];
                    for (int i = 0; i < picturesMing.size(); i++) {
                        // Paths starting with /fieldapp/InsideApp get the gateway URL prepended;
                        // other non-empty URLs are used as they are, and an empty URL leaves its
                        // array entry null.
                        if (picturesMing.get(i).url.startsWith("/fieldapp/InsideApp")) {
                            imagesArray1[i] = com.telsario.filedwork.config.Constants.getGateWayUrl() + picturesMing.get(i).url;
                        } else if (!picturesMing.get(i).url.isEmpty()) {
                            imagesArray1[i] = picturesMing.get(i).url;
                        }
                    }
                    toImageBrower1(position, imagesArray1);
                }
            }
        });

        // Mirrors the card grid handler, using picturesMen and imagesArray.
        gv_counter_img_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (picturesMen != null && picturesMen.size() > 0) {
                    imagesArray = new String[picturesMen.size()];
                    for (int i = 0; i < picturesMen.size(); i++) {
                        if (picturesMen.get(i).url.startsWith("/fieldapp/InsideApp")) {
                            imagesArray[i] = com.telsario.filedwork.config.Constants.getGateWayUrl() + picturesMen.get(i).url;
                        } else if (!picturesMen.get(i).url.isEmpty()) {
                            imagesArray[i] = picturesMen.get(i).url;
                        }
                    }
                    toImageBrower1(position, imagesArray);
                }

            }
        });

    }

    /**
     * 网络获取数据
     */
    private void getData() {
        // Without a network only a toast is shown; no request is sent and the detail fields stay
        // unfilled.
        if (!CommonUtils.isNetworkAvailable()) {
            // 无网络
            T.showShort(this, getResources().getString(R.string.error_network));
        } else {
            /** 有网络-------获取数据 */
            RequestParams params = new RequestParams();
            /**获取intent中的拜访计划中对应item获取到的visitId*/
            visitId = getIntent().getStringExtra("visitId");
            // visitId is read from the intent again here, giving the same value that initData
            // stored.
            params.put("visitId", visitId);
            params.put("customerId", customerId);
            // The loading dialog shown in onStart is closed in onFinish, so it is dismissed after
            // both success and failure.
            HttpUtils.post(com.telsario.filedwork.config.Constants.getDatabaseUrl() + "visit/detail", params, new AsyncHttpResponseHandler() {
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
                    // The body is decoded with the platform default charset.
                    String responseResult = new String(responseBody);
                    LogUtils.d(TAG, responseResult.toString());
                    try {
                        JSONObject jsonObject = new JSONObject(responseResult);
                        // The response carries a success flag, an info message and a result string
                        // with nested JSON. optBoolean yields false when the flag is missing, so
                        // such a response takes the toast branch.
                        boolean success = jsonObject.optBoolean("success");
                        String info = jsonObject.optString("info");
                        String result = jsonObject.optString("result");
                        if (success) {
                            // optString on a nested object returns its JSON text, which Gson then
                            // parses. customerVisit is parsed into the bean and visitPictures into
                            // the list.
                            JSONObject visitModelList = new JSONObject(result);
                            Gson gson = new Gson();
                            visitListBean = gson.fromJson(visitModelList.optString("customerVisit"), VisitBean.VisitListBean.class);
                            // The TypeToken keeps the generic element type, so Gson builds Image
                            // objects rather than untyped maps.
                            List<Image> visitPicturess = gson.fromJson(visitModelList.optString("visitPictures"), new TypeToken<ArrayList<Image>>() {
                            }.getType());
                            visitPictures = visitPicturess;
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
                    // The failure message is logged and shown as a short toast.
                    LogUtils.d(TAG, error.getMessage());
                    T.showShort(DailyVisitDetailsActivity.this, error.getMessage());
                }
            });
        }
    }

    /**
     * 浏览大图
     *
     * @param position
     * @param urls
     */
    private void toImageBrower1(int position, String[] urls) {
        // The viewer receives the whole URL array under "image_urls" and the starting index under
        // "image_index".
        Intent intent = new Intent(this, ImagePagerActivity.class);
        intent.putExtra("image_urls", urls);
        intent.putExtra("image_index", position);
        startActivity(intent);
    }
}
