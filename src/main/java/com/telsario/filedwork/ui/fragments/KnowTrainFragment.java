/*
 * Shows a grid of training menu entries and opens the chosen entry's web page. On view creation it
 * binds the views, reads the user id from ACache, attaches the adapter to knowTrainList and posts
 * one request. Each element of the returned array is parsed into knowNewBean and handed to
 * refreshUI, which copies the secondList of a matching entry into the list. The adapter, the grid
 * and the click handler all read the same knowTrainList, so the list is refilled in place rather
 * than replaced. One shared instance lives in a static field and is cleared when that instance is
 * destroyed.
 */
package com.telsario.filedwork.ui.fragments;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telsario.filedwork.R;
import com.telsario.filedwork.bean.KnowNewBean;
import com.telsario.filedwork.bean.MenuBean;
import com.telsario.filedwork.common.ACache;
import com.telsario.filedwork.common.CommonUtils;
import com.telsario.filedwork.common.LogUtils;
import com.telsario.filedwork.common.T;
import com.telsario.filedwork.config.Constants;
import com.telsario.filedwork.https.HttpUtils;
import com.telsario.filedwork.interfaces.userstate.IsFirstContext;
import com.telsario.filedwork.ui.adapter.KnowStudyAdapter;
import com.telsario.filedwork.ui.base.BaseLazyFragment;
import com.telsario.filedwork.ui.webview.WebViewActivity;
import com.telsario.filedwork.widget.NoScrollGridView;
import com.google.gson.Gson;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class KnowTrainFragment extends BaseLazyFragment {
    private View view;
    public static KnowTrainFragment fragment;
    public static final String TAG = "KnowTrainFragment";

    @BindView(R.id. gv_study)
    NoScrollGridView gv_study;
    @BindView(R.id. refreshLayout)
    SmartRefreshLayout refreshLayout;

    private KnowNewBean knowNewBean;
    private KnowStudyAdapter knowStudyAdapter = null;
    /**
     * Positions clicked in the grid index straight into this list, which is also the list the
     * adapter holds.
     */
    private ArrayList<MenuBean> knowTrainList = new ArrayList<>();  //知庭培训

    private ACache mAcache;
    /**
     * Sent as employeeId by getData; it is read once in init, so every later request posts the
     * value the cache held at that moment.
     */
    private String userId;

    /**
     * Lazily creates one shared instance kept in a static field, so every caller gets the same
     * fragment object until it is destroyed.
     */
    public static KnowTrainFragment getInstance(){
        if (fragment == null){
            fragment = new KnowTrainFragment();
        }
        return fragment;
    }

    @Override
    public void onDestroy() {
        // The identity check keeps a newer instance stored by getInstance from being cleared when
        // an older one is destroyed.
        if (fragment == this) {
            fragment = null;
        }
        super.onDestroy();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_know_train, container, false);
        // Binding must happen before init and addListener, because both use gv_study and
        // refreshLayout.
        ButterKnife.bind(this, view);
        init();
        addListener();
        return view;
    }

    private void init(){
        mAcache = ACache.get(getActivity());
        userId = mAcache.getAsString("userId");

        // A colour value of zero gives a transparent drawable, so pressed grid cells show no
        // highlight.
        gv_study.setSelector(new ColorDrawable(0));
        knowStudyAdapter = new KnowStudyAdapter(getActivity());
        // The adapter gets the list object before any data arrives, so it starts empty and later
        // setData calls pass this same object.
        knowStudyAdapter.setData(knowTrainList);
        gv_study.setAdapter(knowStudyAdapter);

        getData();
    }

    /**
     * Runs once per parsed array element. Only an entry whose name equals the literal replaces the
     * list, so when several entries match, the last one wins, and entries that do not match leave
     * the grid unchanged. Setting the adapter on the grid again makes it redraw the new rows.
     */
    public  void refreshUI(){
        if (knowNewBean==null){
            return ;
        }
        if (!TextUtils.isEmpty(knowNewBean.name)&&"培训".equals(knowNewBean.name)){
            if(!knowTrainList.isEmpty()){
                knowTrainList.clear();
            }
            knowTrainList.addAll(knowNewBean.secondList);

            knowStudyAdapter.setData(knowTrainList);
            gv_study.setAdapter(knowStudyAdapter);
        }

    }

    /**
     * When offline it shows a toast and sends nothing; otherwise the reply is read as a JSON
     * object with success, info and result, where result holds the text of a JSON array.
     */
    private void getData() {
        if (!CommonUtils.isNetworkAvailable()) {
            T.showShort(getActivity(), getResources().getString(R.string.error_network));
            return;
        }
        RequestParams params = new RequestParams();
        params.put("employeeId", userId);
        HttpUtils.post(getActivity(), Constants.MENU2_INTELLECTUALLY, params, new AsyncHttpResponseHandler() {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            public void onFinish() {
                super.onFinish();
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                String response = new String(responseBody);

                try {
                    JSONObject jsonObject = new JSONObject(response);

                    boolean success = jsonObject.optBoolean("success");
                    String info = jsonObject.optString("info");
                    String result = jsonObject.optString("result");

                    if (success) {
                        if (!TextUtils.isEmpty(result)) {
                            // Example: a result array of three objects with the matching one
                            // second gives three parses and three refreshUI calls, and the grid
                            // ends up with that second object's secondList.
                            JSONArray jsonArray = new JSONArray(result);

                            String jsonToken;
                            Gson gson;
                            for (int i=0; i<jsonArray.length(); i++) {
                                // optString returns each element as text, whether it is an object
                                // or not, so Gson can parse it.
                                jsonToken = jsonArray.optString(i);
                                gson = new Gson();
                                knowNewBean = gson.fromJson(jsonToken.trim(), KnowNewBean.class);
                                refreshUI();


                            }
                        }
                    } else {
                        T.showShort(getActivity(), info);
                    }

                } catch (JSONException e) {
                    // Malformed JSON is only logged, and the grid keeps its previous rows.
                    e.printStackTrace();
                    LogUtils.d(TAG, e.toString());
                }

            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                LogUtils.d(TAG, error.getMessage());
                T.showShort(getActivity(), error.getMessage());
            }

        });
    }


    private void addListener(){
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // finishRefresh runs right after the request is started, so the pull indicator
                // closes before the response arrives.
                getData();

                refreshLayout.finishRefresh();
            }
        });

        gv_study.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Bundle bundle = null;
                MenuBean menuBean = knowTrainList.get(position);
                // Flags count as set only when they equal "1", ignoring case. A usable H5 entry
                // opens WebViewActivity with its title and url, a usable non-H5 entry does
                // nothing, and any other value of isUseful shows a toast.
                if("1".equalsIgnoreCase(menuBean.isUseful)){
                    if("1".equalsIgnoreCase(menuBean.isH5)){
                        bundle =new Bundle();
                        bundle.putString("title", menuBean.name);
                        bundle.putString("url",menuBean.linkUrl);

                        // With isOpenPrivate set, the launch goes through IsFirstContext's privacy
                        // step with the same bundle instead of starting the activity directly.
                        if("1".equalsIgnoreCase(menuBean.isOpenPrivate)){
                            IsFirstContext.getIsFirstContext().toPrivacyAuthentication(getActivity(), WebViewActivity.class, bundle);
                        }else {
                            Intent intent=new Intent(getActivity(), WebViewActivity.class);
                            intent.putExtras(bundle);
                            startActivity(intent);
                        }
                    }
                }else {
                    showToast("功能开发中，敬请期待");
                }
            }
        });
    }

    @Override
    protected void lazyload() {

    }
}
