/*
 * Fetches, from the server, the indicators of the template whose id is in the app cache, and lists
 * them. onCreateView sets up the list, connects the reload button and pull-to-refresh to getData
 * and then calls it at once. The data is therefore fetched each time the view is created, and
 * lazyload does nothing. getData moves the loading layout through its states: no network, loading,
 * success, empty or error.
 */
package com.telsario.filedwork.ui.scoreweight;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.telsario.filedwork.bean.IndexInterpretationBean;
import com.telsario.filedwork.common.ACache;
import com.telsario.filedwork.common.CommonUtils;
import com.telsario.filedwork.common.LogUtils;
import com.telsario.filedwork.config.Constants;
import com.telsario.filedwork.databinding.FragmentTemplateParameterBinding;
import com.telsario.filedwork.https.HttpUtils;
import com.telsario.filedwork.ui.adapter.TemplateParameterAdapter;
import com.telsario.filedwork.ui.base.BaseLazyFragment;
import com.weavey.loading.lib.LoadingLayout;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 模板参数: the indicators of the template whose id is cached as "templateId", each with its
 * parameters.
 */
public class TemplateParameterFragment extends BaseLazyFragment {

    private FragmentTemplateParameterBinding binding;
    private TemplateParameterAdapter mAdapter;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentTemplateParameterBinding.inflate(inflater, container, false);
        mAdapter = new TemplateParameterAdapter(getActivity());
        binding.rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.rv.setAdapter(mAdapter);
        // The reload button of the error and no-network states runs the same request again.
        binding.llLoading.setOnReloadListener(v -> getData());
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            getData();
            // The pull indicator is closed as soon as the request is sent, without waiting for the
            // reply. The loading layout shows the progress instead.
            refreshLayout.finishRefresh();
        });
        getData();
        return binding.getRoot();
    }

    /**
     * Left empty because the fetch already runs in onCreateView.
     */
    @Override
    protected void lazyload() {
    }

    private void getData() {
        // Without a network, no request is sent. The No_Network state offers the reload button to
        // try again.
        if (!CommonUtils.isNetworkAvailable()) {
            binding.llLoading.setStatus(LoadingLayout.No_Network);
            return;
        }
        RequestParams params = new RequestParams();
        // The id comes from the cache key "templateId", which the details screen writes before it
        // builds this page.
        params.put("templateId", ACache.get(getActivity()).getAsString("templateId"));
        HttpUtils.post(getActivity(), Constants.EXPLAIN_TARGET, params, new AsyncHttpResponseHandler() {
            @Override
            public void onStart() {
                super.onStart();
                binding.llLoading.setStatus(LoadingLayout.Loading);
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                // Success is set before the body is checked. A reply with "success" false
                // therefore leaves the list shown, with a toast of its "info".
                binding.llLoading.setStatus(LoadingLayout.Success);
                try {
                    JSONObject response = new JSONObject(new String(responseBody));
                    if (!response.optBoolean("success")) {
                        showToast(response.optString("info"));
                        return;
                    }
                    // A missing "result" falls back to "[]". That gives an empty list, which the
                    // check below turns into the Empty state.
                    ArrayList<Object> list = new Gson().fromJson(response.optString("result", "[]"),
                            new TypeToken<ArrayList<IndexInterpretationBean>>() {
                            }.getType());
                    // The new list is given to the adapter before the empty check, so rows from an
                    // earlier load are replaced even when nothing comes back.
                    mAdapter.setData(list);
                    if (list.isEmpty()) {
                        binding.llLoading.setStatus(LoadingLayout.Empty);
                    }
                } catch (JSONException e) {
                    // A body that is not JSON is only logged. The layout stays in its Success
                    // state.
                    LogUtils.d("TemplateParameterFragment", e.toString());
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                // An HTTP failure shows the Error state with its reload button and toasts the
                // error's message.
                binding.llLoading.setStatus(LoadingLayout.Error);
                showToast(error.getMessage());
            }
        });
    }
}
