/*
 * Holds one group member's record as plain properties: kz-prefixed id, name and head fields, the
 * hx user id and password, and role, identity and status strings, plus two local flags. Every
 * getter returns its field unchanged, so unset strings read as null, and the class is Serializable
 * so instances can be written with Java serialization.
 */
package com.mivavex.chat.domain;

import java.io.Serializable;

public class GroupPeopleBean implements Serializable{
	
	
	private String kzUserId;
	private String kzName;
	private String kzHead;

	private String hxUserId;
	private String role;
	private String identity;
	private String status;
	private String hxUserPassword;
	/**
	 * Starts false; with the isSelected/setSelected pair, bean tools see this property as
	 * "selected".
	 */
	private boolean isSelected;
	/**
	 * Set to false explicitly, the same value a boolean field gets by default.
	 */
	private boolean isAdmin = false;
	
	
	public String getKzUserId() {
		return kzUserId;
	}
	public void setKzUserId(String kzUserId) {
		this.kzUserId = kzUserId;
	}
	public String getKzName() {
		return kzName;
	}
	public void setKzName(String kzName) {
		this.kzName = kzName;
	}
	public String getKzHead() {
		return kzHead;
	}
	public void setKzHead(String kzHead) {
		this.kzHead = kzHead;
	}
	public String getHxUserId() {
		return hxUserId;
	}
	public void setHxUserId(String hxUserId) {
		this.hxUserId = hxUserId;
	}
	public String getRole() {
		return role;
	}
	public void setRole(String role) {
		this.role = role;
	}
	public String getIdentity() {
		return identity;
	}
	public void setIdentity(String identity) {
		this.identity = identity;
	}
	public String getStatus() {
		return status;
	}
	public void setStatus(String status) {
		this.status = status;
	}
	public String getHxUserPassword() {
		return hxUserPassword;
	}
	public void setHxUserPassword(String hxUserPassword) {
		this.hxUserPassword = hxUserPassword;
	}
	public boolean isSelected() {
		return isSelected;
	}
	public void setSelected(boolean isSelected) {
		this.isSelected = isSelected;
	}
	public boolean isAdmin() {
		return isAdmin;
	}
	public void setAdmin(boolean isAdmin) {
		this.isAdmin = isAdmin;
	}
	
}
