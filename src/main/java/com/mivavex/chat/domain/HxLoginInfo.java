/*
 * Bundles the hx user id, its password and a push certificate string into one Serializable value;
 * each getter returns exactly what its setter stored, or null if never set.
 */
package com.mivavex.chat.domain;

import java.io.Serializable;

public class HxLoginInfo implements Serializable{

	private String hxUserId;
	private String hxUserPwd;
	private String pushCertificate;
	
	public String getHxUserId() {
		return hxUserId;
	}
	public void setHxUserId(String hxUserId) {
		this.hxUserId = hxUserId;
	}
	public String getHxUserPwd() {
		return hxUserPwd;
	}
	public void setHxUserPwd(String hxUserPwd) {
		this.hxUserPwd = hxUserPwd;
	}
	public String getPushCertificate() {
		return pushCertificate;
	}
	public void setPushCertificate(String pushCertificate) {
		this.pushCertificate = pushCertificate;
	}
	
}
