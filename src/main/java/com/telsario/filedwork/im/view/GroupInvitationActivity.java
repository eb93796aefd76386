/*
 * Shows a paged list of group invitations of one type and lets the user accept or refuse each one,
 * sending requests through GroupInvitationPresenter and patching rows when its callbacks return.
 * initData reads the type and title extras, wires the RecyclerView and starts the first load.
 * loadData tracks the page number, and getGroupInvitationListSuc replaces the list when that
 * number is 1 and appends to it otherwise. A tap, accept or refuse stores the row index in
 * mPosition, and the success callbacks read that shared index to find the row to patch. Accepting
 * also fetches IM account details and signs in to the chat service, which then posts a
 * message-list refresh event.
 */
package com.telsario.filedwork.im.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telsario.filedwork.R;
import com.telsario.filedwork.bean.Event;
import com.telsario.filedwork.bean.EventCode;
import com.telsario.filedwork.common.DesUtil;
import com.telsario.filedwork.common.EventBusUtil;
import com.telsario.filedwork.common.LogUtils;
import com.telsario.filedwork.common.TypeConvertUtil;
import com.telsario.filedwork.im.adapter.GroupInvitationAdapter;
import com.telsario.filedwork.im.bean.GroupInvitationBean;
import com.telsario.filedwork.im.bean.IMContactserInfoBean;
import com.telsario.filedwork.im.contract.IGroupInvitationContract;
import com.telsario.filedwork.im.presenter.GroupInvitationPresenter;
import com.telsario.filedwork.ui.base.BaseActivity;
import com.loopj.android.http.RequestParams;
import com.mivavex.chat.ChatHelper;
import com.mivavex.chat.utils.ChatUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.weavey.loading.lib.LoadingLayout;

import jameson.io.library.util.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @Description 入群邀约
 * @Pakage com.telsario.filedwork.im.view
 */
public class GroupInvitationActivity extends BaseActivity implements IGroupInvitationContract.IView {

