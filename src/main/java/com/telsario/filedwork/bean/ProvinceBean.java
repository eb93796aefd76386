/*
 * Holds one region record built from a JSON object: its id, name, type code, parent id and agency
 * id.
 */
package com.telsario.filedwork.bean;

import java.io.Serializable;

import org.json.JSONObject;

/**
 * Description: 封装省级或市级数据
 *
 */

public class ProvinceBean implements Serializable {

    public int regionId;// 地区编号
    public String regionName;// 地区名称
    public String regionType;// 地区类型：省-p 市-c 门店-r
    public int parentId;// 父编号
    public int agencyId;// 商家id，为0时地区在门店范围中

    /**
     * optInt and optString do not throw on a missing key: an absent or non-numeric number becomes
     * 0 and an absent string becomes an empty string, so an id of 0 may mean the key was missing.
     */
    public ProvinceBean(JSONObject provinceJson) {
        this.regionId = provinceJson.optInt("regionId");
        this.regionName = provinceJson.optString("regionName");
        this.regionType = provinceJson.optString("regionType");
        this.parentId = provinceJson.optInt("parentId");
        this.agencyId = provinceJson.optInt("agencyId");
    }
}
