/*
 * Lists a group's members so the current owner can pick someone to take over the group. Members
 * come from GroupPresenter.queryGroupUsersById and are shown through
 * GroupSelectAdministratorAdapter, with the signed-in user, read from ACache, filtered out.
 * Tapping a member opens a confirm dialog, and confirming calls selectNewAdmin. On success the
 * activity posts IM_GROUP_SELECT_ADMIN_SUC on the event bus and closes. Pull-to-refresh and the
 * loading layout's reload both repeat the same query.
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
import com.telsario.filedwork.common.ACache;
import com.telsario.filedwork.common.EventBusUtil;
import com.telsario.filedwork.common.TypeConvertUtil;
import com.telsario.filedwork.im.adapter.GroupSelectAdministratorAdapter;
import com.telsario.filedwork.im.bean.GroupDetailBean;
import com.telsario.filedwork.im.bean.GroupPeopleBean;
import com.telsario.filedwork.im.bean.GroupPeopleResponse;
import com.telsario.filedwork.im.contract.IGroupContract;
import com.telsario.filedwork.im.presenter.GroupPresenter;
import com.telsario.filedwork.ui.base.BaseActivity;
import com.telsario.filedwork.widget.CustomDialog;
import com.telsario.filedwork.widget.recyclerview.MyDecoration;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.weavey.loading.lib.LoadingLayout;

import jameson.io.library.util.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 选择新管理员页面（旧管理员转让身份，原权限自动放弃）
 */
public class GroupSelectAdministratorActivity extends BaseActivity implements IGroupContract.IGroupInfoView {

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

    private GroupPresenter mPresenter;
    private GroupSelectAdministratorAdapter mAdapter;
    private String mGroupId;
    private CustomDialog mDialog;
    /**
     * Backing list for the adapter; holds only GroupPeopleBean items, which
     * queryGroupUsersByIdSuccess casts back.
     */
    private ArrayList<Object> mDataList = new ArrayList<>();
    private ACache mACache;
    /**
     * Id of the signed-in user from the cache, or empty if none is stored; compared with each
     * member's kzUserId to drop that user from the list.
     */
    private String mUserId;

    public static void actionStart(Context context, String groupId) {
        Intent intent = new Intent(context, GroupSelectAdministratorActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("groupId", groupId);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected void initUI() {
        setContentView(R.layout.ac_im_group_select_administrator);
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        tv_title.setText("选择新群主");
        tv_left.setVisibility(View.VISIBLE);
        mACache = ACache.get(this);
        // mUserId must be set before loadData runs, because the filter in
        // queryGroupUsersByIdSuccess calls equalsIgnoreCase on it.
        mUserId = TypeConvertUtil.getString(mACache.getAsString("userId"), "");

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            if (bundle.containsKey("groupId")) {
                mGroupId = bundle.getString("groupId");
            }
        }
        mPresenter = new GroupPresenter(TAG, this, this);
        mAdapter = new GroupSelectAdministratorAdapter(this);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        rv.setLayoutManager(manager);
        rv.setAdapter(mAdapter);
        rv.addItemDecoration(new MyDecoration(this, 1, R.drawable.bg_divider2));

        loadData();
    }

    @Override
    protected void initListener() {
        tv_left.setOnClickListener(v -> finish());
        // finishRefresh is called right after the request is sent, so the spinner stops before the
        // response arrives; the list updates later in queryGroupUsersByIdSuccess.
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            loadData();
            refreshLayout.finishRefresh();
        });

        ll_loading.setOnReloadListener(v -> loadData());

        mAdapter.setOnItemClickListener((position, item) -> dialogForSelectAdmin(position, item));
    }

    private void loadData() {
        mPresenter.queryGroupUsersById(queryGroupUsersByIdParams());
    }

    /**
     * All values here are strings, unlike the Object map built by selectNewAdminParams.
     */
    private Map<String, String> queryGroupUsersByIdParams() {
        Map<String, String> map = new HashMap<>();
        map.put("hxGroupId", mGroupId);
        map.put("identity", "1");
        return map;
    }

    /**
     * Items that are not GroupPeopleBean are ignored without a dialog. Either button dismisses the
     * dialog and clears mDialog, but only the positive one sends the request.
     */
    private void dialogForSelectAdmin(int position, Object object) {
        GroupPeopleBean bean = null;
        if (object instanceof GroupPeopleBean) {
            bean = (GroupPeopleBean) object;
        }
        if (bean == null) {
            return;
        }

        CustomDialog.Builder builder = new CustomDialog.Builder(mContext);
        builder.setMessageTextSize(15);
        builder.setMessage("确定选择 " + bean.getKzName() + " 为新管理员，你将自动放弃管理员身份");
        builder.setNegativeButton("取消", (dialog, which) -> {
            if (mDialog != null) {
                mDialog.dismiss();
                mDialog = null;
            }
        });
        // Copied to a final local because the lambda below cannot capture bean, which is assigned
        // twice.
        GroupPeopleBean finalBean = bean;
        builder.setPositiveButton("确定", (dialog, which) -> {
            if (mDialog != null) {
                mDialog.dismiss();
                mDialog = null;
            }

            // Only the tapped member's kzUserId is sent; the outcome is handled in
            // selectNewAdminSuc.
            mPresenter.selectNewAdmin(selectNewAdminParams(finalBean.getKzUserId()));
        });

        // A new dialog is built for every tap, so it always shows the person just tapped.
        if (mDialog != null) {
            mDialog.dismiss();
        }
        mDialog = builder.create();
        mDialog.show();
    }

    private Map<String, Object> selectNewAdminParams(String userId) {
        Map<String, Object> map = new HashMap<>();
        map.put("hxGroupId", mGroupId);
        map.put("kzUserId", userId);
        return map;
    }

    @Override
    public void queryGroupUsersByIdSuccess(GroupPeopleResponse result) {
        // A null response or null data leaves the current list as shown.
        if (result == null || result.getData() == null) {
            return;
        }

        // The adapter holds mDataList itself (setData), so clearAllDatas empties it and each
        // reload shows only the latest response.
        mAdapter.clearAllDatas();
        // 转让群主时，群主不在于选择之列
        List<GroupPeopleBean> list = result.getData();
        for (GroupPeopleBean bean : list) {
            mDataList.add(bean);
        }
        // Removes entries whose kzUserId equals mUserId ignoring case; for example, members [A,
        // me, B] with mUserId me leave [A, B]. An empty mUserId matches only members whose id is
        // also empty.
        for (int i = 0; i < mDataList.size(); i++) {
            GroupPeopleBean item = (GroupPeopleBean) mDataList.get(i);
            if (mUserId.equalsIgnoreCase(item.getKzUserId())) {
                mDataList.remove(i);
            }
        }
        mAdapter.setData(mDataList);
    }

    @Override
    public void selectNewAdminSuc(Boolean result) {
        // Posts the selection event and closes whatever Boolean comes back; listeners registered
        // for IM_GROUP_SELECT_ADMIN_SUC react to it.
        EventBusUtil.sendEvent(new Event<>(EventCode.IM_GROUP_SELECT_ADMIN_SUC, ""));
        finish();
    }

    @Override
    public void getGroupDetailSuc(GroupDetailBean result) {

    }

    @Override
    public void getGroupDetailFail() {

    }

    @Override
    public void updateGroupFreeSetSuc(Boolean result) {

    }

    @Override
    public void showMsg(String msg) {
        ToastUtils.show(mContext, msg);
    }

}
