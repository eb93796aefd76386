/*
 * Holds a customer record: names, type, category, status and level, shop and workstation ids and
 * names, address parts, labels, creator and modifier. It also holds lists of addresses, contacts
 * and images. The nested Address, Contacter and Image classes are the entries of those lists.
 * Coordinates and every id are kept as strings.
 */
package com.telsario.filedwork.bean;

import java.util.List;

public class AddCustomerBean {
    public String name;
    public String nickName;
    public String type;
    public String category;
    public String cstId;
    public String directShopId;
    public String RegisterChanner;
    public String RegisterWay;
    public String status;
    public String level;
    public String creater;
    public List<Address> addressList;
    public String modifier;
    public String label;
    public String addressWork;
    public String provinceName;
    public String cityName;
    public String districtName;
    public String businessArea;
    public String workstation;
    public String directShop;
    public String cstLabel;
    public List<Contacter> contacterList;
    public List<Image> imageList;
    public String workstationName;



    /**
     * One address entry; latitude and longitude are strings and need parsing before any map or
     * distance use.
     */
    public static class Address {
        public String consignee;
        public String address;
        public String cityName;
        public String provinceName;
        public String districtName;
        public String latitude;
        public String mobile;
        public String longitude;
    }

    /**
     * One contact. isDefalut and openAccount are primitives, so they read false until they are
     * set.
     */
    public static class Contacter {
        public String cstUserId;
        public String name;
        public String qq;
        public String sex;
        public String cstId;
        public String email;
        public String officePhone;
        public String position;
        public boolean isDefalut;
        public String modifier;
        public String mobile;
        public String type;
        public String id;
        public boolean openAccount;
    }

    /**
     * One image entry linked to its customer by cstId, with its source and image type.
     */
    public static class Image {
        public String cstId;
        public String imageSrc;
        public String creater;
        public String modifier;
        public String id;
        public String imageType;
    }
}
