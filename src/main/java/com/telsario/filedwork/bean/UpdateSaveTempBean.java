/*
 * Serializable payload for saving or updating a template. It holds basic and percent value pairs
 * per metric as strings, a list of IndexInterpretationBean entries and one nested TemplateBean.
 */
package com.telsario.filedwork.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class UpdateSaveTempBean implements Serializable {

    public String cst_avg_amount_basic;
    public String cst_avg_amount_per;
    public String department_per;
    public String type;
    public String lbr_per;
    public String permeability_per;
    public String product_per;
    public String cst_per;
    public String permeability_basic;
    public String name;
    public String lbr_basic;
    /**
     * Starts as an empty list, so a newly constructed object can be added to or looped over
     * without a null check.
     */
    public ArrayList<IndexInterpretationBean> defaultTemplate = new ArrayList<>();
    public TemplateBean perTemplate;


    /**
     * Nested template record that uses camelCase names with the same basic/per pairing, adds more
     * metrics and audit fields, and is Serializable so it can be written as part of the outer
     * object.
     */
    public static class TemplateBean implements Serializable {

        public String rateOfPinBasic;
        public String creator;
        public String stockDaysPer;
        public String rateOfPinPer;
        public String createTime;
        public String cstAvgAmountBasic;
        public String cstAvgAmountPer;
        public String cstPer;
        public String modifier;
        public String departmentPer;
        public String isDelete;
        public String lbrPer;
        public String modifyTime;
        public String transactionSkuNumPer;
        public String receivableDaysPer;
        public String saleReachBasic;
        public String name;
        public String transactionSkuNumBasic;
        public String saleReachPer;
        public String lbrBasic;
        public String permeabilityBasic;
        public String grossMarginPer;
        public String id;
        public String permeabilityPer;
        public String productPer;
        public String grossMarginBasic;
        public String stockDaysBasic;
        public String receivableDaysBasic;
    }

}
