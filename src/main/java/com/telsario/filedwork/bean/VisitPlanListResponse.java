/*
 * Holds one page of visit plans as a list of Datum entries, each with the visit and customer ids,
 * customer name, address, planned date and the customer's tags as TagList entries. All fields have
 * only getters, and neither list is created here, so both stay null until set.
 */
package com.telsario.filedwork.bean;

import java.util.List;

/**
 * One page of visit plans.
 */
public class VisitPlanListResponse {
    private List<Datum> data;

    public List<Datum> getData() {
        return data;
    }

    /**
     * A visit plan.
     */
    public static class Datum {
        private String visitId;
        private String customerId;
        private String customerName;
        private String address;
        private String visitPlanDate;
        /**
         * Null when absent, so check it before showing tags.
         */
        private List<TagList> tagList;

        public String getVisitId() {
            return visitId;
        }

        public String getCustomerId() {
            return customerId;
        }

        public String getCustomerName() {
            return customerName;
        }

        public String getAddress() {
            return address;
        }

        public String getVisitPlanDate() {
            return visitPlanDate;
        }

        public List<TagList> getTagList() {
            return tagList;
        }

        /**
         * A tag of the customer.
         */
        public static class TagList {
            private String tagText;

            public String getTagText() {
                return tagText;
            }
        }
    }
}
