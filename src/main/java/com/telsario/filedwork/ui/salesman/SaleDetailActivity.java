/*
 * Shows one month's sales detail, as an employee commission view or a store total view chosen by
 * showType. actionStart packs showType and four query strings into extras, and initData reads them
 * back, builds the adapter with a header view and calls getData. getData POSTs the four strings to
 * the performance-detail endpoint. A successful reply is parsed by Gson into SaleDetailBean, and
 * refreshUI hands its entries to the adapter and fills the header's month title, amount, name and
 * region.
 */
package com.telsario.filedwork.ui.salesman;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telsario.filedwork.R;
import com.telsario.filedwork.bean.SaleDetailBean;
import com.telsario.filedwork.common.CommonUtils;
import com.telsario.filedwork.common.LogUtils;
import com.telsario.filedwork.common.TypeConvertUtil;
import com.telsario.filedwork.config.Constants;
import com.telsario.filedwork.https.HttpUtils;
import com.telsario.filedwork.ui.adapter.SaleDetailAdapter;
import com.telsario.filedwork.ui.adapter.base.BaseRecyclerAdapter;
import com.telsario.filedwork.ui.base.BaseActivity;
import com.telsario.filedwork.widget.NumberRollingView;
import com.google.gson.Gson;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.weavey.loading.lib.LoadingLayout;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class SaleDetailActivity extends BaseActivity {
    @BindView(R.id.ll_loading)
    LoadingLayout ll_loading;
    @BindView(R.id.tv_left)
    TextView tv_left;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rv)
    RecyclerView rv;

    private SaleDetailAdapter mAdapter;

    private ArrayList<SaleDetailBean.Sale> dataList = new ArrayList<>();
    /**
     * Starts as an empty bean in initData and is replaced by each parsed successful reply;
     * refreshUI reads its content only from this field.
     */
    private SaleDetailBean mSaleDetailBean;

    /**
     * Header views, found in setHeader inside the inflated header layout rather than bound by
     * ButterKnife.
     */
    private TextView tv_time;
    private NumberRollingView tv_commission;
    private TextView tv_salemen;
    private TextView tv_area;


    /**
     * Query values from the intent; each stays null when its extra is absent and is sent as it is
     * in getData.
     */
    private String employeeId;
    private String areaId;
    private String time;
    private String departmentId;


    /**
     * 显示类型:0==至诚岗详情 1==门店详情
     */
    private int showType = 0;

    /**
     * @param context offical activity context.
     */
    public static void actionStart(Context context, int showType, String employeeId, String areaId, String time, String departmentId) {
        // The five values travel as extras under the same keys initData reads; showType 0 gives
        // the commission header, and any other value the store total header.
        Intent starter = new Intent(context, SaleDetailActivity.class);
        Bundle args = new Bundle();
        args.putInt("showType", showType);
        args.putString("employeeId", employeeId);
        args.putString("areaId", areaId);
        args.putString("time", time);
        args.putString("departmentId", departmentId);


        starter.putExtras(args);
        context.startActivity(starter);
    }

    @Override
    protected void initUI() {
        setContentView(R.layout.ac_sale_detail);
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        tv_title.setText("销售详情");
        tv_left.setVisibility(View.VISIBLE);

        // Each extra is read only when its key is present, so a missing one keeps the field's
        // default: 0 for showType and null for the strings.
        Bundle bundle = getIntent().getExtras();
        if (null != bundle){
            if (bundle.containsKey("showType")){
                showType = bundle.getInt("showType",0);
            }
            if (bundle.containsKey("employeeId")){
                employeeId = bundle.getString("employeeId");
            }
            if (bundle.containsKey("areaId")){
                areaId = bundle.getString("areaId");
            }
            if (bundle.containsKey("time")){
                time = bundle.getString("time");
            }
            if (bundle.containsKey("departmentId")){
                departmentId = bundle.getString("departmentId");
            }
        }

        mSaleDetailBean=new SaleDetailBean();
        mAdapter = new SaleDetailAdapter(SaleDetailActivity.this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(SaleDetailActivity.this);
        rv.setLayoutManager(layoutManager);
        // setHeader calls mAdapter.setHeaderView, so the adapter has to exist before this line.
        setHeader(rv);
        // getData only starts an asynchronous request, so the adapter is attached here before the
        // reply is handled.
        getData();
        rv.setAdapter(mAdapter);

    }

    private void setHeader(RecyclerView view) {
        // Inflated with the RecyclerView as its layout parent but not attached, so the adapter can
        // place it as its header.
        View header = LayoutInflater.from(SaleDetailActivity.this).inflate(R.layout.head_sale_detail, view, false);
        tv_time=header.findViewById(R.id.tv_time);
        tv_commission=header.findViewById(R.id.tv_commission);
        tv_salemen=header.findViewById(R.id.tv_salemen);
        tv_area=header.findViewById(R.id.tv_area);

        mAdapter.setHeaderView(header);
    }

    @Override
    protected void initListener() {
        tv_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull-to-refresh clears dataList, sends a new request and closes the indicator
                // right away, before the reply arrives.
                dataList.clear();
                getData();
                refreshLayout.finishRefresh();
            }
        });
        ll_loading.setOnReloadListener(new LoadingLayout.OnReloadListener() {
            @Override
            public void onReload(View v) {
                getData();
            }
        });
        mAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, Object item) {

            }
        });
    }


    /**
     * mSaleDetailBean is null when Gson is given empty result text, and then nothing on screen
     * changes.
     */
    private void refreshUI() {
        if(mSaleDetailBean==null){
            return;
        }
        // Only a present entity list replaces the adapter's rows; a missing one keeps the rows
        // from before.
        if(mSaleDetailBean.performanceInfoEntities!=null){
            mAdapter.setData(mSaleDetailBean.performanceInfoEntities);
        }

        // A month text containing a dash has every dash replaced by 年 and 月 appended before the
        // suffix, so "A-B" becomes "A年B月销售提成"; text without a dash only gets the suffix.
        String time=TypeConvertUtil.getString(mSaleDetailBean.performanceMonth,"");
        // showType 0 shows the staff commission figure and staff name; any other value shows the
        // sale amount and store name.
        if(showType==0){
//至诚岗


            if(time.contains("-")){
                String t=time.replace("-","年")+"月销售提成";
                tv_time.setText(t);
            }
            else {
                String t=time+"销售提成";
                tv_time.setText(t);
            }



            // NumberRollingView takes the figure as text through setContent.
            tv_commission.setContent(TypeConvertUtil.getString(mSaleDetailBean.staffAllPerformance,"0"));
            tv_salemen.setText("业务员： "+ TypeConvertUtil.getString(mSaleDetailBean.staffName,"--"));
        }
        else {
//门店

            if(time.contains("-")){
                String t=time.replace("-","年")+"月销售总额";
                tv_time.setText(t);
            }
            else {
                String t=time+"销售总额";
                tv_time.setText(t);
            }


            tv_commission.setContent(TypeConvertUtil.getString(mSaleDetailBean.saleAmount,"0"));
            tv_salemen.setText("门店： "+TypeConvertUtil.getString(mSaleDetailBean.departmentName,"--"));
        }

        // The region line is shared by both views.
        tv_area.setText("负责区域:"+TypeConvertUtil.getString(mSaleDetailBean.businessRegionName,"--"));

        if(mSaleDetailBean.performanceInfoEntities!=null){
            // Last index of the entity list, or 0 for an empty one: five entries give 4 and none
            // gives 0.
            int i=mSaleDetailBean.performanceInfoEntities.size()>0?mSaleDetailBean.performanceInfoEntities.size()-1:0;
            mAdapter.setLastPosition(i);
        }
    }



    private void getData(){
        // Without network the layout goes to status 3 and no request is sent.
        if (!CommonUtils.isNetworkAvailable()){
            showToast(getResources().getString(R.string.error_network));
            ll_loading.setStatus(3);
            return;
        }
        RequestParams params = new RequestParams();
        params.put("employeeId",employeeId);
        params.put("areaId",areaId);
        params.put("time",time);
        params.put("departmentId",departmentId);

        HttpUtils.post(SaleDetailActivity.this, Constants.PERFORMANCE_QUERY_DETAIL, params, new AsyncHttpResponseHandler() {
            @Override
            public void onStart() {
                super.onStart();
                // Status 4 is set when the request starts; success later sets 0 and failure sets
                // 2.
                ll_loading.setStatus(4);
            }

            @Override
            public void onFinish() {
                super.onFinish();
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                ll_loading.setStatus(0);
                String s= new String(responseBody);
                LogUtils.d(TAG, s);
                try {
                    JSONObject jsobj = new JSONObject(s);
                    String info= jsobj.optString("info");
                    boolean state= jsobj.optBoolean("success");
                    // optString gives empty text for a missing key, and Gson turns empty text into
                    // a null bean, which refreshUI then skips.
                    String result= jsobj.optString("result");
                    if (state){

                        if(result!=null){
                            //解析数据
                            Gson gson=new Gson();
                            mSaleDetailBean=gson.fromJson(result,SaleDetailBean.class);
                        }
                        // refreshUI runs on every true success flag, even when the parsed bean is
                        // null.
                        refreshUI();
                    }else {
                        showToast(info);
                    }
                } catch (JSONException e) {
                    // Bad JSON is only logged, and the layout stays at status 0 set above.
                    e.printStackTrace();
                    LogUtils.d(TAG,e.toString());
                }
            }
            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable e) {
                ll_loading.setStatus(2);
                LogUtils.d(TAG, e.getMessage());
                // The toast shows only the HTTP status code, while the exception message goes to
                // the log.
                showToast( "statusCode="+statusCode);
            }
        });
    }
}
