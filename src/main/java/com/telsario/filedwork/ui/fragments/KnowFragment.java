/*
 * Shows the menu of the "know" tab: it fetches menu entries for the cached user and role from the
 * server and lists them. A tapped entry is routed to a web page or to one of three native screens.
 * init binds the list to mhomeBeanList and calls lazyload, which requests data once the view is
 * ready and the fragment is visible. Pull-down refresh requests again, while pull-up is disabled.
 * Each successful reply replaces mhomeBeanList, which the click handler reads, so taps resolve
 * against the list the adapter was last given. getInstance hands out a static instance, which
 * onDestroy drops.
 */
package com.telsario.filedwork.ui.fragments;

import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telsario.filedwork.R;
import com.telsario.filedwork.bean.MenuBean;
import com.telsario.filedwork.common.ACache;
import com.telsario.filedwork.common.CommonUtils;
import com.telsario.filedwork.common.LogUtils;
import com.telsario.filedwork.common.SystemUtil;
import com.telsario.filedwork.common.T;
import com.telsario.filedwork.https.HttpUtils;
import com.telsario.filedwork.ui.MainNewActivity;
import com.telsario.filedwork.ui.adapter.KnowStudyAdapter;
import com.telsario.filedwork.ui.base.BaseLazyFragment;
import com.telsario.filedwork.ui.know.FAQActivity;
import com.telsario.filedwork.ui.know.KnowActivity;
import com.telsario.filedwork.ui.salesman.PromotionActivity;
import com.telsario.filedwork.ui.webview.WebViewActivity;
import com.telsario.filedwork.widget.xlistview.XListView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import cz.msebera.android.httpclient.Header;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import me.drakeet.materialdialog.MaterialDialog;

import org.json.JSONException;
import org.json.JSONObject;

public class KnowFragment extends BaseLazyFragment implements XListView.IXListViewListener {

