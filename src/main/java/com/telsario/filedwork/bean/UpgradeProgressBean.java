/*
 * Serializable record of a customer's upgrade progress. It holds the current, start and target
 * levels, the plan period, planned and actual amounts, warning state, plan details and monthly
 * chart points.
 */
package com.telsario.filedwork.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class UpgradeProgressBean implements Serializable {

    /**
     * The numeric fields are boxed Integers, so each can be null when a value is absent. Check for
     * null before unboxing, or an int assignment throws NullPointerException.
     */
    public Integer level;//等级
    public String levelName;//等级名字
    public String planLevelName;//目标等级名字
    public String startLevelName;//当前等级名字
    public String category;//身份ID
    public String categoryName;//身份
    public String directshopId;//直属门店ID
    public String directshopName;//直属门店名字
    public String cstId;//客户ID
    public String name;//门店名字
    public String salesDetailH5Url; //详情
    public String imageSrc;//身份标识图
    public Integer planStatus;//计划状态
    public String startYear;//开始年
    public String endYear;//结束年
    public String startMonth;//开始月份
    public String endMonth;//结束月份
    public Integer planLevel;//目标等级
    public Integer warningStatus;//预警状态
    public String planAmount;//计划金额
    /**
     * Both lists start empty, so a newly constructed object can be iterated without a null check.
     */
    public List<PlanDetail> planDetail = new ArrayList<>();
    public String realityAmount;//实际金额
    public Integer isSystem;
    public String warningSales;
    public Integer id;
    public String schedule;
    public Integer startLevel;//初始等级
    public List<LineChart> lineChart = new ArrayList<>();

    //折线图：年，月，实际金额，计划金额

    public static class LineChart implements Serializable,Parcelable {

        /**
         * One chart point. As a Parcelable it reads and writes year, month, actual amount and
         * planned amount in this fixed order. Being Serializable also lets it be written inside
         * the outer object when that is serialized.
         */
        public String year;
        public String month;
        public String realityAmount;
        public String planAmount;

        /**
         * Must read the four strings in the same order that writeToParcel writes them.
         */
        protected LineChart(Parcel in) {
            year = in.readString();
            month = in.readString();
            realityAmount = in.readString();
            planAmount = in.readString();
        }

        /**
         * Android needs this public static final CREATOR, under exactly this name, to rebuild a
         * LineChart from a Parcel or Bundle.
         */
        public static final Creator<LineChart> CREATOR = new Creator<LineChart>() {
            @Override
            public LineChart createFromParcel(Parcel in) {
                return new LineChart(in);
            }

            @Override
            public LineChart[] newArray(int size) {
                return new LineChart[size];
            }
        };

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(year);
            dest.writeString(month);
            dest.writeString(realityAmount);
            dest.writeString(planAmount);
        }

        @Override
        public int describeContents() {
            return 0;
        }
    }
}
