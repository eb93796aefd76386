/*
 * Shows message categories in a swipeable list, lets the user clear a category from the swipe
 * menu, and broadcasts the unread count. initData builds the adapter over dataList and wires the
 * swipe menu. getData fills dataList from the server and updates the LoadingLayout, and
 * getDataDeleteMessage removes a category, then reloads both the count and the list. getMsgNum
 * sends the count out on the event bus. All requests go through mHttpRequest, created in onCreate
 * and cancelled in onDestroy, and dataList is shared by the adapter, the row click and the swipe
 * menu handler.
 */
package com.telsario.filedwork.ui.fragments;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.animation.BounceInterpolator;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.baoyz.swipemenulistview.SwipeMenuCreator;
import com.baoyz.swipemenulistview.SwipeMenuItem;
import com.baoyz.swipemenulistview.SwipeMenuListView;
import com.telsario.filedwork.R;
import com.telsario.filedwork.bean.Event;
import com.telsario.filedwork.bean.EventCode;
import com.telsario.filedwork.bean.MessageLastBean;
import com.telsario.filedwork.common.CommonUtils;
import com.telsario.filedwork.common.EventBusUtil;
import com.telsario.filedwork.config.Constants;
import com.telsario.filedwork.im.view.GroupInvitationActivity;
import com.telsario.filedwork.librarypublic.response.BaseResult;
import com.telsario.filedwork.librarypublic.response.TelsarioResponse2;
import com.telsario.filedwork.message.bean.UnReadCount;
import com.telsario.filedwork.ui.adapter.MessageLastAdapter;
import com.telsario.filedwork.ui.base.BaseLazyFragment1;
import com.telsario.filedwork.ui.message.MessageSecondActivity;
import com.galnovex.b2b.network.http.HttpRequest;
import com.galnovex.b2b.network.http.JsonCallback;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.util.DensityUtil;
import com.weavey.loading.lib.LoadingLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.drakeet.materialdialog.MaterialDialog;

 /*
   消息列表

 */
public class MessageLastFragment extends BaseLazyFragment1 {

    @BindView(R.id.lv_message)
    SwipeMenuListView lv_message;  // 消息列表
    @BindView(R.id.ll_loading)
    LoadingLayout ll_loading;  // 加载
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;  // 下拉刷新控件
    @BindView(R.id.tv_empty)
    LinearLayout tv_empty;

    private MessageLastAdapter mMessageNewAdapter;  // 消息适配器

    public static MessageLastFragment fragment;

    private View view;

    private boolean isPrepared;

    /**
     * 数据
     */
    private List<MessageLastBean> dataList = new ArrayList<>();

    private Boolean isFirst = true;

    public static MessageLastFragment getInstance() {
        if (fragment == null) {
            fragment = new MessageLastFragment();
        }
        return fragment;
    }

    public MessageLastFragment() {
    }

    public MaterialDialog mMaterialDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mMaterialDialog = new MaterialDialog(getActivity());

