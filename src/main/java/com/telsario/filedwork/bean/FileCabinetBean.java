package com.telsario.filedwork.bean;

/**
 * A file of the file cabinet, with its selection state.
 */
public class FileCabinetBean {
    private String id;
    private String name;
    private String remark;
    private String typeUrl; //图标
    private String url;
    private boolean select;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getRemark() {
        return remark;
    }

    public String getTypeUrl() {
        return typeUrl;
    }

    public String getUrl() {
        return url;
    }

    public boolean getSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
