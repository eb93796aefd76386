package com.telsario.filedwork.ui.upgrade;

import android.view.View;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.telsario.filedwork.config.Constants;
import com.telsario.filedwork.databinding.AcSearchUpgradeManagementBinding;
import com.telsario.filedwork.https.HttpUtils;
import com.telsario.filedwork.ui.adapter.UpgradeManagementListAdapter;
import com.telsario.filedwork.ui.base.BaseActivity;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import cz.msebera.android.httpclient.Header;

/**
 * The upgrade customers whose name holds what was typed in the customer search ("searchContent").
 */
public class SearchUpgradeManagementActivity extends BaseActivity {

    private AcSearchUpgradeManagementBinding mBinding;
    private final UpgradeManagementListAdapter mAdapter = new UpgradeManagementListAdapter(this);

    @Override
    protected void initUI() {
        mBinding = AcSearchUpgradeManagementBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
    }

    @Override
    protected void initData() {
        mBinding.xlvSearch.setAdapter(mAdapter);
        RequestParams params = new RequestParams();
        params.put("customerName", getIntent().getStringExtra("searchContent"));
        params.put("userId", mAcache.getAsString("employeeId"));
        params.put("page", 1);
        params.put("rows", 20);
        HttpUtils.post(this, Constants.UPGRADE_LIST, params, new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                try {
                    JSONObject json = new JSONObject(new String(responseBody));
                    JSONObject result = json.optJSONObject("result");
                    List<Object> list = result == null || !result.has("resultList") ? new ArrayList<>()
                            : new Gson().fromJson(result.optJSONArray("resultList").toString(),
                            new TypeToken<ArrayList<com.telsario.filedwork.bean.UpgradeCustomer>>() {
                            }.getType());
                    mAdapter.setData(list);
                    mBinding.tvEmptyResult.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
                    mBinding.llResult.setVisibility(list.isEmpty() ? View.GONE : View.VISIBLE);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                showToast("statusCode:" + statusCode);
            }
        });
    }

    @Override
    protected void initListener() {
    }
}
