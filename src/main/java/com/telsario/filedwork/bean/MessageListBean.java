package com.telsario.filedwork.bean;

import java.util.List;

/**
 * A message of the message lists.
 */
public class MessageListBean {
    public String id;
    public String type;
    public String title;
    public String text;
    public String showMessage;
    public String isRead; //"0" 未读
    public String jumpType;
    public String sendDateStr;
    public String extendParams; //JSON
    public String extend_params; //JSON

    /**
     * One page of messages.
     */
    public static class MessageListRes {
        public List<MessageListBean> notices;
    }
}
