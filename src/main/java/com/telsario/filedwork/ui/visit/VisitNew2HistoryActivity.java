/*
 * Shows one customer's summary card above a paged list of visit records, loaded from the
 * VISIT_HISTORY endpoint. actionStart puts the customer id under "cstId". initData reads it back,
 * takes userId from ACache, sets up the RecyclerView and loads page 1. getData posts the page
 * request and parses the JSON reply into customerVisit for the header and VisitHistoryBean rows.
 * It appends the rows to dataList, switches between the list and empty views, and then calls
 * refreshUI to fill the header. Pull-to-refresh reloads from page 1, load-more requests the next
 * page, and tapping a row opens a detail screen chosen by that row's visitModel.
 */
package com.telsario.filedwork.ui.visit;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telsario.filedwork.R;
import com.telsario.filedwork.bean.VisitBean;
import com.telsario.filedwork.bean.VisitHistoryBean;
import com.telsario.filedwork.common.ACache;
import com.telsario.filedwork.common.CommonUtils;
import com.telsario.filedwork.common.LogUtils;
import com.telsario.filedwork.common.SpannableStringBuilderUtil;
import com.telsario.filedwork.common.StringUtils;
import com.telsario.filedwork.common.T;
import com.telsario.filedwork.common.TypeConvertUtil;
import com.telsario.filedwork.config.Constants;
import com.telsario.filedwork.https.HttpUtils;
import com.telsario.filedwork.ui.adapter.VisitNew2HistoryAdapter;
import com.telsario.filedwork.ui.base.BaseActivity;
import com.telsario.filedwork.widget.CircleImageView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.galnovex.imageloader.ImageLoderManager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.weavey.loading.lib.LoadingLayout;

