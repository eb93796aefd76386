/*
 * Shows the score-weight home screen. It reads the user id from ACache, posts it to the
 * score-weighting endpoint, parses the response envelope's result into a ScoreWeightBean, and
 * renders that bean into a function grid and an index-weight list. The bean is shared state:
 * getData writes it, refreshUI reads it, and the grid click handler indexes into its secondList.
 * The LoadingLayout reflects each request stage, and its reload callback re-runs getData. Header
 * buttons close the screen or open the custom-template and index-interpretation screens.
 */
package com.telsario.filedwork.ui.scoreweight;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telsario.filedwork.R;
import com.telsario.filedwork.bean.MenuBean;
import com.telsario.filedwork.bean.ScoreWeightBean;
import com.telsario.filedwork.common.ACache;
import com.telsario.filedwork.common.CommonUtils;
import com.telsario.filedwork.common.LogUtils;
import com.telsario.filedwork.config.Constants;
import com.telsario.filedwork.https.HttpUtils;
import com.telsario.filedwork.interfaces.userstate.IsFirstContext;
import com.telsario.filedwork.ui.adapter.FunctionVisitAdapter;
import com.telsario.filedwork.ui.adapter.IndexInterpretationAdapter;
import com.telsario.filedwork.ui.base.BaseActivity;
import com.telsario.filedwork.ui.webview.WebViewActivity;
import com.telsario.filedwork.widget.MyListView;
import com.telsario.filedwork.widget.NoScrollGridView;
import com.google.gson.Gson;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.weavey.loading.lib.LoadingLayout;

