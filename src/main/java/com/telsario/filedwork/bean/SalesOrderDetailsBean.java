/*
 * Holds one sales order's details as received: delivery and payment fields, customer and store
 * fields, amounts as Strings, and nested lists of items. AccInfos is the item type shared by the
 * order, by each OrderDetailModels group and by SetGoodsInfo; it is both Parcelable and
 * Serializable, and its equals and hashCode decide item identity from eleven descriptive and
 * quantity fields. SetGoodsInfo writes its item list into a Parcel through AccInfos, so the parcel
 * order of both classes must stay matched.
 */
package com.telsario.filedwork.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 订单详情
 */

public class SalesOrderDetailsBean {


    public String deliveryType;  //配送方式

    public String payType;      //支付方式
    public String payTypeName;  //支付方式名称

    /**
     * Boxed so it can be null; unboxing it into an int without a check would throw
     * NullPointerException.
     */
    public Integer orderType;//订单类型
    public String orderId;  //订单Id
    public String totalCount;  //商品总数量
    public String totalAmount;  //价格
    public String customerAddress;  //收货地址
    public String storeName;      //所属门店名称
    public String customerName;  //客户姓名
    public String customerContact; //客户联系方式
    public String deliveryAmount;  //配送费
    public String totalprice;  //商品总价
    public String createTime;
    public String statusMean;
    public String totalnum;
    public String packageAmount;//包装费
    public String businessId;
    public String realTotalAmount;   //实付总金额

    /**
     * No initial list is created, so this and the other list fields are null until assigned.
     */
    public ArrayList<Goshoppingcontent> goshoppingcontent;
    public ArrayList<OrderDetailModels> orderDetailModels;
    public String payStatus;
    public String updateTime;
    public String payStatusName;
    public String storageId;
    public String cstId;
    public String remark;
    public String storageName;
    /**
     * Order-level item list; each OrderDetailModels entry carries its own accInfos list of the
     * same type.
     */
    public ArrayList<AccInfos> accInfos;

    public DeliveryOrderResultEntity deliveryOrderResultEntity;

    public String discountAmount;
    public String conactNumber;

    /**
     * Integer rather than boolean, so a missing value stays null and the caller decides how to
     * treat it.
     */
    public Integer isShowPayButton;

    public String employeeId;

    public String status;

    public String details;

    public String orderTotalAmount;
    public String amount;

    public String accInfoUrl;

    /**
     * Item with price, stock and minimum-price fields all as text; it is neither Parcelable nor
     * Serializable, so it cannot go into a Parcel or Intent extra as it stands.
     */
    public static class Goshoppingcontent {

        public String price;//商品价格
        public String imgurl;
        public String accid;
        public String code;
        public String minprice;
        public String nprice;
        public String num;
        public String title;
        public String kc;
        public String tapindex;


    }

    /**
     * Both Parcelable and Serializable, so it can be passed either way; both paths carry all
     * fifteen fields.
     */
    public static class AccInfos implements Parcelable, Serializable {

        public String commodityCode;  //商品编码
        public String supplierCode; //供应商编码
        public String commodityBrand;  //品牌
        public String commodityName;  //商品名称
        public String commodityNickName; //商品别名
        public String commodityUnit;  //商品单位
        public String commodityQuantity; //数量
        public String commofityPrice;   //销售价格
        public String imgSrc;
        public String badQuantity;

        public String stock;//商品库存

        public String nprice;
        public String tapindex;//商品下标
        public String minprice;//商品最小起订量

        /**
         * Defaults to false for new items; it is parcelled but left out of equals and hashCode, so
         * flipping it does not change an item's identity in sets or maps.
         */
        public boolean isBeyond = false; //超出起订量

        /**
         * Reads in writeToParcel's order: fourteen strings, then one byte for isBeyond.
         */
        protected AccInfos(Parcel in) {
            commodityCode = in.readString();
            supplierCode = in.readString();
            commodityBrand = in.readString();
            commodityName = in.readString();
            commodityNickName = in.readString();
            commodityUnit = in.readString();
            commodityQuantity = in.readString();
            commofityPrice = in.readString();
            imgSrc = in.readString();
            badQuantity = in.readString();
            stock = in.readString();
            nprice = in.readString();
            tapindex = in.readString();
            minprice = in.readString();
            // Any non-zero byte counts as true; writeToParcel writes only 1 or 0.
            isBeyond = in.readByte() != 0;
        }

        /**
         * Public no-argument constructor for creating items directly, since the Parcel constructor
         * is protected.
         */
        public AccInfos() {

        }