    @BindView(R.id.iv_common_left)
    TextView mTvLeft;
    @BindView(R.id.tv_common_title)
    TextView mTvTitle;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.ll_loading)
    LoadingLayout ll_loading;
    @BindView(R.id.rv_invitation)
    RecyclerView rv_invitation;

    /**
     * Bundle keys shared by actionStart and initData; both sides must use the same strings.
     */
    private static final String TYPE = "type";
    private static final String TITLENAME = "titleName";
    private GroupInvitationAdapter mAdapter;
    private GroupInvitationPresenter mPresenter;
    /**
     * Backing list handed to the adapter; its items are GroupInvitationBean objects, cast back
     * whenever a callback patches a row.
     */
    private ArrayList<Object> mDataList = new ArrayList<>();
    private String mType;
    private String mTitle;
    /**
     * Index of the row last tapped, accepted or refused, -1 until the user acts;
     * readMessageByIdSuc, acceptSuc and refuseSuc all use it to find their row.
     */
    private int mPosition = -1;
    /**
     * One-based page requested next; a value of 1 makes the response replace the list rather than
     * extend it.
     */
    private int mPageNum = 1;
    /**
     * Sent as the page size and also used to detect the last page: a response with fewer than 20
     * items turns load-more off.
     */
    private int mPageSize = 20;

    /**
     * Starts the screen with the invitation type, which is sent as the list filter, and the header
     * title; either may be null.
     */
    public static void actionStart(Context context, String type, String titleName) {
        Intent intent = new Intent(context, GroupInvitationActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString(TYPE, type);
        bundle.putString(TITLENAME, titleName);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected void initUI() {
        setContentView(R.layout.ac_im_group_invitation);
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        // Without extras mType stays null and is put into the list request as is, and the header
        // keeps the title from the layout.
        Bundle bundle = getIntent().getExtras();
        if (null != bundle) {
            if (bundle.containsKey(TYPE)) {
                mType = bundle.getString(TYPE);
            }
            if (bundle.containsKey(TITLENAME)) {
                mTitle = bundle.getString(TITLENAME);
                mTvTitle.setText(TypeConvertUtil.getString(mTitle, "入群邀约"));
            }
        }
        mTvLeft.setVisibility(View.VISIBLE);
        mAdapter = new GroupInvitationAdapter(this);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        rv_invitation.setLayoutManager(manager);
        rv_invitation.setAdapter(mAdapter);
        // The presenter must exist before loadData, which calls it straight away.
        mPresenter = new GroupInvitationPresenter(this, TAG, this);
        loadData(true);
    }

    /**
     * A refresh resets to page 1 and shows the loading state; a load-more only advances the page,
     * e.g. from 2 to 3, so the next response is appended.
     */
    private void loadData(boolean isRefresh) {
        if (isRefresh) {
            mPageNum = 1;
            ll_loading.setStatus(LoadingLayout.Loading);
        } else {
            mPageNum++;
        }
        mPresenter.getGroupInvitationList(getGroupInvitationListParams());
    }

    @Override
    protected void initListener() {
        mTvLeft.setOnClickListener(v -> finish());
        // Tapping an unread row (isRead "0") marks it read on the server; tapping a read row only
        // records its position.
        mAdapter.setOnItemClickListener((position, data) -> {
            mPosition = position;
            GroupInvitationBean bean = (GroupInvitationBean) data;
            LogUtils.d(TAG, "组ID" + bean.getGroupId());
            if ("0".equalsIgnoreCase(bean.getIsRead())) {
                mPresenter.readMessageById(getReadMessageByIdParams(bean.getId()));
            }
        });
        mAdapter.setOnItemOptListener(new GroupInvitationAdapter.OnItemOptListener() {
            // Accepting an unread invitation sends two requests, mark-read and accept, and both
            // success callbacks locate the row through mPosition.
            @Override
            public void onAccept(int position, Object data) {
                mPosition = position;
                GroupInvitationBean bean = (GroupInvitationBean) data;
                if ("0".equalsIgnoreCase(bean.getIsRead())) {
                    mPresenter.readMessageById(getReadMessageByIdParams(bean.getId()));
                }
                mPresenter.accept(getAcceptParams(bean.getGroupId(), bean.getId()));
            }

            @Override
            public void onRefuse(int position, Object data) {
                mPosition = position;
                GroupInvitationBean bean = (GroupInvitationBean) data;
                if ("0".equalsIgnoreCase(bean.getIsRead())) {
                    mPresenter.readMessageById(getReadMessageByIdParams(bean.getId()));
                }
                mPresenter.refuse(getRefuseParams(bean.getGroupId(), bean.getId()));
            }
        });
        // Refresh turns load-more back on, since a short page may have disabled it, and ends the
        // pull animation as soon as the request is sent rather than when the response arrives.
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            this.refreshLayout.setEnableLoadmore(true);
            loadData(true);
            refreshLayout.finishRefresh();
        });
        // The load-more animation likewise ends once the request is sent.
        refreshLayout.setOnLoadmoreListener(refreshLayout -> {
            loadData(false);
            this.refreshLayout.finishLoadmore();
        });
        // Reload from the loading view's error or empty state starts again at page 1.
        ll_loading.setOnReloadListener(v -> loadData(true));
    }

    private Map<String, String> getReadMessageByIdParams(String id) {
        Map<String, String> params = new HashMap<>();
        params.put("id", id);
        return params;
    }

    private Map<String, String> getGroupInvitationListParams() {
        Map<String, String> params = new HashMap<>();
        params.put("type", mType);
        params.put("pageNum", String.valueOf(mPageNum));
        params.put("pageSize", String.valueOf(mPageSize));
        return params;
    }

    /**
     * Accept and refuse send the same three fields and differ only in flag: "0" here, "1" in
     * getRefuseParams.
     */
    private RequestParams getAcceptParams(String groupId, String id) {
        RequestParams params = new RequestParams();
        params.put("hxGroupId", groupId);
        params.put("messageId", id);
        params.put("flag", "0");
        return params;
    }

    private RequestParams getRefuseParams(String groupId, String id) {
        RequestParams params = new RequestParams();
        params.put("hxGroupId", groupId);
        params.put("messageId", id);
        params.put("flag", "1");
        return params;
    }

    /**
     * The IM account query is sent with no parameters.
     */
    private Map<String, Object> queryIMContactserInfoParams() {
        return new HashMap<>();
    }

    /**
     * 更新为已读状态
     */
    @Override
    public void readMessageByIdSuc(String messages) {
        // Sets the row at mPosition to read, redraws it, then broadcasts the messages string from
        // the server under a fixed action name for any registered receiver.
        GroupInvitationBean bean = (GroupInvitationBean) mDataList.get(mPosition);
        bean.setIsRead("1");
        mAdapter.modifyData(mPosition, bean);
        // 跟新底部messages
        Intent intent = new Intent();
        intent.setAction("com.telsario.filedwork.ui.adapter.MessageAdapter");
        intent.putExtra("messages", messages);
        sendBroadcast(intent);
    }

    /**
     * 入群邀约列表
     */
    @Override
    public void getGroupInvitationListSuc(List<GroupInvitationBean> data) {
        ll_loading.setStatus(LoadingLayout.Success);
        // Page 1 means a refresh, so the old rows are cleared before the new ones are added.
        if (1 == mPageNum) {
            mDataList.clear();
        }
        if (data != null) {
            // A short page marks the end; e.g. 7 items against a page size of 20 turns load-more
            // off until the next refresh.
            if (data.size() < mPageSize) {
                refreshLayout.setEnableLoadmore(false);
            }
            for (GroupInvitationBean bean : data) {
                // Each bean is handed its own extend params through transToNativeLocal before it
                // joins the list.
                bean.transToNativeLocal(bean.getExtend_params());
                mDataList.add(bean);
            }
        }
        // The whole list is passed to the adapter each time, including after an append; a null
        // response keeps the rows already loaded.
        mAdapter.setData(mDataList);
        showEmptyView();
    }

    private void showEmptyView() {
        // Checks the adapter rather than the response, so an empty later page leaves the existing
        // rows on screen.
        if (mAdapter.getItemCount() == 0) {
            ll_loading.setStatus(LoadingLayout.Empty);
        }
    }

    @Override
    public void acceptSuc(Boolean succ) {
        // Whatever succ holds, the row at mPosition gets invite result "1" and the IM account
        // lookup follows.
        GroupInvitationBean bean = (GroupInvitationBean) mDataList.get(mPosition);
        bean.setInviteResult("1");
        mAdapter.modifyData(mPosition, bean);
        // 获取用户环信密码 集成单点登录
        mPresenter.queryIMContactserInfo(queryIMContactserInfoParams());
    }

    @Override
    public void refuseSuc(Boolean succ) {
        GroupInvitationBean bean = (GroupInvitationBean) mDataList.get(mPosition);
        // Invite result "2" is used for a refused invitation.
        bean.setInviteResult("2");
        mAdapter.modifyData(mPosition, bean);
    }

    @Override
    public void queryIMContactserInfoSuc(IMContactserInfoBean bean) {
        //通讯录好友环信单点登录
        loginInForIM(bean.getHxUserId(), bean.getHxUserPwd());
    }

    @Override
    public void showMsg(String msg) {
        // Any presenter message, including an error, switches the loading view to its content
        // state before showing the toast.
        ll_loading.setStatus(LoadingLayout.Success);
        ToastUtils.show(mContext, msg);
    }

    /**
     * 环信自动登录
     */
    private void loginInForIM(String hxUserId, String hxUserPwd) {
        // The stored password is DES-decrypted with a fixed key before auto-login; any exception
        // from decryption or from the call is caught and only printed, so an accepted invitation
        // stays accepted.
        try {
            ChatUtil.autoLogin(hxUserId, DesUtil.decrypt(hxUserPwd, "YOUR_DES_KEY"), new ChatHelper.AutoLoginCallBack() {
                @Override
                public void onSuccess() {
                    LogUtils.d(TAG, "IM autoLogin onSuccess");
                    // On success an IM_MSG_LIST_REFRESH event with an empty payload is posted for
                    // subscribers to that code.
                    EventBusUtil.sendEvent(new Event<Object>(EventCode.IM_MSG_LIST_REFRESH, ""));
                }

                @Override
                public void onError(int code, String message) {
                    // Login errors are only logged; nothing is shown to the user.
                    LogUtils.d(TAG, "IM autoLogin onError");
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