import cz.msebera.android.httpclient.Header;
import cz.msebera.android.httpclient.util.TextUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class VisitNew2HistoryActivity extends BaseActivity {

    @BindView(R.id.civ_head_image)
    CircleImageView civ_head_image;
    @BindView(R.id.tv_head_name)
    TextView tv_head_name;
    @BindView(R.id.tv_name)
    TextView tv_customer_name;
    @BindView(R.id.tv_cst_category)
    TextView tv_cst_category;
    @BindView(R.id.tv_grade_name)
    TextView tv_level;
    @BindView(R.id.tv_authentication)
    TextView tv_authentication;
    @BindView(R.id.tv_address)
    TextView tv_address;
    @BindView(R.id.line)
    View line;
    @BindView(R.id.tv_ownership_warehouse1)
    TextView tvOwnershipWarehouse;

    @BindView(R.id.tv_left)
    TextView tv_left;

    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.ll_loading)
    LoadingLayout ll_loading;
    @BindView(R.id.ly_hend)
    LinearLayout ly_hend;

    @BindView(R.id.ly_root)
    LinearLayout ly_root;

    @BindView(R.id.rv)
    RecyclerView rv;

    @BindView(com.hyphenate.easeui.R.id.tv_right)
    TextView tv_right;



    private ACache mAcache;
    private String userId,customerId;
    /**
     * Collects rows from every page since the last reload. The row click handler casts each
     * element to VisitHistoryBean by adapter position.
     */
    ArrayList<Object> dataList = new ArrayList<>();
    private VisitNew2HistoryAdapter mAdapter;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.ly_history_item)
    LinearLayout ly_history_item;
    /**
     * Holds only the most recently parsed page, not the whole list.
     */
    private List<VisitHistoryBean> visitHistoryBean=null;
    /**
     * Counts pages from 1. getData changes it before each request.
     */
    private int curr_page = 1;
    private int page_size = 20;

    @BindView(R.id.tv_type)
    TextView tv_type;
    @BindView(R.id.tv_person)
    TextView tv_person;
    @BindView(R.id.tv_empty_result)
    LinearLayout tv_empty_result;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.vv_bottom)
    View vv_bottom;
    @BindView(R.id.rl_cust)
    RelativeLayout rl_cust;

    /**
     * Stays null until the first successful response, so code that reads it must check for null
     * first.
     */
    private VisitBean.VisitListBean customerVisit;
    private String[] imagesArray;
    public static void actionStart(Context context, String customerId) {
        Intent intent = new Intent(context, VisitNew2HistoryActivity.class);
        Bundle bundle = new Bundle();
        // The key "cstId" must match the one initData looks for. Otherwise customerId stays null
        // and is still sent to the server.
        bundle.putString("cstId", customerId);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected void initUI() {
        setContentView(R.layout.ac_visit_new2_history);
        // Binding comes after setContentView, because ButterKnife searches the window's views,
        // which exist only once the content is set.
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        // View.setPadding takes pixels, so this 26 is not scaled for screen density.
        rl_cust.setPadding(26,0,0,0);
        line.setVisibility(View.GONE);
        mAcache = ACache.get(VisitNew2HistoryActivity.this);
        userId = mAcache.getAsString("userId");
        tv_left.setVisibility(View.VISIBLE);
        tv_title.setText("拜访历史");
        mAdapter = new VisitNew2HistoryAdapter(this);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        rv.setLayoutManager(manager);
        rv.setAdapter(mAdapter);
        Bundle extras=getIntent().getExtras();
        if (extras!=null){
            if(extras.containsKey("cstId")) {
                customerId = extras.getString("cstId");
            }
        }
        tv_time.setText("拜访时间");
        tv_type.setText("拜访类型");
        tv_person.setText("拜访人");
        // Runs the first load as a full reload: page 1, adapter cleared and status set on failure.
        getData(true);

    }

    @Override
    protected void initListener() {

        tv_left.setOnClickListener(view -> finish());
        civ_head_image.setOnClickListener(view -> {
            imagesArray=new String[1];
            if (customerVisit.customerImg.startsWith("/vendor/InsideApp"))
            {
                imagesArray[0] = com.telsario.filedwork.config.Constants.getGateWayUrl() + customerVisit.customerImg ;
            }
            else if (!customerVisit.customerImg.isEmpty()) {
                imagesArray[0]=customerVisit.customerImg;
            }
            toImageBrower1(0,imagesArray);
        });
        // replaces the listener set just above
        civ_head_image.setOnClickListener(v -> {
            // The header image can be opened only after a response has filled customerVisit.
            // StringUtils.imageUrlWrap turns the stored image value into the URL that the image
            // browser gets.
            if (customerVisit == null) return;
            imagesArray=new String[1];
            imagesArray[0]= StringUtils.imageUrlWrap(customerVisit.customerImg);
            toImageBrower1(0,imagesArray);
        });
        // The reload action on the error or empty screen starts again from page 1.
        ll_loading.setOnReloadListener(v -> getData(true));
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            getData(true);
            // finishRefresh runs right after the request starts, so the pull indicator closes
            // before the reply arrives. The loading dialog shows progress instead.
            refreshLayout.finishRefresh();
        });
        refreshLayout.setOnLoadmoreListener(refreshLayout -> {
            getData(false);
            // this.refreshLayout names the field, because the lambda parameter of the same name
            // hides it.
            this.refreshLayout.finishLoadmore();
        });
        mAdapter.setOnItemClickListener((position, holder) -> {
            // The position indexes dataList, the same list given to the adapter through setData.
            // visitModel 1 opens VisitNew2DetailsActivity and 2 opens
            // InformationCollectionDetailsActivity. Any other value does nothing.
            if(dataList!=null&&!dataList.isEmpty()){
                VisitHistoryBean bean=(VisitHistoryBean) dataList.get(position);
                if(1==bean.visitModel){
                    VisitNew2DetailsActivity.actionStart(VisitNew2HistoryActivity.this,customerId,bean.id+"",false);
                }else if(2==bean.visitModel){
                    Intent intent=new Intent(VisitNew2HistoryActivity.this,InformationCollectionDetailsActivity.class);
                    intent.putExtra("visitId",bean.id+"");
                    intent.putExtra("customerId",customerId);
                    // The information collection screen gets the visit id and customer id as
                    // strings, with isShowRight set to false.
                    intent.putExtra("isShowRight",false);
                    startActivity(intent);
                }
            }
        });
    }

    private void refreshUI() {
        // Runs after each successful page, but does nothing until the server has sent the customer
        // object.
        if (null == customerVisit) return;

        ImageLoderManager.getInstance().displayImageForView(civ_head_image, customerVisit.customerImg, R.drawable.default_cust_head);
        tv_head_name.setText(TypeConvertUtil.getString(customerVisit.nickName, ""));
        tv_customer_name.setText(TypeConvertUtil.getString(customerVisit.customerName, ""));
        // Whether the customer is verified chooses the label text, text color and background
        // drawable together.
        if (customerVisit.certifyStatus) {
            tv_authentication.setText("已实名");
            tv_authentication.setTextColor(Color.parseColor("#79b788"));
            tv_authentication.setBackground(getResources().getDrawable(R.drawable.bg_common_authentication_yes));
        } else {
            tv_authentication.setText("未实名");
            tv_authentication.setTextColor(Color.parseColor("#ec7575"));
            tv_authentication.setBackground(getResources().getDrawable(R.drawable.bg_common_authentication_no));
        }
        tv_address.setText(TypeConvertUtil.getString(customerVisit.customerAddress,""));
        // An empty grade hides the level label. A grade of "A" would show as "A级".
        if (TextUtils.isEmpty(customerVisit.grade)){
            tv_level.setVisibility(View.GONE);
        }else {
            tv_level.setVisibility(View.VISIBLE);
            tv_level.setText(customerVisit.grade+"级");
        }
        tv_cst_category.setText(TypeConvertUtil.getString(customerVisit.customerLabel, ""));
        String content = TypeConvertUtil.getString(customerVisit.departmentName, "");
        // Passes a string resource, a literal label and the department name to the helper, with
        // label and content colors and a size of 14 for each.
        SpannableStringBuilder styledText = SpannableStringBuilderUtil.getSpannableStringBuilder2(getResources().getString(R.string.visit_history_employee), "归属仓库: ", getResources().getColor(R.color.col_999), 14, content, getResources().getColor(R.color.col_333), 14);
        tvOwnershipWarehouse.setText(styledText);

    }
    /**
     * A reload sets the page to 1 and a load-more adds one, so after page 2 the request asks for
     * page 3. When the network is down, a reload shows the No_Network status. A load-more steps
     * the counter back so the next attempt asks for the same page.
     */
    private void getData(boolean isClear) {
        if (isClear) {
            curr_page = 1;
        } else {
            curr_page++;
        }
        if(!CommonUtils.isNetworkAvailable()){
            showToast("网络连接失败，请检查网络配置");
            if(isClear) {
                ll_loading.setStatus(LoadingLayout.No_Network);
            }else{
                curr_page--;
            }
            return;
        }

        RequestParams params = new RequestParams();
        params.put("pageNum", curr_page);
        params.put("pageSize", page_size);
        params.put("userId", userId);
        params.put("cstId",customerId);
        // AsyncHttpResponseHandler delivers its callbacks on the thread that created it, here the
        // main thread, so the callbacks below change views directly.
        HttpUtils.post(VisitNew2HistoryActivity.this, Constants.VISIT_HISTORY, params, new AsyncHttpResponseHandler() {

            @Override
            public void onStart() {
                super.onStart();
                showLoadingDialog("正在刷新...");
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // onFinish runs after both success and failure, so the dialog opened in onStart is
                // always closed.
                closeLoadingDialog();
            }


            @Override
            public void onSuccess(int i, Header[] headers, byte[] bytes) {
                // The loading layout goes to Success before the body is checked. A reply with
                // success false, or one that fails to parse, still leaves that status.
                ll_loading.setStatus(LoadingLayout.Success);
                String result = new String(bytes);
                LogUtils.d(TAG, result);
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    boolean success = jsonObject.optBoolean("success");
                    String info = jsonObject.optString("info");
                    String resultStr = jsonObject.optString("result");
                    if (success) {
                        JSONObject jsonObjectResult = new JSONObject(resultStr);
                        String visitRecordHistorys = jsonObjectResult.optString("visitRecordHistorys");
                        String customerVisitList = jsonObjectResult.optString("customerVisit");
                        if(isClear){
                            // The adapter is emptied on a reload before any rows are added, so an
                            // empty first page leaves it empty.
                            mAdapter.clearAllDatas();
                        }
                        Gson gson = new Gson();
                        // The header object is replaced on every page, load-more included, with
                        // whatever the latest reply contains.
                        customerVisit = gson.fromJson(customerVisitList.trim(), VisitBean.VisitListBean.class);
                        // dataList holds every page loaded since the last reload. Through setData
                        // the adapter receives that same list, so click positions match its rows.
                        if(isClear)dataList.clear();
                        if(null!=visitRecordHistorys){
                            visitHistoryBean = gson.fromJson(visitRecordHistorys.trim(),new TypeToken<ArrayList<VisitHistoryBean>>(){}.getType());
                            // Only a non-empty page adds rows and calls setData, and setData
                            // always gets the whole accumulated dataList.
                            if(null!=visitHistoryBean&&visitHistoryBean.size()>0){
                                for (VisitHistoryBean bean : visitHistoryBean) {
                                    dataList.add(bean);
                                }
                                mAdapter.setData(dataList);
                            }
                        }else {
                            if(!isClear){
                                showToast("没有更多数据啦");
                            }
                        }

                        // The empty check uses the adapter's count after this reply. With no rows
                        // at all, the header, list section and bottom divider are hidden and the
                        // Empty status is shown.
                        if(mAdapter.getItemCount() == 0){
                            ly_history_item.setVisibility(View.GONE);
                            ll_loading.setStatus(LoadingLayout.Empty);
                            ly_hend.setVisibility(View.GONE);
                            vv_bottom.setVisibility(View.GONE);
                        }else{
                            ly_history_item.setVisibility(View.VISIBLE);
                            ly_hend.setVisibility(View.VISIBLE);
                            vv_bottom.setVisibility(View.VISIBLE);
                        }

                        // Runs after the list update, so the header reflects the customerVisit
                        // parsed from this same reply.
                        refreshUI();
                    } else {
                        showToast(info);
                    }

                } catch (JSONException e) {
                    // A JSON parsing error is only logged. The user sees no message and the status
                    // stays Success.
                    e.printStackTrace();
                    LogUtils.d(TAG, e.toString());
                }
            }

            @Override
            public void onFailure(int i, Header[] headers, byte[] bytes, Throwable throwable) {
                // On an HTTP failure the throwable's message is logged and shown as a short toast.
                // The loading layout status and page counter are left as they are.
                LogUtils.d(TAG, throwable.getMessage());
                T.showShort(VisitNew2HistoryActivity.this, throwable.getMessage());
            }
        });
    }

}
