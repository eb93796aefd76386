/*
 * Shows one category of messages as a paged list and routes a tapped message to the screen that
 * matches it. The category key and page title come from the intent extras that actionStart writes.
 * Each list load posts type, pageNum and pageSize to the message-list endpoint and adds the
 * returned notices to dataList, which the adapter displays. Loads start from onResume,
 * pull-to-refresh, load-more and the loading view's reload button. Tapping an unread item also
 * posts a mark-read request whose success reloads page one, while the same tap parses the item's
 * extendParams JSON to pick a destination by jumpType and type.
 */
package com.telsario.filedwork.ui.message;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telsario.filedwork.R;
import com.telsario.filedwork.bean.MessageListBean;
import com.telsario.filedwork.common.ACache;
import com.telsario.filedwork.common.CommonUtils;
import com.telsario.filedwork.common.LogUtils;
import com.telsario.filedwork.common.TypeConvertUtil;
import com.telsario.filedwork.config.Constants;
import com.telsario.filedwork.https.HttpUtils;
import com.telsario.filedwork.im.view.GroupChatActivity;
import com.telsario.filedwork.librarypublic.response.TelsarioResponse2;
import com.telsario.filedwork.message.bean.UnReadCount;
import com.telsario.filedwork.route.OrderRoutes;
import com.telsario.filedwork.ui.adapter.MessageSecondAdapter;
import com.telsario.filedwork.ui.base.BaseActivity;
import com.telsario.filedwork.ui.mgtboard.AllEvaluationActivity;
import com.telsario.filedwork.ui.mgtboard.TaskDetailActivity;
import com.telsario.filedwork.ui.mgtboard.businessanalysis.GrossProfitAchievedActivity;
import com.telsario.filedwork.ui.mgtboard.businessanalysis.InventoryTurnoverDaysActivity;
import com.telsario.filedwork.ui.mgtboard.businessanalysis.ReceivableTurnoverDaysActivity;
import com.telsario.filedwork.ui.mgtboard.businessanalysis.SalesReachActivity;
import com.telsario.filedwork.ui.mgtboard.businessanalysis.SkuStockDetailPgActivity;
import com.telsario.filedwork.ui.mgtboard.businessanalysis.StoreOperationActivity;
import com.telsario.filedwork.ui.mgtboard.businessanalysis.StoreOperationFixedActivity;
import com.telsario.filedwork.ui.mgtboard.businessanalysis.ZhScoureDeatilActivity;
import com.telsario.filedwork.ui.visit.MyVisitActivity;
import com.telsario.filedwork.ui.webview.newwebview.BaseWebViewActivity;
import com.telsario.filedwork.widget.MyListView;
import com.google.gson.Gson;
import com.galnovex.b2b.network.http.HttpRequest;
import com.galnovex.b2b.network.http.JsonCallback;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.weavey.loading.lib.LoadingLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class MessageSecondActivity extends BaseActivity {


    @BindView(R.id.tv_left)
    TextView tv_left;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.lv_score)
    MyListView lv_score;
    @BindView(R.id.ll_loading)
    LoadingLayout ll_loading;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * Backing list shared with the adapter: a successful refresh clears it, each non-empty page is
     * appended, and then it is set on the adapter again.
     */
    private List<MessageListBean> dataList = new ArrayList<>();
    private MessageSecondAdapter mMessageNewAdapter;
    HttpRequest mHttpRequest;
    private int pageSize = 20;
    /**
     * Number of the next page that load-more requests; it starts at 1 and becomes 2 after the
     * first non-empty refresh, so load-more continues from page 2.
     */
    private int pageNum = 1;
    private ACache mAcache;


    /**
     * Category key sent as the type parameter on every list request; initData reads it from the
     * intent, and it stays null if that extra is absent.
     */
    private String type;
    private String messageName;

    @Override
    protected void initUI() {
        setContentView(R.layout.ac_message_second);
        ButterKnife.bind(MessageSecondActivity.this);
    }

    /**
     * Both values go into a Bundle under the keys messageName and type, which initData reads back;
     * a null messageName gives an empty title.
     */
    public static void actionStart(Context context, String messageName, String type) {
        Intent intent = new Intent(context, MessageSecondActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("messageName", messageName);
        bundle.putString("type", type);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected void onResume() {
        // Because a full reload runs on every resume, coming back from a detail screen resets
        // paging to page one.
        super.onResume();
        // 每次回到页面时刷新消息列表
        getData(true);
    }

    @Override
    protected void initData() {

        // This cache instance also takes the values written just before navigating from a tapped
        // item (tempTableType, messageId, pageParam).
        mAcache = ACache.get(this);
        Bundle bundle = this.getIntent().getExtras();
        if (bundle != null) {
            if (bundle.containsKey("type")) {
                type = bundle.getString("type");
            }
            if (bundle.containsKey("messageName")) {
                messageName = bundle.getString("messageName");
            }
        }

        tv_left.setVisibility(View.VISIBLE);
        if (!TextUtils.isEmpty(messageName)) {
            tv_title.setText(messageName);
        } else {
            tv_title.setText("");
        }

        lv_score.setSelection(getResources().getColor(R.color.transparent));

        mMessageNewAdapter = new MessageSecondAdapter(this);
        mMessageNewAdapter.setData(dataList);
        lv_score.setAdapter(mMessageNewAdapter);

        // getData and getUpdateMessageData both send through this one instance, and onDestroy
        // cancels it.
        mHttpRequest = new HttpRequest("MessageSecondActivity");
    }

    @Override
    protected void initListener() {
        tv_left.setOnClickListener(view -> finish());


        ll_loading.setOnReloadListener(v -> getData(true));
        // finishRefresh is called right after the request is sent, not in its callback, so the
        // refresh indicator does not wait for the network result.
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            getData(true);
            refreshLayout.finishRefresh();
        });
        // Passing false sends the stored pageNum and appends the results instead of replacing the
        // list.
        refreshLayout.setOnLoadmoreListener(refreshLayout -> {
            getData(false);
            MessageSecondActivity.this.refreshLayout.finishLoadmore();
        });


        lv_score.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position is used directly as an index into dataList, which holds only while the
                // adapter shows dataList in the same order.
                MessageListBean bean = dataList.get(position);
                // The mark-read request is asynchronous and separate from the navigation below, so
                // the next screen opens before the read flag is saved.
                if ("0".equalsIgnoreCase(bean.isRead)) {
                    // 未读要调取1个后台，进行更新一下阅读标识
                    getUpdateMessageData(bean.id);

                }

                // Each branch matches a pair of jumpType and type strings, compared without regard
                // to case; a pair that matches no branch does nothing beyond the possible
                // mark-read.
                if ("1".equalsIgnoreCase(bean.jumpType) && "4".equalsIgnoreCase(bean.type)) {
                    //拜访提醒
                    openActivity(MyVisitActivity.class);

                } else if ("2".equalsIgnoreCase(bean.jumpType) && "3".equalsIgnoreCase(bean.type)) {
                    // 包裹发货通知
                    try {
                        String extendParams = bean.extendParams;
                        // new JSONObject throws on malformed or missing extendParams; the catch
                        // below prints the error, so the tap opens nothing, while missing keys
                        // just come back as empty strings from optString.
                        JSONObject jsonObject = new JSONObject(extendParams);
                        String logisticsNo = jsonObject.optString("logisticsNo");
                        String packageCode = jsonObject.optString("packageCode");
                        // The department id comes from ACache, not from the message, and
                        // Integer.MIN_VALUE is passed unchanged as the last argument.
                        OrderRoutes.packageOrderDetail(MessageSecondActivity.this, logisticsNo, packageCode,
                                ACache.get(MessageSecondActivity.this).getAsString("departmentId"), Integer.MIN_VALUE);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                } else if ("1".equalsIgnoreCase(bean.jumpType) && "10".equalsIgnoreCase(bean.type)) {
                    // 评价
                    try {
                        String extendParams = bean.extendParams;
                        JSONObject jsonObject = new JSONObject(extendParams);
                        String relationId = jsonObject.optString("relationId");
                        String relationType = jsonObject.optString("relationType");
                        String type = jsonObject.optString("type");
                        // Only relationType and relationId are passed on, with relationType first.
                        AllEvaluationActivity.actionStart(MessageSecondActivity.this,relationType,relationId);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }


                } else if ("2".equalsIgnoreCase(bean.jumpType) && "9".equalsIgnoreCase(bean.type)) {
                    // 经营分析报表，根据 type 跳转到不同页面
                    try {
                        String extendParams = bean.extendParams;
                        JSONObject jsonObject = new JSONObject(extendParams);
                        String messageId = jsonObject.optString("messageId");
                        String employeeId = jsonObject.optString("employeeId");
                        // This local type shadows the activity's type field, so tempType and both
                        // switches below use the value from the JSON.
                        String type = jsonObject.optString("type");
                        String url = jsonObject.optString("url");
                        // For example, type "3" gives tempType 13.
                        int tempType = 10 + TypeConvertUtil.stringToInt(type, 0);
                        // Both cache writes happen before the switches, so they are stored even
                        // when type matches no case and nothing opens.
                        mAcache.put("tempTableType", String.valueOf(tempType));
                        mAcache.put("messageId", messageId);

                        int status = -1;
                        // Each JSON type from "1" to "8" maps to that number minus one, for
                        // example "4" to 3. optString returns "" rather than null for a missing
                        // key, so this switch cannot throw, and any other value leaves status at
                        // -1, for which the next switch opens nothing.
                        switch (type) {
                            case "4":
                                status = 3;
                                break;
                            case "3":
                                status = 2;
                                break;
                            case "1":
                                status = 0;
                                break;
                            case "2":
                                status = 1;
                                break;
                            case "5":
                                status = 4;
                                break;
                            case "6":
                                status = 5;
                                break;
                            case "7":
                                status = 6;
                                break;
                            case "8":
                                status = 7;
                                break;
                        }

                        // Cases 3 and 6 pass only messageId, cases 0 and 1 also pass employeeId
                        // and url, and the rest pass messageId and url.
                        switch (status) {
                            case 0: // 门店经营
                                StoreOperationActivity.actionStart(MessageSecondActivity.this, messageId, employeeId, url);
                                break;
                            case 1:
                                StoreOperationFixedActivity.actionStart(MessageSecondActivity.this, messageId, employeeId, url);
                                break;
                            case 2://滞销商品-查看明细
                                SkuStockDetailPgActivity.actionStart(MessageSecondActivity.this, messageId, url);
                                break;
                            case 3://库存周转天数
                                InventoryTurnoverDaysActivity.actionStart(MessageSecondActivity.this, messageId);
                                break;

                            case 4://销售达成
                                SalesReachActivity.actionStart(MessageSecondActivity.this, messageId, url);
                                break;
                            case 5://毛利达成
                                GrossProfitAchievedActivity.actionStart(MessageSecondActivity.this, messageId, url);
                                break;
                            case 6://应收周转天数
                                ReceivableTurnoverDaysActivity.actionStart(MessageSecondActivity.this, messageId);
                                break;
                            case 7://综合评分明细
                                ZhScoureDeatilActivity.actionStart(MessageSecondActivity.this, messageId, url);
                                break;
                            default:
                                break;
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                } else if ("8".equalsIgnoreCase(bean.type) && "2".equalsIgnoreCase(bean.jumpType)) {
                    // 任务通知
                    try {
                        String extendParams = bean.extendParams;
                        JSONObject jsonObject = new JSONObject(extendParams);
                        String taskId = jsonObject.optString("taskId");
                        String employeeId = jsonObject.optString("employeeId");
                        String type = jsonObject.optString("type");
                        // Only taskId is passed to the task detail screen.
                        TaskDetailActivity.actionStart(MessageSecondActivity.this, taskId);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else if (("1".equalsIgnoreCase(bean.jumpType) || "2".equalsIgnoreCase(bean.jumpType))
                        && "11".equalsIgnoreCase(bean.type)) {
                    // 采购项目通知, 类型1或则2都跳转h5
                    try {
                        String extendParams = bean.extendParams;
                        JSONObject jsonObject = new JSONObject(extendParams);
                        String projectId = jsonObject.optString("projectId");
                        String url = jsonObject.optString("url");
                        // Gson wraps the project id as {"projectId": ...}, which is cached under
                        // pageParam before the web view opens with an empty title and the url from
                        // the message.
                        Map<String, String> param = new HashMap<>();
                        param.put("projectId", projectId);
                        Gson gson = new Gson();
                        String pageParam = gson.toJson(param);
                        mAcache.put("pageParam", pageParam);
                        BaseWebViewActivity.actionStart(MessageSecondActivity.this, "", url);

                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                } else if ("1".equalsIgnoreCase(bean.jumpType) && ("13".equalsIgnoreCase(bean.type)||"14".equalsIgnoreCase(bean.type))) {
                    // 跳转群聊
                    try {
                        String extendParams = bean.extendParams;
                        JSONObject jsonObject = new JSONObject(extendParams);
                        // Both ids default to empty strings when absent, so the chat screen still
                        // starts with chatType 2, the group id as userId and the customer id as
                        // kzCustomerId.
                        String hxGroupId = jsonObject.optString("hxGroupId", "");
                        String cstId = jsonObject.optString("cstId", "");

                        Intent intent = new Intent(MessageSecondActivity.this, GroupChatActivity.class);
                        intent.putExtra("chatType", 2);
                        intent.putExtra("userId", hxGroupId);
                        intent.putExtra("kzCustomerId", cstId);
                        startActivity(intent);

                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }


            }
        });

    }

    /**
     * 分页查询消息列表
     *
     * @param isRefresh true 时从第一页重新加载，false 时加载下一页
     */
    private void getData(boolean isRefresh) {
        // Without a network, only a refresh sets the loading view to status 3; a load-more just
        // shows the toast and leaves the list as it is.
        if (CommonUtils.isNetworkAvailable() == false) {
            showToast("网络连接失败，请检查网络配置");
            if (isRefresh) {
                ll_loading.setStatus(3);
            }
            return;
        }
        Map<String, String> params = new HashMap<>();

        params.put("type", type);
        // A refresh always asks for page 1 whatever pageNum holds; pageNum itself is reset only in
        // the success callback.
        params.put("pageNum", String.valueOf(isRefresh ? 1 : pageNum));
        params.put("pageSize", String.valueOf(pageSize));


        if (isRefresh) {
            // Status 4 is set only for refreshes, so a load-more does not replace the visible list
            // with the loading view.
            ll_loading.setStatus(4);
        }

        mHttpRequest.request(2,
                Constants.HOME_MESSAGE_DETAIL_LIST,
                params,
                new JsonCallback<TelsarioResponse2<MessageListBean.MessageListRes>>() {
                    @Override
                    public void onFailure(Exception e) {
                        // A failure sets status 2 whether the call was a refresh or a load-more.
                        ll_loading.setStatus(2);
                        showToast(e.getMessage());
                    }

                    @Override
                    public void onResponse(TelsarioResponse2<MessageListBean.MessageListRes> response) {
                        // Status 0 is set for every response, including unsuccessful ones, before
                        // the result is checked.
                        ll_loading.setStatus(0);
                        if (response.isSuccess()) {
                            // The list is cleared only after a successful refresh response, so a
                            // failed refresh keeps the old items on screen.
                            if (isRefresh) {
                                pageNum = 1;
                                dataList.clear();
                            }

                            LogUtils.d(TAG, "pageNum:" + pageNum);
                            if (response.getInfo() != null &&
                                    response.getInfo().notices != null
                                    && !response.getInfo().notices.isEmpty()) {
                                // pageNum moves on only for a non-empty page. Trace: a refresh
                                // returns 20 notices and pageNum becomes 2; load-more asks for
                                // page 2, gets 5, and pageNum becomes 3; the next load-more gets
                                // none, shows the no-more toast and keeps 3.
                                pageNum++;
                                dataList.addAll(response.getInfo().notices);

                            } else {
                                // An empty page on load-more only shows a toast; on a refresh,
                                // status 1 is shown when the adapter reports no items.
                                if (!isRefresh) {
                                    showToast("没有更多数据啦");
                                } else if (mMessageNewAdapter.getCount() == 0)
                                    ll_loading.setStatus(1);
                            }
                            // The list is set on the adapter again in every successful case,
                            // including empty pages.
                            mMessageNewAdapter.setData(dataList);

                        } else {
                            showToast(response.getMsg());
                        }

                    }
                });

    }


    /**
     * 将消息标记为已读，成功后刷新列表
     *
     * @param id 消息id
     */
    private void getUpdateMessageData(String id) {

        // Without a network the item is not marked read and the list is not reloaded, although the
        // tap's navigation still happens.
        if (!CommonUtils.isNetworkAvailable()) {
            showToast(getResources().getString(R.string.timeout_network));
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("id", id);
        // Both callbacks close this dialog, so it is dismissed whether the request fails or
        // returns.
        showLoadingDialog("正在刷新...");
        mHttpRequest.request(2, Constants.HOME_MESSAGE_READBYID, params, new JsonCallback<TelsarioResponse2<UnReadCount>>() {
            @Override
            public void onFailure(Exception e) {
                closeLoadingDialog();
                showToast(e.getMessage());
            }

            @Override
            public void onResponse(TelsarioResponse2<UnReadCount> response) {
                closeLoadingDialog();
                if (response.isSuccess()) {
                    // A successful mark-read reloads page one from the server.
                    getData(true);
                } else {
                    showToast(response.getMsg());
                }
            }

        });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        HttpUtils.cancelRequest(this);
        // mHttpRequest carries both the list and the mark-read requests, so cancelling it stops
        // any that are still pending when the activity is destroyed.
        mHttpRequest.cancelReqest();
    }

}
