package com.telsario.filedwork.im.bean;

import java.io.Serializable;

/**
 * A colleague found by name or staff number, to invite into a group.
 */
public class TelsarioEmployeeBean implements Serializable {

    private String staffId;
    private String staffName;
    private String departmentName;

    public String getStaffId() {
        return staffId;
    }

    public String getStaffName() {
        return staffName;
    }

    public String getDepartmentName() {
        return departmentName;
    }
}
