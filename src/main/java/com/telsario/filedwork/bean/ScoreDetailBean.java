/*
 * Holds a store's score under one template as a two-level tree: the template name and total score,
 * then GroupScore entries in detailList, each with its own ChildScore entries in secondList. Every
 * value, scores included, is a String behind a getter only, so any sum or comparison needs parsing
 * and a null check.
 */
package com.telsario.filedwork.bean;

import java.util.List;

/**
 * A store's score by template.
 */
public class ScoreDetailBean {
    private String templateName;
    private String sumScore;
    /**
     * Null until set; both list levels need a null check before a loop.
     */
    private List<GroupScore> detailList;

    public String getTemplateName() {
        return templateName;
    }

    public String getSumScore() {
        return sumScore;
    }

    public List<GroupScore> getDetailList() {
        return detailList;
    }

    /**
     * A group of scores.
     */
    public static class GroupScore {
        private String name;
        private String score;
        private String per; //权重
        private String remark;
        private List<ChildScore> secondList;

        public String getName() {
            return name;
        }

        public String getScore() {
            return score;
        }

        public String getPer() {
            return per;
        }

        public String getRemark() {
            return remark;
        }

        public List<ChildScore> getSecondList() {
            return secondList;
        }
    }

    /**
     * A score of a group.
     */
    public static class ChildScore {
        private String name;
        /**
         * Current and basic value are kept apart as given; nothing here works out a score from
         * them.
         */
        private String currValue;
        private String basicValue;
        private String per; //权重

        public String getName() {
            return name;
        }

        public String getCurrValue() {
            return currValue;
        }

        public String getBasicValue() {
            return basicValue;
        }

        public String getPer() {
            return per;
        }
    }
}
