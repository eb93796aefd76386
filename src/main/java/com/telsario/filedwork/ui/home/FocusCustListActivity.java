/*
 * Displays the user's followed customers as a paged list, and lets the user check entries in an
 * edit mode and stop following the checked ones. getData posts userId, pageNum and pageSize, turns
 * the JSON "result" array into FocusCustBean rows appended to dataList, and rebuilds map, which
 * records each row position's checked state and is shared with the adapter. The edit toggle shows
 * the checkboxes and the bottom bar; per-item checks and the select-all box keep map, the beans'
 * isChecked flags and cb_all in step. Cancelling joins the checked cstIds into ids, postData sends
 * them, and on success the checked rows are dropped, edit mode is reset and page 1 is reloaded.
 * curr_page is moved before each list request and moved back when a load cannot be made or fails.
 */
package com.telsario.filedwork.ui.home;

import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telsario.filedwork.R;
import com.telsario.filedwork.bean.FocusCustBean;
import com.telsario.filedwork.common.ACache;
import com.telsario.filedwork.common.CommonUtils;
import com.telsario.filedwork.common.LogUtils;
import com.telsario.filedwork.config.Constants;
import com.telsario.filedwork.https.HttpUtils;
import com.telsario.filedwork.interfaces.HomeLocalRefresh;
import com.telsario.filedwork.route.CustomerRoutes;
import com.telsario.filedwork.ui.adapter.FocusCustListAdapter;
import com.telsario.filedwork.ui.adapter.base.BaseRecyclerAdapter;
import com.telsario.filedwork.ui.base.BaseActivity;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.weavey.loading.lib.LoadingLayout;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import me.drakeet.materialdialog.MaterialDialog;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 关注客户列表
 */
