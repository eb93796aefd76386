/*
 * Shows a list of indicator explanations. initUI sets the layout and binds views, initData sets up
 * the title bar and adapter and starts the request, and initListener wires the back button and the
 * loading layout's reload action. The request posts with no parameters to the explain-target
 * endpoint, parses the "result" array into beans and attaches them to the list. The loading
 * layout's status and background follow each stage of the request.
 */
package com.telsario.filedwork.ui.scoreweight;

import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telsario.filedwork.R;
import com.telsario.filedwork.bean.IndexInterpretationBean;
import com.telsario.filedwork.common.CommonUtils;
import com.telsario.filedwork.common.LogUtils;
import com.telsario.filedwork.config.Constants;
import com.telsario.filedwork.https.HttpUtils;
import com.telsario.filedwork.ui.adapter.IndexAdapter;
import com.telsario.filedwork.ui.base.BaseActivity;
import com.telsario.filedwork.widget.MyListView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.weavey.loading.lib.LoadingLayout;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 指标解读
 */
public class IndexInterpretationActivity extends BaseActivity {
    private IndexAdapter indexAdapter;
    @BindView(R.id.tv_left)
    TextView tv_left;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.lv_index)
    MyListView lv_index;
    @BindView(R.id.ll_loading)
    LoadingLayout ll_loading;
    /**
     * Last parsed list, kept between requests. A reply whose "result" is empty does not reassign
     * it.
     */
    ArrayList<IndexInterpretationBean> indexBeans;

    @Override
    protected void initUI() {
        setContentView(R.layout.ac_index_interpretation);
        // Binding has to follow setContentView so the ids exist in the window.
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        tv_left.setVisibility(View.VISIBLE);
        tv_title.setText("指标解读");
        indexAdapter = new IndexAdapter(this);
        // A ColorDrawable of 0 is fully transparent, which hides the row press highlight.
        lv_index.setSelector(new ColorDrawable(0));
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
        // Reload from the loading layout repeats the same request.
        ll_loading.setOnReloadListener(new LoadingLayout.OnReloadListener() {
            @Override
            public void onReload(View v) {
                getData();
            }
        });
    }

    private void getData() {
        // Without a network, the no-network status is shown on a white background and no request
        // is sent.
        if(!CommonUtils.isNetworkAvailable()){
            ll_loading.setStatus(LoadingLayout.No_Network);
            ll_loading.setBackgroundColor(getResources().getColor(R.color.white));
            return;
        }
        RequestParams params = new RequestParams();
        HttpUtils.post(this, Constants.EXPLAIN_TARGET, params, new AsyncHttpResponseHandler() {
            @Override
            public void onStart() {
                super.onStart();
                ll_loading.setStatus(LoadingLayout.Loading);
                // The background is white while loading and turns transparent on success so the
                // list beneath shows.
                ll_loading.setBackgroundColor(getResources().getColor(R.color.white));
            }

            @Override
            public void onFinish() {
                super.onFinish();
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                // The success status is set before parsing, so a JSON error leaves it showing with
                // the list unchanged.
                ll_loading.setStatus(LoadingLayout.Success);
                ll_loading.setBackgroundColor(getResources().getColor(R.color.transparent));
                String responseStr = new String(responseBody);
                LogUtils.d(TAG, responseStr);
                try {
                    JSONObject object = new JSONObject(responseStr);
                    // A missing "success" key reads as false, which takes the error branch with
                    // the "info" text.
                    boolean success = object.optBoolean("success");
                    String message = object.optString("info");
                    String result = object.optString("result");
                    if (success) {
                        if (!TextUtils.isEmpty(result)) {
                            Gson gson = new Gson();
                            indexBeans = gson.fromJson(result.trim(), new TypeToken<ArrayList<IndexInterpretationBean>>() {
                            }.getType());
                        }
                        // With a missing or empty array, setData and setAdapter are skipped, so
                        // the list keeps whatever it showed before, or nothing on the first load.
                        if (indexBeans != null && !indexBeans.isEmpty()) {
                            indexAdapter.setData(indexBeans);
                            lv_index.setAdapter(indexAdapter);
                        }
                    } else {
                        showToast(message);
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
                // Transport or HTTP failure shows the throwable's message and the error state on
                // white.
                LogUtils.d(TAG, error.getMessage());
                showToast(error.getMessage());
                ll_loading.setStatus(LoadingLayout.Error);
                ll_loading.setBackgroundColor(getResources().getColor(R.color.white));
            }
        });
    }
}
