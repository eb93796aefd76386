/*
 * Shows the current user's self-defined templates in a list and opens screens to add a template or
 * view one. initUI sets the layout and binds the views. initData reads userId from ACache, styles
 * the title bar, registers on EventBus and makes the first request. initListener wires up back,
 * add, item click, reload and pull-to-refresh. Every reload goes through getData, which posts the
 * user ID and, on success, replaces selfBeans with the parsed result and hands it to the adapter;
 * an Integer 8001 posted on EventBus triggers the same reload until onDestroy unregisters.
 */
package com.telsario.filedwork.ui.scoreweight;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telsario.filedwork.R;
import com.telsario.filedwork.bean.SelfTemplateListBean;
import com.telsario.filedwork.common.ACache;
import com.telsario.filedwork.common.CommonUtils;
import com.telsario.filedwork.common.LogUtils;
import com.telsario.filedwork.config.Constants;
import com.telsario.filedwork.https.HttpUtils;
import com.telsario.filedwork.ui.adapter.CustomTemplateAdapter;
import com.telsario.filedwork.ui.base.BaseActivity;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.weavey.loading.lib.LoadingLayout;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CustomTemplateActivity extends BaseActivity {
    @BindView(R.id.tv_left)
    TextView tv_left;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_right)
    TextView tv_right;
    @BindView(R.id.lv_custom)
    ListView lv_custom;
    @BindView(R.id.ll_loading)
    LoadingLayout ll_loading;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * Read once in initData to get the stored userId. getData sends userId as employeeId on every
     * list request.
     */
    private ACache mAcache;
    private String userId;
    /**
     * Created in initData, but only attached to lv_custom once a non-empty result has arrived.
     */
    private CustomTemplateAdapter customAdapter = null;
    /**
     * Holds the templates in adapter order. Item clicks index into it by position, so it must stay
     * in step with what the adapter shows. A successful response replaces this reference rather
     * than filling the existing list.
     */
    ArrayList<SelfTemplateListBean> selfBeans = new ArrayList<>();

    /**
     * Starts this screen with no extras; the list is loaded for the cached user, not from the
     * intent.
     */
    public static void actionStart(Context context) {
        Intent intent = new Intent(context, CustomTemplateActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void initUI() {
        setContentView(R.layout.ac_custom_template);
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        mAcache = ACache.get(this);
        userId = mAcache.getAsString("userId");
        tv_left.setVisibility(View.VISIBLE);
        tv_title.setText("自定义模版");
        tv_right.setVisibility(View.VISIBLE);
        // Removing the compound drawables leaves tv_right as a text-only button.
        tv_right.setCompoundDrawables(null, null, null, null);
        tv_right.setPadding(0, 0, 20, 0);
        tv_right.setTextColor(getResources().getColor(R.color.col_5677fb));
        tv_right.setText("添加模板");
        // -1 is ViewGroup.LayoutParams.MATCH_PARENT and -2 is WRAP_CONTENT, so the button fills
        // the bar's height and is only as wide as its text.
        ViewGroup.LayoutParams layoutParams = tv_right.getLayoutParams();
        layoutParams.height = -1;
        layoutParams.width = -2;
        tv_right.setLayoutParams(layoutParams);
        // The isRegistered check stops a second initData call from registering twice, which
        // EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        customAdapter = new CustomTemplateAdapter(this);
        getData();
    }

    // 8001: template list changed, reload
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMain(Integer s) {
        if (8001 == s) {
            getData();
        }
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
            public void onClick(View v) {
                // The add button always passes 0 and an empty string;
                // AddAndEditorTemplateActivity.actionStart decides what they mean.
                AddAndEditorTemplateActivity.actionStart(CustomTemplateActivity.this, 0, "");
            }
        });

        lv_custom.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                if (selfBeans != null) {
                    Bundle bundle = new Bundle();
                    // The chosen bean goes to TemplateDetailsActivity as a Serializable extra
                    // under the key selfBean, so SelfTemplateListBean must stay serializable.
                    bundle.putSerializable("selfBean", selfBeans.get(position));
                    openActivity(TemplateDetailsActivity.class, bundle);
                }

            }
        });
        // Lets the reload button of the error or no-network state fetch the list again.
        ll_loading.setOnReloadListener(new LoadingLayout.OnReloadListener() {
            @Override
            public void onReload(View v) {
                getData();
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getData();
                // finishRefresh runs as soon as getData returns, which is before the asynchronous
                // response arrives. The pull indicator therefore closes while ll_loading keeps
                // showing the load.
                refreshLayout.finishRefresh();
            }
        });
    }

    private void getData() {
        // With no network, no request is sent. A white background is put behind the no-network
        // state, covering whatever the list showed.
        if (!CommonUtils.isNetworkAvailable()) {
            ll_loading.setStatus(LoadingLayout.No_Network);
            ll_loading.setBackgroundColor(getResources().getColor(R.color.white));
            return;
        }

        RequestParams params = new RequestParams();
        params.put("employeeId", userId);
        // onStart shows the loading state on a white background until the success or failure
        // callback replaces it.
        HttpUtils.post(this, Constants.SELF_TEMPLATE_LIST, params, new AsyncHttpResponseHandler() {
            @Override
            public void onStart() {
                super.onStart();
                ll_loading.setStatus(LoadingLayout.Loading);
                ll_loading.setBackgroundColor(getResources().getColor(R.color.white));
            }

            @Override
            public void onFinish() {
                super.onFinish();
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                // The layout is set to Success and made transparent before parsing, so a
                // JSONException below leaves this state in place with only a log entry.
                ll_loading.setStatus(LoadingLayout.Success);
                ll_loading.setBackgroundColor(getResources().getColor(R.color.transparent));

                String result = new String(responseBody);
                LogUtils.d(TAG, result);
                try {
                    JSONObject object = new JSONObject(result);
                    // optBoolean gives false when success is missing, so a body without it takes
                    // the error branch. optJSONArray gives null when result is missing or is not
                    // an array.
                    boolean success = object.optBoolean("success");
                    String info = object.optString("info");
                    JSONArray result1 = object.optJSONArray("result");
                    if (success) {
                        // Clearing first means a success with a null or empty result leaves
                        // selfBeans empty, and the Empty state is shown. For example, success true
                        // with result [] skips parsing and falls through to Empty.
                        if (!selfBeans.isEmpty()) {
                            selfBeans.clear();
                        }
                        if (result1 != null && result1.length() != 0) {
                            Gson gson = new Gson();
                            // Gson builds a new ArrayList that replaces the cleared one, and the
                            // adapter is then given this new list.
                            selfBeans = gson.fromJson(result1.toString(), new TypeToken<ArrayList<SelfTemplateListBean>>() {
                            }.getType());
                        }

                        // The adapter is set again for each non-empty result, so the ListView is
                        // rebuilt from the new data.
                        if (selfBeans != null && !selfBeans.isEmpty()) {
                            customAdapter.setData(selfBeans);
                            lv_custom.setAdapter(customAdapter);
                        }

                        if (selfBeans == null || selfBeans.isEmpty()) {
                            ll_loading.setStatus(LoadingLayout.Empty);
                        }
                    } else {
                        // When success is false, the server's info text is shown as a toast along
                        // with the error state, whose reload button calls getData again.
                        showToast(info);
                        ll_loading.setStatus(LoadingLayout.Error);
                        ll_loading.setBackgroundColor(getResources().getColor(R.color.white));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    LogUtils.d(TAG, e.toString());
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                // A transport failure shows the throwable's message as a toast and switches to the
                // error state.
                LogUtils.d(TAG, error.getMessage());
                showToast(error.getMessage());
                ll_loading.setStatus(LoadingLayout.Error);
                ll_loading.setBackgroundColor(getResources().getColor(R.color.white));
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register in initData, so 8001 events stop reaching this screen once it is
        // destroyed.
        EventBus.getDefault().unregister(this);
    }
}