import cz.msebera.android.httpclient.Header;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class ScoreWeightHomeActivity extends BaseActivity {

    @BindView(R.id.tv_left)
    TextView tv_left;

    @BindView(R.id.tv_title)
    TextView tv_title;

    @BindView(com.hyphenate.easeui.R.id.tv_right)
    TextView tv_right;

    @BindView(R.id.tv_head_name)
    TextView tv_head_name;

    @BindView(R.id.tv_index)
    TextView tv_index;

    @BindView(R.id.gv_function)
    NoScrollGridView gv_function;

    @BindView(R.id.ll_loading)
    LoadingLayout ll_loading;

    @BindView(R.id.lv_index)
    MyListView lv_index;

    private ACache mAcache;
    private String userId;
    private FunctionVisitAdapter functionVisitAdapter = null;
    private IndexInterpretationAdapter indexAdapter = null;
    /**
     * Last parsed response. It stays null until a successful response carries a non-empty result,
     * and it keeps its old value if a later successful response has an empty result.
     */
    private ScoreWeightBean scoreBean;

    /**
     * The intent carries no extras, because the screen loads everything itself from the cached
     * user id.
     */
    public static void actionStart(Context context) {
        Intent intent = new Intent(context, ScoreWeightHomeActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void initUI() {
        setContentView(R.layout.ac_score_weight_home);
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        mAcache = ACache.get(this);
        // Read once here, so a later change to the cached id is not picked up until the activity
        // runs initData again.
        userId = mAcache.getAsString("userId");

        tv_left.setVisibility(View.VISIBLE);
        tv_title.setText("评分权重");

        // Transparent selectors suppress the default highlight drawn when a grid or list item is
        // pressed.
        gv_function.setSelector(new ColorDrawable(Color.TRANSPARENT));
        lv_index.setSelector(new ColorDrawable(Color.TRANSPARENT));

        // Adapters start empty and are only attached to their views in refreshUI, once data has
        // arrived.
        functionVisitAdapter = new FunctionVisitAdapter(this);
        indexAdapter = new IndexInterpretationAdapter(this);

        // First fetch; the reload listener reuses the same method.
        getData();
    }

    @Override
    protected void initListener() {
        //返回
        tv_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Opens the same screen as the grid entry with the selfTemplate menu code.
        tv_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 我的模版
                openActivity(CustomTemplateActivity.class);
            }
        });
        tv_index.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openActivity(IndexInterpretationActivity.class);
            }
        });

        gv_function.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Clicks before data arrives, or with an empty list, are ignored. Otherwise
                // position maps straight into secondList, because that same list backs the grid
                // adapter.
                if (scoreBean == null || scoreBean.secondList == null || scoreBean.secondList.isEmpty()) {
                    return;
                }

                MenuBean bean = scoreBean.secondList.get(position);
                // Only entries whose isUseful is "1" are actionable. Among them the H5 flag wins
                // over the menu code, so an H5 entry opens a web view with its name and link even
                // if its code matches a native screen. A usable entry matching neither branch does
                // nothing.
                if ("1".equalsIgnoreCase(bean.isUseful)) {
                    if ("1".equalsIgnoreCase(bean.isH5)) {
                        Bundle bundle = new Bundle();
                        bundle.putString("title", bean.name);
                        bundle.putString("url", bean.linkUrl);
                        IsFirstContext.getIsFirstContext().toPrivacyAuthentication(ScoreWeightHomeActivity.this, WebViewActivity.class, bundle);
                    } else if ("surperman2:index:manageboard:scoreWeight:departmentSetting".equalsIgnoreCase(bean.menuCode)) {
                        // 门店设置
                        StoreSetupActivity.actionStart(ScoreWeightHomeActivity.this);
                    } else if ("surperman2:index:manageboard:scoreWeight:selfTemplate".equalsIgnoreCase(bean.menuCode)) {
                        // 自定义模板
                        CustomTemplateActivity.actionStart(ScoreWeightHomeActivity.this);
                    }
                } else {
                    showToast("功能开发中，敬请期待");
                }
            }
        });

        // The reload control, offered in the no-network and error states, simply repeats the
        // request.
        ll_loading.setOnReloadListener(new LoadingLayout.OnReloadListener() {
            @Override
            public void onReload(View v) {
                getData();
            }
        });

    }

    /**
     * Each section is filled only when its part of the bean is present, so a missing part leaves
     * that view's previous content untouched.
     */
    private void refreshUI() {
        if (scoreBean == null) {
            return;
        }
        if (scoreBean != null && scoreBean.secondList != null) {
            //门店设置  自定义模板
            functionVisitAdapter.setData(scoreBean.secondList);
            gv_function.setAdapter(functionVisitAdapter);
        }
        if (scoreBean != null && scoreBean.templateDetail != null) {
            //门店指标权重
            StringBuffer sbf = new StringBuffer();
            // With templateName "A" the header reads "A指标权重". An empty or null name clears the
            // header instead of showing the bare suffix.
            if (!TextUtils.isEmpty(scoreBean.templateDetail.templateName)) {
                sbf.append(scoreBean.templateDetail.templateName).append("指标权重");
                tv_head_name.setText(sbf.toString());
            } else {
                tv_head_name.setText("");
            }
            indexAdapter.setData(scoreBean.templateDetail.percentTemplate);
            lv_index.setAdapter(indexAdapter);
        }
    }

    /**
     * 获取评分权重主页数据
     */
    private void getData() {
        // Without network no request is sent; the layout shows its no-network state on white, and
        // the user can retry through reload.
        if (!CommonUtils.isNetworkAvailable()) {
            ll_loading.setStatus(LoadingLayout.No_Network);
            ll_loading.setBackgroundColor(getResources().getColor(R.color.white));
            return;
        }
        RequestParams params = new RequestParams();
        // The cached employee id is the only request parameter.
        params.put("employeeId", userId);
        HttpUtils.post(this, Constants.SCORE_WEIGHTING, params, new AsyncHttpResponseHandler() {
            @Override
            public void onStart() {
                super.onStart();
                // Loading and error states use a white background to cover the content; success
                // switches it to transparent so the grid and list show.
                ll_loading.setStatus(LoadingLayout.Loading);
                ll_loading.setBackgroundColor(getResources().getColor(R.color.white));
            }

            @Override
            public void onFinish() {
                super.onFinish();
            }

            @Override
            public void onSuccess(int i, Header[] headers, byte[] bytes) {
                ll_loading.setStatus(LoadingLayout.Success);
                ll_loading.setBackgroundColor(getResources().getColor(R.color.transparent));
                // Decodes the body with the platform default charset.
                String result_json = new String(bytes);
                LogUtils.d(TAG, result_json);
                try {
                    JSONObject jsonObject = new JSONObject(result_json);
                    // The opt methods turn missing keys into false or empty strings instead of
                    // throwing, so a missing success flag is treated as a failure.
                    boolean success = jsonObject.optBoolean("success");
                    String info = jsonObject.optString("info");
                    String result = jsonObject.optString("result");
                    // On success with an empty result, parsing is skipped but refreshUI still runs
                    // against whatever bean was loaded earlier.
                    if (success) {
                        if (!TextUtils.isEmpty(result)) {
                            Gson gson = new Gson();
                            scoreBean = gson.fromJson(result.trim(), ScoreWeightBean.class);
                        }
                        refreshUI();
                    } else {
                        // Server-reported failure: its info text is shown and the layout switches
                        // to the error state with a retry option.
                        showToast(info);
                        ll_loading.setBackgroundColor(getResources().getColor(R.color.white));
                        ll_loading.setStatus(LoadingLayout.Error);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    LogUtils.d(TAG, e.toString());
                }
            }

            @Override
            public void onFailure(int i, Header[] headers, byte[] bytes, Throwable throwable) {
                // Transport-level failure: the throwable's message is logged and shown, then the
                // error state is displayed.
                LogUtils.d(TAG, throwable.getMessage());
                showToast(throwable.getMessage());
                ll_loading.setBackgroundColor(getResources().getColor(R.color.white));
                ll_loading.setStatus(LoadingLayout.Error);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The isRegistered check ensures unregister is only called when this activity is actually
        // registered with the default EventBus.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

}
