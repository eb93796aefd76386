/*
 * Shows a paged, pull-to-refresh list of delivery orders for the employee whose id is cached in
 * ACache, and fetches it from tms/getDeliveryList with type 1. Every fetch goes through getData:
 * selType "1" starts from page 1 and clears dataList, while "2" appends the page after
 * loaded_page. dataList is one list shared with the adapter and updated in place. Fetches are
 * triggered by the first lazy load, by onVisible, by onResume while visible, and by pull gestures,
 * which are delayed by one second on the main-thread handler. Tapping a row opens WayBillActivity
 * with that row's id and type.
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

import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import me.drakeet.materialdialog.MaterialDialog;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @ClassName: WorkFinishedFragment
 * @Description:已完成配送单列表
 */
public class WorkFinishedFragment extends BaseLazyFragment implements XListView.IXListViewListener {

    /**
     * Root view inflated in onCreateView; the ButterKnife fields are bound against it.
     */
    private View view;

    /**
     * Given dataList itself, so appending to or clearing that list and then calling setData
     * updates the rows on screen.
     */
    private WorkingListAdapter mWrokingListAdapter = null;

    /**
     * The field is named for "working", but it is bound to the xlv_finish_list id.
     */
    @BindView(R.id.xlv_finish_list)
    XListView xlv_wroking_list;

    /**
     * Created in init on the main thread, so the delayed refresh and load-more tasks run on the UI
     * thread.
     */
    private Handler mHandler;

    private List<WayBillListBean.WayBillList> dataList = new ArrayList<WayBillListBean.WayBillList>();

    /**
     * Pages start at 1. A refresh resets to 1, and each load-more step asks for the page after the
     * last one received.
     */
    private int curr_page = 1;
    /**
     * Starts at 0, so a load-more made before any successful reply asks for page 1.
     */
    private int loaded_page;//最后收到的页码

    /**
     * Sent as the rows value, and also used as the threshold for enabling load-more.
     */
    private int page_size = 20;

    /**
     * Holds the instance that getInstance creates; instances made with new, as WorkActivity does,
     * are not stored here.
     */
    public static WorkFinishedFragment fragment = null;

    @BindView(R.id.tv_empty)
    TextView tv_empty;

    /**
     * Set once the views are ready in init, and cleared after the first lazy fetch, so lazyload
     * fetches only once.
     */
    private boolean isPrepared;

    private ACache mAcache;

    /**
     * Read from ACache in init and sent with every request.
     */
    private String employeeId = null;

    public static final String TAG = "WorkFinishedFragment";

    /**
     * Created in onCreate and nulled in onStop; it stays null after a stop until onCreate runs
     * again.
     */
    public MaterialDialog mMaterialDialog;

    public static WorkFinishedFragment getInstance() {
        if (null == fragment) {
            fragment = new WorkFinishedFragment();
        }
        return fragment;
    }

    /**
     * 初始化对话框
     */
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
        view = inflater.inflate(R.layout.fragment_work_finish, container, false);
        ButterKnife.bind(this,view);
        init();
        addListener();

