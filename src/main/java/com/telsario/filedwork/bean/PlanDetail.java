/*
 * Holds planned and actual invoicing amounts for a month and year, with level ids and names, an
 * edit flag and a growth difference, and can be passed between Android components either by Java
 * serialization or as a Parcel. writeToParcel and the Parcel constructor must list the fields in
 * the same order, and CREATOR is what the platform uses to rebuild instances from a Parcel.
 */
package com.telsario.filedwork.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * Description: 数据状态栏—计划/实际开票量数据
 *
 */

public class PlanDetail implements Serializable, Parcelable {

    /**
     * 实际开票月份
     */
    public String month;
    /**
     * 数据{年} eg:2015
     */
    public String year;
    /**
     * 实际开票量
     */
    public String realityAmount;
    /**
     * 目标开票量
     */
    public String planAmount;

    /**
     * Boxed types, so a missing value stays null; the Parcel code uses writeValue and readValue,
     * which carry null across.
     */
    public Boolean isEdit;
    public Integer id;
    public Integer planLevel;
    public Integer realityLevel;
    public String planLevelName;
    public String realityLevelName;
    public Long cstId;
    /**
     * 环比增长{销售额之间的差额}
     */
    public String dValueSales;

    /**
     * The seven String fields are parcelled first, followed by isEdit, id, planLevel,
     * realityLevel and cstId.
     */
    protected PlanDetail(Parcel in) {
        // Reads must follow writeToParcel exactly: year comes before month here even though month
        // is declared first, so changing only one side would swap the two values.
        year = in.readString();
        month = in.readString();
        realityAmount = in.readString();
        planAmount = in.readString();
        dValueSales = in.readString();
        planLevelName = in.readString();
        realityLevelName = in.readString();
        // readValue returns the boxed object or null, matching writeValue, so a field that was
        // null when written stays null after reading.
        isEdit = (Boolean) in.readValue(Boolean.class.getClassLoader());
        id = (Integer) in.readValue(Integer.class.getClassLoader());
        planLevel = (Integer) in.readValue(Integer.class.getClassLoader());
        realityLevel = (Integer) in.readValue(Integer.class.getClassLoader());
        cstId = (Long) in.readValue(Long.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(year);
        dest.writeString(month);
        dest.writeString(realityAmount);
        dest.writeString(planAmount);
        dest.writeString(dValueSales);
        dest.writeString(planLevelName);
        dest.writeString(realityLevelName);
        dest.writeValue(isEdit);
        dest.writeValue(id);
        dest.writeValue(planLevel);
        dest.writeValue(realityLevel);
        dest.writeValue(cstId);
    }

    @Override
    public int describeContents() {
        // 0 because no file descriptors are written.
        return 0;
    }

    /**
     * Used by the platform to rebuild instances from a Parcel; newArray supports reading typed
     * arrays.
     */
    public static final Creator<PlanDetail> CREATOR = new Creator<PlanDetail>() {
        @Override
        public PlanDetail createFromParcel(Parcel in) {
            return new PlanDetail(in);
        }

        @Override
        public PlanDetail[] newArray(int size) {
            return new PlanDetail[size];
        }
    };
}