        /**
         * Compares eleven fields, leaving out nprice, tapindex, minprice and isBeyond, so two
         * items that differ only in those are equal and a HashSet or contains check treats them as
         * the same item.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            // instanceof is false for null, so equals(null) returns false without a separate
            // check; it also accepts subclasses.
            if (!(o instanceof AccInfos)) {
                return false;
            }

            AccInfos accInfos = (AccInfos) o;

            // Each check is null-safe: two nulls match, while a null against a value does not.
            if (commodityCode != null ? !commodityCode.equals(accInfos.commodityCode) : accInfos.commodityCode != null) {
                return false;
            }
            if (supplierCode != null ? !supplierCode.equals(accInfos.supplierCode) : accInfos.supplierCode != null) {
                return false;
            }
            if (commodityBrand != null ? !commodityBrand.equals(accInfos.commodityBrand) : accInfos.commodityBrand != null) {
                return false;
            }
            if (commodityName != null ? !commodityName.equals(accInfos.commodityName) : accInfos.commodityName != null) {
                return false;
            }
            if (commodityNickName != null ? !commodityNickName.equals(accInfos.commodityNickName) : accInfos.commodityNickName != null) {
                return false;
            }
            if (commodityUnit != null ? !commodityUnit.equals(accInfos.commodityUnit) : accInfos.commodityUnit != null) {
                return false;
            }
            if (commodityQuantity != null ? !commodityQuantity.equals(accInfos.commodityQuantity) : accInfos.commodityQuantity != null) {
                return false;
            }
            if (commofityPrice != null ? !commofityPrice.equals(accInfos.commofityPrice) : accInfos.commofityPrice != null) {
                return false;
            }
            if (imgSrc != null ? !imgSrc.equals(accInfos.imgSrc) : accInfos.imgSrc != null) {
                return false;
            }
            if (badQuantity != null ? !badQuantity.equals(accInfos.badQuantity) : accInfos.badQuantity != null) {
                return false;
            }
            // The last field decides the result directly once all earlier fields have matched.
            return stock != null ? stock.equals(accInfos.stock) : accInfos.stock == null;
        }

        @Override
        public int hashCode() {
            // Hashes only the fields that equals compares, so equal items get equal hashes.
            int result = commodityCode != null ? commodityCode.hashCode() : 0;
            // Multiplies by 31 before adding each field, so field order matters: with only
            // commodityCode set to a string whose hashCode is h, the result is h times 31 to the
            // tenth power, wrapping on int overflow; with every field null it is 0.
            result = 31 * result + (supplierCode != null ? supplierCode.hashCode() : 0);
            result = 31 * result + (commodityBrand != null ? commodityBrand.hashCode() : 0);
            result = 31 * result + (commodityName != null ? commodityName.hashCode() : 0);
            result = 31 * result + (commodityNickName != null ? commodityNickName.hashCode() : 0);
            result = 31 * result + (commodityUnit != null ? commodityUnit.hashCode() : 0);
            result = 31 * result + (commodityQuantity != null ? commodityQuantity.hashCode() : 0);
            result = 31 * result + (commofityPrice != null ? commofityPrice.hashCode() : 0);
            result = 31 * result + (imgSrc != null ? imgSrc.hashCode() : 0);
            result = 31 * result + (badQuantity != null ? badQuantity.hashCode() : 0);
            result = 31 * result + (stock != null ? stock.hashCode() : 0);
            return result;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Order must match the Parcel constructor field for field; adding a field in only one
            // place shifts every later read.
            dest.writeString(commodityCode);
            dest.writeString(supplierCode);
            dest.writeString(commodityBrand);
            dest.writeString(commodityName);
            dest.writeString(commodityNickName);
            dest.writeString(commodityUnit);
            dest.writeString(commodityQuantity);
            dest.writeString(commofityPrice);
            dest.writeString(imgSrc);
            dest.writeString(badQuantity);
            dest.writeString(stock);
            dest.writeString(nprice);
            dest.writeString(tapindex);
            dest.writeString(minprice);
            // Stored as a single byte, 1 or 0, and read back by comparing with zero.
            dest.writeByte((byte) (isBeyond ? 1 : 0));
        }

        /**
         * Also used by SetGoodsInfo to read its item list back with createTypedArrayList.
         */
        public static final Creator<AccInfos> CREATOR = new Creator<AccInfos>() {
            @Override
            public AccInfos createFromParcel(Parcel in) {
                return new AccInfos(in);
            }

            @Override
            public AccInfos[] newArray(int size) {
                return new AccInfos[size];
            }
        };
    }

    /**
     * Groups a list of items with an amount and a business id; it has no Parcel support.
     */
    public static class OrderDetailModels {

        public ArrayList<AccInfos> accInfos;
        public String amount;
        public String businessId;
    }

    /**
     * Delivery status fields, all Strings, attached to the order as deliveryOrderResultEntity.
     */
    public static class DeliveryOrderResultEntity {

        public String id;
        public String isOnesown;
        public String status;
        public String statusDisplay;
        public String statusMean;
        public String statusType;
    }

    /**
     * Carries a set of items with totals and ids; like the AccInfos its list holds, it is both
     * Serializable and Parcelable.
     */
    public static class SetGoodsInfo implements Serializable, Parcelable {

        public String allCount;

        public String allPrice;
        public String cstId;
        public String userId;

        public ArrayList<SalesOrderDetailsBean.AccInfos> secondList;

        public SetGoodsInfo() {
        }

        /**
         * Reads cstId and userId before allCount and allPrice, matching writeToParcel rather than
         * the declaration order.
         */
        protected SetGoodsInfo(Parcel in) {
            cstId = in.readString();
            userId = in.readString();
            allCount = in.readString();
            allPrice = in.readString();
            // Rebuilds each item through AccInfos.CREATOR; if a null list was written, this
            // returns null.
            secondList = in.createTypedArrayList(AccInfos.CREATOR);
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(cstId);
            dest.writeString(userId);
            dest.writeString(allCount);
            dest.writeString(allPrice);
            // Writes the list size, then each item through AccInfos.writeToParcel; it must stay
            // last to match the constructor.
            dest.writeTypedList(secondList);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<SetGoodsInfo> CREATOR = new Creator<SetGoodsInfo>() {
            @Override
            public SetGoodsInfo createFromParcel(Parcel in) {
                return new SetGoodsInfo(in);
            }

            @Override
            public SetGoodsInfo[] newArray(int size) {
                return new SetGoodsInfo[size];
            }
        };
    }

}
