/*
 * Shows a paged message list, loading 20 rows per request from queryMessageList, and appends pages
 * on load-more or clears the list on refresh. getData's selType decides the mode: "1" replaces the
 * rows and "2" appends them. curr_page is shared state: onRefresh resets it to 1 and onLoadMore
 * increments it before each request. A tap is routed by the row's jumpType and type fields.
 * Marking a message read posts readMessageById; on success it broadcasts the result and runs the
 * list request again in replace mode. The first load comes from lazyload at the end of init, since
 * onVisible and onResume only call super.
 */
package com.telsario.filedwork.ui.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telsario.filedwork.R;
import com.telsario.filedwork.bean.MessageListBean;
import com.telsario.filedwork.common.CommonUtils;
import com.telsario.filedwork.common.LogUtils;
import com.telsario.filedwork.common.T;
import com.telsario.filedwork.https.HttpUtils;
import com.telsario.filedwork.ui.MainNewActivity;
import com.telsario.filedwork.ui.adapter.MessageNewAdapter;
import com.telsario.filedwork.ui.base.BaseLazyFragment;
import com.telsario.filedwork.ui.visit.VisitingCustomerActivity;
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

import me.drakeet.materialdialog.MaterialDialog;

import org.json.JSONException;
import org.json.JSONObject;

