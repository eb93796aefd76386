/*
 * Holds the figures for a receivables turnover-days summary: a message, an analysis message, a
 * month score, this-month cycle ratios and last-month values for turnover days, plan reach and
 * gross-profit reach, and month-end SKU counts. Every figure is a String, left for the caller to
 * parse. MessageBean and AnalysisMessageBean share fifteen field names and AnalysisMessageBean
 * adds typeName, but only AnalysisMessageBean can be written to a Parcel, with its Parcel
 * constructor reading fields in the order writeToParcel writes them.
 */
package com.telsario.filedwork.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Description: 应收周转天数-首页接口
 */

public class ReceivableTurnoverDaysBean {

    /**
     * Plain nested object with no Parcel support; null until assigned.
     */
    public MessageBean message;
    public AnalysisMessageBean analysisMessage;
    public String monthScore;

    // 应收周转天数(本月) 周期环比率
    public String turnover_days_beici;
    //应收周转天数(上月)
    public String turnover_days_last;

    //计划达成率(本月) 周期环比率
    public String sales_reach_beici;
    //计划达成率(上月)
    public String sales_reach_last;

    //毛利达成率(本月) 周期环比率
    public String gross_reach_beici;
    //毛利达成率(上月)
    public String gross_reach_last;

    //业务量(上月月末SKU数)
    public String last_stock_sku_count;

    //业务量(本月月末SKU数)
    public String month_stock_sku_count;

    //累计得分
    public String LastmonthScore;


    /**
     * Same field names as AnalysisMessageBean apart from typeName, but neither Parcelable nor
     * Serializable, so it cannot be written to a Parcel directly.
     */
    public static class MessageBean {
        public String id;
        public String detailId;
        public String name;
        public String type;
        public String analysisType;
        public String reason;
        public String isRead;
        public String userId;
        public String receiveUser;
        public String comment;
        public String remark;
        public String bizTime;
        public String isDelete;
        public String createTime;
        public String storageId;
    }

    /**
     * The only constructor is protected and takes a Parcel, so code outside the package and
     * subclasses cannot create an empty instance with new.
     */
    public static class AnalysisMessageBean implements Parcelable, Cloneable {

        public String id;
        public String detailId;
        public String name;
        public String type;
        public String analysisType;
        public String reason;
        public String isRead;
        public String userId;
        public String receiveUser;
        public String comment;
        public String remark;
        public String bizTime;
        public String isDelete;
        public String createTime;
        public String storageId;
        public String typeName;

        /**
         * Reads fifteen strings in exactly the order writeToParcel writes them; a new field must
         * be added at the same position in both methods.
         */
        protected AnalysisMessageBean(Parcel in) {
            id = in.readString();
            detailId = in.readString();
            name = in.readString();
            type = in.readString();
            analysisType = in.readString();
            reason = in.readString();
            isRead = in.readString();
            userId = in.readString();
            receiveUser = in.readString();
            comment = in.readString();
            remark = in.readString();
            bizTime = in.readString();
            isDelete = in.readString();
            createTime = in.readString();
            storageId = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Order must mirror the Parcel constructor; inserting a field in only one place shifts
            // every later read.
            dest.writeString(id);
            dest.writeString(detailId);
            dest.writeString(name);
            dest.writeString(type);
            dest.writeString(analysisType);
            dest.writeString(reason);
            dest.writeString(isRead);
            dest.writeString(userId);
            dest.writeString(receiveUser);
            dest.writeString(comment);
            dest.writeString(remark);
            dest.writeString(bizTime);
            dest.writeString(isDelete);
            dest.writeString(createTime);
            dest.writeString(storageId);
        }

        @Override
        public int describeContents() {
            // 0 because no file descriptors are written.
            return 0;
        }

        /**
         * Rebuilds an instance from a Parcel through the protected constructor; the platform finds
         * this field by the name CREATOR.
         */
        public static final Creator<AnalysisMessageBean> CREATOR = new Creator<AnalysisMessageBean>() {
            @Override
            public AnalysisMessageBean createFromParcel(Parcel in) {
                return new AnalysisMessageBean(in);
            }

            @Override
            public AnalysisMessageBean[] newArray(int size) {
                return new AnalysisMessageBean[size];
            }
        };
    }
}
