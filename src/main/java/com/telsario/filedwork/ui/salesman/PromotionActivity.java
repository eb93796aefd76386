/*
 * Shows a paged list of articles of one type, fetched by POST from the article-list endpoint into
 * a RecyclerView inside a pull-to-refresh layout. initData reads the type from the launching
 * intent, sets the title, wires the adapter and loads page one. Refresh, reload and load-more all
 * go through getData, which moves currentPage before the request and steps it back when a
 * load-more cannot run or fails. Parsed articles are appended to dataList, which the adapter
 * shares, and a tap opens that article's URL in a web view.
 */
package com.telsario.filedwork.ui.salesman;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telsario.filedwork.R;
import com.telsario.filedwork.bean.ArticleBean;
import com.telsario.filedwork.common.ACache;
import com.telsario.filedwork.common.CommonUtils;
import com.telsario.filedwork.common.LogUtils;
import com.telsario.filedwork.common.T;
import com.telsario.filedwork.config.Constants;
import com.telsario.filedwork.https.HttpUtils;
import com.telsario.filedwork.librarypublic.widgets.decoration.DividerItemDecoration;
import com.telsario.filedwork.ui.adapter.PromotionAdapter;
import com.telsario.filedwork.ui.adapter.base.BaseRecyclerAdapter;
import com.telsario.filedwork.ui.base.BaseActivity;
import com.telsario.filedwork.ui.webview.WebViewActivity;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.weavey.loading.lib.LoadingLayout;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PromotionActivity extends BaseActivity {
    public final String TAG = getClass().getSimpleName();

    @BindView(R.id.tv_left)
    TextView tv_left;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.ll_loading)
    LoadingLayout ll_loading;

    /**
     * Backing list for the adapter: each successful page is appended here and the whole list is
     * handed to setData, so positions reported by item clicks index into it.
     */
    private ArrayList<ArticleBean> dataList = new ArrayList<ArticleBean>();
    private PromotionAdapter mPromotionAdapter;

    //页面数据
    private int currentPage = 1;
    /**
     * Fixed page size sent with every request, while currentPage starts at 1 and goes back to 1 on
     * every refresh.
     */
    private int pageSize = 10;
    /**
     * Article type from the "type" extra, sent unchanged with each request; "1", "2" or "3" also
     * pick the title, and any other value leaves the layout's title in place.
     */
    private String type;

    private ACache mAcache;
    /**
     * Read from ACache under the "userId" key in initData and sent with every list request.
     */
    private String userId;

    @Override
    protected void initUI() {
        setContentView(R.layout.ac_salesman_promotion);
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        mAcache = ACache.get(this);
        userId = mAcache.getAsString("userId");
        // Extras may be absent; then type stays null and no title is set here.
        Bundle bundle = getIntent().getExtras();
        if (null != bundle){
            type = bundle.getString("type");
            if ("1".equalsIgnoreCase(type)){//公告
                tv_title.setText("公告");
            }else if ("2".equalsIgnoreCase(type)){
                tv_title.setText("精选文章");
            }else if ("3".equalsIgnoreCase(type)){
                tv_title.setText("促销");
            }
        }

        tv_left.setVisibility(View.VISIBLE);
        mPromotionAdapter = new PromotionAdapter(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(PromotionActivity.this);
        rv.setLayoutManager(layoutManager);
        rv.setAdapter(mPromotionAdapter);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(PromotionActivity.this, 1);
        rv.addItemDecoration(dividerItemDecoration);

        // The first load runs as a refresh, so it requests page 1.
        getData(true);
    }

    @Override
    protected void initListener() {
        tv_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        mPromotionAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, Object item) {
                Bundle args = new Bundle();
                // Position is looked up in dataList, so it must match the adapter's order; the
                // adapter holds dataList itself once setData has run.
                args.putString("url",dataList.get(position).articleUrl);
                // Opens WebViewActivity with the tapped article's URL under the "url" key.
                openActivity(WebViewActivity.class,args);
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getData(true);
                // finishRefresh runs as soon as getData has started the request, so the pull
                // indicator closes before the reply arrives; the dialog shown in onStart covers
                // the wait.
                refreshLayout.finishRefresh();
            }
        });
        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Load-more asks for the next page, since getData advances currentPage first.
                getData(false);
                refreshLayout.finishLoadmore();
            }
        });
        ll_loading.setOnReloadListener(new LoadingLayout.OnReloadListener() {
            @Override
            public void onReload(View v) {
                // Reloading restarts from page 1.
                getData(true);
            }
        });
    }

    /**
     * Moves currentPage before sending: a refresh sets it to 1 and a load-more adds 1. Without
     * network a load-more is undone (page 3 goes to 4 and back to 3), while a refresh puts the
     * loading layout in status 3; either way no request is made.
     */
    private void getData(final boolean isRefresh){
        if (isRefresh){
            currentPage = 1;
        }else {
            currentPage+=1;
        }
        if (!CommonUtils.isNetworkAvailable()){
            T.showShort(PromotionActivity.this, getResources().getString(R.string.error_network));
            if (isRefresh){
                ll_loading.setStatus(3);
            }else {
                currentPage-=1;
            }
            return;
        }

        // The request carries userId, page number, page size and type as form parameters.
        RequestParams params = new RequestParams();
        params.put("userId",userId);
        params.put("currentPage",currentPage);
        params.put("pageSize",pageSize);
        params.put("type",type);

        HttpUtils.post(PromotionActivity.this, Constants.KNOW_ARTICLELIST, params, new AsyncHttpResponseHandler() {
            @Override
            public void onStart() {
                super.onStart();
                // The dialog opened here is closed in onFinish, which runs after both success and
                // failure.
                showLoadingDialog("正在刷新...");
            }

            @Override
            public void onFinish() {
                super.onFinish();
                closeLoadingDialog();
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                // Status 0 is set for any successful HTTP reply before the body is checked, so an
                // empty result further down can still switch it to status 1.
                ll_loading.setStatus(0);
                String s= new String(responseBody);
                try {
                    JSONObject jsobj = new JSONObject(s);
                    // optBoolean gives false when "success" is missing or not a boolean, so such a
                    // reply takes the branch that toasts the info text.
                    boolean state= jsobj.optBoolean("success");
                    String info= jsobj.optString("info");
                    if (state){
                        if (isRefresh){
                            // The adapter holds dataList itself (setData keeps the list it is
                            // given), so this empties dataList too and the next setData passes only
                            // the new page.
                            mPromotionAdapter.clearAllDatas();
                        }
                        //解析数据
                        JSONArray result= jsobj.optJSONArray("result");
                        // A missing or non-array "result" skips parsing; apart from the clear on
                        // refresh, the list stays as it was.
                        if (null != result){
                            if (result.length()>0){
                                Gson gson = new Gson();
                                // The TypeToken carries the ArticleBean element type, which Gson
                                // needs to build ArticleBean objects rather than generic maps.
                                ArrayList<ArticleBean> articles = gson.fromJson(result.toString(), new TypeToken<ArrayList<ArticleBean>>(){}.getType());
                                for (ArticleBean articleBean : articles) {
                                    dataList.add(articleBean);
                                }
                                // The whole grown dataList is passed each time, not only the newly
                                // parsed page.
                                mPromotionAdapter.setData(dataList);
                            }else {
                                // An empty page shows the no-more-data toast only on load-more;
                                // for a refresh the emptiness check below handles it.
                                if (!isRefresh){
                                    showToast("没有更多数据啦");
                                }
                            }
                        }
                        // An adapter left empty by this reply, from an empty first page or an
                        // absent result, sets status 1.
                        if (mPromotionAdapter.getItemCount()==0){
                            ll_loading.setStatus(1);
                        }
                    }else {
                        T.showShort(PromotionActivity.this, info);
                    }
                } catch (JSONException e) {
                    // Malformed JSON is only logged: no toast appears and the loading status stays
                    // at 0.
                    e.printStackTrace();
                    LogUtils.d(TAG, e.toString());
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable e) {
                LogUtils.d(TAG, e.getMessage());
                T.showShort(PromotionActivity.this, "statusCode："+statusCode);
                // A failed load-more gives back its page step; on page 1 nothing changes, and the
                // loading status is not touched here.
                if (currentPage>1){
                    currentPage-=1;
                }
            }
        });
    }
}
