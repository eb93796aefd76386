/*
 * Shows a customer's contacts and fetches them again on every resume and on pull-to-refresh, so
 * additions and edits made on other screens show on return. All requests go through post(), which
 * checks the network, parses the reply's success flag and passes only the result string of a
 * successful reply to the caller's callback; failures become toasts. The adapter reports edit and
 * delete taps by position, and these positions index into mDataList, the list it was last given. A
 * delete removes the row locally once the server confirms it, without fetching again.
 */
package com.telsario.filedwork.customer.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.telsario.filedwork.R;
import com.telsario.filedwork.bean.Contacter;
import com.telsario.filedwork.common.CommonUtils;
import com.telsario.filedwork.config.Constants;
import com.telsario.filedwork.customer.adapter.ContactListAdapter;
import com.telsario.filedwork.https.HttpUtils;
import com.telsario.filedwork.librarypublic.widgets.LoadingLayout;
import com.telsario.filedwork.ui.base.BaseActivity;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import cz.msebera.android.httpclient.Header;

/**
 * A customer's contacts (extra cstId), to add, edit (EditContactInformationActicity) or delete;
 * the list is fetched again whenever the screen shows.
 */
public class ContactListActivity extends BaseActivity implements ContactListAdapter.OnContactChangeListener {
    private static final String DELETE_CONTACT = Constants.getDatabaseUrl() + "customer_delete_contact";
    /**
     * Holds Contacter objects only, which the casts in onContactModify and onContactDelete rely
     * on; getData fills it.
     */
    private final ArrayList<Object> mDataList = new ArrayList<>();
    private ContactListAdapter mAdapter;
    private LoadingLayout ll_loading;
    private String mCstId;

    /**
     * Entry point that puts the customer id under the cstId extra, which initData reads.
     */
    public static void actionStart(Context context, String cstId) {
        Intent intent = new Intent(context, ContactListActivity.class);
        intent.putExtra("cstId", cstId);
        context.startActivity(intent);
    }

    @Override
    protected void initUI() {
        setContentView(R.layout.ac_contact_list);
    }

    @Override
    protected void initData() {
        mCstId = getIntent().getStringExtra("cstId");
        findViewById(R.id.tv_left).setVisibility(View.VISIBLE);
        ((TextView) findViewById(R.id.tv_title)).setText("编辑联系人");
        ll_loading = findViewById(R.id.ll_loading);
        mAdapter = new ContactListAdapter(this);
        mAdapter.setOnContactChangeListener(this);
        RecyclerView rv = findViewById(R.id.rv);
        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.setAdapter(mAdapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetching on every resume picks up contacts added or edited on the screens opened from
        // here.
        getData();
    }

    @Override
    protected void initListener() {
        findViewById(R.id.tv_left).setOnClickListener(v -> finish());
        findViewById(R.id.btn_new_add).setOnClickListener(v -> AddContactInformationActivity.actionStart(mContext, mCstId, "1", ""));
        SmartRefreshLayout refreshLayout = findViewById(R.id.refreshLayout);
        refreshLayout.setOnRefreshListener(layout -> {
            getData();
            // The refresh spinner stops at once rather than when the reply arrives, because the
            // request runs asynchronously and getData returns before it completes.
            layout.finishRefresh();
        });
        // The loading layout's reload action repeats the same fetch.
        ll_loading.setOnReloadListener(v -> getData());
    }

    @Override
    public void onContactModify(int position) {
        Bundle bundle = new Bundle();
        // The position is the adapter's row index into mDataList; the customer id sent is the one
        // this screen was opened with.
        bundle.putParcelable("contacter", (Contacter) mDataList.get(position));
        bundle.putString("customerId", mCstId);
        openActivity(EditContactInformationActicity.class, bundle);
    }

    @Override
    public void onContactDelete(int position) {
        RequestParams params = new RequestParams();
        // Only the contact's id is sent.
        params.put("id", ((Contacter) mDataList.get(position)).id);
        post(DELETE_CONTACT, params, result -> {
            // Removes the row at the tapped position only after the server has confirmed the
            // delete; the list is not fetched again.
            mDataList.remove(position);
            mAdapter.notifyDataSetChanged();
        });
    }

    private void getData() {
        RequestParams params = new RequestParams();
        params.put("cstId", mCstId);
        post(Constants.CUSTOMER_CONTACT_LIST, params, result -> {
            // The list is cleared only after a successful reply, so a failed fetch leaves the old
            // rows in place.
            mDataList.clear();
            // An empty result string counts as no contacts; any other value must be a JSON array
            // of contacts.
            List<Contacter> list = TextUtils.isEmpty(result) ? null
                    : new Gson().<List<Contacter>>fromJson(result, new TypeToken<List<Contacter>>() {
                    }.getType());
            if (list != null) {
                mDataList.addAll(list);
            }
            mAdapter.setData(mDataList);
            // An empty list shows the loading layout's empty state; otherwise the list is shown.
            ll_loading.setStatus(mDataList.isEmpty() ? LoadingLayout.Empty : LoadingLayout.Success);
        });
    }

    /**
     * Receives the result field of a successful reply as a string; optString yields "" when that
     * field is missing.
     */
    private interface OnResult {
        void onResult(String result);
    }

    private void post(String url, RequestParams params, OnResult onResult) {
        // When offline, nothing is sent and the callback never runs.
        if (!CommonUtils.isNetworkAvailable()) {
            showToast(getResources().getString(R.string.error_network));
            return;
        }
        HttpUtils.post(this, url, params, new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                try {
                    JSONObject json = new JSONObject(new String(responseBody));
                    // Only a true success flag reaches the callback; otherwise the server's info
                    // text is shown.
                    if (json.optBoolean("success")) {
                        onResult.onResult(json.optString("result"));
                    } else {
                        showToast(json.optString("info"));
                    }
                } catch (JSONException e) {
                    showToast(e.getMessage());
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                // A transport failure shows the throwable's message, and the callback does not
                // run.
                showToast(error.getMessage());
            }
        });
    }
}