    public static final String TAG = "KnowFragment";
    @BindView(R.id.xlv_know)
    XListView xlv_know;
    @BindView(R.id.tv_empty)
    TextView tv_empty;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.bg_head)
    RelativeLayout bg_head;
    /**
     * Shared instance returned by getInstance; onDestroy clears it.
     */
    public static KnowFragment fragment = null;
    public MaterialDialog mMaterialDialog;
    private boolean isPrepared;
    private MainNewActivity mainNewActivity;
    private View view;
    private Handler mHandler;
    private KnowStudyAdapter mKnowAdapter;
    private ACache mAcache;
    private String userId;
    private String highestLevelId;
    /**
     * Creates the fragment on the first call and returns the same object until onDestroy clears
     * the field.
     */
    public static KnowFragment getInstance() {
        if (fragment == null) {
            fragment = new KnowFragment();
        }
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mMaterialDialog = new MaterialDialog(getActivity());
    }

    @Override
    public void onStop() {
        mMaterialDialog = null;
        super.onStop();
    }

    @Override
    public void onDestroy() {
        // Clears the static reference only if it still points at this object, so destroying an
        // older instance does not drop a newer one.
        if (fragment == this) {
            fragment = null;
        }
        super.onDestroy();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_know, container, false);
        ButterKnife.bind(this, view);
        init();
        addListener();
        return view;
    }

    @Override
    protected void onVisible() {
        super.onVisible();
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    /**
     * Entries shown by the list. Each successful reply replaces it with a new list instead of
     * modifying it in place.
     */
    private ArrayList<MenuBean> mhomeBeanList = new ArrayList<MenuBean>();

    private void init() {
        bg_head.setBackgroundResource(R.drawable.bg_gradient_blue);
        tv_title.setText("知道");
        tv_title.setTextColor(getResources().getColor(R.color.white));
        mainNewActivity = (MainNewActivity) getActivity();
        mAcache = ACache.get(getActivity());
        // Both ids are read from ACache once per view creation and reused by every request.
        // highestLevelId is sent as "role".
        userId = mAcache.getAsString("userId");
        highestLevelId = mAcache.getAsString("highestLevelId");
        xlv_know.setPullRefreshEnable(true);
        // Pull-up is off here, so onLoadMore would only stop the indicators if it fired.
        xlv_know.setPullLoadEnable(false);
        xlv_know.setXListViewListener(this);
        mHandler = new Handler();
        mKnowAdapter = new KnowStudyAdapter(getActivity());

        mKnowAdapter.setData(mhomeBeanList);
        xlv_know.setAdapter(mKnowAdapter);

        // Marks the views as ready. lazyload clears it after loading, so that path loads at most
        // once per view creation.
        isPrepared = true;
        lazyload();
    }

    private void addListener() {
        xlv_know.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The tap position is shifted down by one before indexing, so position 2 maps to
                // entry 1. Positions outside the list are ignored.
                int mposition = position - 1;
                if (mposition >= 0 && mposition < mhomeBeanList.size()) {

                    // An entry whose isUseful is "0" does nothing on tap. Any other value,
                    // including null, passes this check.
                    if (!"0".equalsIgnoreCase(mhomeBeanList.get(mposition).isUseful)) {
                        // Entries marked isH5 "1" open their linkUrl in the web view with their
                        // name as title; all others are routed by menuCode.
                        if ("1".equalsIgnoreCase(mhomeBeanList.get(mposition).isH5)) {
                            //H5
                            Bundle bundle = new Bundle();
                            bundle.putString("title", mhomeBeanList.get(mposition).name);
                            bundle.putString("url", mhomeBeanList.get(mposition).linkUrl);
                            openActivity(WebViewActivity.class, bundle);
                        } else {

                            // menuCode is compared ignoring case. A code that matches none of the
                            // three branches does nothing.
                            if (mhomeBeanList.get(mposition).menuCode.equalsIgnoreCase("surperman:know:specialvideo")) {
                                //招商视频专区
                                Bundle bundle = new Bundle();
                                bundle.putString("title", mhomeBeanList.get(mposition).name);
                                openActivity(KnowActivity.class, bundle);

                            } else if (mhomeBeanList.get(mposition).menuCode.equalsIgnoreCase("surperman:know:commonproblem")) {
                                //常见问题
                                Bundle bundle = new Bundle();
                                bundle.putString("title", mhomeBeanList.get(mposition).name);
                                openActivity(FAQActivity.class, bundle);

                            } else if (mhomeBeanList.get(mposition).menuCode.equalsIgnoreCase("surperman:know:salesinformation")) {
                                //销售资讯
                                Bundle bundle = new Bundle();
                                // This entry passes a fixed type "2" instead of its name.
                                bundle.putString("type", "2");
                                openActivity(PromotionActivity.class, bundle);
                            }
                        }
                    }
                }
            }
        });
    }

    @Override
    protected void lazyload() {
        // Loads only when the views are ready and the fragment is visible. Otherwise it returns
        // and leaves isPrepared set for a later call.
        if (!isPrepared || !isVisible) {
            return;
        }
        getData();
        isPrepared = false;
    }

    @Override
    public void onRefresh() {
        // After a one-second delay the menu is requested again. The pull indicators are stopped
        // right after the request is sent, not when it completes.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                getData();
                onLoad();
            }
        }, 1000);
    }

    @Override
    public void onLoadMore() {
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                onLoad();
            }
        }, 1000);
    }

    private void onLoad() {
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        xlv_know.stopRefresh();
        xlv_know.stopLoadMore();
        xlv_know.setRefreshTime(df.format(new Date()));
    }

    private void getData() {
        if (!CommonUtils.isNetworkAvailable()) {
            T.showShort(getActivity(), getResources().getString(R.string.error_network));
        } else {
            SystemUtil.readAssetsByName(getActivity(), "knowResult.json", "UTF-8");
            RequestParams params = new RequestParams();
            // type "2" is sent together with the cached user id and role.
            params.put("type", "2");
            params.put("userId", userId);
            params.put("role", highestLevelId);
            HttpUtils.post(com.telsario.filedwork.config.Constants.getDatabaseUrl() + "menu/menuList", params, new AsyncHttpResponseHandler() {

                @Override
                public void onStart() {
                    super.onStart();
                    showLoadingDialog("正在刷新...");
                }

                @Override
                public void onFinish() {
                    super.onFinish();
                    closeLoadingDialog();
                }

                @Override
                public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                    String responseResult = new String(responseBody);
                    try {
                        JSONObject ob = new JSONObject(responseResult);
                        boolean success = ob.optBoolean("success");
                        String info = ob.optString("info");
                        String result = ob.optString("result");
                        if (success) {
                            Gson gson = new Gson();
                            if (result != null) {
                                // result is parsed as a JSON array of MenuBean and assigned to the
                                // field, replacing the old list object.
                                mhomeBeanList = gson.fromJson(result, new TypeToken<ArrayList<MenuBean>>() {
                                }.getType());
                            }
                            // The new list must be passed here, because mhomeBeanList now refers
                            // to a different object than the one given in init.
                            mKnowAdapter.setData(mhomeBeanList);
                            // The empty view is attached when the adapter reports no entries after
                            // an update.
                            if (mKnowAdapter.getCount() == 0) {
                                xlv_know.setEmptyView(tv_empty);
                            }
                        } else {
                            // When success is false, the server's info text is toasted and the
                            // current menu stays.
                            T.showShort(getActivity(), info);
                        }
                    } catch (JSONException e) {
                        // Malformed JSON is only printed and logged, and the list is left as it
                        // was.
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
    }
}
