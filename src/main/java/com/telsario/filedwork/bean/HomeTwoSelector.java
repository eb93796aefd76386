/*
 * Two-level selector data: regions that each hold a list of areas, and departments that each hold
 * a list of employees with role fields. Area and Employee are the leaf items of those lists.
 */
package com.telsario.filedwork.bean;

import java.util.List;

public class HomeTwoSelector {

    public static class Region {
        public String  parentId; // 父级id
        public String  regionName; // 名称 name
        public List<Area> resultList;
    }

    public static class Area {
        public String id;
        public String name;	//名称	name	string
        public String areaName;	//名称	name	string
        public String flag;
        public String level;
    }

    public static class Department {
        public String departmentId;
        public String departmentName;	//名称	name	string
        /**
         * Each Employee also repeats its own departmentId.
         */
        public List<Employee>  employeeList	;
    }
    public static class Employee{
        public String employeeId;
        public String employeeName;	//名称	name	string
        public String departmentId;
        public String roleName;
        public String roleId;
    }
}
