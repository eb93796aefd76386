/*
 * Carries a list of GroupPeopleBean entries as data, stored by reference and null until set.
 */
package com.mivavex.chat.domain;

import java.util.List;

public class GroupPeopleResponse {
	
	private List<GroupPeopleBean> data;

	public List<GroupPeopleBean> getData() {
		return data;
	}

	public void setData(List<GroupPeopleBean> data) {
		this.data = data;
	}

}