        return view;
    }


    @Override
    protected void lazyload() {
        if (isPrepared && isVisible) {
            curr_page = 1;
            getData("1");
            isPrepared = false;
        }
    }

    /**
     * The adapter is attached before isPrepared is set and lazyload runs, so the first reply
     * already has somewhere to put its rows.
     */
    private void init() {
        mAcache = ACache.get(getActivity());
        employeeId = mAcache.getAsString("employeeId");
        xlv_wroking_list.setPullRefreshEnable(true);
        xlv_wroking_list.setPullLoadEnable(true);
        xlv_wroking_list.setXListViewListener(this);
        mHandler = new Handler();
        mWrokingListAdapter = new WorkingListAdapter(getActivity());
        mWrokingListAdapter.setData(dataList);
        xlv_wroking_list.setAdapter(mWrokingListAdapter);
        isPrepared = true;
        lazyload();
    }

    @Override
    protected void onVisible() {
        super.onVisible();
        curr_page = 1;
        getData("1");
    }


    @Override
    public void onResume() {
        super.onResume();
        if (isVisible) {
        curr_page = 1;
        getData("1");
        }
    }

    private void addListener() {
        xlv_wroking_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // 位置0为下拉刷新头部
                if (position >= 1 && position <= dataList.size()) {
                    Bundle bundle = new Bundle();
                    bundle.putString("distributionId", dataList.get(position - 1).id);
                    bundle.putString("type", dataList.get(position - 1).type);
                    // Tag "1" marks an entry from this list, whereas WorkActivity's scan path
                    // sends tag "2".
                    bundle.putString("tag", "1");
                    openActivity(WayBillActivity.class, bundle);
                }
            }
        });
    }

    @Override
    public void onRefresh() {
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
                getData("2");
                onLoad();
            }
        }, 1000);
    }

    /**
     * Ends both the refresh and load-more animations and stamps the header with the current local
     * time.
     */
    private void onLoad() {
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        xlv_wroking_list.stopRefresh();
        xlv_wroking_list.stopLoadMore();
        xlv_wroking_list.setRefreshTime(df.format(new Date()));
    }


    /**
     * @param selType "1" 刷新, "2" 加载更多
     * @Description:查询配送单列表
     */
    private void getData(final String selType) {
        // A delayed refresh or load-more that comes due after the page has left its screen is
        // dropped.
        if (!isAdded()) {
            return;
        }
        // When offline, no request is made; the branch at the end shows the no-network state
        // instead.
        if (CommonUtils.isNetworkAvailable()) {
            RequestParams params = new RequestParams();
            // type is fixed at 1 and key is always empty, so the list is not filtered by a search
            // term.
            params.put("type", 1);
            params.put("page", curr_page);
            params.put("rows", page_size);
            params.put("key", "");
            params.put("employeeId", employeeId);
            HttpUtils.post(com.telsario.filedwork.config.Constants.getDatabaseUrl() + "tms/getDeliveryList", params,
                    new AsyncHttpResponseHandler() {
                        @Override
                        public void onStart() {
                            super.onStart();
                            // The loading dialog opens when the request starts; onFinish closes it
                            // after either a success or a failure.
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
                            // Decoded with the platform default charset.
                            String responseResult = new String(responseBody);
                            LogUtils.d(TAG, responseResult.toString());
                            try {
                                JSONObject jsonObject = new JSONObject(responseResult);
                                boolean success = jsonObject.optBoolean("success");
                                String info = jsonObject.optString("info");
                                // result holds a nested JSON object as a string; details inside it
                                // holds the row array.
                                String result = jsonObject.optString("result");
                                // A missing or empty result shows the empty view without changing
                                // dataList, and loaded_page stays as it was.
                                if (TextUtils.isEmpty(result)) {
                                    Drawable dra = getResources().getDrawable(R.mipmap.ic_no_waybill);
                                    dra.setBounds(15, 15, dra.getMinimumWidth(), dra.getMinimumHeight());
                                    tv_empty.setCompoundDrawables(null, dra, null, null);
                                    tv_empty.setText("暂无运单记录");
                                    xlv_wroking_list.setEmptyView(tv_empty);
                                } else {
                                    JSONObject jobject = new JSONObject(result);
                                    String details = jobject.optString("details");
                                    if (success) {
                                        // Only a successful reply advances loaded_page. If a
                                        // request for page 3 fails, loaded_page stays at 2 and the
                                        // next load-more asks for 3 again.
                                        loaded_page = curr_page;
                                        if ("1".equalsIgnoreCase(selType)) {
                                            // A refresh drops the old rows before the new page is
                                            // appended.
                                            dataList.clear();
                                        }
                                        Gson gson = new Gson();
                                        // optString returns "" for a missing key, so this check
                                        // always passes and an empty details reaches Gson.
                                        if (details != null) {
                                            List<WayBillListBean.WayBillList> list = null;
                                            Type listtype = new TypeToken<ArrayList<WayBillListBean.WayBillList>>() {
                                            }.getType();
                                            list = gson.fromJson(details, listtype);
                                            if (list != null && list.size() > 0) {
                                                for (WayBillListBean.WayBillList e : list) {
                                                    dataList.add(e);
                                                }
                                                mWrokingListAdapter.setData(dataList);
                                                // Compares the total of loaded rows, not the size of
                                                // this page, with 19. A refresh returning 12 rows
                                                // turns load-more off, while one returning 20 leaves
                                                // it on.
                                                if (dataList.size() > page_size - 1) {
                                                    xlv_wroking_list.setPullLoadEnable(true);
                                                } else {
                                                    xlv_wroking_list.setPullLoadEnable(false);
                                                }
                                                if ("1".equalsIgnoreCase(selType) && mWrokingListAdapter.getCount() == 0) {
                                                    xlv_wroking_list.setEmptyView(tv_empty);
                                                    xlv_wroking_list.setPullLoadEnable(false);
                                                }
                                            } else {
                                                // An empty page on load-more means the end was
                                                // reached, so paging is turned off. An empty refresh
                                                // passes the cleared dataList to the adapter and
                                                // falls through to the empty-view check below.
                                                mWrokingListAdapter.setData(dataList);
                                                if ("2".equalsIgnoreCase(selType)) {
                                                    T.showShort(getActivity(), "没有更多数据");
                                                    xlv_wroking_list.setPullLoadEnable(false);
                                                }
                                            }
                                        }
                                        // Runs after both branches, so an empty first page also
                                        // shows the "no waybill" empty view.
                                        if (mWrokingListAdapter.getCount() == 0) {
                                            Drawable dra = getResources().getDrawable(R.mipmap.ic_no_waybill);
                                            dra.setBounds(15, 15, dra.getMinimumWidth(), dra.getMinimumHeight());
                                            tv_empty.setCompoundDrawables(null, dra, null, null);
                                            tv_empty.setText("暂无运单记录");
                                            xlv_wroking_list.setEmptyView(tv_empty);
                                        }
                                    } else {
                                        // On success false, the server's info text is shown and
                                        // the list is left unchanged.
                                        showToast(info);
                                    }
                                }
                            } catch (JSONException e) {
                                // A malformed reply is only logged, and the rows already shown
                                // stay.
                                e.printStackTrace();
                                LogUtils.d(TAG, e.toString());
                            }
                        }

                        @Override
                        public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                            // The error is logged even when the fragment is detached; only the
                            // toast needs an attached fragment.
                            LogUtils.d(TAG, error.getMessage());
                            if (!isAdded()) {
                                return;
                            }
                            showToast(error.getMessage() + ":" + statusCode);
                        }

                    }
            );
        } else {
            // The rows already loaded are kept. The no-network empty view appears only when the
            // adapter has no rows, because a ListView shows its empty view only then.
            showToast(getResources().getString(R.string.timeout_network));
            Drawable dra = getResources().getDrawable(R.mipmap.ic_no_network);
            dra.setBounds(15, 15, dra.getMinimumWidth(), dra.getMinimumHeight());
            tv_empty.setCompoundDrawables(null, dra, null, null);
            tv_empty.setText("当前网络不可用");
            xlv_wroking_list.setEmptyView(tv_empty);
        }
    }
}
