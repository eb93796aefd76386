/*
 * Shows employee search results and lets the user invite one of them into a group chat. The
 * results, the current members and the group id, name and type name all arrive through the intent.
 * loadData rebuilds the list from the results each time, and the members' ids are kept apart for
 * checking. Tapping someone already in the group shows a notice, while anyone else gets a dialog
 * asking for an invitation message. GroupSelectPeoplePresenter.inviteStaff sends that message as
 * one JSON parameter, and on success the activity posts IM_GROUP_ADD_PEOPLE_SUC and closes.
 */
package com.telsario.filedwork.im.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telsario.filedwork.R;
import com.telsario.filedwork.bean.Event;
import com.telsario.filedwork.bean.EventCode;
import com.telsario.filedwork.common.EventBusUtil;
import com.telsario.filedwork.common.LogUtils;
import com.telsario.filedwork.im.adapter.GroupSelectPeopleAdapter;
import com.telsario.filedwork.im.bean.TelsarioEmployeeBean;
import com.telsario.filedwork.im.bean.GroupPeopleBean;
import com.telsario.filedwork.im.bean.GroupSelectPeopleSubmitBean;
import com.telsario.filedwork.im.contract.IGroupSelectPeopleContract;
import com.telsario.filedwork.im.presenter.GroupSelectPeoplePresenter;
import com.telsario.filedwork.ui.base.BaseActivity;
import com.telsario.filedwork.widget.CustomDialog;
import com.telsario.filedwork.widget.recyclerview.MyDecoration;
import com.google.gson.Gson;
import com.loopj.android.http.RequestParams;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.weavey.loading.lib.LoadingLayout;

import jameson.io.library.util.ToastUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 群聊添加成员（已经在群的成员，不可再添加进群）
 */
public class GroupSelectPeopleActivity extends BaseActivity implements IGroupSelectPeopleContract.IView {

