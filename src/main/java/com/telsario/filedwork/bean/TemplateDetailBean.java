/*
 * Models a weight template as a three-level tree. The template holds a list of PercentTemplate
 * sections, and each section holds a list of SecondList items. Every level has a name, and both
 * nested levels also carry a percent string. Each level is Parcelable: writing the template writes
 * its sections with writeTypedList, and each section writes its own items the same way, so the
 * whole tree goes into one Parcel and is rebuilt through the CREATOR fields.
 */
package com.telsario.filedwork.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class TemplateDetailBean implements Parcelable,Cloneable {

    public ArrayList<PercentTemplate> percentTemplate;//percentTemplate
    public String templateName;//templateName
    public String templateId;

    /**
     * Rebuilds the tree. createTypedArrayList reads a count and then one section per entry through
     * PercentTemplate.CREATOR, so it has to run first, matching writeToParcel, which writes the
     * list before the name and id.
     */
    protected TemplateDetailBean(Parcel in) {
        percentTemplate = in.createTypedArrayList(PercentTemplate.CREATOR);
        templateName = in.readString();
        templateId = in.readString();
    }

    public static final Creator<TemplateDetailBean> CREATOR = new Creator<TemplateDetailBean>() {
        @Override
        public TemplateDetailBean createFromParcel(Parcel in) {
            return new TemplateDetailBean(in);
        }

        @Override
        public TemplateDetailBean[] newArray(int size) {
            return new TemplateDetailBean[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeTypedList also records a null list, and createTypedArrayList returns null for it,
        // so a missing section list stays null after the round trip instead of becoming empty.
        dest.writeTypedList(percentTemplate);
        dest.writeString(templateName);
        dest.writeString(templateId);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Leaf item of a section. Its three strings are parceled in the order name, basic, percent,
     * and the constructor below must read them back in that order.
     */
    public static class SecondList implements Parcelable,Cloneable {
        public String name;//门店门头
        public String basic;//已上传
        public String percent;//默认权重

        protected SecondList(Parcel in) {
            name = in.readString();
            basic = in.readString();
            percent = in.readString();
        }

        public static final Creator<SecondList> CREATOR = new Creator<SecondList>() {
            @Override
            public SecondList createFromParcel(Parcel in) {
                return new SecondList(in);
            }

            @Override
            public SecondList[] newArray(int size) {
                return new SecondList[size];
            }
        };

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(name);
            dest.writeString(basic);
            dest.writeString(percent);
        }

        @Override
        public int describeContents() {
            return 0;
        }
    }

    /**
     * Section of the template. After its own name and percent it carries its leaf items, which are
     * written last and read last.
     */
    public static class PercentTemplate implements Parcelable,Cloneable {
        public String name;//标牌（悬挂）
        public String percent;//权重
        public  ArrayList<SecondList> secondList;

        protected PercentTemplate(Parcel in) {
            name = in.readString();
            percent = in.readString();

            // The item list is read after the two strings to match writeToParcel. Changing the
            // order on only one side would misread every later value in the parcel.
            secondList = in.createTypedArrayList(SecondList.CREATOR);
        }

        /**
         * This CREATOR is the one that TemplateDetailBean's constructor passes to
         * createTypedArrayList when it rebuilds the sections.
         */
        public static final Creator<PercentTemplate> CREATOR = new Creator<PercentTemplate>() {
            @Override
            public PercentTemplate createFromParcel(Parcel in) {
                return new PercentTemplate(in);
            }

            @Override
            public PercentTemplate[] newArray(int size) {
                return new PercentTemplate[size];
            }
        };

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(name);
            dest.writeString(percent);
            dest.writeTypedList(secondList);
        }

        @Override
        public int describeContents() {
            return 0;
        }
    }
}
