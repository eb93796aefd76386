/*
 * Shows one IM group's name, member grid and do-not-disturb switch, loading its data in two
 * chained presenter calls. initData reads the cached user ids and the group id, sets up a
 * five-column grid and calls loadData. getGroupDetailSuc records the owner, name and mute state,
 * then asks for the members. queryGroupUsersByIdSuccess marks the owner and fills the adapter.
 * Ticking the switch sends an update whose result flips the stored mute state. Bus events from
 * other group screens either update the name or trigger a full reload, and leaving returns the
 * current group name as the result.
 */
package com.telsario.filedwork.im.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telsario.filedwork.R;
import com.telsario.filedwork.bean.Event;
import com.telsario.filedwork.bean.EventCode;
import com.telsario.filedwork.common.ACache;
import com.telsario.filedwork.common.EventBusUtil;
import com.telsario.filedwork.common.LogUtils;
import com.telsario.filedwork.common.TypeConvertUtil;
import com.telsario.filedwork.im.adapter.GroupInfoAdapter;
import com.telsario.filedwork.im.bean.GroupDetailBean;
import com.telsario.filedwork.im.bean.GroupPeopleBean;
import com.telsario.filedwork.im.bean.GroupPeopleResponse;
import com.telsario.filedwork.im.contract.IGroupContract;
import com.telsario.filedwork.im.presenter.GroupPresenter;
import com.telsario.filedwork.librarypublic.utils.CollectionsUtil;
import com.telsario.filedwork.ui.base.BaseActivity;
import com.telsario.filedwork.widget.CustomDialog;
import com.mivavex.chat.utils.ChatUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.weavey.loading.lib.LoadingLayout;

import jameson.io.library.util.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Screen showing one IM group's name, member grid and do-not-disturb switch. The group id comes
 * only from the "groupId" extra, which actionStart sets.
 */
