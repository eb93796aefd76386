/*
 * Describes one contact as flat string properties: the hx user id, the kz user id with name and
 * head, the customer and store each as an id and name pair, and identity and role. Getters return
 * fields exactly as set, so missing values come back as null.
 */
package com.mivavex.chat.domain;

public class TelsarioContact {

	private String hxUserId;
	private String kzUserId;
	private String kzName;
	private String kzHead;
	/**
	 * Customer and store are each kept as a separate id and name; nothing here checks that the
	 * pair belongs together.
	 */
	private String kzCustomerId;
	private String kzCustomerName;
	private String kzStoreId;
	private String kzStoreName;
	/**
	 * Identity and role are free strings; this class defines no allowed values for them.
	 */
	private String identity;
	private String role;


	public String getHxUserId() {
		return hxUserId;
	}

	public void setHxUserId(String hxUserId) {
		this.hxUserId = hxUserId;
	}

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

	public String getKzCustomerId() {
		return kzCustomerId;
	}

	public void setKzCustomerId(String kzCustomerId) {
		this.kzCustomerId = kzCustomerId;
	}

	public String getKzCustomerName() {
		return kzCustomerName;
	}

	public void setKzCustomerName(String kzCustomerName) {
		this.kzCustomerName = kzCustomerName;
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

	public String getIdentity() {
		return identity;
	}

	public void setIdentity(String identity) {
		this.identity = identity;
	}

	public String getRole() {
		return role;
	}

	public void setRole(String role) {
		this.role = role;
	}

}
