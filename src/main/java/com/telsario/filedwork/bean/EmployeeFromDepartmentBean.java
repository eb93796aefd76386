/*
 * Holds one group of the quick select list: a department's name, its Employee rows and the more
 * flag. Setters fill the group and its rows; getters expose the name, the employee list and the
 * more flag for display, while departmentId and each employee's userId can be set but have no
 * getter here.
 */
package com.telsario.filedwork.bean;

import java.util.List;

/**
 * A department (or customer) and its employees, folded or unfolded in the quick select list.
 */
public class EmployeeFromDepartmentBean {
    private String departmentId;
    private String departmentName;
    private List<Employee> employeeList;
    /**
     * A Java boolean field, so it starts false until setMore is called.
     */
    private boolean more;

    public void setDepartmentId(String departmentId) {
        this.departmentId = departmentId;
    }

    public String getDepartmentName() {
        return departmentName;
    }

    public void setDepartmentName(String departmentName) {
        this.departmentName = departmentName;
    }

    public List<Employee> getEmployeeList() {
        return employeeList;
    }

    /**
     * Stores the caller's list itself, so later changes to that list show through getEmployeeList.
     */
    public void setEmployeeList(List<Employee> employeeList) {
        this.employeeList = employeeList;
    }

    public boolean isMore() {
        return more;
    }

    public void setMore(boolean more) {
        this.more = more;
    }

    /**
     * An employee that can be picked; isSelected is "1" when ticked.
     */
    public static class Employee {
        private String userId;
        private String userName;
        private String phone;
        /**
         * A String, not a boolean: it is null until set, and "1".equals(getIsSelected()) gives
         * false for null, so an unset employee reads as unticked.
         */
        private String isSelected;

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getIsSelected() {
            return isSelected;
        }

        public void setIsSelected(String isSelected) {
            this.isSelected = isSelected;
        }
    }
}
