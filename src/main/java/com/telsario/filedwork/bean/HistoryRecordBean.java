/*
 * Serializable history entry holding a time, a vehicle frame number and a brand name as strings.
 */
package com.telsario.filedwork.bean;

import java.io.Serializable;

public class HistoryRecordBean implements Serializable {
    public String time;	//时间
    public String vinNum;	//车架号
    public String carName;	//品牌名
}
