/*
 * Lets the user type a name or staff number, search employees through GroupPresenter, and pass the
 * results on to GroupSelectPeopleActivity. The group member list and the group id, name and type
 * name arrive through the launching intent. They are handed on unchanged with the results, so the
 * next screen can tell who is already in the group. The activity also listens on the event bus for
 * the add-success event and then clears the search box, ready for another search.
 */
package com.telsario.filedwork.im.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telsario.filedwork.R;
import com.telsario.filedwork.bean.Event;
import com.telsario.filedwork.bean.EventCode;
import com.telsario.filedwork.im.bean.TelsarioEmployeeBean;
import com.telsario.filedwork.im.contract.IGroupContract;
import com.telsario.filedwork.im.presenter.GroupPresenter;
import com.telsario.filedwork.librarypublic.utils.KeybordUtil;
import com.telsario.filedwork.ui.base.BaseActivity;
import com.telsario.filedwork.widget.AutoClearEditText;

import jameson.io.library.util.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GroupSearchPeopleActivity extends BaseActivity implements IGroupContract.IGroupPeopleView {

    /**
     * Bundle key used by both actionStart and initData; GroupSelectPeopleActivity reads the member
     * list under an identical string.
     */
    private static final String GROUP_MEMBERS = "groupMembers";
    private String mGroupId;
    private String mGroupName;
    private String mGroupTypeName;
    private String mContent;
    private GroupPresenter mPresenter;

    /**
     * Starts as an empty list, so if the intent carries no member list an empty one is forwarded
     * to the next screen.
     */
    private ArrayList<Object> mGroupMembersList = new ArrayList<>();
    @BindView(R.id.tv_left)
    TextView tv_left;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.et_search_content)
    AutoClearEditText et_search_content;
    @BindView(R.id.tv_search)
    TextView tv_search;

    /**
     * Packs the member list as a Serializable extra and the three group strings under their own
     * keys; initData reads back the same keys.
     */
    public static void actionStart(Context context, ArrayList<Object> list, String groupId, String groupName, String groupTypeName) {
        Intent intent = new Intent(context, GroupSearchPeopleActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable(GROUP_MEMBERS, list);
        bundle.putString("groupId", groupId);
        bundle.putString("groupName", groupName);
        bundle.putString("groupTypeName", groupTypeName);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected boolean isRegisterEventBus() {
        return true;
    }

    @Override
    public EventCode[] registerEventCode() {
        return new EventCode[]{EventCode.IM_GROUP_ADD_PEOPLE_SUC};
    }

    /**
     * The add-success event is posted by GroupSelectPeopleActivity after an invitation succeeds
     * and that screen closes; clearing the text leaves this screen ready for a new search once it
     * shows again.
     */
    @Override
    public void receiveEvent(Event<Object> event) {
        super.receiveEvent(event);
        switch (event.getEventCode()) {
            case IM_GROUP_ADD_PEOPLE_SUC:
                et_search_content.setText("");
                break;
        }
    }

    @Override
    protected void initUI() {
        setContentView(R.layout.ac_im_group_search_people);
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        KeybordUtil.showSoftInput(mContext, et_search_content);
        tv_title.setText("添加成员");
        tv_left.setVisibility(View.VISIBLE);

        mPresenter = new GroupPresenter(TAG, this, this);

        // Each extra is read only if present, so missing keys leave the fields at their defaults:
        // null for the strings and the empty list for members.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            if (bundle.containsKey(GROUP_MEMBERS)) {
                mGroupMembersList = (ArrayList<Object>) bundle.getSerializable(GROUP_MEMBERS);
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
    }

    @Override
    protected void initListener() {
        tv_left.setOnClickListener(v -> finish());
        tv_search.setOnClickListener(v -> {
            mContent = getTextEditValue(et_search_content);
            // TextUtils.isEmpty catches both null and empty text, which shows a prompt and sends
            // no request.
            if (TextUtils.isEmpty(mContent)) {
                showToast("请输入康众员工姓名或工号");
            } else {
                mPresenter.searchPeople(searchPeopleParams());
            }
        });
    }

    /**
     * The request carries a single entry, userName, holding whatever was typed, whether a name or
     * a staff number.
     */
    private Map<String, Object> searchPeopleParams() {
        Map<String, Object> map = new HashMap<>();
        map.put("userName", mContent);
        return map;
    }

    @Override
    public void addPeopleSuc(Boolean result) {

    }

    @Override
    public void searchPeopleSuc(List<TelsarioEmployeeBean> result) {
        List<TelsarioEmployeeBean> list = result;
        if (list == null) {
            list = new ArrayList<>();
        }
        GroupSelectPeopleActivity.actionStart(mContext, list, mGroupMembersList, mGroupId, mGroupName, mGroupTypeName);
    }

    @Override
    public void deletePeopleSuc(Boolean result) {

    }

    @Override
    public void showMsg(String msg) {
        ToastUtils.show(mContext, msg);
    }

}
