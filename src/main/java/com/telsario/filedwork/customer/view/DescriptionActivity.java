/*
 * Shows an explanation page whose content depends on an int page type from the extras: 1 loads the
 * customer level rules and 2 the customer scale rules. getData posts an empty request to the URL
 * for that type. On success it parses the result JSON with Gson into the matching bean, sets its
 * explanation text and passes its rows to DescriptionAdapter. getData runs once from initData and
 * again on pull-to-refresh or on the loading layout's reload action.
 */
package com.telsario.filedwork.customer.view;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telsario.filedwork.R;
import com.telsario.filedwork.bean.CustomerScaleBean;
import com.telsario.filedwork.bean.CustomerUpgradeBean;
import com.telsario.filedwork.common.CommonUtils;
import com.telsario.filedwork.common.LogUtils;
import com.telsario.filedwork.config.Constants;
import com.telsario.filedwork.customer.bean.DescEnum;
import com.telsario.filedwork.https.HttpUtils;
import com.telsario.filedwork.ui.adapter.DescriptionAdapter;
import com.telsario.filedwork.ui.base.BaseActivity;
import com.google.gson.Gson;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.weavey.loading.lib.LoadingLayout;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class DescriptionActivity extends BaseActivity {
    //顶部左侧文字
    @BindView(R.id.tv_left)
    TextView mTvLeft;
    //顶部标题
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    //说明文本视图
    @BindView(R.id.tv_cust_desc_content)
    TextView mTvContent;
    //下拉刷新
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    //数据加载视图
    @BindView(R.id.ll_loading)
    LoadingLayout mLoading;
    //列表
    @BindView(R.id.rv)
    RecyclerView mRv;

    /**
     * Created in initData before getData first runs; the response callback calls setData on it, so
     * getData must not run before initData.
     */
    private DescriptionAdapter mAdapter = null;
    //数据源集合
    private ArrayList<Object> mDataList = new ArrayList<Object>();
    //客户升级返回实体
    private CustomerUpgradeBean mCustomerUpgradeBean = null;
    //客户规模返回实体
    private CustomerScaleBean mCustomerScaleBean = null;
    //页面类型:1客户等级说明,2客户规模说明
    private int mPageType = 1;


    @Override
    protected void initUI() {
        setContentView(R.layout.ac_cust_description);
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        mTvLeft.setVisibility(View.VISIBLE);

        Bundle bundle = getIntent().getExtras();
        if (null != bundle) {
            // Without the pageType key, mPageType keeps its default of 1 and the title stays as
            // the layout sets it.
            if (bundle.containsKey("pageType")){
                // 页面的类型
                mPageType = bundle.getInt("pageType");
                mTvTitle.setText(DescEnum.getPageNameByPageType(mPageType));
            }
        }

        // These empty beans keep both fields non-null until a response parse replaces them.
        mCustomerUpgradeBean = new CustomerUpgradeBean();
        mCustomerScaleBean = new CustomerScaleBean();
        mAdapter = new DescriptionAdapter(this);
        LinearLayoutManager llmStationList = new LinearLayoutManager(this);
        mRv.setLayoutManager(llmStationList);
        mRv.setAdapter(mAdapter);

        //获取数据
        getData();
    }

    @Override
    protected void initListener() {
        //顶部左侧文字点击事件
        mTvLeft.setOnClickListener(view -> finish());

        //下拉刷新监听
        mRefreshLayout.setOnRefreshListener(refreshLayout -> {
            getData();
            // finishRefresh runs right after getData starts the asynchronous request, so the pull
            // indicator ends before the response arrives, while mLoading shows the progress.
            refreshLayout.finishRefresh();
        });

        //重新加载监听
        mLoading.setOnReloadListener(view -> getData());
    }

    /**
     * 获取数据
     */
    private void getData(){
        //判断网络连接
        if (!CommonUtils.isNetworkAvailable()) {
            // This returns before any request is made, so mLoading keeps whatever status it had.
            showToast("网络连接失败，请检查网络配置");
            return;
        }

        //网络请求路径
        String url = null;
        // Page types other than 1 and 2 leave url null.
        if (1 == mPageType){
            url = Constants.CUSTOMER_LEVEL_EXPLAIN;
        } else if (2 == mPageType){
            url = Constants.CUSTOMER_SCALE_EXPLAIN;
        }

        //封装请求参数
        RequestParams params = new RequestParams();

        //发起请求
        HttpUtils.post(url, params, new AsyncHttpResponseHandler() {

            @Override
            public void onStart() {
                super.onStart();
                // onStart switches the loading layout to its progress state, and both onSuccess
                // and onFailure set it back to Success.
                mLoading.setStatus(LoadingLayout.Loading);
            }

            @Override
            public void onFinish() {
                super.onFinish();
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                mLoading.setStatus(LoadingLayout.Success);
                // new String(byte[]) decodes the body with the platform default charset.
                String response = new String(responseBody);
                LogUtils.d(TAG, response);

                try {
                    JSONObject json = new JSONObject(response);
                    // optBoolean and optString return false and an empty string for absent keys,
                    // so a body without success takes the else branch and toasts an empty info.
                    boolean success = json.optBoolean("success");
                    String info = json.optString("info");
                    //返回结果内容
                    String result = json.optString("result");

                    if (success) {
                        // The list is cleared on every successful response, but setData is called
                        // only when result is non-empty.
                        mDataList.clear();
                        if (!TextUtils.isEmpty(result)){
                            //创建Gson
                            Gson gson = new Gson();

                            //客户等级规则说明
                            if (1 == mPageType){
                                mCustomerUpgradeBean = gson.fromJson(result, CustomerUpgradeBean.class);
                                // A missing row list skips both the explanation text and the rows,
                                // so the previous text stays on screen.
                                if (mCustomerUpgradeBean != null && mCustomerUpgradeBean.customerUpgradeList != null){
                                    //设置说明文本内容
                                    mTvContent.setText(mCustomerUpgradeBean.customerUpgradeExplain);

                                    //遍历数据
                                    for (CustomerUpgradeBean.CustomerUpgrade customerUpgrade : mCustomerUpgradeBean.customerUpgradeList){
                                        mDataList.add(customerUpgrade);
                                    }
                                }

                            } else if (2 == mPageType){  //客户规模说明
                                mCustomerScaleBean = gson.fromJson(result, CustomerScaleBean.class);
                                if (mCustomerScaleBean != null && mCustomerScaleBean.customerScaleList != null){
                                    //设置说明文本内容
                                    mTvContent.setText(mCustomerScaleBean.customerScaleExplain);

                                    //遍历数据
                                    for (CustomerScaleBean.CustomerScale customerScale : mCustomerScaleBean.customerScaleList){
                                        mDataList.add(customerScale);
                                    }
                                }
                            }

                            //绑定数据
                            mAdapter.setData(mDataList);
                        }

                    } else {
                        showToast(info);
                    }

                } catch (JSONException e) {
                    // Malformed JSON is only logged; the loading layout was already set to Success
                    // above.
                    e.printStackTrace();
                    LogUtils.d(TAG, e.toString());
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody,
                                  Throwable error) {
                LogUtils.d(TAG, error.getMessage());
                // A failed request also returns the layout to Success, and only the HTTP status
                // code is shown, e.g. "statusCode:500".
                mLoading.setStatus(LoadingLayout.Success);
                showToast("statusCode:" + statusCode);
            }
        });
    }

}
