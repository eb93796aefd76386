/*
 * Runs one search request in initData and lists its rows. The pageType extra (6 when absent)
 * chooses the endpoint, how the reply is parsed and which screen a tapped row opens. The list
 * field holds the parsed rows and is shared by the response handler, which sets it, and the click
 * listener, which reads it by row position.
 */
package com.telsario.filedwork.ui.upgrade;

import android.view.View;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.telsario.filedwork.bean.UpgradeCustomer;
import com.telsario.filedwork.bean.UpgradeRecommandCustomer;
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
 * The upgrade customers whose name holds what was typed in the customer search ("searchContent"):
 * pageType 6 (upgrade management) and 7 (upgrade plans) search the upgrade list, 8 the customers
 * still to upgrade; a row opens what the list it came from opens.
 */
public class SearchUpgradeManagementActivity extends BaseActivity {

    private AcSearchUpgradeManagementBinding mBinding;
    private UpgradeManagementListAdapter mAdapter;
    private int pageType;
    /**
     * Holds UpgradeRecommandCustomer rows for page type 8 and UpgradeCustomer rows otherwise. The
     * click listener casts to the same type.
     */
    private List<Object> list = new ArrayList<>();

    @Override
    protected void initUI() {
        mBinding = AcSearchUpgradeManagementBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
    }

    @Override
    protected void initData() {
        mAdapter = new UpgradeManagementListAdapter(this);
        pageType = getIntent().getIntExtra("pageType", 6);
        mBinding.xlvSearch.setAdapter(mAdapter);
        RequestParams params = new RequestParams();
        params.put("customerName", getIntent().getStringExtra("searchContent"));
        // mAcache comes from BaseActivity. The employee id stored there is sent as the user id.
        params.put("userId", mAcache.getAsString("employeeId"));
        // Only the first page of up to 20 rows is asked for, and this screen loads no further
        // pages.
        params.put("page", 1);
        params.put("rows", 20);
        HttpUtils.post(this, pageType == 8 ? Constants.UPGRADE_UN_LIST : Constants.UPGRADE_LIST, params, new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                try {
                    JSONObject json = new JSONObject(new String(responseBody));
                    JSONObject result = json.optJSONObject("result");
                    // For type 8, "result" is itself a JSON array and is parsed directly. The
                    // result object read above is not used on this path.
                    if (pageType == 8) {
                        List<Object> rows = new Gson().fromJson(json.optString("result"),
                                new TypeToken<ArrayList<UpgradeRecommandCustomer>>() {
                                }.getType());
                        // Gson returns null for empty text, which is what optString gives for a
                        // missing "result", so that case becomes an empty list.
                        list = rows == null ? new ArrayList<>() : rows;
                    } else {
                        // For the other types, "result" is an object holding "resultList". If
                        // either is missing, the list is empty.
                        list = result == null || result.optJSONArray("resultList") == null ? new ArrayList<>()
                                : new Gson().fromJson(result.optJSONArray("resultList").toString(),
                                new TypeToken<ArrayList<UpgradeCustomer>>() {
                                }.getType());
                    }
                    mAdapter.setData(list);
                    // An empty result shows the empty text and hides the result block. Any rows
                    // show the block instead.
                    mBinding.tvEmptyResult.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
                    mBinding.llResult.setVisibility(list.isEmpty() ? View.GONE : View.VISIBLE);
                } catch (JSONException e) {
                    // A body that is not JSON is only printed. The list and the views keep their
                    // earlier state.
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                // An HTTP failure shows only its status code.
                showToast("statusCode:" + statusCode);
            }
        });
    }

    @Override
    protected void initListener() {
        mBinding.xlvSearch.setOnItemClickListener((parent, view, i, id) -> {
            // ListView positions include header views, so their count is subtracted. With one
            // header, tapping the first row gives i = 1 and list index 0.
            Object item = list.get(i - mBinding.xlvSearch.getHeaderViewsCount());
            if (pageType == 8) {
                // Type 8 opens the plan screen with 1, null and the whole recommended customer.
                UpgradePlanActivity.actionStart(this, 1, null, (UpgradeRecommandCustomer) item);
            } else if (pageType == 7) {
                // Type 7 opens the progress details. Type 6 and any other type open the target
                // screen, both with the customer and the current plan id.
                UpgradeProgressDetailsActivity.actionStart(this, ((UpgradeCustomer) item).cstId, ((UpgradeCustomer) item).currPlanId);
            } else {
                UpgradeTargetActivity.actionStart(this, ((UpgradeCustomer) item).cstId, ((UpgradeCustomer) item).currPlanId);
            }
        });
    }
}
