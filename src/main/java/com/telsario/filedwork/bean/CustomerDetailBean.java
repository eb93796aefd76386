/*
 * Holds a customer's detail response as public fields, with a nested type for each part. Address,
 * Label, Image and BusinessArea are Parcelable so they can travel in intents or bundles, while
 * Customer and Address are Serializable. Each Parcelable writes its fields in one fixed order in
 * writeToParcel, and its Parcel constructor reads them back in that same order. A field added on
 * one side must be added at the same position on the other side.
 */
package com.telsario.filedwork.bean;

import android.os.Parcel;
import android.os.Parcelable;
import java.io.Serializable;
import java.util.List;

/**
 * A customer's details: the customer, its contacts, addresses, labels, pictures and business areas;
 * isShow tells whether the user may edit them.
 */
public class CustomerDetailBean {
    public Customer customer;
    public List<Contacter> contacter;
    public List<Address> address;
    public List<Label> label;
    public List<Image> image;
    public List<BusinessArea> businessArea;
    public boolean isShow;

    /**
     * The customer.
     */
    public static class Customer implements Serializable {
        public String cstId;
        public String name;
        public String nickName;
        public String status;
        public String level;
        public String categoryName;
        public String businessAreaName;
        public String directShop;
        public String workstation;
        public String workstationName;
    }

    /**
     * A contact of the customer.
     */
    public static class Contacter extends com.telsario.filedwork.bean.Contacter {
    }

    /**
     * A delivery address of the customer; type "1" is the office address, "2" a logistics one.
     */
    public static class Address implements Serializable, Parcelable {
        public String id;
        public String type;
        public String provinceName;
        public String cityName;
        public String districtName;
        public String address;
        public String longitude;
        public String latitude;
        public String consignee;
        public String mobile;

        /**
         * Declared explicitly because the Parcel constructor would otherwise remove the implicit
         * no-argument one.
         */
        public Address() {
        }

        /**
         * Reads the ten strings in the order writeToParcel writes them: id, type, province, city,
         * district, address, longitude, latitude, consignee, mobile. A mismatch would shift every
         * later value into the wrong field.
         */
        protected Address(Parcel in) {
            this.id = in.readString();
            this.type = in.readString();
            this.provinceName = in.readString();
            this.cityName = in.readString();
            this.districtName = in.readString();
            this.address = in.readString();
            this.longitude = in.readString();
            this.latitude = in.readString();
            this.consignee = in.readString();
            this.mobile = in.readString();
        }

        @Override
        public int describeContents() {
            // Zero, because the parcel holds only strings and no file descriptors.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.id);
            dest.writeString(this.type);
            dest.writeString(this.provinceName);
            dest.writeString(this.cityName);
            dest.writeString(this.districtName);
            dest.writeString(this.address);
            dest.writeString(this.longitude);
            dest.writeString(this.latitude);
            dest.writeString(this.consignee);
            dest.writeString(this.mobile);
        }

        /**
         * Android finds the type through this public static CREATOR field. createFromParcel goes
         * through the Parcel constructor, and newArray builds typed arrays for lists and arrays
         * read from a parcel.
         */
        public static final Creator<Address> CREATOR = new Creator<Address>() {
            @Override
            public Address createFromParcel(Parcel in) {
                return new Address(in);
            }

            @Override
            public Address[] newArray(int size) {
                return new Address[size];
            }
        };
    }

    /**
     * A label of the customer.
     */
    public static class Label implements Parcelable {
        public String id;
        public String labelName;

        public Label() {
        }

        /**
         * Reads id and then labelName, the same order that writeToParcel uses below.
         */
        protected Label(Parcel in) {
            this.id = in.readString();
            this.labelName = in.readString();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.id);
            dest.writeString(this.labelName);
        }

        /**
         * Follows the same pattern as Address and rebuilds each label through the Parcel
         * constructor.
         */
        public static final Creator<Label> CREATOR = new Creator<Label>() {
            @Override
            public Label createFromParcel(Parcel in) {
                return new Label(in);
            }

            @Override
            public Label[] newArray(int size) {
                return new Label[size];
            }
        };
    }

    /**
     * A picture of the customer.
     */
    public static class Image implements Parcelable {
        public String imageSrc;
        public String imageType;

        public Image() {
        }

        /**
         * Reads imageSrc and then imageType, matching the order in writeToParcel.
         */
        protected Image(Parcel in) {
            this.imageSrc = in.readString();
            this.imageType = in.readString();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.imageSrc);
            dest.writeString(this.imageType);
        }

        public static final Creator<Image> CREATOR = new Creator<Image>() {
            @Override
            public Image createFromParcel(Parcel in) {
                return new Image(in);
            }

            @Override
            public Image[] newArray(int size) {
                return new Image[size];
            }
        };
    }

    /**
     * A business area of the customer.
     */
    public static class BusinessArea implements Parcelable {
        /**
         * BusinessArea has no fields, so it writes nothing to the parcel and reads nothing back;
         * every instance read from a parcel is empty.
         */
        public BusinessArea() {
        }

        protected BusinessArea(Parcel in) {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
        }

        /**
         * Needed even though the type is empty, so that business areas written to a parcel can be
         * read back.
         */
        public static final Creator<BusinessArea> CREATOR = new Creator<BusinessArea>() {
            @Override
            public BusinessArea createFromParcel(Parcel in) {
                return new BusinessArea(in);
            }

            @Override
            public BusinessArea[] newArray(int size) {
                return new BusinessArea[size];
            }
        };
    }
}
