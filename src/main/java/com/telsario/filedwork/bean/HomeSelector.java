package com.telsario.filedwork.bean;

public class HomeSelector {

    /**
     * Region option; both name and regionName exist, and which one is filled depends on the
     * response.
     */
    public static class BigArea {
        public String id;
        public String name;	//名称	name	string
        public String regionName;	//名称	name	string
        public String flag;
        public String level;
    }

    public static class Department {
        public String departmentId;
        public String departmentName;	//名称	name	string
    }
}
