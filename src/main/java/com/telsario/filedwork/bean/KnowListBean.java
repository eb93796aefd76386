package com.telsario.filedwork.bean;

/**
 * Course entry; pageViewcount is a string, not a number.
 */
public class KnowListBean {
    public String logo;	//系列logo	logo	string
    public String subjectLink;	//h5课题链接	subjectLink	string
    public String pageViewcount;	//课程浏览数	pageViewcount	string
    public String courseName;	//课程名字	courseName	string
    public String courseId;	//课题id	courseId	string

}
