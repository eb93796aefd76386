package com.telsario.filedwork.bean;

/**
 * A push notice: what it is about and where tapping it leads.
 */
public class Messages {
    private String messageType;
    private String messageTitle;
    private String type;
    private String jumpType;
    private String params; //JSON
    public String packageCode;
    public String logisticsNo;

    public String getMessageType() {
        return messageType;
    }

    public String getMessageTitle() {
        return messageTitle;
    }

    public String getType() {
        return type;
    }

    public String getJumpType() {
        return jumpType;
    }

    public String getParams() {
        return params;
    }
}
