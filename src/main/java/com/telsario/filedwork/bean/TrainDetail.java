/*
 * Holds one training in full: name, date, address, creator, remark, the single target id, name and
 * type, and lists of trained people, image URLs, files and projects. The class and the nested
 * types it keeps in lists are Serializable, so a whole instance can be written out with its list
 * contents, provided the list objects themselves are serializable. TrainTargetDepartment is the
 * one nested type that is not Serializable, and no field refers to it.
 */
package com.telsario.filedwork.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A training: when and where, who held it, its target, files, pictures and projects. Passed whole
 * in an Intent, so it is Serializable.
 */
public class TrainDetail implements Serializable {
    /**
     * No serialVersionUID is declared, so Java derives one from the class shape; adding or
     * removing a field makes older serialized copies fail to read with an InvalidClassException.
     */
    private String trainName;
    private String trainDate;
    private String address;
    private String createName;
    private String creator;
    private String remark;
    private String trainTargetId;
    private String trainTargetName;
    private String trainTargetType;
    private String trainTargetTypeName;
    /**
     * Each element must be Serializable; a field or element of a type like TrainTargetDepartment
     * would make writing the object fail with a NotSerializableException.
     */
    private List<TrainTarget> trainTarget;
    private List<String> trainImageList;
    private List<TrainFile> trainFileList;
    private List<TrainProject> trainProjectList;

    public String getTrainName() {
        return trainName;
    }

    public String getTrainDate() {
        return trainDate;
    }

    public String getAddress() {
        return address;
    }

    public String getCreateName() {
        return createName;
    }

    public String getCreator() {
        return creator;
    }

    public String getRemark() {
        return remark;
    }

    public String getTrainTargetId() {
        return trainTargetId;
    }

    public String getTrainTargetName() {
        return trainTargetName;
    }

    public String getTrainTargetType() {
        return trainTargetType;
    }

    public String getTrainTargetTypeName() {
        return trainTargetTypeName;
    }

    public List<TrainTarget> getTrainTarget() {
        return trainTarget;
    }

    public List<String> getTrainImageList() {
        return trainImageList;
    }

    public List<TrainFile> getTrainFileList() {
        return trainFileList;
    }

    public List<TrainProject> getTrainProjectList() {
        return trainProjectList;
    }

    /**
     * A person trained.
     */
    public static class TrainTarget implements Serializable {
        private String trainPeopleName;
        private String trainPeoplePhone;

        public String getTrainPeopleName() {
            return trainPeopleName;
        }

        public String getTrainPeoplePhone() {
            return trainPeoplePhone;
        }
    }

    /**
     * A department trained.
     */
    public static class TrainTargetDepartment {
        /**
         * Stays outside the serializable graph, so it needs Serializable before a field of
         * TrainDetail can hold it.
         */
        private String departmentName;

        public String getDepartmentName() {
            return departmentName;
        }

        public void setDepartmentName(String departmentName) {
            this.departmentName = departmentName;
        }
    }

    /**
     * A file of the training.
     */
    public static class TrainFile implements Serializable {
        private String name;
        private String url;

        public String getName() {
            return name;
        }

        public String getUrl() {
            return url;
        }
    }

    /**
     * A project of the training.
     */
    public static class TrainProject implements Serializable {
        private String projectId;
        private String projectName;
        private String url;

        public String getProjectId() {
            return projectId;
        }

        public String getProjectName() {
            return projectName;
        }

        public String getUrl() {
            return url;
        }
    }
}
