/*
 * Lists waybills matching the search text passed in the intent extra "searchContent", paged from
 * tms/getDeliveryList with pull to refresh and load more. initUI binds the layout and initData
 * attaches the adapter to dataList and reads the key. onResume fetches page 1 each time the screen
 * comes back. Refresh and load more wait one second and then call getData with selType "1" or "2",
 * and the success handler replaces or appends rows and keeps loaded_page. Tapping the back text or
 * the search box closes the screen, and tapping a row opens WayBillActivity.
 */
package com.telsario.filedwork.ui.work;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telsario.filedwork.R;
import com.telsario.filedwork.bean.WayBillListBean;
import com.telsario.filedwork.common.CommonUtils;
import com.telsario.filedwork.common.LogUtils;
import com.telsario.filedwork.common.T;
import com.telsario.filedwork.https.HttpUtils;
import com.telsario.filedwork.ui.adapter.WorkingListAdapter;
import com.telsario.filedwork.ui.base.BaseActivity;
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

public class WorkSearchListActivity extends BaseActivity implements XListView.IXListViewListener {
    public static final String TAG = "WorkSearchListActivity";


    @BindView(R.id.et_search)
    EditText et_search;
    @BindView(R.id.tv_left)
    TextView tv_left;
    /**
     * The field is bound to the view with id xlv_finish_list in ac_work_search_list.
     */
    @BindView(R.id.xlv_finish_list)
    XListView xlv_wroking_list;
    @BindView(R.id.tv_empty)
    TextView tv_empty;

    private WorkingListAdapter mWrokingListAdapter=null;

    private List<WayBillListBean.WayBillList> dataList = new ArrayList<>();
    public MaterialDialog mMaterialDialog;


    private Handler mHandler;

    private int curr_page = 1;
    /**
     * Set only from a successful reply with a non-empty result, and 0 until then. Load more asks
     * for loaded_page + 1, so after page 1 succeeds it asks for page 2.
     */
    private int loaded_page;//最后收到的页码
    /**
     * Sent only as the rows parameter; unlike the paging threshold used elsewhere, load more here
     * does not depend on the row count.
     */
    private int page_size = 20;

