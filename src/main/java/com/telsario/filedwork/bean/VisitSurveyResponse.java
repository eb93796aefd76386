/*
 * Holds one page of visit statistics as a list of Datum entries, one for each employee, with id,
 * name and three visit counts. All fields have only getters.
 */
package com.telsario.filedwork.bean;

import java.util.List;

/**
 * One page of the visit statistics.
 */
public class VisitSurveyResponse {
    private List<Datum> data;

    public List<Datum> getData() {
        return data;
    }

    /**
     * One employee's visits.
     */
    public static class Datum {
        private String userId;
        private String userName;
        /**
         * Boxed Integers; unboxing a missing count throws, so test for null before arithmetic.
         */
        private Integer visitCountNum;
        private Integer validVisitNum;
        private Integer visitCstNum;

        public String getUserId() {
            return userId;
        }

        public String getUserName() {
            return userName;
        }

        public Integer getVisitCountNum() {
            return visitCountNum;
        }

        public Integer getValidVisitNum() {
            return validVisitNum;
        }

        public Integer getVisitCstNum() {
            return visitCstNum;
        }
    }
}
