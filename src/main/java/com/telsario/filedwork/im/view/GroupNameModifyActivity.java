/*
 * Lets the user edit a group's name: the group id and current name arrive as extras, the header's
 * right-hand text acts as the confirm button, and GroupPresenter sends the update. On a true
 * result it posts IM_GROUPNAME_SUC with the new name and closes; otherwise the screen stays open,
 * and presenter messages appear as toasts.
 */
package com.telsario.filedwork.im.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telsario.filedwork.R;
import com.telsario.filedwork.bean.Event;
import com.telsario.filedwork.bean.EventCode;
import com.telsario.filedwork.common.EventBusUtil;
import com.telsario.filedwork.common.TypeConvertUtil;
import com.telsario.filedwork.im.contract.IGroupContract;
import com.telsario.filedwork.im.presenter.GroupPresenter;
import com.telsario.filedwork.librarypublic.utils.KeybordUtil;
import com.telsario.filedwork.ui.base.BaseActivity;
import com.telsario.filedwork.widget.AutoClearEditText;

import jameson.io.library.util.ToastUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * @Description 群名改
 * @Pakage com.telsario.filedwork.im.view
 */
public class GroupNameModifyActivity extends BaseActivity implements IGroupContract.IGroupNameView {

    @BindView(R.id.iv_common_left)
    TextView tv_left;
    @BindView(R.id.tv_common_title)
    TextView tv_title;
    /**
     * This header id comes from the easeui library's resources, unlike the other ids here, which
     * come from the app's R.
     */
    @BindView(com.hyphenate.easeui.R.id.tv_right)
    TextView tv_right;
    @BindView(R.id.et_group_name)
    AutoClearEditText et_group_name;

    private static final String GROUPID = "groupId";
    private static final String GROUPNAME = "groupName";
    /**
     * Holds the extra at start and is overwritten with the edited text on confirm, so the success
     * event carries the name that was sent.
     */
    private String mGroupName;
    private String mGroupId;
    private GroupPresenter mPresenter;

    public static void actionStart(Context context, String groupId, String groupName) {
        Intent intent = new Intent(context, GroupNameModifyActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString(GROUPID, groupId);
        bundle.putString(GROUPNAME, groupName);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected void initUI() {
        setContentView(R.layout.ac_im_group_name_modify);
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        //弹出键盘
        KeybordUtil.showSoftInput(mContext, et_group_name);

        tv_title.setText("修改群名称");
        tv_left.setVisibility(View.VISIBLE);
        // Turns the shared header view into a plain text button: icon removed, 15 px right
        // padding, height -1 (MATCH_PARENT) and width -2 (WRAP_CONTENT).
        tv_right.setVisibility(View.VISIBLE);
        tv_right.setText("确定");
        tv_right.setTextColor(getResources().getColor(R.color.app_main_color));
        tv_right.setCompoundDrawables(null, null, null, null);
        tv_right.setPadding(0, 0, 15, 0);
        ViewGroup.LayoutParams params = tv_right.getLayoutParams();
        params.height = -1;
        params.width = -2;
        tv_right.setLayoutParams(params);
        Bundle bundle = getIntent().getExtras();
        if (null != bundle) {
            if (bundle.containsKey(GROUPID)) {
                mGroupId = bundle.getString(GROUPID);
            }
            if (bundle.containsKey(GROUPNAME)) {
                mGroupName = bundle.getString(GROUPNAME);
                et_group_name.setText(mGroupName);
                // Places the cursor at the end of the prefilled name.
                et_group_name.setSelection(TypeConvertUtil.getString(mGroupName, "").length());
            }
        }
        mPresenter = new GroupPresenter(TAG, this, this);
    }

    @Override
    protected void initListener() {
        tv_left.setOnClickListener(v -> finish());
        tv_right.setOnClickListener(v -> {
            // Only empty text is rejected; an unchanged name is still sent.
            mGroupName = getTextEditValue(et_group_name);
            if (TextUtils.isEmpty(mGroupName)) {
                showToast("请输入群名称");
                return;
            }
            mPresenter.updateGroupByGroupId(updateGroupByGroupIdParams());
        });
    }

    /**
     * Sends the group id from the intent together with the name just read from the field.
     */
    private Map<String, Object> updateGroupByGroupIdParams() {
        Map<String, Object> params = new HashMap<>();
        params.put("hxGroupId", mGroupId);
        params.put("hxGroupName", mGroupName);
        return params;
    }

    @Override
    public void updateGroupByGroupIdSuc(Boolean load) {
        // Only a true result posts the event and closes the screen; the event goes out before
        // finish.
        if (load) {
            EventBusUtil.sendEvent(new Event<>(EventCode.IM_GROUPNAME_SUC, mGroupName));
            finish();
        }
    }

    @Override
    public void showMsg(String msg) {
        ToastUtils.show(mContext, msg);
    }

}
