/*
 * Holds everything shown for a new visit: customer details, products, images, collected items, car
 * models, contacts, purpose choices, a flag for the add-project control and a link for more car
 * models. Some nested types are Parcelable, so single entries such as a car model, a contact or a
 * detail tag can move through a Parcel or Bundle by themselves.
 */
package com.telsario.filedwork.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.List;

/**
 * 新拜访需求 拜访信息
 */
public class VisitNewInformationBean implements Serializable{

    public Customer customer;
    public List<VisitProducts> visitProducts;
    public List<Images> images;
    /**
     * These entries use the nested VisitCollections below, which is a different type from
     * VisitBean.VisitCollections.
     */
    public List<VisitCollections> visitCollections;
    public List<VisitCarModels> visitCarModels;
    public List<Contacts> contacts;
    public int isShowAddProject;// （0不显示，1显示）
    public List<PurposeModels> purposeModels;
    public String carTypeH5Url;  //车型查看更多

    /**
     * Customer header. status, category and workstation are primitive ints, so a missing value
     * reads as 0. level and grade are separate strings.
     */
    public static class Customer {

        public String name;
        public String branchName;

        public String businessArea;
        public String addressWork;
        public String categoryName;
        public  String cstId;
        public  boolean certifyStatus;
        public String directShop;   //直属门店
        public String directShopId; //直属门店 id
        public String level;        //等级
        public String grade;
        public String nickName;
        public  int status;
        public int category;
        public int workstation;


    }

    /**
     * One product tied to the visit, with its category, unit and creation time.
     */
    public static class VisitProducts {

        public String productName;
        public String productId;
        public String categoryName;
        public String createTime;
        public String categoryId;
        public String unit;
        public String id;

    }

    public static class Images {
        // type  -1:预览图 1：客户、VIP、VVIP、SA；2：铜牌、银牌、金牌；3：创客、路长、佳代
        public  Integer imageType;
        public String imageSrc;
        public String cstId;
        public String id;
    }

    /**
     * Collected item. num is a primitive int, so an absent count reads as 0 rather than null,
     * unlike the boxed num in VisitBean.VisitCollections.
     */
    public static class VisitCollections {

        public int num;
        public String productId;
        public String categoryName;
        public String createTime;
        public String categoryId;
        public String id;
        public String unit;
        public String visitId;

    }

    /**
     * Car model entry parceled as four strings in the order mid, description, carCode, repair. The
     * Parcel constructor must read them back in that same order.
     */
    public static class VisitCarModels implements Parcelable {

        public String mid;
        public String description;
        public String carCode;  //已修保养
        public String repair;  //是否回显车型

        protected VisitCarModels(Parcel in) {
            mid = in.readString();
            description = in.readString();
            carCode = in.readString();
            repair = in.readString();
        }

        /**
         * Android uses this public static final CREATOR, under exactly this name, to rebuild the
         * object from a Parcel or Bundle.
         */
        public static final Creator<VisitCarModels> CREATOR = new Creator<VisitCarModels>() {
            @Override
            public VisitCarModels createFromParcel(Parcel in) {
                return new VisitCarModels(in);
            }

            @Override
            public VisitCarModels[] newArray(int size) {
                return new VisitCarModels[size];
            }
        };

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(mid);
            dest.writeString(description);
            dest.writeString(carCode);
            dest.writeString(repair);
        }

        @Override
        public int describeContents() {
            return 0;
        }
    }

    /**
     * Contact person for the customer. The no-argument constructor lets code build one field by
     * field, while the Parcel constructor restores a parceled contact.
     */
    public static class Contacts implements Parcelable {

        public String officePhone;
        public String createDate;
        public boolean isDefalut;
        public int type;
        public String updateDate;
        public String qq;
        public String email;
        public String createDateString;
        public String name;
        public String mobile;
        public String id;

        public  boolean openAccount;
        public  String cstId;
        public String position;
        public String positionName;

        public Contacts() {

        }

        /**
         * Reads twelve strings in the same order writeToParcel writes them, starting with id,
         * cstId and name and ending with createDate, createDateString and updateDate. To carry
         * another field, add it at the same position here and in writeToParcel.
         */
        protected Contacts(Parcel in) {
            id = in.readString();
            cstId = in.readString();
            name = in.readString();
            position = in.readString(); //职务id
            positionName = in.readString();  //职务名称
            mobile = in.readString();
            officePhone = in.readString();
            email = in.readString();
            qq = in.readString();
            createDate = in.readString();
            createDateString = in.readString();
            updateDate = in.readString();
        }

        public static final Creator<Contacts> CREATOR = new Creator<Contacts>() {
            @Override
            public Contacts createFromParcel(Parcel in) {
                return new Contacts(in);
            }

            @Override
            public Contacts[] newArray(int size) {
                return new Contacts[size];

            }
        };

        /**
         * Values are read back by position, so any change of order here must be matched in the
         * Parcel constructor.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(id);
            dest.writeString(cstId);
            dest.writeString(name);
            dest.writeString(position);
            dest.writeString(positionName);
            dest.writeString(mobile);
            dest.writeString(officePhone);
            dest.writeString(email);
            dest.writeString(qq);
            dest.writeString(createDate);
            dest.writeString(createDateString);
            dest.writeString(updateDate);
        }

        @Override
        public int describeContents() {
            return 0;
        }
    }

    /**
     * Purpose choice with a numeric id, a name, a purpose name and a string delete flag.
     */
    public static class PurposeModels {
        public String name;
        public String purposeName;
        public int id;
        public String isDelete;
    }

    /**
     * Detail tag. Its Parcel form carries tagName and then purposeName.
     */
    public static class VisitDetailTagModel implements Parcelable {

        public String tagName;
        public String purposeName;
        public String id;
        public int isDelete;

        /**
         * Reads the two strings in the order writeToParcel writes them. When adding a field,
         * extend both methods together.
         */
        protected VisitDetailTagModel(Parcel in) {
            tagName = in.readString();
            purposeName = in.readString();
        }

        public static final Creator<VisitDetailTagModel> CREATOR = new Creator<VisitDetailTagModel>() {
            @Override
            public VisitDetailTagModel createFromParcel(Parcel in) {
                return new VisitDetailTagModel(in);
            }

            @Override
            public VisitDetailTagModel[] newArray(int size) {
                return new VisitDetailTagModel[size];
            }
        };

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(tagName);
            dest.writeString(purposeName);
        }

        /**
         * Returns 0 because no file descriptors are written into the parcel.
         */
        @Override
        public int describeContents() {
            return 0;
        }
    }



}
