/*
 * Shows a paged list of server messages for one category, chosen by the "id" extra, with
 * pull-to-refresh and load-more. The category string in type sets the title, is passed to the
 * adapter and is sent with every request. getData posts type, curr_page and page_size; a selType
 * of "1" replaces the rows in dataList and "2" appends to them. onResume and onRefresh reset
 * curr_page to 1 before fetching, and onLoadMore increments it first. A tapped row opens the
 * waybill screen only for category "3".
 */
package com.telsario.filedwork.ui.message;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telsario.filedwork.R;
import com.telsario.filedwork.bean.MessageListBean;
import com.telsario.filedwork.common.CommonUtils;
import com.telsario.filedwork.common.LogUtils;
import com.telsario.filedwork.common.T;
import com.telsario.filedwork.https.HttpUtils;
import com.telsario.filedwork.ui.adapter.MessageListAdapter;
import com.telsario.filedwork.ui.base.BaseActivity;
import com.telsario.filedwork.ui.work.WayBillActivity;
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

import org.json.JSONException;
import org.json.JSONObject;

public class MessageListActivity extends BaseActivity implements XListView.IXListViewListener {
    public static final String TAG = "MessageListActivity";
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_left)
    TextView tv_left;
    @BindView(R.id.xlv_msg_list)
    XListView xlv_msg_list;
    @BindView(R.id.tv_empty)
    TextView tv_empty;

    private MessageListAdapter mMessageListAdapter;
    /**
     * Holds every row loaded so far across pages; it is handed to the adapter again through
     * setData after each change.
     */
    private List<MessageListBean> dataList = new ArrayList<>();
    /**
     * curr_page is 1-based and sent as "page"; page_size is sent as "rows", so page 2 asks for the
     * 21st to 40th items.
     */
    private int curr_page = 1, page_size = 20;
    private Handler mHandler;
    /**
     * Stays an empty string when the activity is started without extras, and the title then keeps
     * the default set just above.
     */
    private String type = "";
    private String title = "";

    @Override
    protected void initUI() {
        setContentView(R.layout.ac_msg_list);
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        tv_title.setText("消息列表");
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // The same value later picks the title, the adapter's behaviour, the request's "type"
            // parameter and whether rows can be tapped.
            type = bundle.getString("id");
            if ("1".equalsIgnoreCase(type)) {
                tv_title.setText("通知列表");
            } else if ("2".equalsIgnoreCase(type)) {
                tv_title.setText("订单列表");
            } else if ("3".equalsIgnoreCase(type)) {
                tv_title.setText("配送列表");
            } else {
                tv_title.setText("消息列表");
            }
        }

        tv_left.setVisibility(View.VISIBLE);

        xlv_msg_list.setPullRefreshEnable(true);
        xlv_msg_list.setPullLoadEnable(true);
        xlv_msg_list.setXListViewListener(this);
        mHandler = new Handler();

        // The adapter gets the category too, so it can render rows differently per type.
        mMessageListAdapter = new MessageListAdapter(MessageListActivity.this, type);
        mMessageListAdapter.setData(dataList);
        xlv_msg_list.setAdapter(mMessageListAdapter);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs each time the screen comes back to the foreground, so the list is rebuilt from the
        // first page rather than kept from before.
        curr_page = 1;
        getData("1");
    }

    @Override
    protected void initListener() {
        tv_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        xlv_msg_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                if ("3".equalsIgnoreCase(type)) {//配送单消息
                    Bundle bundle = new Bundle();
                    try {
                        // The list position is one ahead of dataList, so position 1 reads index 0.
                        // The row's extend_params must be a JSON object; bad JSON or an
                        // out-of-range index is caught below, and the tap then does nothing.
                        JSONObject jsonObject = new JSONObject(dataList.get(position - 1).extend_params);
                        bundle.putString("distributionId", jsonObject.optString("distributionId"));
                        bundle.putString("type", jsonObject.optString("type"));
                        // A fixed tag of "1" is passed along with the distribution id and type
                        // read from the row.
                        bundle.putString("tag", "1");
                        openActivity(WayBillActivity.class, bundle);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    @Override
    public void onRefresh() {
        // Waits one second on the main thread before reloading page 1.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                curr_page = 1;
                getData("1");
                // getData only starts an asynchronous request, so the pull header is closed here
                // before the response arrives; the loading dialog covers the wait.
                onLoad();
            }
        }, 1000);
    }

    @Override
    public void onLoadMore() {
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Incremented before the request so the next page number is sent, e.g. from 1 to 2
                // after the first load.
                curr_page++;
                getData("2");
                onLoad();
            }
        }, 1000);
    }

    private void onLoad() {
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        xlv_msg_list.stopRefresh();
        xlv_msg_list.stopLoadMore();
        xlv_msg_list.setRefreshTime(df.format(new Date()));
    }

    private void getData(final String selType) {
        // With no network, no request is made and only the no-network empty view and a toast are
        // shown.
        if (!CommonUtils.isNetworkAvailable()) {
            Drawable dra = getResources().getDrawable(R.mipmap.ic_no_network);
            // setCompoundDrawables draws nothing without bounds; a left and top of 15 with the
            // minimum size as right and bottom makes the drawn area 15 pixels smaller each way.
            dra.setBounds(15, 15, dra.getMinimumWidth(), dra.getMinimumHeight());
            tv_empty.setCompoundDrawables(null, dra, null, null);
            tv_empty.setText("当前网络不可用");
            xlv_msg_list.setEmptyView(tv_empty);
            showToast(getResources().getString(R.string.timeout_network));
        } else {
            RequestParams params = new RequestParams();
            params.put("type", type);
            params.put("page", curr_page);
            params.put("rows", page_size);
            HttpUtils.post(com.telsario.filedwork.config.Constants.getDatabaseUrl() + "message/queryMessageInfo", params, new AsyncHttpResponseHandler() {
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
                    // Decodes the body with the platform default charset.
                    String responseResult = new String(responseBody);
                    LogUtils.d(TAG, responseResult.toString());
                    try {
                        JSONObject jsonObject = new JSONObject(responseResult);
                        // The reply is read as an envelope: success flag, an info message for
                        // failures and a result holding the JSON array of messages.
                        boolean success = jsonObject.optBoolean("success");
                        String info = jsonObject.optString("info");
                        String result = jsonObject.optString("result");

                        if (success) {
                            if ("1".equalsIgnoreCase(selType)) {
                                // Only a successful refresh clears the old rows, so a failed or
                                // rejected refresh leaves the current list on screen.
                                dataList.clear();
                            }
                            Gson gson = new Gson();
                            if (result != null) {
                                List<MessageListBean> messageLists = gson.fromJson(result, new TypeToken<ArrayList<MessageListBean>>() {
                                }.getType());
                                if (messageLists != null && messageLists.size() > 0) {
                                    for (MessageListBean messageList : messageLists) {
                                        dataList.add(messageList);
                                    }
                                    mMessageListAdapter.setData(dataList);

                                    // A non-empty page turns load-more back on after an earlier
                                    // empty page had turned it off.
                                    xlv_msg_list.setPullLoadEnable(true);
                                    if ("1".equalsIgnoreCase(selType) && mMessageListAdapter.getCount() == 0) {
                                        xlv_msg_list.setEmptyView(tv_empty);
                                        xlv_msg_list.setPullLoadEnable(false);
                                    }
                                } else {
                                    // An empty page during load-more ends paging. During a refresh
                                    // the list was already cleared, and the empty view below is
                                    // shown instead.
                                    if ("2".equalsIgnoreCase(selType)) {
                                        T.showShort(MessageListActivity.this, "没有更多数据");
                                        xlv_msg_list.setPullLoadEnable(false);
                                    }
                                }
                            }

                            // Runs for both refresh and load-more once the rows have been merged,
                            // and swaps the no-network image for the no-records one.
                            if (mMessageListAdapter.getCount() == 0) {
                                Drawable dra = getResources().getDrawable(R.mipmap.ic_no_waybill);
                                dra.setBounds(15, 15, dra.getMinimumWidth(), dra.getMinimumHeight());
                                tv_empty.setCompoundDrawables(null, dra, null, null);
                                tv_empty.setText("暂无消息记录");
                                xlv_msg_list.setEmptyView(tv_empty);
                            }
                        } else {
                            // The server reported failure, so its info text is shown and dataList
                            // stays unchanged.
                            showToast(info);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        LogUtils.d(TAG, e.toString());
                    }
                }

                @Override
                public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                    // Transport or HTTP errors show the error message with the status code, e.g.
                    // "...:500".
                    LogUtils.d(TAG, error.getMessage());
                    showToast(error.getMessage() + ":" + statusCode);
                }
            });
        }
    }
}
