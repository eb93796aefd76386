/*
 * Holds the basic data for adding a customer: names, category, company, address parts, creator and
 * shop ids, and tags. It also has address, contact and image lists and a qualification record in
 * verifiedInVo. The three lists start empty instead of null, so entries can be added straight
 * away, while verifiedInVo starts as null until it is set.
 */
package com.telsario.filedwork.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * 添加客户对应的基本信息
 */
public class AddNewCustomerBean {
    // 客户名称
    public String                  name;
    // 客户昵称
    public String                  nickName;
    // 客户分类Id
    public String                  category;
    // 公司Id
    public String                  branchName;
    // 省
    public String                  provinceName;
    // 市
    public String                  cityName;
    // 区
    public String                  districtName;
    // 经营地址
    public String                  businessArea;
    // 详细地址
    public String                  addressWork;
    // AMAP定位信息
    public String                  scaleId;
    public String                  licenseId;
    // 创建人Id
    public String                  creater;
    // 归属门店Id
    public String                  directShopId;
    // 客户标签
    public String                  cstTags;
    // 地址列表
    public List<Address>           addressList      = new ArrayList<>();
    // 联系人信息
    public List<Contacter>         contacterList    = new ArrayList<>();
    // 图片信息
    public List<Image>             imageList        = new ArrayList<>();
    // 客户资质信息
    public SupplyInfoBean verifiedInVo;

    /**
     * Same eight fields as AddCustomerBean.Address but a separate type, so entries of one cannot
     * be put into a list of the other.
     */
    public static class Address {
        public String consignee;
        public String address;
        public String cityName;
        public String districtName;
        public String latitude;
        public String mobile;
        public String longitude;
        public String provinceName;
    }
}
