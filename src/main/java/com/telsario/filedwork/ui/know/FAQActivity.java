/*
 * initUI inflates the view binding. initData titles the screen from the extra, binds the adapter
 * to an empty list and sends one POST for the FAQ list. On success the parsed result replaces
 * dataList as a whole and goes to the adapter, and the item click handler later reads titles and
 * page URLs from that same field. No network, a false success flag, bad JSON and a transport
 * failure each end in a short toast.
 */
package com.telsario.filedwork.ui.know;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.telsario.filedwork.R;
import com.telsario.filedwork.bean.FaqListBean;
import com.telsario.filedwork.common.CommonUtils;
import com.telsario.filedwork.common.T;
import com.telsario.filedwork.config.Constants;
import com.telsario.filedwork.databinding.AcFaqBinding;
import com.telsario.filedwork.https.HttpUtils;
import com.telsario.filedwork.ui.adapter.FAQAdapter;
import com.telsario.filedwork.ui.base.BaseActivity;
import com.telsario.filedwork.ui.webview.WebViewActivity;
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
 * 常见问题: the questions asked and answered, each opening its page. The knowledge page opens it
 * with the entry's title.
 */
public class FAQActivity extends BaseActivity {

    private AcFaqBinding binding;
    private FAQAdapter mAdapter;
    private List<FaqListBean> dataList = new ArrayList<>();

    @Override
    protected void initUI() {
        binding = AcFaqBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    protected void initData() {
        ((TextView) findViewById(R.id.tv_title)).setText(getIntent().getStringExtra("title"));
        findViewById(R.id.tv_left).setVisibility(View.VISIBLE);
        // Both pull gestures are off, so the getData call at the end of this method is the only
        // time the list loads.
        binding.xlv.setPullRefreshEnable(false);
        binding.xlv.setPullLoadEnable(false);
        mAdapter = new FAQAdapter(this);
        mAdapter.setData(dataList);
        binding.xlv.setAdapter(mAdapter);
        getData();
    }

    @Override
    protected void initListener() {
        findViewById(R.id.tv_left).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        binding.xlv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // the list has a header row
                int index = position - 1;
                // A tap on the first question arrives as position 1 and maps to index 0. A tap on
                // the header (position 0), or one past the end, falls outside the range and opens
                // nothing.
                if (index >= 0 && index < dataList.size()) {
                    Bundle bundle = new Bundle();
                    bundle.putString("title", dataList.get(index).title);
                    bundle.putString("url", dataList.get(index).questionsUrl);
                    openActivity(WebViewActivity.class, bundle);
                }
            }
        });
    }

    private void getData() {
        if (!CommonUtils.isNetworkAvailable()) {
            T.showShort(this, getResources().getString(R.string.error_network));
            return;
        }
        RequestParams params = new RequestParams();
        // userId comes from the base class and is the only parameter sent.
        params.put("userId", userId);
        HttpUtils.post(this, Constants.getDatabaseUrl() + "know_faqlist", params, new AsyncHttpResponseHandler() {

            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] response) {
                try {
                    JSONObject jObject = new JSONObject(new String(response));
                    if (jObject.optBoolean("success")) {
                        // The parsed list replaces dataList instead of being added to it, so the
                        // click handler, which reads dataList, sees the same rows the adapter was
                        // given.
                        dataList = new Gson().fromJson(jObject.optString("result"), new TypeToken<ArrayList<FaqListBean>>() {
                        }.getType());
                        mAdapter.setData(dataList);
                        // The empty view is attached only after a successful reply with no items,
                        // so no empty placeholder shows while the request is pending.
                        if (mAdapter.getCount() == 0) {
                            binding.xlv.setEmptyView(binding.tvEmpty);
                        }
                    } else {
                        T.showShort(FAQActivity.this, jObject.optString("info"));
                    }
                } catch (JSONException e) {
                    T.showShort(FAQActivity.this, e.getMessage());
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                // Transport failures only toast the error message; the list keeps whatever it
                // held.
                T.showShort(FAQActivity.this, error.getMessage());
            }
        });
    }
}