public class MessageNewFragment extends BaseLazyFragment implements XListView.IXListViewListener {
    public static final String TAG = "MessageNewFragment";
    @BindView(R.id.xlv_report_list)
    XListView xlv_report_list; // 消息列表
    @BindView(R.id.tv_empty)
    LinearLayout tv_empty;
    @BindView(R.id.tv_retry)
    LinearLayout tv_retry;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.bg_head)
    RelativeLayout bg_head;
    private View view;
    private boolean isPrepared; // 标志位，标志Fragment已经初始化完成
    private MainNewActivity mainNewActivity;
    private Handler mHandler;
    private MessageNewAdapter mMessageNewAdapter;
    private List<MessageListBean> dataList = new ArrayList<>();
    //分页
    private int curr_page = 1;
    /**
     * Sent as "rows", and also used as the threshold in the next-page test.
     */
    private int page_size = 20;

    /**
     * 显示对话框
     */
    public MaterialDialog mMaterialDialog;

    public static MessageNewFragment fragment;

    /**
     * Creates the instance on the first call, and later calls return the stored object.
     */
    public static MessageNewFragment getInstance() {
        if (null == fragment) {
            fragment = new MessageNewFragment();
        }
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mMaterialDialog = new MaterialDialog(getActivity());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_report_form, container, false);
        ButterKnife.bind(this, view);
        init();
        addListener();
        return view;
    }


    @Override
    protected void onVisible() {
        // Does not fetch here, unlike the message-type screen; data arrives through lazyload and
        // pull-to-refresh.
        super.onVisible();
    }

    @Override
    protected void lazyload() {
        // Runs one replace-mode fetch after init and then clears isPrepared, so repeat calls do
        // nothing.
        if (isPrepared && isVisible) { // 被显示和已经准备好
            getData("1");
            isPrepared = false;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * 初始化数据
     */
    private void init() {
        // 设置标题栏背景
        bg_head.setBackgroundResource(R.drawable.bg_gradient_blue);
        // 设置标题
        tv_title.setText("消息");
        tv_title.setTextColor(getResources().getColor(R.color.white));
        mainNewActivity = (MainNewActivity) getActivity();
        // 设置刷新显示的属性
        xlv_report_list.setPullRefreshEnable(true);
        // is load more
        xlv_report_list.setPullLoadEnable(false);
        xlv_report_list.setXListViewListener(this);
        // A divider height of zero removes the separators between rows.
        xlv_report_list.setDividerHeight(0);
        mHandler = new Handler();
        mMessageNewAdapter = new MessageNewAdapter(getActivity());
        mMessageNewAdapter.setData(dataList);
        xlv_report_list.setAdapter(mMessageNewAdapter);

        isPrepared = true;
        // 第一次加载数据
        lazyload();
    }

    /**
     * 监听事件
     */
    private void addListener() {
        xlv_report_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // 列表带有头部视图，位置需减一
                int targetPos = position - 1;
                // The header sits at position 0, so the first row is index 0, and anything outside
                // the data is ignored.
                if(targetPos < 0 || targetPos >= dataList.size()){
                    return;
                }
                //点击进入对应的内容界面
                //运单、拜访
                if ("2".equalsIgnoreCase(dataList.get(targetPos).jumpType) && "3".equalsIgnoreCase(dataList.get(targetPos).type)) {
                    Bundle bundle = new Bundle();
                    try {
                        getUpdateMessageData(dataList.get(targetPos).id);
                        JSONObject jsonObject = new JSONObject(dataList.get(targetPos).extend_params);
                        // A key missing from extend_params gives an empty string rather than an
                        // exception.
                        bundle.putString("distributionId", jsonObject.optString("distributionId"));
                        bundle.putString("type", jsonObject.optString("type"));
                        bundle.putString("tag", "1");
                        openActivity(WayBillActivity.class, bundle);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else if ("3".equalsIgnoreCase(dataList.get(targetPos).jumpType)) {
                    // This jumpType only marks the message read and opens no screen.
                    getUpdateMessageData(dataList.get(targetPos).id);
                } else if ("1".equalsIgnoreCase(dataList.get(targetPos).jumpType) && "4".equalsIgnoreCase(dataList.get(targetPos).type)) {
                    // Opens the screen first and then sends the read request, so both happen
                    // whatever the request returns. A row matching none of the three cases does
                    // nothing when tapped.
                    openActivity(VisitingCustomerActivity.class);
                    getUpdateMessageData(dataList.get(targetPos).id);
                }
            }
        });
    }

    private void getData(final String selType) {
        if (!CommonUtils.isNetworkAvailable()) {
            // Sets no list data here; the retry layout shows only while the adapter is empty.
            tv_retry.setVisibility(View.VISIBLE);
            xlv_report_list.setEmptyView(tv_retry);
        } else {
            RequestParams params = new RequestParams();
            // With the default values the first request asks for page 1 with 20 rows.
            params.put("page", curr_page);
            params.put("rows", page_size);
            // /employee/message/queryMessageList
            HttpUtils.post(com.telsario.filedwork.config.Constants.getDatabaseUrl() + "message/queryMessageList", params, new AsyncHttpResponseHandler() {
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
                    LogUtils.d(TAG, responseResult.toString());
                    try {
                        JSONObject jsonObject = new JSONObject(responseResult);
                        boolean success = jsonObject.optBoolean("success");
                        String info = jsonObject.optString("info");
                        String result = jsonObject.optString("result");
                        // 展示数据和更新
                        if (success) {
                            if ("1".equalsIgnoreCase(selType)) {
                                // The list is cleared only after a successful reply, so a failed
                                // refresh keeps the old rows.
                                dataList.clear();
                            }
                            // 解析
                            Gson gson = new Gson();
                            // 解析列表数据
                            if (null != result) {
                                List<MessageListBean> messageLists = gson.fromJson(result, new TypeToken<ArrayList<MessageListBean>>() {
                                }.getType());
                                // A null or empty page leaves dataList as it is, except for the
                                // clear just above.
                                if (null != messageLists && messageLists.size() > 0) {
                                    for (MessageListBean messageList : messageLists) {
                                        dataList.add(messageList);
                                    }
                                    mMessageNewAdapter.setData(dataList);
                                    // 是否有下一页
                                    if (dataList.size() > page_size - 1) {
                                        xlv_report_list.setPullLoadEnable(true);
                                    } else {
                                        xlv_report_list.setPullLoadEnable(false);
                                    }
                                    if ("1".equalsIgnoreCase(selType) && mMessageNewAdapter.getCount() == 0) {
                                        xlv_report_list.setEmptyView(tv_empty);
                                        xlv_report_list.setPullLoadEnable(false);
                                    }
                                } else if ("2".equalsIgnoreCase(selType)) {
                                    // Only append mode reports that there is no more data and
                                    // turns load-more off.
                                    T.showShort(getActivity(), "没有更多数据");
                                    xlv_report_list.setPullLoadEnable(false);
                                }
                            }
                            // tv_empty
                            if (mMessageNewAdapter.getCount() == 0) {
                                // Runs for both modes, after any of the branches above.
                                xlv_report_list.setEmptyView(tv_empty);
                            }
                        } else {
                            // 提示错误信息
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
                    T.showShort(getActivity(), error.getMessage());
                }
            });
        }
    }

    /**
     * 刷新的时候调用
     */
    @Override
    public void onRefresh() {
        mHandler.postDelayed(new Runnable() {

            @Override
            public void run() {
                // Reset before the request so that refresh always asks for the first page.
                curr_page = 1;
                getData("1");
                // Stops the header animation right after the asynchronous request starts, not when
                // its reply arrives.
                onLoad();
            }
        }, 1000);
    }

    @Override
    public void onLoadMore() {
        mHandler.postDelayed(new Runnable() {

            @Override
            public void run() {
                // Advanced before the request, so the next page is fetched in append mode.
                ++curr_page;
                getData("2");
                onLoad();
            }
        }, 1000);
    }

    /**
     * 停止刷新和加载，更新刷新时间
     */
    private void onLoad() {

        // 获取当前时间
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        xlv_report_list.stopRefresh();
        xlv_report_list.stopLoadMore();
        xlv_report_list.setRefreshTime(df.format(new Date()));
    }


    /**
     * 标记已读消息
     *
     * @param id 消息id
     **/
    private void getUpdateMessageData(String id) {
        if (!CommonUtils.isNetworkAvailable()) {
            // Without network no request is sent; this shows the empty layout and a timeout toast.
            xlv_report_list.setEmptyView(tv_empty);
            showToast(getResources().getString(R.string.timeout_network));
        } else {
            RequestParams params = new RequestParams();
            // id must be a decimal integer string; otherwise parseInt throws
            // NumberFormatException.
            params.put("id", Integer.parseInt(id));
            // /employee/message/readMessageById
            HttpUtils.post(com.telsario.filedwork.config.Constants.getDatabaseUrl() + "message/readMessageById", params, new AsyncHttpResponseHandler() {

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
                    // Returns when the fragment is detached, because the broadcast below needs the
                    // activity.
                    if (getActivity() == null) {
                        return;
                    }
                    String responseResult = new String(responseBody);
                    LogUtils.d(TAG, responseResult.toString());
                    try {
                        JSONObject jsonObject = new JSONObject(responseResult);
                        boolean success = jsonObject.optBoolean("success");
                        String info = jsonObject.optString("info");
                        String result = jsonObject.optString("result");
                        // 展示数据和更新
                        if (success) {
                            // 更新Activity 显示
                            Intent intent = new Intent();
                            // Sends the raw "result" string under the "messages" extra to any
                            // receiver registered for this action.
                            intent.setAction("com.telsario.filedwork.ui.adapter.MessageAdapter");
                            intent.putExtra("messages", result);
                            getActivity().sendBroadcast(intent);
                            // 刷新列表
                            getData("1");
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
                    // The failure is logged first; the toast is skipped when the fragment is
                    // detached.
                    if (getActivity() == null) {
                        return;
                    }
                    T.showShort(getActivity(), error.getMessage());
                }
            });
        }
    }



}
