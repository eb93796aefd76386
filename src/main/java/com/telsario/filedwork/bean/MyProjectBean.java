/*
 * Holds the user's project list and an audit link behind private fields with plain getters and
 * setters. Each ProjectBean keeps a project's identity, dates, status and detail link, plus
 * customer, visit, training and sales figures, all as unparsed strings. Nothing is validated or
 * converted. Callers must parse numbers and rates themselves and handle null for any value never
 * supplied.
 */
package com.telsario.filedwork.bean;

import java.util.List;

public class MyProjectBean {
    /**
     * Null until it is set. getMyProjectList returns this same list reference, so changes made
     * through it affect the bean.
     */
    private List<ProjectBean> myProjectList; //我的项目
    /**
     * A link kept beside the project list, separate from any single project.
     */
    private String auditUrl;

    /**
     * Returned as stored; null if it was never set.
     */
    public String getAuditUrl() {
        return auditUrl;
    }

    public void setAuditUrl(String auditUrl) {
        this.auditUrl = auditUrl;
    }

    public List<ProjectBean> getMyProjectList() {
        return myProjectList;
    }

    /**
     * Stores the given list reference as it is, making no copy and accepting null.
     */
    public void setMyProjectList(List<ProjectBean> myProjectList) {
        this.myProjectList = myProjectList;
    }

    /**
     * Every figure here is a String, including amounts and rates such as saleAmount and
     * moveSaleRate. Any formatting stays exactly as it was supplied.
     */
    public static class ProjectBean{
        private String id; //id
        private String name; //name
        private String startDateStr; //startDateStr
        private String endDateStr; //endDateStr
        private String statusName; //statusName
        private String detailUrl; //detailUrl
        private String dealCstNum; //会员成交客户数
        private String cstAvgAmount; //成交客单价
        private String cstAvgDealNum; //人均成交客户数
        private String visitComPer; //到访达成
        private String trainComPer; //培训达成
        //销售数据
        private String saleSkuNum; //销售sku数
        private String saleNum; //销售数量
        private String saleAddNum; //订货数量
        private String moveSaleRate; //货物动销率
        private String storeMoneyRate; //库存结构比
        private String saleAmount; //销售额
        private String grossAmount; //毛额

        /**
         * These accessors and the rest below only read or replace a field, with no checks, and
         * setting null clears the value.
         */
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

        public String getCstAvgDealNum() {
            return cstAvgDealNum;
        }

        public void setCstAvgDealNum(String cstAvgDealNum) {
            this.cstAvgDealNum = cstAvgDealNum;
        }

        public String getCstAvgAmount() {
            return cstAvgAmount;
        }

        public void setCstAvgAmount(String cstAvgAmount) {
            this.cstAvgAmount = cstAvgAmount;
        }

        public String getDealCstNum() {
            return dealCstNum;
        }

        public void setDealCstNum(String dealCstNum) {
            this.dealCstNum = dealCstNum;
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

        public String getDetailUrl() {
            return detailUrl;
        }

        public void setDetailUrl(String detailUrl) {
            this.detailUrl = detailUrl;
        }
    }
}
