/*
 * Carries the data for the project-online home page: a list of menu entries, three lists of
 * project rows, and two values about adding a project. The four lists start as empty ArrayLists,
 * so a fresh instance returns non-null lists until a setter stores something else. Each setter
 * keeps the caller's reference as is rather than copying it. ProjectBean rows hold dates, status
 * and sales figures all as Strings, so any numeric use needs parsing by the caller.
 */
package com.telsario.filedwork.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * Description: 项目在线首页
 */

public class ProjectOnlineHomeBean {

    /**
     * Initialised empty so callers can iterate without a null check; passing null to the setter
     * undoes that.
     */
    private List<MenuBean> secondList = new ArrayList<>();
    /**
     * All three project lists use the same ProjectBean row, so a row from any of them exposes
     * every metric field, whether filled or not.
     */
    private List<ProjectBean> grossList = new ArrayList<>();
    private List<ProjectBean> dealCstNumList = new ArrayList<>();
    private List<ProjectBean> trainComPerList = new ArrayList<>();
    /**
     * Kept as a String, not a boolean, so callers compare its text; unlike the lists it has no
     * default and is null until set.
     */
    private String isShowAdd;
    private String addPorjectUrl;

    public String getIsShowAdd() {
        return isShowAdd;
    }

    public void setIsShowAdd(String isShowAdd) {
        this.isShowAdd = isShowAdd;
    }

    public String getAddPorjectUrl() {
        return addPorjectUrl;
    }

    public void setAddPorjectUrl(String addPorjectUrl) {
        this.addPorjectUrl = addPorjectUrl;
    }

    public List<MenuBean> getSecondList() {
        return secondList;
    }

    /**
     * Stores the reference directly, so later changes the caller makes to this list show up here,
     * and passing null makes getSecondList return null.
     */
    public void setSecondList(List<MenuBean> secondList) {
        this.secondList = secondList;
    }

    public List<ProjectBean> getGrossList() {
        return grossList;
    }

    public void setGrossList(List<ProjectBean> grossList) {
        this.grossList = grossList;
    }

    public List<ProjectBean> getDealCstNumList() {
        return dealCstNumList;
    }

    public void setDealCstNumList(List<ProjectBean> dealCstNumList) {
        this.dealCstNumList = dealCstNumList;
    }

    public List<ProjectBean> getTrainComPerList() {
        return trainComPerList;
    }

    public void setTrainComPerList(List<ProjectBean> trainComPerList) {
        this.trainComPerList = trainComPerList;
    }

    /**
     * One project row; every value, including dates and rates, is a String, so sorting or
     * arithmetic needs parsing first, and null or empty values must be handled at that point.
     */
    public static class ProjectBean {
        private String id;
        private String name;
        /**
         * Dates are pre-formatted text; nothing here parses or checks them.
         */
        private String startDateStr;
        private String endDateStr;
        private String statusName;
        /**
         * Rates are kept as text exactly as received, with no unit or scale applied here.
         */
        private String moveSaleRate;
        private String storeMoneyRate;
        private String saleSkuNum;
        private String detailUrl;
        private String cstAvgAmount;
        private String saleNum;
        private String dealCstNum;
        private String saleAddNum;
        private String saleAmount;
        private String cstAvgDealNum;
        private String grossAmount;
        private String visitComPer;
        private String trainComPer;

        public String getDetailUrl() {
            return detailUrl;
        }

        public void setDetailUrl(String detailUrl) {
            this.detailUrl = detailUrl;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getStartDateStr() {
            return startDateStr;
        }

        public void setStartDateStr(String startDateStr) {
            this.startDateStr = startDateStr;
        }

        public String getEndDateStr() {
            return endDateStr;
        }

        public void setEndDateStr(String endDateStr) {
            this.endDateStr = endDateStr;
        }

        public String getStatusName() {
            return statusName;
        }

        public void setStatusName(String statusName) {
            this.statusName = statusName;
        }

        public String getDealCstNum() {
            return dealCstNum;
        }

        public void setDealCstNum(String dealCstNum) {
            this.dealCstNum = dealCstNum;
        }

        public String getCstAvgAmount() {
            return cstAvgAmount;
        }

        public void setCstAvgAmount(String cstAvgAmount) {
            this.cstAvgAmount = cstAvgAmount;
        }

        public String getCstAvgDealNum() {
            return cstAvgDealNum;
        }

        public void setCstAvgDealNum(String cstAvgDealNum) {
            this.cstAvgDealNum = cstAvgDealNum;
        }

        public String getSaleSkuNum() {
            return saleSkuNum;
        }

        public void setSaleSkuNum(String saleSkuNum) {
            this.saleSkuNum = saleSkuNum;
        }

        public String getSaleNum() {
            return saleNum;
        }

        public void setSaleNum(String saleNum) {
            this.saleNum = saleNum;
        }

        public String getSaleAddNum() {
            return saleAddNum;
        }

        public void setSaleAddNum(String saleAddNum) {
            this.saleAddNum = saleAddNum;
        }

        public String getMoveSaleRate() {
            return moveSaleRate;
        }

        public void setMoveSaleRate(String moveSaleRate) {
            this.moveSaleRate = moveSaleRate;
        }

        public String getStoreMoneyRate() {
            return storeMoneyRate;
        }

        public void setStoreMoneyRate(String storeMoneyRate) {
            this.storeMoneyRate = storeMoneyRate;
        }

        public String getSaleAmount() {
            return saleAmount;
        }

        public void setSaleAmount(String saleAmount) {
            this.saleAmount = saleAmount;
        }

        public String getGrossAmount() {
            return grossAmount;
        }

        public void setGrossAmount(String grossAmount) {
            this.grossAmount = grossAmount;
        }

        public String getVisitComPer() {
            return visitComPer;
        }

        public void setVisitComPer(String visitComPer) {
            this.visitComPer = visitComPer;
        }

        public String getTrainComPer() {
            return trainComPer;
        }

        public void setTrainComPer(String trainComPer) {
            this.trainComPer = trainComPer;
        }
    }
}
