/*
 * Holds one user's task summary: name, department, counts of ongoing, warning, finished and
 * unfinished tasks, a total, and the followed tasks as nested MyTask entries. Every field has only
 * a getter, so the rest of the code reads these values but never changes them through this class.
 * The counts are Strings, so any arithmetic needs parsing, and a count that was never set comes
 * back null.
 */
package com.telsario.filedwork.bean;

import java.util.List;

/**
 * The user's tasks: their counts by state and the followed tasks.
 */
public class MyTaskBean {
    private String userName;
    private String departmentName;
    private String onGoingCount;
    private String warningCount;
    private String finishedCount;
    private String unFinishedCount;
    private String count;
    /**
     * Null until set, since nothing here creates an empty list, so iterate only after a null
     * check.
     */
    private List<MyTask> followTaskList;

    public String getUserName() {
        return userName;
    }

    public String getDepartmentName() {
        return departmentName;
    }

    public String getOnGoingCount() {
        return onGoingCount;
    }

    public String getWarningCount() {
        return warningCount;
    }

    public String getFinishedCount() {
        return finishedCount;
    }

    public String getUnFinishedCount() {
        return unFinishedCount;
    }

    public String getCount() {
        return count;
    }

    public List<MyTask> getFollowTaskList() {
        return followTaskList;
    }

    /**
     * One followed task.
     */
    public static class MyTask {
        private String id;
        private String taskName;
        private String taskNum;
        private String taskStatus;
        private String endDate;
        private String completePer;
        private String isWarning; //"1" 预警
        private String myUnFinishedTaskNum;

        public String getId() {
            return id;
        }

        public String getTaskName() {
            return taskName;
        }

        public String getTaskNum() {
            return taskNum;
        }

        public String getTaskStatus() {
            return taskStatus;
        }

        public String getEndDate() {
            return endDate;
        }

        /**
         * Also a String, so a progress bar must parse it before use.
         */
        public String getCompletePer() {
            return completePer;
        }

        public String getIsWarning() {
            return isWarning;
        }

        public String getMyUnFinishedTaskNum() {
            return myUnFinishedTaskNum;
        }
    }
}