public class FocusCustListActivity extends BaseActivity implements FocusCustListAdapter.OnItemCheckListener {
    @BindView(R.id.tv_left)
    TextView tv_left;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_right)
    TextView tv_right;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.ll_loading)
    LoadingLayout ll_loading;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.ll_bottom)
    LinearLayout ll_bottom;
    @BindView(R.id.cb_all)
    CheckBox cb_all;
    @BindView(R.id.tv_focus_cancel)
    TextView tv_focus_cancel;
    /**
     * Cache from which the signed-in userId is read; userId is sent with both the list and the
     * cancel requests.
     */
    private ACache mAcache;
    private String userId;
    private FocusCustListAdapter mFocusCustListAdapter = null;
    /**
     * Rows are FocusCustBean held as Object; their positions are the keys of map and the indexes
     * used by the item click and cancel handlers.
     */
    private ArrayList<Object> dataList = new ArrayList<>();
    /**
     * isShowBottom is the edit-mode flag flipped by the right title button; isAllCheck is the
     * select-all state, which getData also applies to rows that arrive on later pages.
     */
    private Boolean isShowBottom = false, isAllCheck = false;
    /**
     * LinkedHashMap keeps insertion order, and getData and postData rebuild it in ascending
     * position, so the cancel handler gathers ids in list order.
     */
    private LinkedHashMap<Integer, Boolean> map = new LinkedHashMap<>();
    /**
     * Comma-joined cstIds of the checked rows, built by the dialog's confirm button and read by
     * postData.
     */
    private String ids;
    /**
     * Starts at 1; a refresh resets it, a load-more advances it, and a load that cannot be made or
     * fails steps it back.
     */
    private int curr_page = 1; //当前第几页
    /**
     * Rows requested per page, sent as pageSize.
     */
    private int page_size = 10;

    @Override
    protected void initUI() {
        setContentView(R.layout.ac_home_focus_cust);
        // Binding must follow setContentView so the annotated views can be found in the inflated
        // layout.
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        tv_left.setVisibility(View.VISIBLE);
        tv_title.setText("关注客户");

        // The right title button starts as the edit toggle; setShowBottom switches its text
        // between "编辑" and "完成".
        tv_right.setText("编辑");
        tv_right.setTextColor(getResources().getColor(R.color.app_main_color_text));
        tv_right.setCompoundDrawables(null, null, null, null);
        tv_right.setPadding(0, 0, 10, 0);
        mAcache = ACache.get(this);
        userId = mAcache.getAsString("userId");
        // The activity registers itself as the check listener, so checkbox changes reach
        // onItemChecked.
        mFocusCustListAdapter = new FocusCustListAdapter(this);
        mFocusCustListAdapter.setmOnItemCheckListener(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        rv.setLayoutManager(layoutManager);
        rv.setAdapter(mFocusCustListAdapter);
        // 不需要下拉刷新
        refreshLayout.setEnableRefresh(false);
        // Pull-down refresh is disabled, so the list reloads from page 1 only on the first load,
        // on a reload from the loading layout, or after a cancel.
        refreshLayout.setEnableLoadmore(true);
        // The first load runs as a refresh, so it asks for page 1.
        getData(true);
    }

    @Override
    protected void initListener() {
        tv_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPress();
            }
        });

        tv_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap flips edit mode, and setShowBottom redraws the title bar, bottom bar
                // and checkboxes for the new state.
                isShowBottom = !isShowBottom;
                setShowBottom(isShowBottom);
            }
        });

        cb_all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag is toggled instead of reading cb_all, and the box is set from the flag.
                // Example: with 3 rows and isAllCheck false, a tap writes 0, 1 and 2 as true into
                // map and marks every bean checked.
                isAllCheck = !isAllCheck;
                cb_all.setChecked(isAllCheck);
                for (int i = 0; i < mFocusCustListAdapter.getItemCount(); i++) {
                    map.put(i, isAllCheck);
                }
                // Bean flags are set as well, because postData removes rows by isChecked rather
                // than by map.
                for (Object bean : dataList) {
                    ((FocusCustBean) bean).isChecked = isAllCheck;
                }
                mFocusCustListAdapter.setMap(map);
                mFocusCustListAdapter.notifyDataSetChanged();
            }
        });

        tv_focus_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LogUtils.d(TAG, "map=" + map.toString());
                // 判断数据中是否有选中值
                if (map.containsValue(true)) {
                    cancelFocusCustDialog();
                } else {
                    showToast("您还没有选择客户");
                }

            }
        });

        mFocusCustListAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, Object item) {
                // The position indexes dataList directly. An isShowDetail of "0" shows a toast,
                // "1" opens the customer board for cstId, and any other value does nothing.
                FocusCustBean model = (FocusCustBean) dataList.get(position);
                String isShowDetail = model.isShowDetail;
                if ("0".equalsIgnoreCase(isShowDetail)) {
                    showToast("当前客户已不在你的可查询仓，不可查看客户信息");
                } else if ("1".equalsIgnoreCase(isShowDetail)) {
                    CustomerRoutes.customerBoard(mContext, model.cstId);
                }
            }
        });

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getData(true);
                // This runs right after the request starts, so the header closes without waiting
                // for the response.
                refreshLayout.finishRefresh();
            }
        });

        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                getData(false);
                // The footer is closed as soon as the request starts, through the outer field
                // rather than the listener's parameter.
                FocusCustListActivity.this.refreshLayout.finishLoadmore();
            }
        });
        ll_loading.setOnReloadListener(new LoadingLayout.OnReloadListener() {
            @Override
            public void onReload(View v) {
                // A reload from the loading layout restarts at page 1.
                getData(true);
            }
        });
    }

    /**
     * Only view state changes here; map and the checked flags are left alone, so leaving edit mode
     * keeps the selection.
     */
    private void setShowBottom(boolean showBottom) {
        if (showBottom) {
            tv_left.setVisibility(View.GONE);
            tv_right.setText("完成");
            ll_bottom.setVisibility(View.VISIBLE);
            mFocusCustListAdapter.setIsShowCheckBox(true);
            mFocusCustListAdapter.notifyDataSetChanged();
        } else {
            tv_left.setVisibility(View.VISIBLE);
            tv_right.setText("编辑");
            ll_bottom.setVisibility(View.GONE);
            mFocusCustListAdapter.setIsShowCheckBox(false);
            mFocusCustListAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onBackPressed() {
        onBackPress();
    }

    /**
     * If a home-page refresh listener is registered, it is told to refresh with 2 before the
     * activity finishes; both the title back button and the system back key come through here.
     */
    private void onBackPress() {
        if (HomeLocalRefresh.getInstance(this).getOnHomeLocalRefreshListener() != null) {
            HomeLocalRefresh.getInstance(this).getOnHomeLocalRefreshListener()
                    .refresh(2);
        }
        finish();
    }

    /**
     * 取消关注确认弹出框
     */

    private void cancelFocusCustDialog() {
        // A dialog that is still open is reused; the dismiss listener below clears the field, so
        // each later call builds a fresh one.
        if (mMaterialDialog == null) {
            mMaterialDialog = new MaterialDialog(this);
        }
        mMaterialDialog
                .setMessage("是否确认取消选中的关注客户？")
                .setPositiveButton("确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mMaterialDialog.dismiss();
                        List<String> cstIds = new ArrayList<String>();
                        for (Map.Entry entry : map.entrySet()) {
                            System.out.println("key= " + entry.getKey() + " and value= "
                                    + entry.getValue());
                            // Only positions marked true contribute, and each key is used as an
                            // index into dataList to fetch its cstId.
                            if ((Boolean) entry.getValue()) {
                                int position = (Integer) entry.getKey();
                                cstIds.add(((FocusCustBean) dataList.get(position)).cstId);
                            }
                        }
                        LogUtils.d(TAG, "客户id集合" + cstIds.toString());
                        StringBuilder stringBuilder = new StringBuilder();
                        // Example: cstIds [a, b, c] gives "a,b,c"; a single id gets no comma.
                        for (int i = 0; i < cstIds.size(); i++) {
                            stringBuilder.append(cstIds.get(i));
                            if (i != cstIds.size() - 1) {
                                stringBuilder.append(",");
                            }
                        }
                        ids = stringBuilder.toString();
                        LogUtils.d(TAG, "客户ids" + ids);
                        postData();
                    }
                })
                .setNegativeButton("取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mMaterialDialog != null) {
                            mMaterialDialog.dismiss();
                        }
                    }
                })
                .setCanceledOnTouchOutside(false)
                .setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        mMaterialDialog = null;
                    }
                })
                .show();
    }
    // 判断数据中是否有未选中值

    private boolean getIsAllChecked() {
        // An empty map gives true because no false value exists; {0=true, 1=false} gives false.
        return !map.containsValue(false);

    }

    @Override
    public void onItemChecked(int position, boolean isChecked) {
        LogUtils.d(TAG, "map=" + map);
        // The position is stored before the all-checked test, so the select-all box reflects the
        // row that just changed.
        map.put(position, isChecked);
        if (getIsAllChecked()) {
            isAllCheck = true;
            cb_all.setChecked(true);
        } else {
            isAllCheck = false;
            cb_all.setChecked(false);
        }
    }

    /**
     * Example: a load-more while on page 2 asks for page 3; a refresh always asks for page 1.
     */
    private void getData(boolean isRefresh) {
        //刷新页面时改为第一页
        if (isRefresh) {
            curr_page = 1;
        } else {
            curr_page++;
        }
        if (!CommonUtils.isNetworkAvailable()) {
            showToast("网络连接失败，请检查网络配置");
            // A refresh with no network shows the no-network layout. A load-more instead undoes
            // the page increment, so the next attempt asks for the same page.
            if (isRefresh) {
                ll_loading.setStatus(LoadingLayout.No_Network);
            } else {
                curr_page--;
            }
            return;
        }
        RequestParams params = new RequestParams();
        params.put("userId", userId);
        params.put("pageNum", curr_page);
        params.put("pageSize", page_size);
        // getData returns before the response arrives; dataList, map and the adapter change only
        // in onSuccess.
        HttpUtils.post(this, Constants.MENU2_FOLLOWCUSTOMER_LIST, params, new AsyncHttpResponseHandler() {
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
                // The success status is set before parsing, so the loading layout leaves its
                // loading or error state even when the server reports failure.
                ll_loading.setStatus(LoadingLayout.Success);
                // The body is decoded with the platform default charset before JSON parsing.
                String response = new String(responseBody);
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    boolean success = jsonObject.optBoolean("success");
                    String info = jsonObject.optString("info");
                    String result = jsonObject.optString("result");
                    if (success) {
                        // Only a refresh clears the adapter; a load-more appends to dataList.
                        if (isRefresh) {
                            mFocusCustListAdapter.clearAllDatas();
                        }
                        Gson gson = new Gson();
                        if (!TextUtils.isEmpty(result)) {
                            if (result != null) {
                                // 用Gson 直接转成Bean对象
                                ArrayList<FocusCustBean> followList = gson.fromJson(result, new TypeToken<ArrayList<FocusCustBean>>() {

                                }.getType());
                                // An empty page on load-more tells the user there is no more data;
                                // on a refresh it leaves the list empty for the check below.
                                if (!followList.isEmpty()) {
                                    for (Object o : followList) {
                                        dataList.add(o);
                                    }
                                } else {
                                    if (!isRefresh) {
                                        showToast("没有更多数据啦");
                                    }
                                }
                            }
                            LogUtils.d(TAG, "dataList=" + dataList.toString());
                            // map is rebuilt from all rows, so its keys run from 0 to
                            // dataList.size()-1. While select-all is on, newly loaded rows are
                            // checked as well.
                            map.clear();
                            for (int i = 0; i < dataList.size(); i++) {
                                FocusCustBean model = (FocusCustBean) dataList.get(i);
                                if (isAllCheck) {
                                    model.isChecked = isAllCheck;
                                }
                                map.put(i, model.isChecked);
                            }
                            mFocusCustListAdapter.setMap(map);
                            mFocusCustListAdapter.setData(dataList);
                        }
                        // 控制空布局
                        if (mFocusCustListAdapter.getItemCount() == 0) {
                            // With no rows the edit button is hidden and the empty layout shows
                            // its image and hint, since there is nothing to select.
                            tv_right.setVisibility(View.GONE);
                            ll_loading.setEmptyImage(R.mipmap.icon_no_follow);
                            ll_loading.setEmptyText("请至“客户”页面，将客户加入关注");
                            ll_loading.setStatus(LoadingLayout.Empty);
                        } else {
                            tv_right.setVisibility(View.VISIBLE);
                        }
                    } else {
                        // When the server reports failure, only info is shown and the list is left
                        // unchanged.
                        showToast(info);
                    }
                } catch (JSONException e) {
                    // A body that is not valid JSON is only logged, and the list is left
                    // unchanged.
                    e.printStackTrace();
                    LogUtils.d(TAG, e.toString());
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                LogUtils.d(TAG, error.getMessage());
                showToast("statusCode:" + statusCode);
                // 请求失败时回退页码
                if (curr_page > 1) {
                    // Page 1 is the floor, so a failed refresh stays on page 1.
                    curr_page -= 1;
                }
                LogUtils.d("当前页=" + curr_page);
            }
        });
    }


    /**
     * 提交取消关注操作
     */
    private void postData() {
        // Without network the cancel is not sent, and edit mode and the selection remain.
        if (!CommonUtils.isNetworkAvailable()) {
            showToast("网络连接失败，请检查网络配置");
            return;
        }
        RequestParams params = new RequestParams();
        params.put("userId", userId);
        params.put("ids", ids);
        HttpUtils.post(this, Constants.MENU2_FOLLOWCUSTOMER_CANCEL, params, new AsyncHttpResponseHandler() {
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
                ll_loading.setStatus(LoadingLayout.Success);
                String response = new String(responseBody);
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    boolean success = jsonObject.optBoolean("success");
                    String info = jsonObject.optString("info");
                    jsonObject.optString("result");
                    if (success) {
                        // 取消成功后更新dataList
                        showToast(info);
                        // 删除相关数据
                        LogUtils.d(TAG, "取消前 dataList=" + String.valueOf(dataList));
                        // Rows are dropped by their isChecked flags through the iterator, which
                        // allows removal during the walk.
                        Iterator<Object> iterator = dataList.iterator();
                        while (iterator.hasNext()) {
                            FocusCustBean next = (FocusCustBean) iterator.next();
                            if (next.isChecked) {
                                iterator.remove();
                            }
                        }
                        LogUtils.d(TAG, "取消后 dataList=" + String.valueOf(dataList));
                        // 更新map
                        map.clear();
                        // Removals shift positions, so map is rebuilt and its keys again run from
                        // 0 to size-1.
                        for (int i = 0; i < dataList.size(); i++) {
                            FocusCustBean model = (FocusCustBean) dataList.get(i);
                            map.put(i, model.isChecked);
                        }
                        LogUtils.d(TAG, "取消后 dataList=" + String.valueOf(dataList));
                        LogUtils.d(TAG, "取消后 map=" + map.toString());
                        mFocusCustListAdapter.setMap(map);
                        mFocusCustListAdapter.setData(dataList);
                        // Edit mode and select-all are reset before the reload, so getData does
                        // not mark the reloaded rows as checked.
                        isShowBottom = false;
                        isAllCheck = false;
                        setShowBottom(isShowBottom);
                        cb_all.setChecked(isAllCheck);
                        // The server's pages have shifted by the cancelled rows, so page 1 is
                        // reloaded and remaining customers or the empty layout can show.
                        getData(true);
                    } else {
                        showToast(info);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    LogUtils.d(TAG, e.toString());
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                LogUtils.d(TAG, error.getMessage());
                showToast("statusCode:" + statusCode);
                if (curr_page > 1) {
                    // The same floor rule applies: the page number never drops below 1.
                    curr_page -= 1;
                }
                LogUtils.d("当前页=" + curr_page);
            }
        });
    }
}
