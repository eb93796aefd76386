/*
 * Builds a project home screen with a header bar, a four-column grid of menu entries and a tabbed
 * list of projects. initData sets up the views and both adapters, then makes one POST request
 * through getData. A successful JSON reply is turned by Gson into mProjectOnlineHomeBean, and
 * refreshUI pushes its lists into the adapters. Selecting a tab swaps which of three cached lists
 * the list adapter shows. Both click paths write a "pageParam" entry into the shared ACache before
 * opening a page, so the opened page can read it.
 */
package com.telsario.filedwork.ui.projectonline;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telsario.filedwork.R;
import com.telsario.filedwork.bean.MenuBean;
import com.telsario.filedwork.bean.ProjectOnlineHomeBean;
import com.telsario.filedwork.common.ACache;
import com.telsario.filedwork.common.CommonUtils;
import com.telsario.filedwork.common.JumpUtil;
import com.telsario.filedwork.common.LogUtils;
import com.telsario.filedwork.config.Constants;
import com.telsario.filedwork.https.HttpUtils;
import com.telsario.filedwork.ui.adapter.ProjectOnlineHomeStarAdapter;
import com.telsario.filedwork.ui.adapter.UpgradeHomeAdapter;
import com.telsario.filedwork.ui.adapter.base.BaseRecyclerAdapter;
import com.telsario.filedwork.ui.base.BaseActivity;
import com.telsario.filedwork.ui.webview.WebViewActivity;
import com.telsario.filedwork.ui.webview.newwebview.BaseWebViewActivity;
import com.telsario.filedwork.widget.MyListView;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.umeng.analytics.MobclickAgent;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class ProjectOnlineHomeActivity extends BaseActivity implements ProjectOnlineHomeStarAdapter.OnItemClickForPositionListener {
    @BindView(R.id.bg_head)
    RelativeLayout bg_head;
    @BindView(R.id.tv_left)
    TextView tv_left;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_right)
    TextView tv_right;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.lv_star)
    MyListView lv_star;

    /**
     * Grid adapter created in initData; initListener attaches its click listener, so initData has
     * to run before initListener or that call hits a null adapter.
     */
    private UpgradeHomeAdapter mAdapter = null;
    /**
     * Holds only MenuBean items, in the same order as the grid adapter's data, because the grid
     * click casts the entry at the clicked position back to MenuBean.
     */
    private ArrayList<Object> dataList = new ArrayList<>();

    private ProjectOnlineHomeBean mProjectOnlineHomeBean;
    private ProjectOnlineHomeStarAdapter mProjectOnlineHomeStarAdapter;


    /**
     * One list per tab, each empty at first; refreshUI replaces a list only when the server sends
     * a non-empty one, so an empty or missing list keeps the earlier content.
     */
    private List<ProjectOnlineHomeBean.ProjectBean> mGrossList = new ArrayList<>();
    private List<ProjectOnlineHomeBean.ProjectBean> mDealCstNumList = new ArrayList<>();
    private List<ProjectOnlineHomeBean.ProjectBean> mTrainComPerList = new ArrayList<>();

    private ACache mAcache;

    @Override
    protected void initUI() {
        setContentView(R.layout.ac_projectonline_home);
        ButterKnife.bind(this);
    }


    @Override
    protected void initData() {
        mAcache = ACache.get(this);
        bg_head.setBackgroundColor(getResources().getColor(R.color.empty));
        bg_head.setBackground(getResources().getDrawable(R.drawable.bg_gradient_22bef1_38e1ef));
        tv_left.setVisibility(View.VISIBLE);
        Drawable dw = getResources().getDrawable(R.mipmap.icon_back);
        // setCompoundDrawables draws nothing unless the drawable has bounds, so the icon's
        // intrinsic minimum size is applied first.
        dw.setBounds(0, 0, dw.getMinimumWidth(), dw.getMinimumHeight());
        tv_left.setCompoundDrawables(dw, null, null, null);

        tv_title.setText("项目在线");
        tv_title.setTextColor(getResources().getColor(R.color.white));

        // Hidden until refreshUI sees an isShowAdd value of "1" in the response.
        tv_right.setVisibility(View.GONE);
        tv_right.setText("新建项目");
        tv_right.setTextColor(getResources().getColor(R.color.white));
        tv_right.setCompoundDrawables(null, null, null, null);
        tv_right.setPadding(0, 0, 15, 0);
        // The existing layout params are changed in place and set again so that the new height and
        // width take effect.
        ViewGroup.LayoutParams layoutParams = tv_right.getLayoutParams();
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        tv_right.setLayoutParams(layoutParams);

        mAdapter = new UpgradeHomeAdapter(this);
        // Nested scrolling is switched off, so the grid does not scroll on its own and leaves
        // scrolling to its parent.
        GridLayoutManager mLayoutManager = new GridLayoutManager(this, 4);
        rv.setLayoutManager(mLayoutManager);
        rv.setHasFixedSize(true);
        rv.setNestedScrollingEnabled(false);
        rv.setAdapter(mAdapter);

        mProjectOnlineHomeStarAdapter = new ProjectOnlineHomeStarAdapter(this);
        mProjectOnlineHomeStarAdapter.setOnItemClickForPositionListener(this);
        // Starts on the empty gross list, which matches tab 0; refreshUI hands the adapter the
        // real list later.
        mProjectOnlineHomeStarAdapter.setData(mGrossList);
        lv_star.setAdapter(mProjectOnlineHomeStarAdapter);
        getData(true);

    }

    @Override
    protected void initListener() {
        tv_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tv_right.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Clicks do nothing until a response has been parsed and it carries a non-empty
                // add-project URL.
                if (mProjectOnlineHomeBean != null && !TextUtils.isEmpty(mProjectOnlineHomeBean.getAddPorjectUrl())) {
                    String url = mProjectOnlineHomeBean.getAddPorjectUrl();

                    WebViewActivity.actionStart(ProjectOnlineHomeActivity.this, "", url);
                }
            }
        });


        mAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, Object item) {
                // Writes an empty JSON object, so a projectId stored earlier by
                // onItemClickForPosition is not handed on to the menu page.
                mAcache.put("pageParam", "{}");
                MenuBean mMenuBean = (MenuBean) dataList.get(position);
                JumpUtil.openWin(ProjectOnlineHomeActivity.this, mMenuBean);
            }
        });
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                LogUtils.d(TAG, "position=" + tab.getPosition() + "text= " + tab.getText());
                // Tab positions 0, 1 and 2 map to the gross, deal-customer and training lists; any
                // other position leaves the adapter unchanged.
                switch (tab.getPosition()) {
                    case 0:
                        mProjectOnlineHomeStarAdapter.setData(mGrossList);
                        break;
                    case 1:
                        mProjectOnlineHomeStarAdapter.setData(mDealCstNumList);
                        break;
                    case 2:
                        mProjectOnlineHomeStarAdapter.setData(mTrainComPerList);
                        break;
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    @Override
    public void onItemClickForPosition(String projectId, String authProjectUrl) {
        // For projectId "42", pageParam becomes {"projectId":"42"}; it is stored before the web
        // page starts, so the page can read it.
        Map mMap = new HashMap();
        mMap.put("projectId", projectId);

        Gson mGson = new Gson();
        mAcache.put("pageParam", mGson.toJson(mMap));

        BaseWebViewActivity.actionStart(ProjectOnlineHomeActivity.this, "", authProjectUrl);

        // Sends an analytics event tagged with the inherited userId and departmentName fields.
        HashMap<String, Object> map = new HashMap<>();
        map.put("userId", userId);
        map.put("departmentName", departmentName);
        MobclickAgent.onEventObject(mContext, "ProjectInfoPage", map);
    }

    private void refreshUI() {
        // Does nothing until getData has stored a parsed bean.
        if (mProjectOnlineHomeBean == null) return;

        if (!TextUtils.isEmpty(mProjectOnlineHomeBean.getIsShowAdd()) && "1".equalsIgnoreCase(mProjectOnlineHomeBean.getIsShowAdd())) {
            tv_right.setVisibility(View.VISIBLE);
        } else {
            tv_right.setVisibility(View.GONE);
        }

        // The grid is rebuilt only for a non-empty list; otherwise the previous entries stay on
        // screen.
        if (mProjectOnlineHomeBean.getSecondList() != null && !mProjectOnlineHomeBean.getSecondList().isEmpty()) {
            dataList.clear();

            for (MenuBean mMenuBean : mProjectOnlineHomeBean.getSecondList()) {
                dataList.add(mMenuBean);
            }
            mAdapter.setData(dataList);
        }


        // Assigning a new list to a field does not change what the adapter holds, which is why
        // setData is called again at the end.
        if (mProjectOnlineHomeBean.getGrossList() != null && !mProjectOnlineHomeBean.getGrossList().isEmpty()) {
            mGrossList = mProjectOnlineHomeBean.getGrossList();
        }
        if (mProjectOnlineHomeBean.getDealCstNumList() != null && !mProjectOnlineHomeBean.getDealCstNumList().isEmpty()) {
            mDealCstNumList = mProjectOnlineHomeBean.getDealCstNumList();
        }
        if (mProjectOnlineHomeBean.getTrainComPerList() != null && !mProjectOnlineHomeBean.getTrainComPerList().isEmpty()) {
            mTrainComPerList = mProjectOnlineHomeBean.getTrainComPerList();
        }

        // Always switches the list back to gross data, whichever tab is selected at the time.
        mProjectOnlineHomeStarAdapter.setData(mGrossList);

    }

    private void getData(boolean isFresh) {
        // When offline, no request is sent and only a toast appears.
        if (CommonUtils.isNetworkAvailable()) {
            final RequestParams params = new RequestParams();
            HttpUtils.post(this, Constants.PO_PROJECT_ONLINE, params, new AsyncHttpResponseHandler() {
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
                    // Decodes the body with the platform default charset before parsing it.
                    String result = new String(responseBody);
                    LogUtils.d(TAG, result);
                    JSONObject object;
                    try {
                        object = new JSONObject(result);
                        // The reply envelope has "success", "info" and "result" keys; optString
                        // gives an empty string instead of null when a key is missing.
                        boolean success = object.optBoolean("success");
                        String info = object.optString("info");
                        String jsonObj = object.optString("result");
                        if (success) {
                            Gson gson = new Gson();
                            if (jsonObj != null) {
                                // Replaces any earlier bean, so each successful reply fully
                                // decides what refreshUI shows.
                                mProjectOnlineHomeBean = gson.fromJson(jsonObj, ProjectOnlineHomeBean.class);
                                refreshUI();

                            }
                        } else {
                            // When success is false, the server's info message is shown as a
                            // toast.
                            showToast(info);
                        }


                    } catch (JSONException e) {
                        // A malformed reply is only logged, and the screen keeps its current
                        // content.
                        e.printStackTrace();
                        LogUtils.d(TAG, e.toString());
                    }

                }

                @Override
                public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                    LogUtils.d(TAG, error.getMessage());
                    // A transport or HTTP error shows the error's message as a toast.
                    showToast(error.getMessage());
                }
            });
        } else {
            showToast("网络连接失败，请检查网络配置");
        }

    }
}
