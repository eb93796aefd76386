/*
 * Holds a user's training summary: id, name, department and how many trainings they held, with
 * MyTranListBean as the shape of one training entry. All fields are private Strings behind getters
 * only.
 */
package com.telsario.filedwork.bean;

/**
 * The user's trainings: who they are and how many they held.
 */
public class MyTrainingBean {
    private String userId;
    private String userName;
    private String departmentName;
    /**
     * A String count, so parse it before comparing or adding.
     */
    private String trainNum;

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getDepartmentName() {
        return departmentName;
    }

    public String getTrainNum() {
        return trainNum;
    }

    /**
     * One training of the list.
     */
    public static class MyTranListBean {
        /**
         * No field of the outer class holds these entries; a training list is built from this
         * nested type on its own.
         */
        private String trainId;
        private String trainName;
        private String trainDate;
        private String trainUserName;
        private String trainTarget;

        public String getTrainId() {
            return trainId;
        }

        public String getTrainName() {
            return trainName;
        }

        public String getTrainDate() {
            return trainDate;
        }

        public String getTrainUserName() {
            return trainUserName;
        }

        public String getTrainTarget() {
            return trainTarget;
        }
    }
}
