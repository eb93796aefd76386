/*
 * Customer list entry that can travel as a Parcel or through Java serialization. Only the fields
 * from cstId to status cross a Parcel, in one fixed order shared by the constructor and
 * writeToParcel. The three score fields and tagList are not written. After unparceling, the field
 * initializers leave the scores at Integer.MIN_VALUE and tagList null.
 */
package com.telsario.filedwork.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.telsario.filedwork.customer.bean.CustomerTag;

import java.io.Serializable;
import java.util.List;

public class CustomerBean implements Parcelable,Serializable{
    public String cstId;
    public String name;
    public String category; //(1:目标 2:一般 3:重点 4:VIP
    public String contacter;
    public String contacterMobile;
    public String address;
    public String imageSrc;
    public boolean certifyStatus;
    public String branchName;
    public String gradeName;
    public String nickName;
    public boolean labelAuthentication;
    public String distance;
    public int status;//审核状态（1：审核中， 2：审核通过， 4：审核拒绝， 6：审核未通过 ）

    public String directShop;
    // 以下字段不参与 Parcel 序列化
    public int cstTotalScore=  Integer.MIN_VALUE;
    public int cstScaleScore = Integer.MIN_VALUE;
    public int cstDealScore=Integer.MIN_VALUE;

    /**
     * Not written to the Parcel, so the tags are dropped whenever this bean passes through
     * writeToParcel.
     */
    public List<CustomerTag> tagList;
    /**
     * Leaves every string null, both flags false and status 0.
     */
    public CustomerBean() {
    }

    protected CustomerBean(Parcel in) {
        cstId = in.readString();
        name = in.readString();
        category = in.readString();
        contacter = in.readString();
        contacterMobile = in.readString();
        address = in.readString();
        imageSrc = in.readString();
        certifyStatus = in.readByte() != 0;
        branchName = in.readString();
        gradeName = in.readString();
        nickName = in.readString();
        labelAuthentication = in.readByte() != 0;
        // directShop is read before distance because writeToParcel writes it at that position, not
        // in declaration order.
        directShop=in.readString();
        distance = in.readString();
        // status travels as a full int, while the two flags use one byte each.
        status = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(cstId);
        dest.writeString(name);
        dest.writeString(category);
        dest.writeString(contacter);
        dest.writeString(contacterMobile);
        dest.writeString(address);
        dest.writeString(imageSrc);
        dest.writeByte((byte) (certifyStatus ? 1 : 0));
        dest.writeString(branchName);
        dest.writeString(gradeName);
        dest.writeString(nickName);
        dest.writeByte((byte) (labelAuthentication ? 1 : 0));
        dest.writeString(directShop);
        dest.writeString(distance);
        dest.writeInt(status);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<CustomerBean> CREATOR = new Creator<CustomerBean>() {
        @Override
        public CustomerBean createFromParcel(Parcel in) {
            return new CustomerBean(in);
        }

        @Override
        public CustomerBean[] newArray(int size) {
            return new CustomerBean[size];
        }
    };
}
