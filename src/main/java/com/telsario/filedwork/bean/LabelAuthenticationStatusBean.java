/*
 * Pairs an authentication status id with its display name.
 */
package com.telsario.filedwork.bean;

public class LabelAuthenticationStatusBean {
    public String id;		//   认证状态id
    public String name;	//   认证状态名称
}
