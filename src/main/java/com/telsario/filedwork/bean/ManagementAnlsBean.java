/*
 * Holds one entry of the management analysis list: id, owner, link, analysis type, name, creation
 * time and read flag, all as Strings. Only the read flag has a setter, so marking an entry read is
 * the one change callers can make.
 */
package com.telsario.filedwork.bean;

/**
 * A message of the management analysis list; isRead is "0" until it is opened.
 */
public class ManagementAnlsBean {
    private String id;
    private String userId;
    private String url;
    private String analysisType;
    private String isRead;
    private String name;
    private String createTime;

    public String getId() {
        return id;
    }

    public String getUserId() {
        return userId;
    }

    public String getUrl() {
        return url;
    }

    public String getAnalysisType() {
        return analysisType;
    }

    public String getIsRead() {
        return isRead;
    }

    public String getName() {
        return name;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setIsRead(String isRead) {
        this.isRead = isRead;
    }
}
