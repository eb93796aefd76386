/*
 * Compact customer summary passed between Android components as a Parcel. Its only constructor
 * reads from a Parcel, so outside its package and subclasses instances come from CREATOR. The
 * constructor and writeToParcel share one field order, with certifyStatus carried as a single
 * byte.
 */
package com.telsario.filedwork.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class Customer implements Parcelable {
    public String cstId;
    public String name;
    public String category;
    public String contacter;
    public String contacterMobile;
    public String address;
    public String imageSrc;
    /**
     * Starts false. After unparceling it holds the written byte converted back, with 1 meaning
     * true.
     */
    public boolean certifyStatus = false;
    public String branchName;
    protected Customer(Parcel in) {
        cstId = in.readString();
        name = in.readString();
        category = in.readString();
        contacter = in.readString();
        contacterMobile = in.readString();
        address = in.readString();
        imageSrc = in.readString();
        // Position and byte encoding must match the writeByte call in writeToParcel.
        certifyStatus = in.readByte() != 0;
        branchName = in.readString();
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
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Customer> CREATOR = new Creator<Customer>() {
        @Override
        public Customer createFromParcel(Parcel in) {
            return new Customer(in);
        }

        @Override
        public Customer[] newArray(int size) {
            return new Customer[size];
        }
    };
}
