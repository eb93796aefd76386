/*
 * Holds one comment of the evaluation list: author, department, text, time, like count and like
 * state, plus the replies under it as EvaluationChildren. Only the like fields, the reply list and
 * the more flag have setters, so those are the values that can change through this class after it
 * is filled; the rest have getters only. Each reply keeps its own like count and like state.
 */
package com.telsario.filedwork.bean;

import java.util.List;

/**
 * A comment of the evaluation list with its replies.
 */
public class EvaluationBean {
    /**
     * Integer wrappers may be null when a value is absent, and unboxing a null into an int throws
     * NullPointerException.
     */
    private Integer id;
    private String image;
    private String commentUserName;
    private String commentUserDepartmentName;
    private String content;
    private String commentTime;
    private Integer agreeNum;
    private Integer isAgree; //是否赞过 1是 0否
    private List<EvaluationChildren> commentModels;
    private boolean more;

    public Integer getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public String getCommentUserName() {
        return commentUserName;
    }

    public String getCommentUserDepartmentName() {
        return commentUserDepartmentName;
    }

    public String getContent() {
        return content;
    }

    public String getCommentTime() {
        return commentTime;
    }

    public Integer getAgreeNum() {
        return agreeNum;
    }

    /**
     * Changes only the count; isAgree is set on its own, so keeping count and state in step is up
     * to the caller.
     */
    public void setAgreeNum(Integer agreeNum) {
        this.agreeNum = agreeNum;
    }

    public Integer getIsAgree() {
        return isAgree;
    }

    public void setIsAgree(Integer isAgree) {
        this.isAgree = isAgree;
    }

    public List<EvaluationChildren> getCommentModels() {
        return commentModels;
    }

    /**
     * Stores the given list itself, and getCommentModels returns that same list, which may be
     * null.
     */
    public void setCommentModels(List<EvaluationChildren> commentModels) {
        this.commentModels = commentModels;
    }

    public boolean isMore() {
        return more;
    }

    /**
     * A Java boolean field, so it starts false until set.
     */
    public void setMore(boolean more) {
        this.more = more;
    }

    /**
     * A reply to a comment, and the user it answers (argued*).
     */
    public static class EvaluationChildren {
        /**
         * Like the parent's id, an Integer that may be null; unboxing it needs a check.
         */
        private Integer id;
        private String commentUserId;
        private String commentUserName;
        private String commentUserDepartmentName;
        private String arguedUserId;
        private String arguedUserName;
        private String arguedUserDepartmentName;
        private String content;
        private String commentTime;
        private Integer agreeNum;
        private Integer isAgree; //是否赞过 1是 0否

        public Integer getId() {
            return id;
        }

        public String getCommentUserId() {
            return commentUserId;
        }

        public String getCommentUserName() {
            return commentUserName;
        }

        public String getCommentUserDepartmentName() {
            return commentUserDepartmentName;
        }

        public String getArguedUserId() {
            return arguedUserId;
        }

        public String getArguedUserName() {
            return arguedUserName;
        }

        public String getArguedUserDepartmentName() {
            return arguedUserDepartmentName;
        }

        public String getContent() {
            return content;
        }

        public String getCommentTime() {
            return commentTime;
        }

        public Integer getAgreeNum() {
            return agreeNum;
        }

        /**
         * As in the parent, changes only the count and leaves isAgree as it is.
         */
        public void setAgreeNum(Integer agreeNum) {
            this.agreeNum = agreeNum;
        }

        public Integer getIsAgree() {
            return isAgree;
        }

        public void setIsAgree(Integer isAgree) {
            this.isAgree = isAgree;
        }
    }
}
