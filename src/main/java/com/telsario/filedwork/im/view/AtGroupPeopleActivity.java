/*
 * Lets the user pick group members to mention with @ and hands the picks back as this activity's
 * result. initData reads the current user id from ACache and the group id from the intent, sets up
 * the list, then asks GroupPresenter for the members. queryGroupUsersByIdSuccess fills mDataList
 * and gives it to AtGroupPeopleAdapter. A tap on a row flips that member's selected flag. The
 * confirm button turns the selected members of mDataList into AtGroupMemberBean items, serialises
 * them to JSON and sets them as the result. mDataList is the state shared by the load callback and
 * the confirm handler.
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
import com.telsario.filedwork.common.ACache;
import com.telsario.filedwork.common.LogUtils;
import com.telsario.filedwork.common.TypeConvertUtil;
import com.telsario.filedwork.im.adapter.AtGroupPeopleAdapter;
import com.telsario.filedwork.im.bean.AtGroupMemberBean;
import com.telsario.filedwork.im.bean.GroupDetailBean;
import com.telsario.filedwork.im.bean.GroupPeopleBean;
import com.telsario.filedwork.im.bean.GroupPeopleResponse;
import com.telsario.filedwork.im.contract.IGroupContract;
import com.telsario.filedwork.im.presenter.GroupPresenter;
import com.telsario.filedwork.ui.base.BaseActivity;
import com.telsario.filedwork.widget.recyclerview.MyDecoration;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.telsario.filedwork.common.JsonUtil;
import com.weavey.loading.lib.LoadingLayout;

import jameson.io.library.util.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 选择@人物
 */
public class AtGroupPeopleActivity extends BaseActivity implements IGroupContract.IGroupInfoView {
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
    private String mGroupId;
    //当前登录人员的userId
    private String mUserId;
    private AtGroupPeopleAdapter mAdapter;
    private GroupPresenter mPresenter;

    /**
     * Holds GroupPeopleBean items under an Object element type; the handlers cast it through a raw
     * ArrayList to loop over it as GroupPeopleBean, an unchecked cast that holds only while
     * nothing else is added.
     */
    private ArrayList<Object> mDataList = new ArrayList<>();

    /**
     * Stores the group id under "groupId", the key initData looks for.
     */
    public static void actionStart(Context context, String groupId) {
        Intent intent = new Intent(context, AtGroupPeopleActivity.class);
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
        // The cached user id is later compared case-insensitively with each member's kzUserId to
        // leave the current user out of the list.
        mUserId = TypeConvertUtil.getString(mACache.getAsString("userId"), "");
        tv_title.setText("选择要@的人");


        tv_left.setVisibility(View.VISIBLE);
        tv_right.setVisibility(View.VISIBLE);
        tv_right.setText("确定");
        tv_right.setTextColor(getResources().getColor(R.color.app_main_color));
        // Removes the right view's drawables and makes it full height with content width, so it
        // shows as a text-only confirm button.
        tv_right.setCompoundDrawables(null, null, null, null);
        tv_right.setPadding(0, 0, 15, 0);
        ViewGroup.LayoutParams layoutParams = tv_right.getLayoutParams();
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        tv_right.setLayoutParams(layoutParams);

        //适配器
        mAdapter = new AtGroupPeopleAdapter(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rv.setLayoutManager(linearLayoutManager);
        rv.setAdapter(mAdapter);
        rv.addItemDecoration(new MyDecoration(this, 1, R.drawable.bg_divider2));

        // The group id must be read before loadData, because queryGroupUsersByIdParams puts
        // mGroupId into the request; without the extra the request carries null.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            if (bundle.containsKey("groupId")) {
                mGroupId = bundle.getString("groupId");
                LogUtils.d(TAG, "mGroupId=" + mGroupId);
            }
        }
        // Created before loadData, which calls it straight away.
        mPresenter = new GroupPresenter(TAG, this, this);
        loadData();
    }

    @Override
    protected void initListener() {
        tv_left.setOnClickListener(v -> {
            finish();
        });

        tv_right.setOnClickListener(v -> {
            List<AtGroupMemberBean> tempList = new ArrayList<>();

            // The result is built from the selected flags on mDataList; each selected member
            // becomes an AtGroupMemberBean whose userId is its hxUserId and whose userName is its
            // kzName.
            for (GroupPeopleBean bean : (ArrayList<GroupPeopleBean>) (ArrayList) mDataList) {
                if (bean.isSelected()) {
                    AtGroupMemberBean atGroupMemberBean = new AtGroupMemberBean();
                    atGroupMemberBean.setUserId(bean.getHxUserId());
                    atGroupMemberBean.setUserName(bean.getKzName());
                    tempList.add(atGroupMemberBean);
                }
            }

            // With nothing selected the screen stays open and shows a toast instead of returning
            // an empty list.
            if (tempList.isEmpty()) {
                showToast("请选择要@的人");
                return;
            }

            Intent i = new Intent();
            // The selection travels as one JSON string under "list"; a receiver must parse it back
            // into AtGroupMemberBean items.
            i.putExtra("list", JsonUtil.objectToJson(tempList));
            setResult(RESULT_OK, i);
            finish();
        });

        // Each tap toggles only the tapped member, so any number can be selected; the changed bean
        // is handed back to the adapter at its position.
        mAdapter.setOnItemClickListener((position, data) -> {
            GroupPeopleBean bean = (GroupPeopleBean) data;
            bean.setSelected(!bean.isSelected());
            mAdapter.modifyData(position, bean);
        });

        // finishRefresh is called right after loadData, not from queryGroupUsersByIdSuccess, so
        // the pull indicator closes without waiting for the member list.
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
     * 群成员params
     */
    private Map<String, String> queryGroupUsersByIdParams() {
        Map<String, String> map = new HashMap<>();
        map.put("hxGroupId", mGroupId);
        return map;
    }

    /**
     * 获取群成员列表success
     */
    @Override
    public void queryGroupUsersByIdSuccess(GroupPeopleResponse response) {
        // A null response or null data leaves the list as it was. Otherwise the adapter is
        // cleared, the members are appended to mDataList, the current user is removed by kzUserId,
        // and the list is set on the adapter.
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
    public void showMsg(String msg) {
        ToastUtils.show(mContext, msg);
    }

}
