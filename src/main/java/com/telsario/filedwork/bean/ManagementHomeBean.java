/*
 * Holds management home-page data: two menu lists, a list of follow-up tasks and a list of
 * department follow-up details. The outer bean and the two nested Parcelable types each write a
 * fixed sequence of fields to an Android Parcel. Each then rebuilds itself through its CREATOR by
 * reading that sequence back in the same order. Only the two menu lists take part in the outer
 * bean's parcelling, so the task and detail lists are null after a round trip.
 */
package com.telsario.filedwork.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.ArrayList;

public class ManagementHomeBean implements Parcelable, Cloneable {


    public ArrayList<MenuBean> secondList;
    public ArrayList<MenuBean> followList;
    public ArrayList<FollowTaskListBean> followTaskList;
    public ArrayList<FollowDetailListBean> followDetailList;


    /**
     * A plain holder for a parent department with its score, link and child entries. Its child
     * list starts empty, so callers can add to it without a null check.
     */
    public static class NewFollowDetailListBean {

        public String parentDepartmentId;
        public String parentDepartmentName;
        public String parentScore;
        public String parentUrl;
        public ArrayList<KeyValueBean> secondList = new ArrayList<KeyValueBean>();

    }


    public static class FollowDetailListBean implements Serializable, Parcelable {

        public String departmentName;
        public String score;
        public String departmentId;
        public String url;
        /**
         * Nested lists of key-value beans. The field starts null and is neither written to nor
         * read from the parcel, so it is null after unparcelling.
         */
        public ArrayList<ArrayList<KeyValueBean>> secondList = null;

        /**
         * Reads the four strings in the same order writeToParcel writes them. Changing one order
         * without the other shifts every later value into the wrong field. Because this is the
         * only constructor declared, the type cannot be created with no arguments.
         */
        protected FollowDetailListBean(Parcel in) {
            this.departmentName = in.readString();
            this.score = in.readString();
            this.departmentId = in.readString();
            this.url = in.readString();
        }



        public static final Creator<FollowDetailListBean> CREATOR = new Creator<FollowDetailListBean>() {
            @Override
            public FollowDetailListBean createFromParcel(Parcel source) {
                return new FollowDetailListBean(source);
            }

            @Override
            public FollowDetailListBean[] newArray(int size) {
                return new FollowDetailListBean[size];
            }
        };

        @Override
        public int describeContents() {
            // Returns 0 because no file descriptors are written, so no content flags are reported.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.departmentName);
            dest.writeString(this.score);
            dest.writeString(this.departmentId);
            dest.writeString(this.url);
        }
    }

    public static class FollowTaskListBean implements Serializable, Parcelable {

        public String departmentName;
        public String isWarning;
        public String endDate;
        public String departmentId;
        public String taskReason;
        public String taskTypeName;
        public String taskType;
        public String completePer;
        public String myUnFinishedTaskNum;
        public String taskName;
        public String id;
        public String taskStatus;
        public String taskNum;
        public String createDate;
        public String taskStatusName;
        public String url;

        /**
         * Reads fourteen strings in writeToParcel's order. taskStatusName and url are not
         * parcelled and are null in the rebuilt object.
         */
        protected FollowTaskListBean(Parcel in) {
            this.departmentName = in.readString();
            this.isWarning = in.readString();
            this.endDate = in.readString();
            this.departmentId = in.readString();
            this.taskReason = in.readString();
            this.taskTypeName = in.readString();
            this.taskType = in.readString();
            this.completePer = in.readString();
            this.myUnFinishedTaskNum = in.readString();
            this.taskName = in.readString();
            this.id = in.readString();
            this.taskStatus = in.readString();
            this.taskNum = in.readString();
            this.createDate = in.readString();
        }



        public static final Creator<FollowTaskListBean> CREATOR = new Creator<FollowTaskListBean>() {
            @Override
            public FollowTaskListBean createFromParcel(Parcel source) {
                return new FollowTaskListBean(source);
            }

            @Override
            public FollowTaskListBean[] newArray(int size) {
                return new FollowTaskListBean[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.departmentName);
            dest.writeString(this.isWarning);
            dest.writeString(this.endDate);
            dest.writeString(this.departmentId);
            dest.writeString(this.taskReason);
            dest.writeString(this.taskTypeName);
            dest.writeString(this.taskType);
            dest.writeString(this.completePer);
            dest.writeString(this.myUnFinishedTaskNum);
            dest.writeString(this.taskName);
            dest.writeString(this.id);
            dest.writeString(this.taskStatus);
            dest.writeString(this.taskNum);
            dest.writeString(this.createDate);
        }
    }

    protected ManagementHomeBean(Parcel in) {
        // Rebuilds each typed list with MenuBean's CREATOR, reading secondList and then followList
        // to match writeToParcel. A list written as null is read back as null.
        this.secondList = in.createTypedArrayList(MenuBean.CREATOR);
        this.followList = in.createTypedArrayList(MenuBean.CREATOR);
    }



    public static final Creator<ManagementHomeBean> CREATOR = new Creator<ManagementHomeBean>() {
        @Override
        public ManagementHomeBean createFromParcel(Parcel source) {
            return new ManagementHomeBean(source);
        }

        @Override
        public ManagementHomeBean[] newArray(int size) {
            return new ManagementHomeBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each MenuBean in these lists writes its own fields through MenuBean.writeToParcel.
        dest.writeTypedList(this.secondList);
        dest.writeTypedList(this.followList);
    }
}
