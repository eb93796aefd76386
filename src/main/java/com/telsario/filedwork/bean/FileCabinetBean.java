/*
 * Carries one file of the cabinet: id, name, remark, icon address, file address and whether it is
 * ticked. The Parcel constructor and writeToParcel move the five strings and the select flag in
 * one fixed order, and CREATOR rebuilds the file through that constructor. Its one constructor is
 * protected and reads a Parcel, so there is no public way to build a blank file. select is the
 * only value with a setter.
 */
package com.telsario.filedwork.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A file of the file cabinet, with its selection state; the chosen files travel between the
 * cabinet, the file list and the training form in a Parcel.
 */
public class FileCabinetBean implements Parcelable {
    private String id;
    private String name;
    private String remark;
    private String typeUrl; //图标
    private String url;
    private boolean select;

    /**
     * Reads id, name, remark, typeUrl, url and select in the order writeToParcel writes them; a
     * change to one list must be made in the other.
     */
    protected FileCabinetBean(Parcel in) {
        id = in.readString();
        name = in.readString();
        remark = in.readString();
        typeUrl = in.readString();
        url = in.readString();
        // Any nonzero byte reads as true, matching the 1 written for true.
        select = in.readByte() != 0;
    }

    /**
     * Android looks up this static field by the name CREATOR to rebuild a file, or an array of
     * files, from a Parcel.
     */
    public static final Creator<FileCabinetBean> CREATOR = new Creator<FileCabinetBean>() {
        @Override
        public FileCabinetBean createFromParcel(Parcel in) {
            return new FileCabinetBean(in);
        }

        @Override
        public FileCabinetBean[] newArray(int size) {
            return new FileCabinetBean[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(name);
        dest.writeString(remark);
        dest.writeString(typeUrl);
        dest.writeString(url);
        // Writes 1 for true and 0 for false.
        dest.writeByte((byte) (select ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getRemark() {
        return remark;
    }

    public String getTypeUrl() {
        return typeUrl;
    }

    public String getUrl() {
        return url;
    }

    public boolean getSelect() {
        return select;
    }

    /**
     * The value set here is what the next writeToParcel sends, so a file ticked before it is put
     * in a Parcel arrives ticked.
     */
    public void setSelect(boolean select) {
        this.select = select;
    }
}
