package com.telsario.filedwork.bean;

/**
 * Knowledge link; isAvailable stays a string flag.
 */
public class KnowBean {
    public String isAvailable;	//是否有效	isAvailable	string
    public String title;	//标题	title	string
    public String url;	//地址	url	string
}
