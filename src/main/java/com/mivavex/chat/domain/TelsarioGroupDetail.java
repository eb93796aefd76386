/*
 * Holds the details of one group as strings: hx group id and name, owner, member count, image,
 * sign, the isFree value, type name, and the kz store id and name. It is Serializable, and every
 * getter returns its field as stored, so any value never set reads as null.
 */
package com.mivavex.chat.domain;

import java.io.Serializable;

public class TelsarioGroupDetail implements Serializable {

	private String hxGroupId;
	private String hxGroupName;
	private String owner;
	/**
	 * Kept as a string; unlike TelsarioGroup.getUserNum, this getter returns null when unset.
	 */
	private String userNum;
	
	private String groupImage;
	private String groupSign;
	/**
	 * isFree is a string rather than a boolean, so any text set here is returned unchanged.
	 */
	private String isFree;
	private String groupTypeName;
	/**
	 * Store id and name are separate fields with nothing tying one to the other.
	 */
	private String kzStoreId;
	private String kzStoreName;
	
	
	public String getOwner() {
		return owner;
	}
	public void setOwner(String owner) {
		this.owner = owner;
	}
	public String getUserNum() {
		return userNum;
	}
	public void setUserNum(String userNum) {
		this.userNum = userNum;
	}
	public String getHxGroupId() {
		return hxGroupId;
	}
	public void setHxGroupId(String hxGroupId) {
		this.hxGroupId = hxGroupId;
	}
	public String getHxGroupName() {
		return hxGroupName;
	}
	public void setHxGroupName(String hxGroupName) {
		this.hxGroupName = hxGroupName;
	}
	public String getGroupSign() {
		return groupSign;
	}
	public void setGroupSign(String groupSign) {
		this.groupSign = groupSign;
	}
	public String getIsFree() {
		return isFree;
	}
	public void setIsFree(String isFree) {
		this.isFree = isFree;
	}
	public String getGroupTypeName() {
		return groupTypeName;
	}
	public void setGroupTypeName(String groupTypeName) {
		this.groupTypeName = groupTypeName;
	}
	public String getKzStoreId() {
		return kzStoreId;
	}
	public void setKzStoreId(String kzStoreId) {
		this.kzStoreId = kzStoreId;
	}
	public String getKzStoreName() {
		return kzStoreName;
	}
	public void setKzStoreName(String kzStoreName) {
		this.kzStoreName = kzStoreName;
	}
	public String getGroupImage() {
		return groupImage;
	}
	public void setGroupImage(String groupImage) {
		this.groupImage = groupImage;
	}
	
}
