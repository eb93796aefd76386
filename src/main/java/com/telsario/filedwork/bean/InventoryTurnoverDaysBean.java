/*
 * Result model for inventory turnover days: last month's and the current turnover values as
 * strings, an analysis message whose type is declared in ReceivableTurnoverDaysBean, and a list of
 * per-product rows. Only the nested row class is parcelable; the outer class implements no
 * interface. Rows can travel either through a Parcel or through Java serialization.
 */
package com.telsario.filedwork.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.ArrayList;

public class InventoryTurnoverDaysBean {
    public String last_turnDay; // string	上月周转天数
    public String turnDay_benci;        //本次周转天数
    public ReceivableTurnoverDaysBean.AnalysisMessageBean analysisMessage;
    public ArrayList<ListKucunZzVoBean> listKucunZzVo;

    //分页数据展示
    public static class ListKucunZzVoBean implements Serializable, Parcelable, Cloneable {

        public String proId;
        public String proName;
        public String pinpaiId;
        public String pinpaiName;
        public String stockSkuCount;
        public String skuStouckTotalAmount;
        public String supplier_code;
        public String turnsDay;
        public String better_store_id;
        public String batter_store_name;
        public String better_store_count;
        public String name; //城市名称
        public String value; //单位

        /**
         * Reads name and value first and then the product fields, which differs from the order
         * they are declared in; writeToParcel uses this same sequence, and both must change
         * together.
         */
        protected ListKucunZzVoBean(Parcel in) {
            name = in.readString();
            value = in.readString();
            proId = in.readString();
            proName = in.readString();
            pinpaiId = in.readString();
            pinpaiName = in.readString();
            stockSkuCount = in.readString();
            skuStouckTotalAmount = in.readString();
            supplier_code = in.readString();
            turnsDay = in.readString();
            better_store_id = in.readString();
            // Spelled batter_store_name on both the read and the write side; the Parcel matches
            // values by position, not by name.
            batter_store_name = in.readString();
            better_store_count = in.readString();
        }

        public static final Creator<ListKucunZzVoBean> CREATOR = new Creator<ListKucunZzVoBean>() {
            @Override
            public ListKucunZzVoBean createFromParcel(Parcel in) {
                return new ListKucunZzVoBean(in);
            }

            @Override
            public ListKucunZzVoBean[] newArray(int size) {
                return new ListKucunZzVoBean[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes all thirteen strings in the constructor's order; a null string is written as a
         * null marker and read back as null.
         */
        @Override
        public void writeToParcel(Parcel parcel, int i) {
            parcel.writeString(name);
            parcel.writeString(value);
            parcel.writeString(proId);
            parcel.writeString(proName);
            parcel.writeString(pinpaiId);
            parcel.writeString(pinpaiName);
            parcel.writeString(stockSkuCount);
            parcel.writeString(skuStouckTotalAmount);
            parcel.writeString(supplier_code);
            parcel.writeString(turnsDay);
            parcel.writeString(better_store_id);
            parcel.writeString(batter_store_name);
            parcel.writeString(better_store_count);
        }
    }


}
