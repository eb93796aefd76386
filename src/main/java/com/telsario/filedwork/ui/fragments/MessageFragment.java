/*
 * Shows the server's message-type list in a pull-to-refresh list, and tapping a row opens
 * MessageListActivity with that row's id. getData posts to queryMessageType and hands the parsed
 * list to the adapter. It is triggered once by lazyload after init, by onVisible, by onResume
 * while visible, and by pull-to-refresh after a one-second delay. Load-more is switched off, so
 * its callback only stops the footer animation.
 */
package com.telsario.filedwork.ui.fragments;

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
import com.telsario.filedwork.bean.MessageBean;
import com.telsario.filedwork.common.CommonUtils;
import com.telsario.filedwork.common.LogUtils;
import com.telsario.filedwork.common.T;
import com.telsario.filedwork.https.HttpUtils;
import com.telsario.filedwork.ui.MainNewActivity;
import com.telsario.filedwork.ui.adapter.MessageAdapter;
import com.telsario.filedwork.ui.base.BaseLazyFragment;
import com.telsario.filedwork.ui.message.MessageListActivity;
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

/**
 * 历史消息
 */
public class MessageFragment extends BaseLazyFragment implements XListView.IXListViewListener {
    public static final String TAG = "MessageFragment";
    @BindView(R.id.xlv_msg)
    XListView xlv_msg; // 历史消息

    @BindView(R.id.tv_empty)
    TextView tv_empty;

    @BindView(R.id.tv_title)
    TextView tv_title;

    private View view;
    private boolean isPrepared; // 标志位，标志Fragment已经初始化完成
    private MainNewActivity mainActivity;
    private MainNewActivity mainNewActivity;

    private Handler mHandler;
    private MessageAdapter mMessageAdapter;

    /**
     * Replaced wholesale by each successful fetch and then passed to the adapter again; the click
     * handler reads rows from this same field.
     */
    private List<MessageBean> dataList = new ArrayList<>();


    /**
     * 显示对话框
     */
    public MaterialDialog mMaterialDialog;

    public static MessageFragment fragment;

    /**
     * Creates the instance on the first call and stores it in the static field, so later calls
     * return that same object.
     */
    public static MessageFragment getInstance() {
        if (null == fragment) {
            fragment = new MessageFragment();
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
        // Only onCreate assigns this dialog, so it stays null from the first stop until the
        // fragment is created again.
        mMaterialDialog = null;
        super.onStop();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_message, container, false);
        // Binding must come before init, because init dereferences every bound view.
        ButterKnife.bind(this, view);
        init();
        addListener();
        return view;
    }

    @Override
    protected void onVisible() {
        super.onVisible();
        // Refetches each time the base class signals visibility.
        getData();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Uses the inherited isVisible flag, so a fragment that resumes while hidden makes no
        // request.
        if (isVisible) {
            getData();
        }
    }

    /**
     * 初始化数据
     */
    private void init() {
        // 标题
        tv_title.setText("消息");
        // The cast throws ClassCastException if the host is any activity other than
        // MainNewActivity.
        mainNewActivity = (MainNewActivity) getActivity();

        // 设置列表属性
        // is refresh
        xlv_msg.setPullRefreshEnable(true);
        // is load more
        xlv_msg.setPullLoadEnable(false);
        // 设置事件监听
        xlv_msg.setXListViewListener(this);
        // Created while the view is being built, so the delayed refresh callbacks below run on the
        // main thread.
        mHandler = new Handler();

        // 历史消息
        mMessageAdapter = new MessageAdapter(getActivity());
        // The adapter starts with the empty list, so nothing shows until the first fetch succeeds.
        mMessageAdapter.setData(dataList);
        xlv_msg.setAdapter(mMessageAdapter);

        // Set before lazyload so that its guard passes when the fragment is already visible.
        isPrepared = true;
        // 第一次加载数据
        lazyload();
    }

    private void addListener() {
        xlv_msg.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // 列表带有头部视图，位置需减一
                int targetPos = position - 1;
                // Example: tapping the first message gives position 1 and index 0. The header
                // gives -1, and any position beyond the data gives an index of at least size; both
                // are ignored.
                if (targetPos < 0 || targetPos >= dataList.size()) {
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putString("id", dataList.get(targetPos).id);
                openActivity(MessageListActivity.class, bundle);
            }
        });
    }

    @Override
    protected void lazyload() {
        if (isPrepared && isVisible) { // 被显示和已经准备好
            getData();
            // Cleared after the fetch so that later lazyload calls do nothing until init runs
            // again on a new view.
            isPrepared = false;
        }
    }


    /**
     * 下拉刷新，重新获取数据
     */
    @Override
    public void onRefresh() {
        // After one second it starts the request and stops the header right away; the request
        // finishes later on its own.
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
        // Load-more is disabled in init, so this only stops the footer after one second and
        // fetches nothing.
        mHandler.postDelayed(new Runnable() {

            @Override
            public void run() {
                onLoad();
            }
        }, 1000);
    }

    private void onLoad() {

        // 获取当前时间
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        xlv_msg.stopRefresh();
        xlv_msg.stopLoadMore();
        xlv_msg.setRefreshTime(df.format(new Date()));
    }

    /**
     * 获取数据
     */
    private void getData() {
        // With no network only a toast appears and the list keeps its current rows.
        if (!CommonUtils.isNetworkAvailable()) {
            T.showShort(getActivity(), getResources().getString(R.string.error_network));
        } else {
            RequestParams params = new RequestParams();
            // /employee/message/queryMessageType
            HttpUtils.post(com.telsario.filedwork.config.Constants.getDatabaseUrl() + "message/queryMessageType", params, new AsyncHttpResponseHandler() {

                @Override
                public void onStart() {
                    super.onStart();
                    // onFinish runs after both success and failure, so the loading dialog is
                    // closed in either case.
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
                        // A missing "success" key gives false and a missing "info" gives an empty
                        // string, so a reply without these keys shows an empty toast.
                        boolean success = jsonObject.optBoolean("success");
                        String info = jsonObject.optString("info");
                        String result = jsonObject.optString("result");
                        // 展示数据和更新
                        if (success) {
                            // 解析
                            Gson gson = new Gson();
                            // 解析列表数据
                            if (null != result) {
                                dataList = gson.fromJson(result, new TypeToken<ArrayList<MessageBean>>() {
                                }.getType());
                            }
                            mMessageAdapter.setData(dataList);

                            // tv_empty
                            if (mMessageAdapter.getCount() == 0) {
                                // Once attached, the ListView shows this view whenever the adapter
                                // reports zero rows.
                                xlv_msg.setEmptyView(tv_empty);
                            }
                        } else {
                            // 提示错误信息
                            T.showShort(getActivity(), info);
                        }
                    } catch (JSONException e) {
                        // The exception can only come from parsing the reply, before dataList is
                        // touched, so the old rows stay on screen.
                        e.printStackTrace();
                        LogUtils.d(TAG, e.toString());
                    }
                }

                @Override
                public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                    LogUtils.d(TAG, error.getMessage());
                    // Shows the throwable's message as a toast; nothing in the list changes.
                    T.showShort(getActivity(), error.getMessage());
                }
            });
        }
    }

}
