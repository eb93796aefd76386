/*
 * Lets the user choose members to remove from a group and sends the removal after a confirmation
 * dialog. initData reads the user id and group id, sets up the list and asks GroupPresenter for
 * the members. Those members arrive in queryGroupUsersByIdSuccess and go into mDataList and the
 * adapter, without the current user. The confirm button joins the selected kzUserIds into one
 * comma-separated string in mTempKzUserId. dialogForDelete then asks for confirmation, and
 * deletePeopleParams sends that string with the group id. On a true reply an event is posted and
 * the screen closes.
 */
package com.telsario.filedwork.im.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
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
import com.telsario.filedwork.common.LogUtils;
import com.telsario.filedwork.common.TypeConvertUtil;
import com.telsario.filedwork.im.adapter.GroupDeletePeopleAdapter;
import com.telsario.filedwork.im.bean.TelsarioEmployeeBean;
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
 * 移出成员
 */
public class GroupDeletePeopleActivity extends BaseActivity implements IGroupContract.IGroupInfoView, IGroupContract.IGroupPeopleView {
    @BindView(R.id.ll_loading)
    LoadingLayout ll_loading;
    @BindView(R.id.tv_left)
    TextView tv_left;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_right)
    TextView tv_right;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rv_people)
    RecyclerView rv;

    private ACache mACache;
    //环信群ID
    private String mGroupId, mTempKzUserId;
    //当前登录人员的userId
    private String mUserId;
    private GroupDeletePeopleAdapter mAdapter;
    private GroupPresenter mPresenter;
    //单选
    private Boolean mSingleChoice = false;
    /**
     * Scratch list rebuilt from the selected rows on every confirm tap.
     */
    private List<String> mTempList = new ArrayList<>();
    //弹框
    private CustomDialog mDialog;

    private ArrayList<Object> mDataList = new ArrayList<>();

    public static void actionStart(Context context, String groupId) {
        Intent intent = new Intent(context, GroupDeletePeopleActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("groupId", groupId);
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
        mACache = ACache.get(this);
        // Compared with each member's kzUserId when the list loads, to drop the current user.
        mUserId = TypeConvertUtil.getString(mACache.getAsString("userId"), "");

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            if (bundle.containsKey("groupId")) {
                mGroupId = bundle.getString("groupId");
            }
        }

        tv_title.setText("选择移出成员");

        tv_left.setVisibility(View.VISIBLE);
        tv_right.setVisibility(View.VISIBLE);
        tv_right.setText("确定");
        tv_right.setTextColor(getResources().getColor(R.color.app_main_color));
        tv_right.setCompoundDrawables(null, null, null, null);
        tv_right.setPadding(0, 0, 15, 0);
        ViewGroup.LayoutParams layoutParams = tv_right.getLayoutParams();
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        tv_right.setLayoutParams(layoutParams);

        //适配器
        mAdapter = new GroupDeletePeopleAdapter(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rv.setLayoutManager(linearLayoutManager);
        rv.setAdapter(mAdapter);
        rv.addItemDecoration(new MyDecoration(this, 1, R.drawable.bg_divider2));

        // The activity is passed for each view role it implements, so member-list, delete and
        // message callbacks all come back here; it must exist before loadData runs.
        mPresenter = new GroupPresenter(TAG, this, this, this);
        loadData();
    }

    @Override
    protected void initListener() {
        tv_left.setOnClickListener(v -> {
            finish();
        });

        tv_right.setOnClickListener(v -> {
            // Both are reset first so ids from an earlier tap cannot carry over into this request.
            mTempList.clear();
            mTempKzUserId = "";
            for (GroupPeopleBean bean : (ArrayList<GroupPeopleBean>) (ArrayList) mDataList) {
                if (bean.isSelected()) {
                    mTempList.add(bean.getKzUserId() + "");
                }
            }

            // Joins ids with a comma between each pair and none after the last: "12","34","56"
            // give "12,34,56", and a single "12" gives "12". With nothing selected no dialog opens
            // and no message is shown.
            StringBuilder sb = new StringBuilder();
            if (!mTempList.isEmpty()) {
                for (int i = 0; i < mTempList.size(); i++) {
                    if (i == mTempList.size() - 1) {
                        sb.append(mTempList.get(i));
                    } else {
                        sb.append(mTempList.get(i)).append(",");
                    }
                }
                mTempKzUserId = sb.toString();
                LogUtils.d(TAG, "mTempKzUserId=" + mTempKzUserId);

                dialogForDelete();
            }

        });

        mAdapter.setOnItemClickListener((position, data) -> {
            // Clearing every flag before the toggle below is what keeps single-choice mode at one
            // selection.
            if (mSingleChoice) {
                for (GroupPeopleBean bean : (ArrayList<GroupPeopleBean>) (ArrayList) mDataList) {
                    bean.setSelected(false);
                }
            }

            GroupPeopleBean bean = (GroupPeopleBean) data;
            bean.setSelected(!bean.isSelected());
            mAdapter.modifyData(position, bean);
        });

        // The indicator is closed right after the request is issued, not when the member list
        // arrives.
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            loadData();
            refreshLayout.finishRefresh();
        });

        ll_loading.setOnReloadListener(v -> {
            loadData();
        });
    }

    private void loadData() {
        mPresenter.queryGroupUsersById(queryGroupUsersByIdParams());
    }

    /**
     * @des 群成员删除弹窗
     */
    private void dialogForDelete() {
        // A new builder is made on every call, but create runs only when no dialog is held; show
        // is then called on whatever mDialog holds.
        CustomDialog.Builder builder = new CustomDialog.Builder(getContext());

        builder.setMessageTextSize(15.0F);
        builder.setMessage("是否确认移出成员？");
        builder.setNegativeButton("取消", (dialog, which) -> {
            if (mDialog != null) {
                mDialog.dismiss();
                mDialog = null;
            }
        });
        // Dismisses first, then sends the request with mTempKzUserId as it was set when confirm
        // was tapped.
        builder.setPositiveButton("确定", (dialog, which) -> {
            if (mDialog != null) {
                mDialog.dismiss();
                mDialog = null;
            }

            mPresenter.deletePeople(deletePeopleParams());
        });

        if (mDialog == null) {
            mDialog = builder.create();
        }

        mDialog.show();
    }

    /**
     * 删除群成员params
     */
    private Map<String, Object> deletePeopleParams() {
        // mTempKzUserId is sent as one comma-joined string under "kzUserId", not as a list.
        Map<String, Object> map = new HashMap<>();
        map.put("hxGroupId", mGroupId);
        map.put("kzUserId", mTempKzUserId);
        return map;
    }

    @Override
    public void deletePeopleSuc(Boolean response) {
        // Only a true reply posts IM_GROUP_DELETE_PEOPLE_SUC, with an empty payload, and closes
        // the screen; false leaves it open with the selection kept.
        if (response) {
            EventBusUtil.sendEvent(new Event<>(EventCode.IM_GROUP_DELETE_PEOPLE_SUC, ""));
            finish();
        }
    }

    /**
     * 群成员params
     */
    private Map<String, String> queryGroupUsersByIdParams() {
        // Same query as the @ screen, plus an "identity" entry of "1".
        Map<String, String> map = new HashMap<>();
        map.put("hxGroupId", mGroupId);
        map.put("identity", "1");
        return map;
    }

    /**
     * 获取群成员列表success
     */
    @Override
    public void queryGroupUsersByIdSuccess(GroupPeopleResponse response) {
        // A null response or null data changes nothing. Otherwise the adapter is cleared, the
        // members are appended to mDataList, the current user is dropped by kzUserId, and the list
        // goes to the adapter.
        if (response != null && response.getData() != null) {
            mAdapter.clearAllDatas();
            for (GroupPeopleBean item : response.getData()) {
                mDataList.add(item);
            }

            //过滤自己
            for (int i = 0; i < mDataList.size(); i++) {
                GroupPeopleBean bean = (GroupPeopleBean) mDataList.get(i);
                if (mUserId.equalsIgnoreCase(bean.getKzUserId())) {
                    mDataList.remove(i);
                }
            }

            mAdapter.setData(mDataList);
        }
    }


    /**
     * The group-info and people-view callbacks below do no work on this screen and are left empty.
     */
    @Override
    public void getGroupDetailFail() {

    }

    @Override
    public void getGroupDetailSuc(GroupDetailBean response) {

    }

    @Override
    public void updateGroupFreeSetSuc(Boolean response) {

    }

    @Override
    public void selectNewAdminSuc(Boolean response) {

    }

    @Override
    public void addPeopleSuc(Boolean response) {

    }

    @Override
    public void searchPeopleSuc(List<TelsarioEmployeeBean> response) {

    }

    @Override
    public void showMsg(String msg) {
        // Messages from the presenter are shown as toasts.
        ToastUtils.show(mContext, msg);
    }

}
