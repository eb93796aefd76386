/*
 * Holds one group's list entry as string properties: message time, customer id, hx group id, name,
 * image, type and type description, the isAt and isOpenTips flags, member count and sign. Every
 * getter passes its field through unchanged except getUserNum, which never returns null.
 */
package com.mivavex.chat.domain;

public class TelsarioGroup {
	
	private String msgTime;
	private String kzCustomerId;
	private String hxGroupId;
	private String groupName;
	private String image;
	private String groupType;
	private String groupTypeDesc;
	
	/**
	 * isAt and isOpenTips are kept as strings, not booleans, so whatever text is set is returned
	 * as is.
	 */
	private String isAt;
	private String isOpenTips;
	private String userNum;
	private String groupSign;
	
	
	public String getMsgTime() {
		return msgTime;
	}
	public void setMsgTime(String msgTime) {
		this.msgTime = msgTime;
	}
	public String getKzCustomerId() {
		return kzCustomerId;
	}
	public void setKzCustomerId(String kzCustomerId) {
		this.kzCustomerId = kzCustomerId;
	}
	public String getHxGroupId() {
		return hxGroupId;
	}
	public void setHxGroupId(String hxGroupId) {
		this.hxGroupId = hxGroupId;
	}
	public String getGroupName() {
		return groupName;
	}
	public void setGroupName(String groupName) {
		this.groupName = groupName;
	}
	public String getImage() {
		return image;
	}
	public void setImage(String image) {
		this.image = image;
	}
	public String getGroupType() {
		return groupType;
	}
	public void setGroupType(String groupType) {
		this.groupType = groupType;
	}
	public String getGroupTypeDesc() {
		return groupTypeDesc;
	}
	public void setGroupTypeDesc(String groupTypeDesc) {
		this.groupTypeDesc = groupTypeDesc;
	}
	public String getIsAt() {
		return isAt;
	}
	public void setIsAt(String isAt) {
		this.isAt = isAt;
	}
	public String getIsOpenTips() {
		return isOpenTips;
	}
	public void setIsOpenTips(String isOpenTips) {
		this.isOpenTips = isOpenTips;
	}
	/**
	 * Turns an unset count into an empty string: a null userNum reads as "" while "12" stays "12",
	 * so the result can be appended to text without a null check.
	 */
	public String getUserNum() {
		if(userNum == null){
			return "";
		}else{
			return userNum;
		}
	}
	public void setUserNum(String userNum) {
		this.userNum = userNum;
	}
	public String getGroupSign() {
		return groupSign;
	}
	public void setGroupSign(String groupSign) {
		this.groupSign = groupSign;
	}
	
}
