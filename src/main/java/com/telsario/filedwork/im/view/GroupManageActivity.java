/*
 * Shows the management screen for one group, whose id arrives as an intent extra; its only action
 * opens GroupSelectAdministratorActivity for that group. It subscribes to the event bus and
 * finishes itself when IM_GROUP_SELECT_ADMIN_SUC arrives, so this screen closes after an
 * administrator has been chosen.
 */
package com.telsario.filedwork.im.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telsario.filedwork.R;
import com.telsario.filedwork.bean.Event;
import com.telsario.filedwork.bean.EventCode;
import com.telsario.filedwork.ui.base.BaseActivity;

/**
 * @Description 群管理
 * @Pakage com.telsario.filedwork.im.view
 */
public class GroupManageActivity extends BaseActivity {

    @BindView(R.id.iv_common_left)
    TextView tv_left;
    @BindView(R.id.tv_common_title)
    TextView tv_title;
    @BindView(R.id.tv_transfer)
    TextView tv_transfer;

    /**
     * Bundle key used by both actionStart and initData.
     */
    private static final String GROUPID = "groupId";
    private String mGroupId;

    public static void actionStart(Context context, String groupId) {
        Intent intent = new Intent(context, GroupManageActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString(GROUPID, groupId);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected void initUI() {
        setContentView(R.layout.ac_im_group_manage);
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        tv_title.setText("群管理");
        tv_left.setVisibility(View.VISIBLE);
        // Without the extra mGroupId stays null and is passed on unchanged to the administrator
        // screen.
        Bundle bundle = getIntent().getExtras();
        if (null != bundle) {
            if (bundle.containsKey(GROUPID)) {
                mGroupId = bundle.getString(GROUPID);
            }
        }
    }

    @Override
    protected void initListener() {
        tv_left.setOnClickListener(v -> finish());
        tv_transfer.setOnClickListener(v -> GroupSelectAdministratorActivity.actionStart(mContext, mGroupId));
    }

    /**
     * Lists the event codes this screen wants; the switch in receiveEvent acts on this one only.
     */
    @Override
    public EventCode[] registerEventCode() {
        return new EventCode[]{EventCode.IM_GROUP_SELECT_ADMIN_SUC};
    }

    @Override
    public void receiveEvent(Event<Object> event) {
        // The base class handles the event first, then this screen reacts to its own code.
        super.receiveEvent(event);
        switch (event.getEventCode()) {
            // 选择管理员完成后  此页面退出
            case IM_GROUP_SELECT_ADMIN_SUC:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    protected boolean isRegisterEventBus() {
        return true;
    }

}
