/*
 * Holds one task in full: names of the task, its state and type, the reason, creation and end
 * dates, department, followers, progress and warning flags, plus two subtask lists of TaskChild.
 * The fields mix types: completePer and isWarning are Integer and can be null, isFollow is a plain
 * int that reads 0 when unset, and showCancelTask is a boolean that reads false when unset. Every
 * field has only a getter, so callers read a task but never change it here.
 */
package com.telsario.filedwork.bean;

import java.util.List;

/**
 * A task with its state and subtasks.
 */
public class TaskDetailBean {
    private String taskName;
    private String taskStatusName;
    private String taskTypeName;
    private String taskReason;
    private String createDate;
    private String endDate;
    private String departmentId;
    private String departmentName;
    private String followUser;
    private String followUserCount;
    /**
     * Boxed Integer; assigning it to an int while it is null throws a NullPointerException, so
     * check it first.
     */
    private Integer completePer;
    private Integer isWarning;
    /**
     * Primitive, so an absent value cannot be told apart from 0.
     */
    private int isFollow;
    private boolean showCancelTask;
    /**
     * allTaskList and myTaskList hold the same TaskChild type, and each stays null until set, so
     * check both before iterating.
     */
    private List<TaskChild> allTaskList;
    private List<TaskChild> myTaskList;

    public String getTaskName() {
        return taskName;
    }

    public String getTaskStatusName() {
        return taskStatusName;
    }

    public String getTaskTypeName() {
        return taskTypeName;
    }

    public String getTaskReason() {
        return taskReason;
    }

    public String getCreateDate() {
        return createDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public String getDepartmentId() {
        return departmentId;
    }

    public String getDepartmentName() {
        return departmentName;
    }

    public String getFollowUser() {
        return followUser;
    }

    public String getFollowUserCount() {
        return followUserCount;
    }

    public Integer getCompletePer() {
        return completePer;
    }

    public Integer getIsWarning() {
        return isWarning;
    }

    public int getIsFollow() {
        return isFollow;
    }

    public boolean getShowCancelTask() {
        return showCancelTask;
    }

    public List<TaskChild> getAllTaskList() {
        return allTaskList;
    }

    public List<TaskChild> getMyTaskList() {
        return myTaskList;
    }

    /**
     * A subtask: a customer to look after, or a target to reach.
     */
    public static class TaskChild {
        /**
         * One field set serves both kinds of subtask, customer fields such as cstId and cstName
         * beside target fields such as targetLevel and completeMonth.
         */
        private String type;
        private String typeName;
        private String relationId;
        private String cstId;
        private String cstName;
        private String categoryName;
        private String gradeName;
        private String statusName;
        private String userName;
        private String isNeedComplete;
        private String targetLevel;
        private String completeMonth;
        /**
         * Both flags are primitive booleans, so they read false when unset, and their getters use
         * the get prefix.
         */
        private boolean certifyStatus;
        private boolean labelAuthentication;

        public String getType() {
            return type;
        }

        public String getTypeName() {
            return typeName;
        }

        public String getRelationId() {
            return relationId;
        }

        public String getCstId() {
            return cstId;
        }

        public String getCstName() {
            return cstName;
        }

        public String getCategoryName() {
            return categoryName;
        }

        public String getGradeName() {
            return gradeName;
        }

        public String getStatusName() {
            return statusName;
        }

        public String getUserName() {
            return userName;
        }

        public String getIsNeedComplete() {
            return isNeedComplete;
        }

        public String getTargetLevel() {
            return targetLevel;
        }

        public String getCompleteMonth() {
            return completeMonth;
        }

        public boolean getCertifyStatus() {
            return certifyStatus;
        }

        public boolean getLabelAuthentication() {
            return labelAuthentication;
        }
    }
}
