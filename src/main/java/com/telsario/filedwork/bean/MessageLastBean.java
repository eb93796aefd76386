package com.telsario.filedwork.bean;

import java.util.List;

/**
 * Latest message for each category, with that category's unread count.
 */
public class MessageLastBean {

    public String id; //消息id
    public String msgTitle; //消息标题
    public String msgText; //消息内容
    public String createTime; //消息创建时间
    public String msgType; //消息类型
    public String msgTypeName; //消息类型名称
    public String unReadNum; //未读数量
    public String msgTypeUrl; //链接地址
    public String accept; //接收方

    /**
     * Response wrapper; the list arrives under the key messageClassifies.
     */
    public static class MessageLastRes{
        public List<MessageLastBean> messageClassifies; //消息分类列表
    }
}
