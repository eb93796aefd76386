/*
 * Shows the ongoing waybills for the employee id stored in ACache as a paged list with pull to
 * refresh and load more, fetched by POST to tms/getDeliveryList. init binds the adapter to the
 * shared dataList and calls lazyload, which fetches page 1 once the view is prepared and visible.
 * onRefresh and onLoadMore each wait one second and then call getData with selType "1" or "2". The
 * success handler either replaces or appends to dataList, records loaded_page, switches load more
 * on or off and sets up the empty view. Tapping a row opens WayBillActivity with that row's id and
 * type.
 */
package com.telsario.filedwork.ui.work;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telsario.filedwork.R;
import com.telsario.filedwork.bean.WayBillListBean;
import com.telsario.filedwork.common.ACache;
import com.telsario.filedwork.common.CommonUtils;
import com.telsario.filedwork.common.LogUtils;
import com.telsario.filedwork.common.T;
import com.telsario.filedwork.https.HttpUtils;
import com.telsario.filedwork.ui.adapter.WorkingListAdapter;
import com.telsario.filedwork.ui.base.BaseLazyFragment;
import com.telsario.filedwork.widget.xlistview.XListView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import cz.msebera.android.httpclient.Header;
import cz.msebera.android.httpclient.util.TextUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import me.drakeet.materialdialog.MaterialDialog;

import org.json.JSONException;
import org.json.JSONObject;

public class WorkOngoingFragment extends BaseLazyFragment implements XListView.IXListViewListener{
    public static final String TAG = "WorkOngoingFragment";
    @BindView(R.id.xlv_wroking_list)
    XListView xlv_wroking_list;
    @BindView(R.id.tv_empty)
    TextView tv_empty;

    private WorkingListAdapter mWrokingListAdapter=null;
    private View view;
    /**
     * The static field holds one instance, created on the first getInstance call; every later call
     * returns that same object.
     */
    public static WorkOngoingFragment fragment;
    public static WorkOngoingFragment getInstance() {

       if (fragment == null) {
           fragment = new WorkOngoingFragment();
       }
       return fragment;
   }

    /**
     * This is the one list handed to the adapter in init. Refresh clears it and load more appends
     * to it, and item clicks index into it at the click position minus one.
     */
    private List<WayBillListBean.WayBillList> dataList =new ArrayList<>();
    /**
     * Created in onCreate and set to null in onStop, so it is null from onStop until the next
     * onCreate.
     */
    public MaterialDialog mMaterialDialog;
    private String employeeId =null;    //员工id
    private ACache mAcache;

    private Handler mHandler;

