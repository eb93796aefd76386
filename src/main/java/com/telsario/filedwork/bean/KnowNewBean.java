/*
 * Menu group model: a name and a list of MenuBean second-level entries, parcelled as the name and
 * then the typed list and restored in that same order by the protected constructor. It is also
 * Serializable.
 */
package com.telsario.filedwork.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.ArrayList;

public class KnowNewBean implements Serializable ,Parcelable{

    public String name	;   //	菜单名称	name	string
    public ArrayList<MenuBean> secondList   ;   //	二级菜单	secondList

    /**
     * The only constructor, so instances come from CREATOR or from code that can reach this
     * protected constructor.
     */
    protected KnowNewBean(Parcel in) {
        name = in.readString();
        secondList = in.createTypedArrayList(MenuBean.CREATOR);
    }

    public static final Creator<KnowNewBean> CREATOR = new Creator<KnowNewBean>() {
        @Override
        public KnowNewBean createFromParcel(Parcel in) {
            return new KnowNewBean(in);
        }

        @Override
        public KnowNewBean[] newArray(int size) {
            return new KnowNewBean[size];
        }
    };

    /**
     * Debug text; the list part uses ArrayList.toString, so it shows each entry through MenuBean's
     * own toString and prints null for a missing list.
     */
    @Override
    public String toString() {
        return "KnowNewBean{" +
                "name='" + name + '\'' +
                ", secondList=" + secondList +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeTypedList(secondList);
    }
}
