/*
 * Describes a car model by id, name, code, repair field and image URL. It can be passed between
 * Android components as Serializable or as Parcelable.
 */
package com.telsario.filedwork.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class CarModelBean implements Serializable, Parcelable {
    public String mid;
    public String description;//车型名称
    public String carCode;//车型编号
    public String repair;
    public String imageUrl;

    public CarModelBean() {
    }

    protected CarModelBean(Parcel in) {
        // Reads the five strings in the order writeToParcel writes them, so a new field has to go
        // at the same position on both sides.
        mid = in.readString();
        description = in.readString();
        carCode = in.readString();
        repair = in.readString();
        imageUrl = in.readString();
    }

    public static final Creator<CarModelBean> CREATOR = new Creator<CarModelBean>() {
        @Override
        public CarModelBean createFromParcel(Parcel in) {
            return new CarModelBean(in);
        }

        @Override
        public CarModelBean[] newArray(int size) {
            // Array factory that Parcel uses when it reads typed arrays of this class.
            return new CarModelBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mid);
        dest.writeString(description);
        dest.writeString(carCode);
        dest.writeString(repair);
        dest.writeString(imageUrl);
    }
}
