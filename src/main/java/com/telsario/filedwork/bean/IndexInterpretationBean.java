/*
 * Parcelable model for an index explanation: a name, a list of items that each hold a name and a
 * string list, and a list of name-value parameters. The outer class and both nested classes are
 * parcelled by writing the name first and then their list or value, and each Parcel constructor
 * reads in that same order, so the two sides must change together.
 */
package com.telsario.filedwork.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.ArrayList;

public class IndexInterpretationBean implements Parcelable, Cloneable, Serializable {

    public String name;
    public ArrayList<IndexListBean> list;
    /**
     * Starts empty for beans made with the no-argument constructor, but a bean read from a Parcel
     * whose writer held null gets null here, because createTypedArrayList returns null for a null
     * typed list.
     */
    public ArrayList<ParameterBean> secondList = new ArrayList<>();

    public IndexInterpretationBean() {
    }

    /**
     * Reads name, list and then secondList, matching writeToParcel; list may come back null the
     * same way.
     */
    protected IndexInterpretationBean(Parcel in) {
        name = in.readString();
        list = in.createTypedArrayList(IndexListBean.CREATOR);
        secondList = in.createTypedArrayList(ParameterBean.CREATOR);
    }

    public static final Creator<IndexInterpretationBean> CREATOR = new Creator<IndexInterpretationBean>() {
        @Override
        public IndexInterpretationBean createFromParcel(Parcel in) {
            return new IndexInterpretationBean(in);
        }

        @Override
        public IndexInterpretationBean[] newArray(int size) {
            return new IndexInterpretationBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeTypedList(list);
        dest.writeTypedList(secondList);
    }

    /**
     * Declares only the protected Parcel constructor, so it has no no-argument constructor;
     * instances come from CREATOR or from code that can reach that constructor.
     */
    public static class ParameterBean implements Parcelable, Cloneable, Serializable {
        public String name;
        public String value;

        protected ParameterBean(Parcel in) {
            name = in.readString();
            value = in.readString();
        }

        public static final Creator<ParameterBean> CREATOR = new Creator<ParameterBean>() {
            @Override
            public ParameterBean createFromParcel(Parcel in) {
                return new ParameterBean(in);
            }

            @Override
            public ParameterBean[] newArray(int size) {
                return new ParameterBean[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(name);
            dest.writeString(value);
        }
    }

    /**
     * Parcelled as a name followed by a string list; a null secondList is written as a null marker
     * and read back as null. Like ParameterBean, it has only the protected Parcel constructor.
     */
    public static class IndexListBean implements Parcelable, Cloneable, Serializable {
        public String name;
        public ArrayList<String> secondList;

        protected IndexListBean(Parcel in) {
            name = in.readString();
            secondList = in.createStringArrayList();
        }

        public static final Creator<IndexListBean> CREATOR = new Creator<IndexListBean>() {
            @Override
            public IndexListBean createFromParcel(Parcel in) {
                return new IndexListBean(in);
            }

            @Override
            public IndexListBean[] newArray(int size) {
                return new IndexListBean[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(name);
            dest.writeStringList(secondList);
        }
    }

}