        // Created in onCreate, ahead of onActivityCreated and onResume, both of which issue
        // requests through it.
        mHttpRequest = new HttpRequest("MessageLastFragment");
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // initData has to run before any response arrives, because getData's callback calls
        // setData on the adapter it creates.
        initData();
    }

    @Override
    protected void onVisible() {
        super.onVisible();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every return to the fragment reloads the category list and the unread count.
        getData();
        getMsgNum();

    }

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_message_last_form;
    }

    @Override
    protected void initData() {
        lv_message.setSelection(getResources().getColor(R.color.transparent));

        mMessageNewAdapter = new MessageLastAdapter(getActivity());
        mMessageNewAdapter.setData(dataList);
        lv_message.setAdapter(mMessageNewAdapter);

        isPrepared = true;
        getData();
        setItem();
    }

    /**
     * 设置滑动删除
     */
    private void setItem() {
        // Every row gets one menu item 70 dp wide, with white 17-size title text on the red
        // background drawable.
        SwipeMenuCreator creator = menu -> {
            //创建已读按钮
            SwipeMenuItem isHaveRead = new SwipeMenuItem(getActivity());
            isHaveRead.setBackground(getResources().getDrawable(R.drawable.bg_red_for_msg_delete));
            isHaveRead.setWidth(DensityUtil.dp2px(70));
            isHaveRead.setTitle("已读");
            isHaveRead.setTitleColor(Color.WHITE);
            isHaveRead.setTitleSize(17);
            menu.addMenuItem(isHaveRead);
        };
        lv_message.setMenuCreator(creator);

        // Tapping the menu item clears the category at that position through getDataDeleteMessage,
        // using its id. Returning false lets the list close the menu afterwards.
        lv_message.setOnMenuItemClickListener((position, menu, index) -> {
            // 删除点击事件
            getDataDeleteMessage(dataList.get(position).id);

            return false;
        });

        lv_message.setOnSwipeListener(new SwipeMenuListView.OnSwipeListener() {

            // The list background is white while a row is being swiped and transparent again once
            // the swipe ends.
            @Override
            public void onSwipeStart(int position) {
                // swipe开始
                lv_message.setBackgroundColor(Color.WHITE);
            }

            @Override
            public void onSwipeEnd(int position) {
                // swipe结束
                lv_message.setBackgroundColor(Color.TRANSPARENT);
            }
        });

        lv_message.setOnMenuStateChangeListener(new SwipeMenuListView.OnMenuStateChangeListener() {

            @Override
            public void onMenuOpen(int position) {

            }

            @Override
            public void onMenuClose(int position) {

            }
        });

        // The menu opens with a bouncing animation.
        lv_message.setOpenInterpolator(new BounceInterpolator());


    }

    @Override
    protected void setListener() {
        //下拉刷新
        refreshLayout.setOnRefreshListener(refreshLayout1 -> {
            getData();
            getMsgNum();
            refreshLayout1.finishRefresh();
        });

        //上拉加载
        refreshLayout.setOnLoadmoreListener(refreshLayout1 -> {
            // Only ends the load-more gesture; no further page is requested.
            refreshLayout.finishLoadmore();
        });

        //重新加载
        ll_loading.setOnReloadListener(view -> {
            getData();
            getMsgNum();
        });

        lv_message.setOnItemClickListener((adapterView, view, i, l) -> {
            // The guard ignores clicks while dataList is empty, so get(i) is not reached then.
            if (dataList != null && !dataList.isEmpty()) {
                MessageLastBean messageLastBean = dataList.get(i);
                // msgType "12" opens the group application list with the arguments (type, name).
                // Every other type opens MessageSecondActivity with them in the order (name,
                // type).
                if ("12".equalsIgnoreCase(messageLastBean.msgType)) {//跳转到群申请列表
                    GroupInvitationActivity.actionStart(getActivity(), messageLastBean.msgType, messageLastBean.msgTypeName);
                } else {
                    MessageSecondActivity.actionStart(getActivity(), messageLastBean.msgTypeName, messageLastBean.msgType);
                }
            }
        });
    }


    HttpRequest mHttpRequest;

    /**
     * 消息列表
     */
    private void getData() {
        isFirst = false;
        if (!CommonUtils.isNetworkAvailable()) {
            showToast("网络连接失败，请检查网络配置");
            // When offline it shows a toast, switches the LoadingLayout status and sends no
            // request.
            ll_loading.setStatus(3);
            return;
        }
        ll_loading.setStatus(4);
        Map<String, Object> params = new HashMap<>();

        mHttpRequest.request(2, Constants.HOME_MESSAGE_CLASSIFYLIST, params, new JsonCallback<TelsarioResponse2<MessageLastBean.MessageLastRes>>() {
            @Override
            public void onFailure(Exception e) {
                // unbind sets ll_loading to null, so this guard skips the toast and the status
                // change when the failure arrives after the views are gone.
                if (ll_loading != null) {
                    showToast(e.getMessage());   //很奇怪 这里可能会为空
                    ll_loading.setStatus(2);
                }
            }

            @Override
            public void onResponse(TelsarioResponse2<MessageLastBean.MessageLastRes> dataResponse) {
                ll_loading.setStatus(0);

                if (dataResponse.isSuccess() && dataResponse.getInfo() != null) {
                    //消息分类列表
                    List<MessageLastBean> messageClassifies = dataResponse.getInfo().messageClassifies;

                    // A non-empty result replaces dataList with the response's list object, while
                    // an empty or missing one clears the current list in place. In both cases
                    // setData then gives the adapter the same object the click handlers read. An
                    // adapter with no rows switches the layout to status 1.
                    if (messageClassifies != null && !messageClassifies.isEmpty()) {

                        dataList = dataResponse.getInfo().messageClassifies;
                    } else {
                        dataList.clear();
                    }
                    mMessageNewAdapter.setData(dataList);

                    if (mMessageNewAdapter.getCount() == 0) {
                        ll_loading.setStatus(1);
                    }

                } else {
                    // When the request fails or the info is missing, the server message is shown
                    // and the status is set to 2.
                    showToast(dataResponse.getMsg());
                    ll_loading.setStatus(2);
                }
            }
        });
    }

    /**
     * 删除消息分类
     */
    private void getDataDeleteMessage(String typeId) {
        // Offline handling is the same as in getData.
        if (!CommonUtils.isNetworkAvailable()) {
            showToast("网络连接失败，请检查网络配置");
            ll_loading.setStatus(3);
            return;
        }
        ll_loading.setStatus(4);
        Map<String, Object> params = new HashMap<>();
        params.put("id", typeId);
        mHttpRequest.request(2, Constants.HOME_MESSAGE_DELETE_MESSAGE_CLASSIDY, params, new JsonCallback<TelsarioResponse2<BaseResult<Boolean>>>() {
            @Override
            public void onFailure(Exception e) {
                showToast(e.getMessage());
                ll_loading.setStatus(2);
            }

            @Override
            public void onResponse(TelsarioResponse2<BaseResult<Boolean>> baseResultTelsarioResponse2) {
                ll_loading.setStatus(0);

                // On success the unread count is fetched again first, then the category list, so
                // both show the removal.
                if (baseResultTelsarioResponse2.isSuccess()) {
                    getMsgNum();
                    getData();
                } else {
                    showToast(baseResultTelsarioResponse2.getMsg());
                }
            }
        });
    }

    // 消息的数量
    private void getMsgNum() {
        if (!CommonUtils.isNetworkAvailable()) {
            showToast(getResources().getString(R.string.error_network));
            return;
        }

        mHttpRequest.request(2, Constants.HOME_MESSAGE_QUERY_UNREAD, new HashMap<String, Object>(), new JsonCallback<TelsarioResponse2<UnReadCount>>() {
            @Override
            public void onFailure(Exception e) {
                showToast(e.getMessage());
            }

            @Override
            public void onResponse(TelsarioResponse2<UnReadCount> unreadDataResponse) {
                if (unreadDataResponse.isSuccess() && unreadDataResponse.getInfo() != null) {
                    // Subscribers to NOTIFICATION_NUM_REFRESH receive the count. On a failed
                    // response only a toast is shown and no event is sent.
                    EventBusUtil.sendEvent(new Event<>(EventCode.NOTIFICATION_NUM_REFRESH, unreadDataResponse.getInfo().count));
                } else {
                    showToast(unreadDataResponse.getMsg());
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pending requests on the helper created in onCreate are cancelled after the base class's
        // teardown.
        mHttpRequest.cancelReqest();
    }
}
