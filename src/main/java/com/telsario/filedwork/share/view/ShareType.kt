package com.telsario.filedwork.share.view

/**
 * 分享界面来源类型
 */

object ShareType {
    /**
     * 未定义
     */
    const val UNDEFINE = 0
    /**
     * 活动
     */
    const val ACTIVITY = 1
    /**
     * 话题
     */
    const val TOPIC = 2
}