    /**
     * The search text from the intent is sent as the key parameter. No type or employeeId is sent
     * with it.
     */
    private String key;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mMaterialDialog = new MaterialDialog(this);
    }

    @Override
    protected void initUI() {
        setContentView(R.layout.ac_work_search_list);
        // setContentView must run first so ButterKnife finds the views it binds.
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        xlv_wroking_list.setPullRefreshEnable(true);
        xlv_wroking_list.setPullLoadEnable(true);
        xlv_wroking_list.setXListViewListener(this);
        mHandler = new Handler();
        mWrokingListAdapter = new WorkingListAdapter(this);
        mWrokingListAdapter.setData(dataList);
        xlv_wroking_list.setAdapter(mWrokingListAdapter);
        // The activity must be started with extras; if the searchContent entry is missing, key is
        // null.
        key =getIntent().getExtras().getString("searchContent");
        et_search.setText(key);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume, including a return from WayBillActivity, reloads page 1 and replaces the
        // list.
        curr_page = 1;
        getData("1");
    }

    @Override
    protected void initListener() {
        tv_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                WorkSearchListActivity.this.finish();
            }
        });

        // Returning true consumes the touch, so the search box never takes focus; touching it
        // closes the list and leaves the previous screen showing.
        et_search.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                WorkSearchListActivity.this.finish();
                return true;
            }
        });

        xlv_wroking_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // position 0 is the list header
                if (i < 1 ||i>dataList.size()) {
                    return;
                }
                Bundle bundle = new Bundle();
                // Position minus one skips the header, so position 1 opens dataList.get(0).
                bundle.putString("distributionId", dataList.get(i-1).id);
                bundle.putString("type",dataList.get(i-1).type);
                bundle.putString("tag","1");
                openActivity(WayBillActivity.class, bundle);// 带 Bundle
            }
        });
    }

    @Override
    public void onStop() {
        mMaterialDialog = null;
        super.onStop();
    }

    @Override
    public void onRefresh() {
        // onLoad runs right after the request is sent, so the pull indicators stop before the
        // reply arrives.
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
                // selType "2" makes the success handler append to dataList instead of clearing it.
                getData("2");
                onLoad();
            }
        }, 1000);
    }
    private void onLoad() {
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
        // When offline no request is made: a toast and the no-network empty view are shown and
        // dataList keeps its rows.
        if (!CommonUtils.isNetworkAvailable()) {
            showToast(getResources().getString(R.string.timeout_network));
            Drawable dra = getResources().getDrawable(R.mipmap.ic_no_network);
            tv_empty.setCompoundDrawables(null, dra, null, null);
            tv_empty.setText("当前网络不可用");
            dra.setBounds(15, 15, dra.getMinimumWidth(), dra.getMinimumHeight());
            xlv_wroking_list.setEmptyView(tv_empty);
        } else {
            RequestParams params = new RequestParams();
            params.put("page", curr_page);
            params.put("rows", page_size);
            params.put("key", key);
            HttpUtils.post(com.telsario.filedwork.config.Constants.getDatabaseUrl() + "tms/getDeliveryList", params, new AsyncHttpResponseHandler() {

                @Override
                public void onStart() {
                    super.onStart();
                    // The dialog opened here is closed in onFinish, which follows either onSuccess
                    // or onFailure.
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
                    LogUtils.d(TAG, responseResult.toString());
                    try {
                        JSONObject jsonObject = new JSONObject(responseResult);
                        boolean success = jsonObject.optBoolean("success");
                        String info = jsonObject.optString("info");

                        String result = jsonObject.optString("result");
                        // An empty result string means no rows: the no-waybill empty view is shown
                        // and loaded_page stays as it was.
                        if (result.isEmpty() || "".equals(result)) {
                            Drawable dra = getResources().getDrawable(R.mipmap.ic_no_waybill);//设置提示图片
                            dra.setBounds(15, 15, dra.getMinimumWidth(), dra.getMinimumHeight());
                            tv_empty.setCompoundDrawables(null, dra, null, null);
                            tv_empty.setText("暂无运单记录");
                            xlv_wroking_list.setEmptyView(tv_empty);

                        } else {
                            JSONObject jsonResult = new JSONObject(result);
                            String details = jsonResult.optString("details");

                            if (success) {
                                // Recorded before parsing the rows, so an empty page still moves
                                // the next load more past it.
                                loaded_page = curr_page;
                                if ("1".equalsIgnoreCase(selType)) {
                                    // On a refresh the old rows are cleared before the new ones
                                    // are appended.
                                    dataList.clear();
                                }
                                Gson gson = new Gson();
                                if (details != null) {
                                    List<WayBillListBean.WayBillList> wayBillList = gson.fromJson(details, new TypeToken<ArrayList<WayBillListBean.WayBillList>>() {
                                    }.getType());
                                    if (wayBillList != null && wayBillList.size() > 0) {
                                        for (WayBillListBean.WayBillList way : wayBillList) {
                                            dataList.add(way);
                                        }
                                        mWrokingListAdapter.setData(dataList);
                                        // Any page with at least one row turns load more on. For
                                        // example, a 7-row first page leaves it on, and it is
                                        // turned off only when a load more returns no rows.
                                        xlv_wroking_list.setPullLoadEnable(true);

                                        if ("1".equalsIgnoreCase(selType)) {
                                            if (mWrokingListAdapter.getCount() == 0) {
                                                xlv_wroking_list.setEmptyView(tv_empty);
                                                xlv_wroking_list.setPullLoadEnable(false);
                                            }
                                        }
                                    } else {
                                        // On a refresh that returns no rows, the cleared list is
                                        // passed to setData; only load more shows the no more
                                        // data message.
                                        mWrokingListAdapter.setData(dataList);
                                        if ("2".equalsIgnoreCase(selType)) {
                                            T.showShort(WorkSearchListActivity.this, "没有更多数据");
                                            xlv_wroking_list.setPullLoadEnable(false);
                                        }
                                    }
                                }

                                // After every successful reply, an adapter with no rows gets the
                                // no-waybill empty view.
                                if (mWrokingListAdapter.getCount() == 0) {
                                    Drawable dra = getResources().getDrawable(R.mipmap.ic_no_waybill);//设置提示图片
                                    dra.setBounds(15, 15, dra.getMinimumWidth(), dra.getMinimumHeight());
                                    tv_empty.setCompoundDrawables(null, dra, null, null);
                                    tv_empty.setText("暂无运单记录");
                                    xlv_wroking_list.setEmptyView(tv_empty);
                                }

                            } else {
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
                    LogUtils.d(TAG, error.getMessage());
                    // This handler has no check on whether the activity is still showing, so the
                    // toast is shown whenever a request fails.
                    showToast(error.getMessage() + ":" + statusCode);
                }
            });
        }

    }

}
