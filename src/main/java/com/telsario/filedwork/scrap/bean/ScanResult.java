/*
 * Holds the result of checking a scanned QR code against an after-sale order: the scanned code, a
 * success flag, an error message, and the matching order and item details. ScanResult and the
 * order and item detail classes implement Serializable so the whole result can be written out with
 * Java serialization. Every nested class is a plain holder of strings with getters and setters and
 * no validation or parsing.
 */
package com.telsario.filedwork.scrap.bean;

import java.io.Serializable;

public class ScanResult implements Serializable {
    private String thingQrCode;//扫描二维码值
    private String errorMessage;
    /**
     * Defaults to false, so a result whose flag was never set reads as a failed check.
     */
    private boolean checkSuccess = false;

    public String getThingQrCode() {
        return thingQrCode;
    }

    public void setThingQrCode(String thingQrCode) {
        this.thingQrCode = thingQrCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    /**
     * Both stay null until set, so readers should check checkSuccess or test for null before using
     * them.
     */
    private AfterSaleOrderDetail afterSaleOrderDetail;
    private AfterSaleItemDetail afterSaleItemDetail;

    public boolean isCheckSuccess() {
        return checkSuccess;
    }

    public void setCheckSuccess(boolean checkSuccess) {
        this.checkSuccess = checkSuccess;
    }

    public AfterSaleOrderDetail getAfterSaleOrderDetail() {
        return afterSaleOrderDetail;
    }

    public void setAfterSaleOrderDetail(AfterSaleOrderDetail afterSaleOrderDetail) {
        this.afterSaleOrderDetail = afterSaleOrderDetail;
    }

    public AfterSaleItemDetail getAfterSaleItemDetail() {
        return afterSaleItemDetail;
    }

    public void setAfterSaleItemDetail(AfterSaleItemDetail afterSaleItemDetail) {
        this.afterSaleItemDetail = afterSaleItemDetail;
    }

    /**
     * Order-level data for the after-sale request; the field comments show sample values.
     */
    public static class AfterSaleOrderDetail implements Serializable {

        private String afterSaleNo;//"76664402",
        /**
         * Kept as the raw string in the sample format, not parsed into a date type.
         */
        private String applyDate;//"2017-10-12 09:32:29",
        private String applyCstName;
        private String applyReason;//"退货",
        private String warehouseName;//"宿迁仓库",
        /**
         * Held as one string; per the sample it lists several file names joined by commas, and
         * nothing here splits it.
         */
        private String applyImages;//"1.jpg,2.jpg"

        public String getAfterSaleNo() {
            return afterSaleNo;
        }

        public void setAfterSaleNo(String afterSaleNo) {
            this.afterSaleNo = afterSaleNo;
        }

        public String getApplyDate() {
            return applyDate;
        }

        public void setApplyDate(String applyDate) {
            this.applyDate = applyDate;
        }

        public String getApplyCstName() {
            return applyCstName;
        }

        public void setApplyCstName(String applyCstName) {
            this.applyCstName = applyCstName;
        }

        public String getApplyReason() {
            return applyReason;
        }

        public void setApplyReason(String applyReason) {
            this.applyReason = applyReason;
        }

        public String getWarehouseName() {
            return warehouseName;
        }

        public void setWarehouseName(String warehouseName) {
            this.warehouseName = warehouseName;
        }

        public String getApplyImages() {
            return applyImages;
        }

        public void setApplyImages(String applyImages) {
            this.applyImages = applyImages;
        }
    }

    /**
     * Item-level data for the scanned goods: the code, image file name and display name.
     */
    public static class AfterSaleItemDetail implements Serializable {

        private String kzSkuCode;//"2015073010246",
        private String skuImage;//"999.jpg",
        private String skuName;//"欢乐方向盘"

        public String getSkuImage() {
            return skuImage;
        }

        public void setSkuImage(String skuImage) {
            this.skuImage = skuImage;
        }

        public String getSkuName() {
            return skuName;
        }

        public void setSkuName(String skuName) {
            this.skuName = skuName;
        }

        public String getKzSkuCode() {
            return kzSkuCode;
        }

        public void setKzSkuCode(String kzSkuCode) {
            this.kzSkuCode = kzSkuCode;
        }
    }

    /**
     * Unlike the other nested classes it does not implement Serializable, so it cannot go through
     * Java serialization; no ScanResult field refers to it.
     */
    public static class ScrapImage {
        private String uid;
        private String name;
        private String imgURL;

        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getImgURL() {
            return imgURL;
        }

        public void setImgURL(String imgURL) {
            this.imgURL = imgURL;
        }
    }
}