public class GroupInfoActivity extends BaseActivity implements IGroupContract.IGroupInfoView {
    @BindView(R.id.tv_left)
    TextView tv_left;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.ll_group_name)
    LinearLayout ll_group_name;
    @BindView(R.id.tv_group_name)
    TextView tv_group_name;
    @BindView(R.id.ll_group_manage)
    LinearLayout ll_group_manage;
    @BindView(R.id.ll_group_msg)
    LinearLayout ll_group_msg;
    @BindView(R.id.cb_msg_open)
    CheckBox cb_msg_open;
    @BindView(R.id.rv_people)
    RecyclerView rv_people;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.ll_loading)
    LoadingLayout ll_loading;

    private GroupPresenter mPresenter;
    /**
     * Member list shown in the grid; it is also handed to the add-member screen as the current
     * members.
     */
    private ArrayList<Object> mDataList = new ArrayList<>();
    private GroupInfoAdapter mAdapter;
    private String mGroupId, mGroupName, mGroupTypeName;
    /**
     * Last mute state confirmed by the server: true when the group's isFree value is anything but
     * "0". The checkbox is reset to this value whenever a change is cancelled or rejected.
     */
    private Boolean mIsChecked = false;
    /**
     * Starts as true, so the admin controls show until the first detail result decides; it stays
     * true if no userId is cached.
     */
    private Boolean mIsAdmin = true; //是否管理员
    private CustomDialog mDialog;
    private ACache mACache;
    private String mUserId;     //当前登录的用户id
    private String mHxUserId;   //当前登录用户对应的环信id
    private String mOwner;      //群主

    /**
     * The "groupId" extra is the only way the screen learns its group; without it mGroupId stays
     * null and every request is sent with a null id.
     */
    public static void actionStart(Context context, String groupId) {
        Intent intent = new Intent(context, GroupInfoActivity.class);
        intent.putExtra("groupId", groupId);
        context.startActivity(intent);
    }

    @Override
    protected void initUI() {
        setContentView(R.layout.ac_im_group_info);
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        tv_title.setText("群信息");
        tv_left.setVisibility(View.VISIBLE);

        mACache = ACache.get(this);
        // mUserId is compared with the group owner, while mHxUserId is what the requests send.
        mUserId = TypeConvertUtil.getString(mACache.getAsString("userId"), "");
        mHxUserId = TypeConvertUtil.getString(mACache.getAsString("hxUserId"), "");

        Bundle bundle = getIntent().getExtras();
        if (null != bundle && bundle.containsKey("groupId")) {
            mGroupId = bundle.getString("groupId", "");
            LogUtils.d(TAG, "当前群ID--mGroupId=" + mGroupId);
        }

        mAdapter = new GroupInfoAdapter(this);
        // Passes the default value before any data arrives; getGroupDetailSuc recomputes it once
        // the detail loads.
        mAdapter.setIsAdmin(mIsAdmin);
        GridLayoutManager layoutManager = new GridLayoutManager(this, 5, RecyclerView.VERTICAL, false);
        rv_people.setLayoutManager(layoutManager);
        rv_people.setHasFixedSize(true);
        rv_people.setNestedScrollingEnabled(false);
        rv_people.setAdapter(mAdapter);

        mPresenter = new GroupPresenter(TAG, this, this);

        loadData();
    }

    @Override
    protected void initListener() {
        tv_left.setOnClickListener(view -> onBack());
        // Only reachable when setShowUIByIsAdmin has made this row visible.
        ll_group_manage.setOnClickListener(view -> {
             GroupManageActivity.actionStart(mContext, mGroupId);
        });

        mAdapter.setOnItemOptListener(new GroupInfoAdapter.OnItemOptListener() {
            @Override
            public void addMember() {
                GroupSearchPeopleActivity.actionStart(mContext, mDataList, mGroupId, mGroupName, mGroupTypeName);
            }

            @Override
            public void deleteMember() {
                GroupDeletePeopleActivity.actionStart(mContext, mGroupId);
            }
        });

        // By the time the click fires, the box already shows its new state: ticking asks for
        // confirmation first, while unticking sends the update at once.
        cb_msg_open.setOnClickListener(view -> {
            if (cb_msg_open.isChecked()) {
                showFreeSetDialog();
            } else {
                mPresenter.updateGroupFreeSet(updateGroupFreeSetParams());
            }
        });

        // The pull indicator is closed immediately; progress and errors are shown by ll_loading
        // instead.
        refreshLayout.setOnRefreshListener(refreshLayout1 -> {
            loadData();
            refreshLayout1.finishRefresh();
        });

        ll_loading.setOnReloadListener(view -> loadData());
    }

    private void showFreeSetDialog() {
        CustomDialog.Builder builder = new CustomDialog.Builder(getContext());
        builder.setMessageTextSize(15);
        builder.setMessage("是否确定设置消息免打扰");
        // Cancelling puts the box back to the confirmed state, undoing the tick the user just
        // made.
        builder.setNegativeButton("取消", (dialog, which) -> {
            if (mDialog != null) {
                mDialog.dismiss();
                mDialog = null;
            }
            cb_msg_open.setChecked(mIsChecked);
        });

        // The box stays ticked until updateGroupFreeSetSuc applies the server's answer.
        builder.setPositiveButton("确定", (dialog, which) -> {
            if (mDialog != null) {
                mDialog.dismiss();
                mDialog = null;
            }
            mPresenter.updateGroupFreeSet(updateGroupFreeSetParams());
        });

        if (mDialog == null) {
            mDialog = builder.create();
        }
        // Outside taps are ignored so the choice goes through one of the two buttons, which are
        // what restore or send the state.
        mDialog.setCanceledOnTouchOutside(false);
        mDialog.show();
    }

    @Override
    public void onBackPressed() {
        onBack();
    }

    /**
     * Used by both the toolbar back button and the system back key; groupName is null if the
     * detail never loaded.
     */
    private void onBack() {
        Intent intent = new Intent();
        intent.putExtra("groupName", mGroupName);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Requests only the detail; the member list is requested from getGroupDetailSuc, so a failed
     * detail leaves the old grid in place.
     */
    private void loadData() {
        ll_loading.setStatus(LoadingLayout.Loading);
        mPresenter.getGroupDetail(getGroupDetailParams());
    }

    @Override
    public EventCode[] registerEventCode() {
        return new EventCode[]{EventCode.IM_GROUPNAME_SUC,
                EventCode.IM_GROUP_DELETE_PEOPLE_SUC,
                EventCode.IM_GROUP_SELECT_ADMIN_SUC};
    }

    @SuppressWarnings("unchecked")
    @Override
    public void receiveEvent(Event<Object> event) {
        // A name change is applied locally without a reload; member removal or an owner change
        // reloads detail and members.
        super.receiveEvent(event);
        switch (event.getEventCode()) {
            case IM_GROUPNAME_SUC:
                mGroupName = ((String) event.getData());
                tv_group_name.setText(TypeConvertUtil.getString(mGroupName, ""));
                break;
            case IM_GROUP_DELETE_PEOPLE_SUC:    //删除群员成功
            case IM_GROUP_SELECT_ADMIN_SUC:     //集团主选择新的群主成功
                loadData();
                break;
        }
    }

    private Map<String, Object> getGroupDetailParams() {
        Map<String, Object> map = new HashMap<>();
        map.put("hxGroupId", mGroupId);
        map.put("hxUserId", mHxUserId);
        return map;
    }

    private Map<String, String> queryGroupUsersByIdParams() {
        Map<String, String> map = new HashMap<>();
        map.put("hxGroupId", mGroupId);
        return map;
    }

    /**
     * Sends the opposite of the confirmed state. With mIsChecked false (not muted), isFree goes as
     * "1"; with true, it goes as "0". Note the key here is "groupId", not "hxGroupId".
     */
    private Map<String, Object> updateGroupFreeSetParams() {
        Map<String, Object> map = new HashMap<>();
        map.put("groupId", mGroupId);
        map.put("hxUserId", mHxUserId);
        map.put("isFree", mIsChecked ? "0" : "1");
        return map;
    }

    @Override
    public void getGroupDetailSuc(GroupDetailBean object) {
        // The loading view is cleared even for a null result, but then no member request is made.
        ll_loading.setStatus(LoadingLayout.Success);
        if (null == object) {
            return;
        }
        mOwner = TypeConvertUtil.getString(object.getOwner(), "");
        // Ownership is judged by the login userId, case-insensitively; with an empty userId the
        // flag is left unchanged.
        if(!TextUtils.isEmpty(mUserId)){
            if(mOwner.equalsIgnoreCase(mUserId)){
                mIsAdmin = true;
            }else{
                mIsAdmin = false;
            }
        }
        mGroupName = TypeConvertUtil.getString(object.getHxGroupName(), "");
        mGroupTypeName = TypeConvertUtil.getString(object.getGroupTypeName(), "");
        tv_group_name.setText(mGroupName);

        // A missing isFree counts as "0", so the box starts unticked.
        if ("0".equalsIgnoreCase(TypeConvertUtil.getString(object.getIsFree(), "0"))) {
            mIsChecked = false;
        } else {
            mIsChecked = true;
        }
        cb_msg_open.setChecked(mIsChecked);
        setShowUIByIsAdmin();

        // mOwner is set above before this call, which queryGroupUsersByIdSuccess relies on when it
        // marks the owner.
        mPresenter.queryGroupUsersById(queryGroupUsersByIdParams());
    }

    @Override
    public void getGroupDetailFail() {
        ll_loading.setStatus(LoadingLayout.Error);
    }

    private void setShowUIByIsAdmin() {
        if (mIsAdmin) {
            ll_group_manage.setVisibility(View.VISIBLE);
            ll_group_name.setOnClickListener(v -> {
                String group_name = getTextEditValue(tv_group_name);
                GroupNameModifyActivity.actionStart(GroupInfoActivity.this, mGroupId, group_name);
            });
            // setCompoundDrawables draws nothing unless the drawable has bounds, hence setBounds
            // with its intrinsic minimum size.
            Drawable drawable = getResources().getDrawable(R.mipmap.icon_right_arrow);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tv_group_name.setCompoundDrawables(null, null, drawable, null);
        } else {
            ll_group_manage.setVisibility(View.GONE);
            // Clearing the listener matters when a reload finds the user is no longer the owner.
            ll_group_name.setOnClickListener(null);
            Drawable drawable = getResources().getDrawable(R.mipmap.icon_right_arrow);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tv_group_name.setCompoundDrawables(null, null, null, null);
        }
    }

    @Override
    public void queryGroupUsersByIdSuccess(GroupPeopleResponse bean) {
        if (null != bean && null != bean.getData()) {
            // The adapter holds mDataList itself (setData), so clearAllDatas empties it and each
            // reload starts from an empty list.
            mAdapter.clearAllDatas();
            List<GroupPeopleBean> dataList = bean.getData();
            for (GroupPeopleBean peopleBean : dataList) {
                mDataList.add(peopleBean);
                // Owner match uses the member's KzUserId against the owner id from the detail,
                // ignoring case.
                if (mOwner.equalsIgnoreCase(peopleBean.getKzUserId())) {    //群主
                    peopleBean.setAdmin(true);
                } else {
                    peopleBean.setAdmin(false);
                }
            }

            // pos ends as the last owner match, or -1 when no member matched; only a match is
            // moved to position 0, so the owner shows first.
            int pos = -1;
            for (int i = 0; i < mDataList.size(); i++) {
                //找到群主位置
                if (((GroupPeopleBean) mDataList.get(i)).isAdmin()) {
                    pos = i;
                }
            }
            LogUtils.d(TAG, "管理员位置 pos=" + pos);
            if (pos != -1) {
                CollectionsUtil.swap2(mDataList, pos, 0);
            }

            mAdapter.setData(mDataList);
            // Re-sent after every member load because ownership may have changed since initData.
            mAdapter.setIsAdmin(mIsAdmin);
        }

    }

    @Override
    public void selectNewAdminSuc(Boolean object) {

    }

    @Override
    public void updateGroupFreeSetSuc(Boolean object) {
        if (object) {
            // A true result means the server took the requested opposite state, so the local state
            // flips; false leaves it and the box reverts.
            mIsChecked = !mIsChecked;
        }
        cb_msg_open.setChecked(mIsChecked);
        //刷新消息列表
        EventBusUtil.sendEvent(new Event<>(EventCode.IM_GROUP_OPENTIPS, ""));
        //设置此会话是否是免打扰
        ChatUtil.setDisabledId(mGroupId, mIsChecked);
    }

    @Override
    public void showMsg(String msg) {
        ToastUtils.show(mContext, msg);
    }

    /**
     * Returning true opts this screen into the event bus, which is how receiveEvent gets the codes
     * listed in registerEventCode.
     */
    @Override
    protected boolean isRegisterEventBus() {
        return true;
    }
}