    /**
     * Must match the key used by GroupSearchPeopleActivity, which forwards the member list under
     * it.
     */
    private static final String GROUP_MEMBERS = "groupMembers";
    @BindView(R.id.tv_left)
    TextView tv_left;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.ll_loading)
    LoadingLayout ll_loading;
    @BindView(R.id.rv_people)
    RecyclerView rv;

    private GroupSelectPeoplePresenter mPresenter;
    private GroupSelectPeopleAdapter mAdapter;
    private String mGroupId;
    private String mGroupName;
    private String mGroupTypeName;
    /**
     * Adapter data, rebuilt from the intent's result list on every load.
     */
    private ArrayList<Object> mDataList = new ArrayList<>();
    private ArrayList<Object> mGroupMembersList = new ArrayList<>();
    /**
     * kzUserId of each current member; an employee counts as already in the group when their
     * staffId is found here, so both ids must use the same values.
     */
    private List<String> mTempGroupMembersList = new ArrayList<>();
    /**
     * mDialog shows the already-a-member notice, and mDialog2 shows the invitation message dialog.
     */
    private CustomDialog mDialog, mDialog2;

    public static void actionStart(Context context, List<TelsarioEmployeeBean> list, ArrayList<Object> arrayList,
                                   String groupId, String groupName, String groupTypeName) {
        Intent intent = new Intent(context, GroupSelectPeopleActivity.class);
        Bundle bundle = new Bundle();
        // The result list is stored as Serializable, so the caller must pass a List type that
        // implements it, such as ArrayList, or the cast throws.
        bundle.putSerializable("list", (Serializable) list);
        bundle.putSerializable(GROUP_MEMBERS, arrayList);
        bundle.putString("groupId", groupId);
        bundle.putString("groupName", groupName);
        bundle.putString("groupTypeName", groupTypeName);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected void initUI() {
        setContentView(R.layout.ac_im_group_select_people);
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        tv_title.setText("添加成员");
        tv_left.setVisibility(View.VISIBLE);

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            if (bundle.containsKey(GROUP_MEMBERS)) {
                mGroupMembersList = (ArrayList<Object>) bundle.getSerializable(GROUP_MEMBERS);
                // Each member is cast to GroupPeopleBean; any other type in the list throws
                // ClassCastException here.
                for (Object object : mGroupMembersList) {
                    GroupPeopleBean bean = (GroupPeopleBean) object;
                    mTempGroupMembersList.add(bean.getKzUserId());
                }
            }
            if (bundle.containsKey("groupId")) {
                mGroupId = bundle.getString("groupId");
            }
            if (bundle.containsKey("groupName")) {
                mGroupName = bundle.getString("groupName");
            }
            if (bundle.containsKey("groupTypeName")) {
                mGroupTypeName = bundle.getString("groupTypeName");
            }
        }

        mPresenter = new GroupSelectPeoplePresenter(TAG, this, this);
        mAdapter = new GroupSelectPeopleAdapter(this);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        rv.setLayoutManager(manager);
        rv.setAdapter(mAdapter);
        rv.addItemDecoration(new MyDecoration(this, 1, R.drawable.bg_divider2));

        loadData();
    }

    @Override
    protected void initListener() {
        tv_left.setOnClickListener(v -> finish());

        mAdapter.setOnItemClickListener((position, item) -> {
            TelsarioEmployeeBean bean = (TelsarioEmployeeBean) item;
            // The membership check decides the dialog: for example, with member ids [E1, E2],
            // tapping staffId E2 shows the notice and E3 the invitation dialog.
            if (mTempGroupMembersList.contains(bean.getStaffId())) {
                dialogForExists(item);
            } else {
                dialogForInvitation(item);
            }
        });

        // loadData reads only the intent, so the list is complete by the time finishRefresh runs.
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            loadData();
            refreshLayout.finishRefresh();
        });
        // Load-more just reruns loadData, which rebuilds the list from the same bundled data;
        // there is no paging.
        refreshLayout.setOnLoadmoreListener(layout -> {
            loadData();
            refreshLayout.finishLoadmore();
        });

        ll_loading.setOnReloadListener(v -> loadData());
    }

    private void loadData() {
        // Cleared first so a reload does not append: 3 results stay 3 after a refresh, not 6.
        mDataList.clear();
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            if (bundle.containsKey("list")) {
                List<TelsarioEmployeeBean> list = (List<TelsarioEmployeeBean>) bundle.getSerializable("list");
                if (list != null) {
                    for (TelsarioEmployeeBean bean : list) {
                        mDataList.add(bean);
                    }
                }
            }
        }
        mAdapter.setData(mDataList);
        emptyLayout();
    }

    private void emptyLayout() {
        // Status 1 with the empty text is set only when nothing is listed; a non-empty list leaves
        // the layout's status as it was.
        if (mAdapter.getItemCount() == 0) {
            ll_loading.setStatus(1);
            ll_loading.setEmptyText("暂无搜索记录");
        }
    }

    private void dialogForInvitation(Object object) {
        TelsarioEmployeeBean bean = null;
        if (object instanceof TelsarioEmployeeBean) {
            bean = (TelsarioEmployeeBean) object;
        }
        if (bean == null) {
            return;
        }

        CustomDialog.Builder builder = new CustomDialog.Builder(getContext());
        builder.setMessageTextSize(15);
        builder.setTitle("邀约留言");
        TelsarioEmployeeBean finalBean = bean;
        // The positive button receives the text typed into the dialog's edit box. Empty text shows
        // a prompt and keeps the dialog open; anything else closes it and sends the invitation for
        // this one employee.
        builder.setPositiveButton("确定", content -> {
            if (TextUtils.isEmpty(content)) {
                showToast("请先填写邀约留言");
            } else {
                if (mDialog2 != null) {
                    mDialog2.dismiss();
                    mDialog2 = null;
                }

                mPresenter.inviteStaff(inviteStaffParams(finalBean.getStaffId(), content));
            }
        });

        mDialog2 = builder.createWithEditText();
        mDialog2.show();
    }

    private void dialogForExists(Object object) {
        TelsarioEmployeeBean bean = null;
        if (object instanceof TelsarioEmployeeBean) {
            bean = (TelsarioEmployeeBean) object;
        }
        if (bean == null) {
            return;
        }

        CustomDialog.Builder builder = new CustomDialog.Builder(getContext());
        builder.setMessageTextSize(15);
        builder.setMessage(bean.getStaffName() + "已在本群，不可加入");
        builder.setPositiveButton("确定", (dialog, which) -> {
            if (mDialog != null) {
                mDialog.dismiss();
                mDialog = null;
            }
        });

        // Back also closes the notice and leaves mDialog set, so a new one is built for each tap.
        if (mDialog != null) {
            mDialog.dismiss();
        }
        mDialog = builder.create();
        // Touching outside does not close the notice.
        mDialog.setCanceledOnTouchOutside(false);
        mDialog.show();
    }

    /**
     * Wraps one staff id in a list with the group id, name, type name and message, converts the
     * bean to JSON with Gson and sends it as the single "param" entry; for example, staffId E3
     * gives empIds [E3].
     */
    private RequestParams inviteStaffParams(String staffId, String content) {
        RequestParams params = new RequestParams();

        List<String> empIds = new ArrayList<>();
        empIds.add(staffId);
        GroupSelectPeopleSubmitBean bean = new GroupSelectPeopleSubmitBean();
        bean.setEmpIds(empIds);
        bean.setGroupId(mGroupId);
        bean.setGroupName(mGroupName);
        bean.setGroupType(mGroupTypeName);
        bean.setContent(content);
        Gson gson = new Gson();
        String jsonStr = gson.toJson(bean);
        LogUtils.d(TAG, "jsonStr=" + jsonStr);

        params.put("param", jsonStr);

        return params;
    }

    @Override
    public void inviteStaffSuc(Boolean result) {
        // A false result leaves the screen open without an event; true tells
        // GroupSearchPeopleActivity to clear its search box and then closes.
        if (result) {
            EventBusUtil.sendEvent(new Event<>(EventCode.IM_GROUP_ADD_PEOPLE_SUC, ""));
            finish();
        }
    }

    @Override
    public void showMsg(String msg) {
        ToastUtils.show(mContext, msg);
    }

}
