/*
 * Shows the stores (departments) linked to the template id cached under "templateId", and
 * refreshes them on request. onCreateView binds the views, then init reads the id, sets up the
 * list, starts the first load and registers on the default EventBus, and addListener wires the
 * item clicks and the reload button. getData posts the id to TEMPLATE_DEPARTMENT, parses the
 * reply's "result" array into UseStoresBean objects, and moves the LoadingLayout through its
 * loading, success, empty, error and no-network states. A posted Boolean true or Integer 4 re-runs
 * getData, and tapping a row opens StoreTemplateActivity with that row's departmentId.
 */
package com.telsario.filedwork.ui.scoreweight;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telsario.filedwork.R;
import com.telsario.filedwork.bean.UseStoresBean;
import com.telsario.filedwork.common.ACache;
import com.telsario.filedwork.common.CommonUtils;
import com.telsario.filedwork.config.Constants;
import com.telsario.filedwork.https.HttpUtils;
import com.telsario.filedwork.ui.adapter.UseStoresAdapter;
import com.telsario.filedwork.ui.adapter.base.BaseRecyclerAdapter;
import com.telsario.filedwork.ui.base.BaseLazyFragment;
import com.telsario.filedwork.widget.RecycleViewDivider;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.weavey.loading.lib.LoadingLayout;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

//使用门店
    public class UseStoresFragment extends BaseLazyFragment{
@BindView(R.id.ll_loading)
LoadingLayout ll_loading;
    @BindView(R.id.rv_store)
     RecyclerView rv_store;
    /**
     * Backs both the adapter and the click handler; a successful parse replaces the whole list
     * object, so clicks index into whatever list was last handed to the adapter.
     */
    private ArrayList<UseStoresBean> useStoresBeans=new ArrayList<>();
    private UseStoresAdapter mAdapter=null;
    private View view;
    private boolean isPrepared;
    /**
     * Set by getInstance and cleared in onDestroy, but only while it still refers to the instance
     * being destroyed.
     */
    public static UseStoresFragment fragment;
    /**
     * Lazily creates one shared instance held in a static field; every later call returns that
     * same fragment until it is destroyed.
     */
    public static UseStoresFragment getInstance(){
        if (fragment==null){
            fragment=new UseStoresFragment();
        }
        return fragment;
    }
    public UseStoresFragment(){

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_use_stores, container, false);
        ButterKnife.bind(this,view);
        // init must run before addListener, because addListener sets a click listener on mAdapter,
        // which init creates.
        init();
        addListener();
        return view;
    }

    private String templateId;
    private ACache mAcache;
    private void init(){
        mAcache = ACache.get(getActivity());
        // Read once per view creation; every later refresh posts this same value.
        templateId=mAcache.getAsString("templateId");
        mAdapter=new UseStoresAdapter (getActivity());
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        rv_store.setLayoutManager(mLayoutManager);
        rv_store.addItemDecoration(new RecycleViewDivider(getActivity(), 1,1,
                getActivity().getResources().getColor(R.color.col_eb)));
        // The first load starts here, before the bus registration, so it does not depend on any
        // event.
        getData();
        // EventBus rejects a second registration of the same subscriber, and init runs again
        // whenever the view is recreated while the fragment lives.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // A newer instance already stored in the static field is left in place.
        if (fragment == this) {
            fragment = null;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMain(Boolean msg) {
        // A posted false is ignored; only true triggers a reload.
        if (msg){
            getData();
        }
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMain(Integer msg) {
        // Any other Integer value posted on the default bus is ignored.
        if (4==msg){
            getData();
        }
    }

    @Override
    protected void lazyload() {

    }

    private void addListener(){
        mAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, Object data) {
                // The position maps straight onto useStoresBeans, which is the same list passed to
                // mAdapter.setData.
                if (useStoresBeans.get(position)!=null){
                    StoreTemplateActivity.actionStart(getActivity(), useStoresBeans.get(position).departmentId);
                }
            }
        });
        // The reload button shown in the error and no-network states starts the same request
        // again.
        ll_loading.setOnReloadListener(new LoadingLayout.OnReloadListener() {
            @Override
            public void onReload(View v) {
                getData();
            }
        });
    }
    /***
     * 获取门店信息
     */
    private void getData(){
        // With no network nothing is sent; the layout waits on No_Network until the reload button
        // is pressed.
        if (!CommonUtils.isNetworkAvailable()) {
            ll_loading.setStatus(LoadingLayout.No_Network);
            ll_loading.setBackgroundColor(Color.WHITE);
            return;
        }
        RequestParams requestParams=new RequestParams();
        requestParams.put("templateId",templateId);
        HttpUtils.post(getActivity(), Constants.TEMPLATE_DEPARTMENT, requestParams, new AsyncHttpResponseHandler() {
            @Override
            public void onStart() {
                super.onStart();
                //开始请求数据
                ll_loading.setStatus(LoadingLayout.Loading);
                ll_loading.setBackgroundColor(Color.WHITE);
            }

            @Override
            public void onFinish() {
                super.onFinish();
            }

            @Override
            public void onSuccess(int i, Header[] headers, byte[] bytes) {
                // Success is set before parsing, and the code below may still change it to Empty
                // or Error.
                ll_loading.setStatus(LoadingLayout.Success);
                ll_loading.setBackgroundColor(Color.TRANSPARENT);
                String json = new String(bytes);
                try {
                    JSONObject object = new JSONObject(json);
                    boolean success = object.optBoolean("success");
                    String info = object.optString("info");
                    JSONArray jsonArray = object.optJSONArray("result");
                    // When "success" is false, the server's "info" text is shown and the layout
                    // switches to Error.
                    if (success) {
                        // Clearing first means a missing or zero-length "result" leaves the list
                        // empty instead of keeping the earlier stores.
                        if (!useStoresBeans.isEmpty()) {
                            useStoresBeans.clear();
                        }
                        if (jsonArray != null) {
                            if (jsonArray.length() != 0) {
                                Gson gson=new Gson();
                                // Gson builds a new list, for example three beans from a
                                // three-element array, and this replaces the field's reference.
                                useStoresBeans =gson.fromJson(jsonArray.toString(),new TypeToken<ArrayList<UseStoresBean>>(){}.getType());
                            }
                        }
                         // The adapter is attached only once there is data, so on a first load
                         // with no stores the RecyclerView has no adapter.
                         if (useStoresBeans!=null&&!useStoresBeans.isEmpty()) {
                            mAdapter.setData(useStoresBeans);
                            rv_store.setAdapter(mAdapter);
                        }
                        // Counts what the adapter holds; for example, a first load whose "result"
                        // is empty gives 0 and shows the empty state.
                        if (mAdapter.getItemCount() == 0) {
                            //显示数据为空 刷新
                            ll_loading.setStatus(LoadingLayout.Empty);
                        }
                    } else {
                        showToast(info);
                        ll_loading.setStatus(LoadingLayout.Error);
                        ll_loading.setBackgroundColor(Color.WHITE);
                    }
                } catch (JSONException e) {
                    // A reply that is not a JSON object is only printed, and the layout stays on
                    // Success.
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int i, Header[] headers, byte[] bytes, Throwable throwable) {
                // On an HTTP or connection failure, the throwable's message is shown and the
                // layout switches to Error with its reload button.
                showToast(throwable.getMessage());
                ll_loading.setStatus(LoadingLayout.Error);
                ll_loading.setBackgroundColor(Color.WHITE);
            }
        });
    }


}
