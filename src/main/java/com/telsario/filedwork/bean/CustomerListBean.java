/*
 * Carries two lists of CustomerBean, one unopened and one opened, plus a remark, and passes them
 * as a Parcel. Each list is written as a typed list and rebuilt through CustomerBean.CREATOR. Any
 * CustomerBean fields left out of its own Parcel, such as scores and tags, are therefore lost in
 * transit.
 */
package com.telsario.filedwork.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 签约客户
 */
public class CustomerListBean implements Parcelable {

    private List<CustomerBean> unOpenList;
    private List<CustomerBean> openList;
    private String remark;

    /**
     * Leaves both lists and the remark null.
     */
    public CustomerListBean(){}

    /**
     * Keeps the given lists as they are, without copying, so later changes to them show through
     * the getters.
     */
    public CustomerListBean(List<CustomerBean> unOpenList, List<CustomerBean> openList, String remark) {
        this.unOpenList = unOpenList;
        this.openList = openList;
        this.remark = remark;
    }

    public List<CustomerBean> getUnOpenList() {
        return unOpenList;
    }

    public void setUnOpenList(List<CustomerBean> unOpenList) {
        this.unOpenList = unOpenList;
    }

    public List<CustomerBean> getOpenList() {
        return openList;
    }

    public void setOpenList(List<CustomerBean> openList) {
        this.openList = openList;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order unOpenList, openList, remark must match the Parcel constructor. A null list is
        // written as a marker and read back as null.
        dest.writeTypedList(this.unOpenList);
        dest.writeTypedList(this.openList);
        dest.writeString(this.remark);
    }

    protected CustomerListBean(Parcel in) {
        this.unOpenList = in.createTypedArrayList(CustomerBean.CREATOR);
        this.openList = in.createTypedArrayList(CustomerBean.CREATOR);
        this.remark = in.readString();
    }

    public static final Parcelable.Creator<CustomerListBean> CREATOR = new Parcelable.Creator<CustomerListBean>() {
        @Override
        public CustomerListBean createFromParcel(Parcel source) {
            return new CustomerListBean(source);
        }

        @Override
        public CustomerListBean[] newArray(int size) {
            return new CustomerListBean[size];
        }
    };
}
