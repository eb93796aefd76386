/*
 * Mutable form model for a training record, carried between screens either as an Android
 * Parcelable or through Java serialization. Getters and setters only store and return references,
 * with no checks and no copies. The Parcel constructor and writeToParcel must agree field by
 * field: the eleven form fields go first, then trainTargetId and trainTargetName last, and the
 * constructor reads them back in that same sequence. The nested TrainTargetBean is parcelled the
 * same way, so the trainTarget list can travel as a typed list inside the outer bean.
 */
package com.telsario.filedwork.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.List;

public class FillTrainingBean implements Parcelable, Serializable {
    /**
     * Set and read through its own accessors; in the Parcel it is the second-to-last value, after
     * all the list fields.
     */
    private String trainTargetId;

    private String trainName;  // 培训标题
    private String trainDate;   // 培训日期
    /**
     * An unset bean keeps the int default 0, which is neither of the two values named beside this
     * field.
     */
    private int trainTargetType;  // 培训对象分类 1-选择所有人 2-选择部分人
    private String remark;      // 备注
    private String address;      //地址
    private String longitude;  // 选择地址经纬度
    private String latitude;
    /**
     * A null list stays null after a Parcel round trip, because writeTypedList writes a null
     * marker and createTypedArrayList returns null for it.
     */
    private List<TrainTargetBean> trainTarget;  // 培训对象 trainType为2时显示
    private List<String> trainProjectList;      // 选择培训后要跟进到的项目 值：附加内容列表的stuate

    private String trainTargetName;

    public String getTrainTargetId() {
        return trainTargetId;
    }

    public void setTrainTargetId(String trainTargetId) {
        this.trainTargetId = trainTargetId;
    }

    public String getTrainTargetName() {
        return trainTargetName;
    }

    public void setTrainTargetName(String trainTargetName) {
        this.trainTargetName = trainTargetName;
    }

    /**
     * Declared after the accessors above, but parcelled right after trainProjectList and before
     * trainImageList.
     */
    private List<String> trainFileList;         // 培训录音tag 值：附加内容列表的stuate
    private List<String> trainImageList;        // 培训图片tag 值：附加内容列表的stuate

    /**
     * Needed because declaring the protected Parcel constructor removes the implicit no-argument
     * one; callers that build the form step by step use this and the setters.
     */
    public FillTrainingBean() {

    }

    public String getTrainName() {
        return trainName;
    }

    public void setTrainName(String trainName) {
        this.trainName = trainName;
    }

    public String getTrainDate() {
        return trainDate;
    }

    public void setTrainDate(String trainDate) {
        this.trainDate = trainDate;
    }

    public int getTrainTargetType() {
        return trainTargetType;
    }

    public void setTrainTargetType(int trainTargetType) {
        this.trainTargetType = trainTargetType;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public List<TrainTargetBean> getTrainTarget() {
        return trainTarget;
    }

    public void setTrainTarget(List<TrainTargetBean> trainTarget) {
        this.trainTarget = trainTarget;
    }

    public List<String> getTrainProjectList() {
        return trainProjectList;
    }

    public void setTrainProjectList(List<String> trainProjectList) {
        this.trainProjectList = trainProjectList;
    }

    public List<String> getTrainFileList() {
        return trainFileList;
    }

    public void setTrainFileList(List<String> trainFileList) {
        this.trainFileList = trainFileList;
    }

    public List<String> getTrainImageList() {
        return trainImageList;
    }

    public void setTrainImageList(List<String> trainImageList) {
        this.trainImageList = trainImageList;
    }

    /**
     * One person in the training target list. It is Serializable as well as Parcelable so that a
     * FillTrainingBean holding a list of these can be serialized whole.
     */
    public static class TrainTargetBean implements Parcelable, Serializable {

        private String trainPeopleName;  // 培训对象姓名
        private String trainPeoplePhone;  // 培训对象电话

        public TrainTargetBean() {
        }

        public String getTrainPeopleName() {
            return trainPeopleName;
        }

        public void setTrainPeopleName(String trainPeopleName) {
            this.trainPeopleName = trainPeopleName;
        }

        public String getTrainPeoplePhone() {
            return trainPeoplePhone;
        }

        public void setTrainPeoplePhone(String trainPeoplePhone) {
            this.trainPeoplePhone = trainPeoplePhone;
        }

        /**
         * Reads name then phone, the order writeToParcel writes them; swapping either side would
         * put the phone number into the name.
         */
        protected TrainTargetBean(Parcel in) {
            trainPeopleName = in.readString();
            trainPeoplePhone = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.trainPeopleName);
            dest.writeString(this.trainPeoplePhone);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Required by the Parcelable contract; FillTrainingBean's Parcel constructor passes it to
         * createTypedArrayList to rebuild the trainTarget list.
         */
        public static final Creator<TrainTargetBean> CREATOR = new Creator<TrainTargetBean>() {
            @Override
            public TrainTargetBean createFromParcel(Parcel in) {
                return new TrainTargetBean(in);
            }

            @Override
            public TrainTargetBean[] newArray(int size) {
                return new TrainTargetBean[size];
            }
        };
    }


    /**
     * Rebuilds a bean in the exact sequence writeToParcel uses. Adding a field means adding a read
     * here and a write there at the same position, or every later value shifts into the wrong
     * field. String lists written as null come back as null.
     */
    protected FillTrainingBean(Parcel in) {
        trainName = in.readString();
        trainDate = in.readString();
        trainTargetType = in.readInt();
        remark = in.readString();
        address = in.readString();
        longitude = in.readString();
        latitude = in.readString();
        trainTarget = in.createTypedArrayList(TrainTargetBean.CREATOR);
        trainProjectList = in.createStringArrayList();
        trainFileList = in.createStringArrayList();
        trainImageList = in.createStringArrayList();
        trainTargetId = in.readString();
        trainTargetName = in.readString();
    }

    /**
     * Used when a Parcel holding this bean is read back; newArray only allocates, so every slot
     * starts null.
     */
    public static final Creator<FillTrainingBean> CREATOR = new Creator<FillTrainingBean>() {
        @Override
        public FillTrainingBean createFromParcel(Parcel in) {
            return new FillTrainingBean(in);
        }

        @Override
        public FillTrainingBean[] newArray(int size) {
            return new FillTrainingBean[size];
        }
    };

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // same order as FillTrainingBean(Parcel)
        dest.writeString(trainName);
        dest.writeString(trainDate);
        dest.writeInt(trainTargetType);
        dest.writeString(remark);
        dest.writeString(address);
        dest.writeString(longitude);
        dest.writeString(latitude);
        // Each TrainTargetBean is written through its own writeToParcel, so its two strings appear
        // inline here in list order.
        dest.writeTypedList(trainTarget);
        dest.writeStringList(trainProjectList);
        dest.writeStringList(trainFileList);
        dest.writeStringList(trainImageList);
        dest.writeString(trainTargetId);
        dest.writeString(trainTargetName);
    }
}