    /**
     * Counted from 1; refresh resets it to 1 and load more sets it to the page after the last one
     * received before the request is sent.
     */
    private int curr_page = 1;
    /**
     * Set to curr_page only after a reply with success true and a non-empty result, and it stays 0
     * until then. So a load more before any success asks for page 1, and after pages 1 and 2
     * succeed it asks for page 3.
     */
    private int loaded_page;//最后收到的页码
    /**
     * Sent as the rows parameter and also used as the load more threshold: pull to load stays on
     * only while dataList holds more than 19 rows.
     */
    private int page_size = 20;
    /**
     * Guards lazyload. It becomes true once init has attached the adapter and false after the
     * first fetch, so lazyload fetches at most once per init.
     */
    private boolean isPrepared;
    private String userId;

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
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_work_working, container, false);
        // Binding must come before init, because init uses xlv_wroking_list and the adapter it
        // sets up.
        ButterKnife.bind(this, view);
        init();
        addListener();
        return view;
    }

    private void init() {
        mAcache = ACache.get(getActivity());
        userId = mAcache.getAsString("userId");
        // employeeId is sent with every getDeliveryList request from getData.
        employeeId = mAcache.getAsString("employeeId");

        xlv_wroking_list.setPullRefreshEnable(true);
        xlv_wroking_list.setPullLoadEnable(true);
        xlv_wroking_list.setXListViewListener(this);
        mHandler = new Handler();
        mWrokingListAdapter = new WorkingListAdapter(getActivity());
        mWrokingListAdapter.setData(dataList);
        xlv_wroking_list.setAdapter(mWrokingListAdapter);
        // Set before lazyload is called, so the first page is fetched at once if the page is
        // already visible.
        isPrepared = true;
        lazyload();
    }

    @Override
    protected void lazyload() {
        // Both are needed: fetching before init would touch unbound views, and a hidden page waits
        // for a later lazyload call.
        if (!isPrepared || !isVisible) {
            return;
        }
        curr_page = 1;
        getData("1");
        // Cleared after the fetch, so later lazyload calls do nothing until init runs again.
        isPrepared = false;
    }

    private void addListener() {
        xlv_wroking_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // position 0 is the list header
                if (i < 1 || i > dataList.size()) {
                    return;
                }
                Bundle bundle = new Bundle();
                // Subtracting one maps the list position past the header to the dataList index, so
                // position 1 opens dataList.get(0).
                bundle.putString("distributionId", dataList.get(i -1).id);
                bundle.putString("type",dataList.get(i -1).type);
                bundle.putString("tag","1");
                openActivity(WayBillActivity.class, bundle);// 带 Bundle
            }
        });

    }

    @Override
    public void onRefresh() {
        // getData only starts an asynchronous request, so onLoad stops the pull indicators right
        // after the request is sent, not when the reply arrives; the loading dialog covers the
        // wait.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                curr_page = 1;
                getData("1");
                onLoad();
            }
        }, 1000);

    }

    @Override
    public void onLoadMore() {
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Load more asks for the page after the last one received, so a failed page is
                // asked for again.
                curr_page = loaded_page + 1;
                // selType "2" makes the success handler append rows instead of clearing dataList.
                getData("2");
                onLoad();
            }
        }, 1000);

    }
    private void onLoad() {
        // Stops both the refresh header and the load more footer and stamps the header with the
        // current time, for example "2024-01-05 14:30:00" in this pattern.
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        xlv_wroking_list.stopRefresh();
        xlv_wroking_list.stopLoadMore();
        xlv_wroking_list.setRefreshTime(df.format(new Date()));
    }

    /**
     * 获取运单数据
     * @param selType selType =1 获取最新的数据 selType =2 获取更多数据
     */
    private void getData(String selType) {
        // A delayed refresh or load more that comes due after the page has left its screen is
        // dropped.
        if (!isAdded()) {
            return;
        }
        // When offline no request is made.
        if (!CommonUtils.isNetworkAvailable()) {
            // No request is made: the user gets a toast and the list's empty view shows the
            // no-network icon and text. dataList is left as it was.
            showToast(getResources().getString(R.string.timeout_network));
            Drawable dra = getResources().getDrawable(R.mipmap.ic_no_network);
            tv_empty.setCompoundDrawables(null, dra, null, null);
            tv_empty.setText("当前网络不可用");
            dra.setBounds(15, 15, dra.getMinimumWidth(), dra.getMinimumHeight());
            xlv_wroking_list.setEmptyView(tv_empty);
        } else {
            RequestParams params = new RequestParams();
            // type is always 0 and key is always empty here, so the request is filtered only by
            // employeeId and the page.
            params.put("type", 0);
            params.put("page", curr_page);
            params.put("rows", page_size);
            params.put("key", "");
            params.put("employeeId", employeeId);
            HttpUtils.post(com.telsario.filedwork.config.Constants.getDatabaseUrl() + "tms/getDeliveryList", params, new AsyncHttpResponseHandler() {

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
                    // A reply that arrives after the page has left its screen is dropped.
                    if (!isAdded()) {
                        return;
                    }
                    String responseResult = new String(responseBody);
                    LogUtils.d(TAG, responseResult.toString());
                    try {
                        JSONObject jsonObject = new JSONObject(responseResult);
                        // optBoolean and optString return false and "" when a key is missing, so a
                        // reply without these fields is read as a failure with an empty message.
                        boolean success = jsonObject.optBoolean("success");
                        String info = jsonObject.optString("info");

                        String result = jsonObject.optString("result");
                        // An empty result shows the no-waybill empty view and leaves both dataList
                        // and loaded_page unchanged.
                        if (TextUtils.isEmpty(result)) {
                            Drawable dra = getResources().getDrawable(R.mipmap.ic_no_waybill);//设置提示图片
                            dra.setBounds(15, 15, dra.getMinimumWidth(), dra.getMinimumHeight());
                            tv_empty.setCompoundDrawables(null, dra, null, null);
                            tv_empty.setText("暂无运单记录");
                            xlv_wroking_list.setEmptyView(tv_empty);
                        } else {
                            // result holds a nested JSON object, and its details field holds the
                            // rows as a JSON array string.
                            JSONObject jsonResult = new JSONObject(result);
                            String details = jsonResult.optString("details");

                            if (success) {
                                // This is set before any rows are parsed, so an empty page still
                                // counts as received. For example, load more asks for page 3, gets
                                // no rows, loaded_page becomes 3 and load more is turned off.
                                loaded_page = curr_page;
                                if ("1".equalsIgnoreCase(selType)) {
                                    // On a refresh the old rows are dropped before the new page is
                                    // added, so the list holds only page 1.
                                    dataList.clear();
                                }
                                Gson gson = new Gson();
                                if (details != null) {
                                    // Gson maps the details array to WayBillList objects through
                                    // the TypeToken, which keeps the generic element type.
                                    List<WayBillListBean.WayBillList> wayBillList = gson.fromJson(details, new TypeToken<ArrayList<WayBillListBean.WayBillList>>() {
                                    }.getType());
                                    if (wayBillList != null && wayBillList.size() > 0) {
                                        for (WayBillListBean.WayBillList way : wayBillList) {
                                            dataList.add(way);
                                        }
                                        mWrokingListAdapter.setData(dataList);
                                       // This counts the whole list, not just the page just added.
                                       // 20 rows after a refresh turns load more on (20 > 19), 7
                                       // rows turns it off, and 20 plus a 5-row load more (25)
                                       // leaves it on.
                                       if (dataList.size() > page_size - 1) {
                                            xlv_wroking_list.setPullLoadEnable(true);
                                        } else {
                                            xlv_wroking_list.setPullLoadEnable(false);
                                        }

                                        if ("1".equalsIgnoreCase(selType)) {
                                            if (mWrokingListAdapter.getCount() == 0) {
                                                xlv_wroking_list.setEmptyView(tv_empty);
                                                xlv_wroking_list.setPullLoadEnable(false);
                                            }
                                        }
                                    } else {
                                        // An empty page on a refresh passes the cleared dataList
                                        // to the adapter; only load more shows the no more data
                                        // message.
                                        mWrokingListAdapter.setData(dataList);
                                        if ("2".equalsIgnoreCase(selType)) {
                                            T.showShort(getActivity(), "没有更多数据");
                                            xlv_wroking_list.setPullLoadEnable(false);
                                        }
                                    }
                                }

                                // This check runs after every successful reply, so an empty list
                                // always ends with the no-waybill empty view in place.
                                if (mWrokingListAdapter.getCount() == 0) {
                                    Drawable dra = getResources().getDrawable(R.mipmap.ic_no_waybill);//设置提示图片
                                    dra.setBounds(15, 15, dra.getMinimumWidth(), dra.getMinimumHeight());
                                    tv_empty.setCompoundDrawables(null, dra, null, null);
                                    tv_empty.setText("暂无运单记录");
                                    xlv_wroking_list.setEmptyView(tv_empty);
                                }

                            } else {
                                // On success false nothing in the list changes and the server's
                                // info text is shown.
                                showToast(info);
                            }

                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        LogUtils.d(TAG, e.toString());
                    }
                }

                @Override
                public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                    // The message is logged before the isAdded check, so a failure is recorded
                    // even when the toast is skipped.
                    LogUtils.d(TAG, error.getMessage());
                    if (!isAdded()) {
                        return;
                    }
                    showToast(error.getMessage() + ":" + statusCode);
                }
            });
        }

    }


}
