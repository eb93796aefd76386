/*
 * Names a group of MenuBean entries held in secondList. It can be passed between Android
 * components as Serializable or as Parcelable, and for Parcelable it writes name first and the
 * list second.
 */
package com.telsario.filedwork.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.ArrayList;

public class AppCenterBean implements Serializable, Parcelable {
    public ArrayList<MenuBean> secondList;
    public String              name;

    public AppCenterBean() {
    }

    protected AppCenterBean(Parcel in) {
        name = in.readString();
        // Reads in the order writeToParcel writes; if either side changes its order, name and list
        // are read from the wrong bytes.
        secondList = in.createTypedArrayList(MenuBean.CREATOR);
    }

    public static final Creator<AppCenterBean> CREATOR = new Creator<AppCenterBean>() {
        @Override
        public AppCenterBean createFromParcel(Parcel in) {
            return new AppCenterBean(in);
        }

        @Override
        public AppCenterBean[] newArray(int size) {
            return new AppCenterBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        // Writing a typed list needs MenuBean to be Parcelable, which matches the MenuBean.CREATOR
        // used when reading it back.
        dest.writeTypedList(secondList);
    }
}
