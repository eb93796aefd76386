/*
 * Carries the outcome of a scan against one stock-in record: a header with ids and two total
 * counts, plus two lists that split items into those already scanned and those still waiting, each
 * item type a static nested class. Every member is a private field behind a plain getter and
 * setter with no logic, so the lists and totals stay in step only as far as whoever fills them
 * keeps them so. The response and both item types implement Serializable so the whole object can
 * be written out in one piece.
 */
package com.telsario.filedwork.smartcontainers.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 扫描入库成功后的相关item集合
 */
public class ScanStatusStockInResponse extends BasePage implements Serializable {
    /**
     * Fields declared in BasePage are written by Java serialization only if BasePage itself
     * implements Serializable; otherwise they are skipped, and BasePage needs an accessible
     * no-argument constructor for reading back to succeed.
     */
    private String stockInId;
    private String warehouseCode;
    /**
     * Both totals are Strings, not numbers; comparing the scanned count against the expected count
     * means parsing them first and handling null or non-numeric text.
     */
    private String scannedTotalQuantity;
    private String itemTotalQuantity;
    //入库成功的item
    private List<Scanned> scannedList;
    //未入库成功的item
    private List<WaitScan> waitScanList;

    public String getStockInId() {
        return stockInId;
    }

    public void setStockInId(String stockInId) {
        this.stockInId = stockInId;
    }

    public String getWarehouseCode() {
        return warehouseCode;
    }

    public void setWarehouseCode(String warehouseCode) {
        this.warehouseCode = warehouseCode;
    }

    public String getScannedTotalQuantity() {
        return scannedTotalQuantity;
    }

    public void setScannedTotalQuantity(String scannedTotalQuantity) {
        this.scannedTotalQuantity = scannedTotalQuantity;
    }

    public String getItemTotalQuantity() {
        return itemTotalQuantity;
    }

    public void setItemTotalQuantity(String itemTotalQuantity) {
        this.itemTotalQuantity = itemTotalQuantity;
    }

    public List<Scanned> getScannedList() {
        return scannedList;
    }

    /**
     * Stores the caller's list reference as given, so later changes to that list show here; for
     * serialization to work its runtime class and every element must be serializable.
     */
    public void setScannedList(List<Scanned> scannedList) {
        this.scannedList = scannedList;
    }

    public List<WaitScan> getWaitScanList() {
        return waitScanList;
    }

    public void setWaitScanList(List<WaitScan> waitScanList) {
        this.waitScanList = waitScanList;
    }

    /**
     * Declared static so an instance holds no hidden reference to an outer response; a non-static
     * inner class would pull the outer object into its serialized form.
     */
    public static class WaitScan implements Serializable{
        private String id;
        private String barCode;
        private String itemName;
        private String itemQuantity;
        private String recommendCabinetCode;
        private String kzSkuCode;
        /**
         * Held separately from itemQuantity; nothing in this class ties the two together or checks
         * that either is numeric.
         */
        private String quantity;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getKzSkuCode() {
            return kzSkuCode;
        }

        public void setKzSkuCode(String kzSkuCode) {
            this.kzSkuCode = kzSkuCode;
        }

        public String getBarCode() {
            return barCode;
        }

        public void setBarCode(String barCode) {
            this.barCode = barCode;
        }

        public String getItemName() {
            return itemName;
        }

        public void setItemName(String itemName) {
            this.itemName = itemName;
        }

        public String getItemQuantity() {
            return itemQuantity;
        }

        public void setItemQuantity(String itemQuantity) {
            this.itemQuantity = itemQuantity;
        }

        public String getRecommendCabinetCode() {
            return recommendCabinetCode;
        }

        public void setRecommendCabinetCode(String recommendCabinetCode) {
            this.recommendCabinetCode = recommendCabinetCode;
        }

        public String getQuantity() {
            return quantity;
        }

        public void setQuantity(String quantity) {
            this.quantity = quantity;
        }
    }
    /**
     * Has every field WaitScan has plus shelfOnCabinetCode, but shares no base type with it, so
     * moving an item from the waiting list to the scanned list means copying each field by hand.
     */
    public static class Scanned implements Serializable{
        private String id;
        //Sku条码
        private String kzSkuCode;
        //需要入库的Item条码
        private String barCode;
        //sku名称
        private String itemName;

        /**
         * 需要入库的数量
         */
        private String itemQuantity;

        /**
         * 当前点击提交时，入库的数量
         */
        private String quantity;

        /**
         * 当前入的柜子位置
         */
        private String shelfOnCabinetCode;
        /**
         * 系统推荐的入库柜子位置
         */
        private String recommendCabinetCode;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getKzSkuCode() {
            return kzSkuCode;
        }

        public void setKzSkuCode(String kzSkuCode) {
            this.kzSkuCode = kzSkuCode;
        }

        public String getBarCode() {
            return barCode;
        }

        public void setBarCode(String barCode) {
            this.barCode = barCode;
        }

        public String getItemName() {
            return itemName;
        }

        public void setItemName(String itemName) {
            this.itemName = itemName;
        }

        public String getItemQuantity() {
            return itemQuantity;
        }

        public void setItemQuantity(String itemQuantity) {
            this.itemQuantity = itemQuantity;
        }

        public String getRecommendCabinetCode() {
            return recommendCabinetCode;
        }

        public void setRecommendCabinetCode(String recommendCabinetCode) {
            this.recommendCabinetCode = recommendCabinetCode;
        }

        /**
         * Can differ from recommendCabinetCode; no code here compares the actual cabinet with the
         * recommended one.
         */
        public String getShelfOnCabinetCode() {
            return shelfOnCabinetCode;
        }

        public void setShelfOnCabinetCode(String shelfOnCabinetCode) {
            this.shelfOnCabinetCode = shelfOnCabinetCode;
        }

        public String getQuantity() {
            return quantity;
        }

        public void setQuantity(String quantity) {
            this.quantity = quantity;
        }
    }
}
