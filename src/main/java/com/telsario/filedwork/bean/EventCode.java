package com.telsario.filedwork.bean;

/**
 * Event keys compared by identity; names are matched as written, so renaming a constant changes
 * every sender and receiver that uses it.
 */
public enum EventCode {
    /*超链接打开新界面的建*/
    CLOSE_HORIZONTAL_WEBVIEW,
    /*语音播报*/
    VOICE_SAY_FINISH,


    /*退出作用域*/
    ADD_SCHEME_FINISH_NOTICE_H5,


    /*开单审批通过完成的事件监听通知*/
    APPROVAL_CONFIRM_OPERATION,

    /*打开新的Fragment界面*/
    OPEN_NEW_FRAGMENT,
    /**
     * The following window and H5 refresh keys carry no description here; what each does is
     * defined by the code that handles it.
     */
    CLOSE_TO_WIN_FRAGMENT,
    REFRESH_RELOAD_H5,
    CLOSE_WIN_FRAGMENT,
    /*关闭父界面 并刷新界面*/
    REFRESH_PARENT_H5,
    OPEN_AND_CLOSE_UP,

    /**
     * Paired save and return keys: each SAVE_ key has a NOTICE_H5_RETURN_ key of the same subject.
     */
    SAVE_FROMT_SHOP,
    SAVE_PROJECT_GOODS,
    NOTICE_H5_RETURN_FRONT_SHOP,
    NOTICE_H5_RETURN_PROJ_GOODS,

    /*!后台应用操作使用 打开后台应用并完成操作*/
    NOTICE_VISIT_ADD_PROJECT,

    /*H5客户管理详情处 中 关联客户的储存操作完成  只关闭当前界面 不刷新h5界面*/
    SAVE_MY_RELATE_PROJECT_RECORD,
    NOTICE_FINISH_BASE_WEBVIEW_AVTIVITY,

    /*落地页 去领券去参与 x  关闭app*/
    NOTICE_GONE_BACK_OR_X,
    CLOSE_BACK_APP_PAGE,

    /*独立消息处理*/
    ADD_BRANCH_NAME,

    TRAINING_DELETE_FILE,//删除文件的文件处理

    /*关闭客户列表页面*/
    CLOSE_CUSTOMER_LIST,

    /*H5跳转到培训处 选择客户 打开原生的培训处选择客户界面*/
    NOTICE_TRAINING_CUSTOMER,

    /**************************secen*********************************/
    SC_UNSCAN_REFRESH,  // 未扫描界面刷新
    SC_CHUKU_SUC,   // 出库成功
    SC_CHUKU_TOREVOK_SUC,   // 撤回成功
    SC_RUKU_SUC,    // 入库成功

    /*****************Mine setting**************/
    MY_UPLOAD_HEAD_SUC,     // 上传头像成功

    /**************************IM*********************************/
    IM_SEND_SUC,                // 消息发送成功
    IM_GROUPNAME_SUC,           // 群名修改成功
    IM_GROUP_ADD_PEOPLE_SUC,    // 群成员添加成功
    IM_GROUP_DELETE_PEOPLE_SUC, // 群成员移除成功
    IM_GROUP_SELECT_ADMIN_SUC,  // 群管理员移交成功
    IM_GROUP_OPENTIPS,          // 打开群成员设置黄脸条
    IM_GROUP_MSG_NUM_REFRESH,   //群消息有刷新
    NOTIFICATION_NUM_REFRESH,   //通知消息有刷新
    COMMUNICATION_NUM_REFRESH,  //线上沟通有刷新
    COMMUNICATION_REFRESH,      //线上沟通可能要刷新
    IM_MSG_LIST_REFRESH,        //信息列表在界面上有展示，退出界面时，有未读数量改变


    CUSTOMER_SEL_SUC, // 客户选择成功

}
