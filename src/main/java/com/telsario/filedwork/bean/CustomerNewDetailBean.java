/*
 * Holds one customer's detail record in public fields and moves it between Android components
 * through a Parcel. Each Parcelable type here writes its fields in writeToParcel and reads them
 * back in the same order in its Parcel constructor, and its CREATOR calls that constructor. The
 * outer bean nests Customer, Address, TagsList and Image this way, and Customer nests TagsList
 * too, so adding or removing a field means changing both methods of that type together. Customer
 * and Address also offer copy for field-by-field duplicates, and Address compares by value.
 */
package com.telsario.filedwork.bean;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * A customer's details: the customer, its contacts, addresses, label groups, pictures and verified
 * company papers; isShow tells whether the user may edit, isShowRemark is the message shown when not. The verified papers
 * do not travel in a Parcel.
 */
public class CustomerNewDetailBean implements Parcelable {
    public Customer customer;
    public List<Contacter> contacter;
    public List<Address> address;
    public List<TagsList> label;
    public List<Image> image;
    public CompanyIDCardVerifiedOutVo companyIDCardVerifiedOutVo;
    public boolean isShow;
    public String isShowRemark;
    /**
     * Travels as the last byte of the outer bean's Parcel data.
     */
    public boolean isCheck;

    public CustomerNewDetailBean() {
    }

    /**
     * Reads in exactly the order writeToParcel writes: customer, the four typed lists, isShow,
     * isShowRemark, isCheck. A Parcel holds no field names, so a read out of order would shift
     * every value after it. companyIDCardVerifiedOutVo stays null after this constructor.
     */
    protected CustomerNewDetailBean(Parcel in) {
        // writeParcelable stores the class name of the value, so reading needs a class loader that
        // can load Customer; a customer written as null comes back as null.
        this.customer = in.readParcelable(Customer.class.getClassLoader());
        // createTypedArrayList returns null when writeTypedList was given null, so null lists
        // survive the round trip, and an empty list comes back as an empty ArrayList.
        this.contacter = in.createTypedArrayList(Contacter.CREATOR);
        this.address = in.createTypedArrayList(Address.CREATOR);
        this.label = in.createTypedArrayList(TagsList.CREATOR);
        this.image = in.createTypedArrayList(Image.CREATOR);
        // A boolean travels as one byte and any nonzero byte reads as true, so the 1 that
        // writeToParcel writes for true gives true again and 0 gives false.
        this.isShow = in.readByte() != 0;
        this.isShowRemark = in.readString();
        this.isCheck = in.readByte() != 0;
    }

    @Override
    public int describeContents() {
        // Returning 0 declares that the contents hold no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The flags go on to the nested customer, so it is written under the same rules as its
        // parent.
        dest.writeParcelable(this.customer, flags);
        dest.writeTypedList(this.contacter);
        dest.writeTypedList(this.address);
        dest.writeTypedList(this.label);
        dest.writeTypedList(this.image);
        // Writes 1 for true and 0 for false, the pair the Parcel constructor reads back with != 0.
        dest.writeByte(this.isShow ? (byte) 1 : (byte) 0);
        dest.writeString(this.isShowRemark);
        dest.writeByte(this.isCheck ? (byte) 1 : (byte) 0);
    }

    /**
     * Android looks up this static field by the name CREATOR to rebuild the class from a Parcel;
     * newArray returns an array of the given size with every slot null.
     */
    public static final Creator<CustomerNewDetailBean> CREATOR = new Creator<CustomerNewDetailBean>() {
        @Override
        public CustomerNewDetailBean createFromParcel(Parcel in) {
            return new CustomerNewDetailBean(in);
        }

        @Override
        public CustomerNewDetailBean[] newArray(int size) {
            return new CustomerNewDetailBean[size];
        }
    };

    /**
     * The customer.
     */
    public static class Customer implements Parcelable {
        public String cstId;
        public String name;
        public String nickName;
        public String branchName;
        public String imageSrc;
        public String category;
        public String categoryName;
        public String businessArea;
        public String businessAreaName;
        public String grade;
        public String level;
        public String levelName;
        public String scaleId;
        public String scaleMean;
        public String directShop;
        public String directShopId;
        public String departmentId;
        public String departmentName;
        public String empName;
        public String workstationName;
        public String addressWork;
        public String cstTags;
        /**
         * A label list held on the customer itself, apart from the outer bean's label list; it
         * travels between cstTags and the three booleans.
         */
        public ArrayList<TagsList> label;
        public boolean certifyStatus;
        public boolean labelAuthentication;
        public boolean flagshipGroup;
        public String status;

        public String getName() {
            return name;
        }

        public String getNickName() {
            return nickName;
        }

        public String getImageSrc() {
            return imageSrc;
        }

        public String getCategory() {
            return category;
        }

        public void setCategory(String category) {
            this.category = category;
        }

        public String getCategoryName() {
            return categoryName;
        }

        public String getBusinessArea() {
            return businessArea;
        }

        public void setBusinessArea(String businessArea) {
            this.businessArea = businessArea;
        }

        public String getBusinessAreaName() {
            return businessAreaName;
        }

        public String getGrade() {
            return grade;
        }

        public String getScaleId() {
            return scaleId;
        }

        public void setScaleId(String scaleId) {
            this.scaleId = scaleId;
        }

        public String getScaleMean() {
            return scaleMean;
        }

        public String getDirectShop() {
            return directShop;
        }

        public String getDirectShopId() {
            return directShopId;
        }

        public void setDepartmentId(String departmentId) {
            this.departmentId = departmentId;
        }

        public String getAddressWork() {
            return addressWork;
        }

        public String getCstTags() {
            return cstTags;
        }

        public ArrayList<TagsList> getLabel() {
            return label;
        }

        public boolean isCertifyStatus() {
            return certifyStatus;
        }

        public Customer() {
        }

        /**
         * Reads twenty-two strings from cstId to cstTags, then the label list, the three boolean
         * bytes and status, in the order writeToParcel writes them.
         */
        protected Customer(Parcel in) {
            this.cstId = in.readString();
            this.name = in.readString();
            this.nickName = in.readString();
            this.branchName = in.readString();
            this.imageSrc = in.readString();
            this.category = in.readString();
            this.categoryName = in.readString();
            this.businessArea = in.readString();
            this.businessAreaName = in.readString();
            this.grade = in.readString();
            this.level = in.readString();
            this.levelName = in.readString();
            this.scaleId = in.readString();
            this.scaleMean = in.readString();
            this.directShop = in.readString();
            this.directShopId = in.readString();
            this.departmentId = in.readString();
            this.departmentName = in.readString();
            this.empName = in.readString();
            this.workstationName = in.readString();
            this.addressWork = in.readString();
            this.cstTags = in.readString();
            // Each label is rebuilt through TagsList.CREATOR, so nested tag trees come back whole;
            // a null list stays null.
            this.label = in.createTypedArrayList(TagsList.CREATOR);
            this.certifyStatus = in.readByte() != 0;
            this.labelAuthentication = in.readByte() != 0;
            this.flagshipGroup = in.readByte() != 0;
            this.status = in.readString();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.cstId);
            dest.writeString(this.name);
            dest.writeString(this.nickName);
            dest.writeString(this.branchName);
            dest.writeString(this.imageSrc);
            dest.writeString(this.category);
            dest.writeString(this.categoryName);
            dest.writeString(this.businessArea);
            dest.writeString(this.businessAreaName);
            dest.writeString(this.grade);
            dest.writeString(this.level);
            dest.writeString(this.levelName);
            dest.writeString(this.scaleId);
            dest.writeString(this.scaleMean);
            dest.writeString(this.directShop);
            dest.writeString(this.directShopId);
            dest.writeString(this.departmentId);
            dest.writeString(this.departmentName);
            dest.writeString(this.empName);
            dest.writeString(this.workstationName);
            dest.writeString(this.addressWork);
            dest.writeString(this.cstTags);
            dest.writeTypedList(this.label);
            dest.writeByte(this.certifyStatus ? (byte) 1 : (byte) 0);
            dest.writeByte(this.labelAuthentication ? (byte) 1 : (byte) 0);
            dest.writeByte(this.flagshipGroup ? (byte) 1 : (byte) 0);
            dest.writeString(this.status);
        }

        /**
         * Used by the outer bean's readParcelable through the Customer class loader.
         */
        public static final Creator<Customer> CREATOR = new Creator<Customer>() {
            @Override
            public Customer createFromParcel(Parcel in) {
                return new Customer(in);
            }

            @Override
            public Customer[] newArray(int size) {
                return new Customer[size];
            }
        };

        /**
         * Returns a new customer holding the values of old; the label list is shared, not copied.
         */
        public Customer copy(Customer old) {
            // Reads only from old and never from the receiver, so any instance, even a blank new
            // Customer(), can be used to call it; a null old throws NullPointerException at the
            // first field read. The strings are immutable, so sharing them is harmless.
            Customer customer = new Customer();
            customer.cstId = old.cstId;
            customer.name = old.name;
            customer.nickName = old.nickName;
            customer.branchName = old.branchName;
            customer.imageSrc = old.imageSrc;
            customer.category = old.category;
            customer.categoryName = old.categoryName;
            customer.businessArea = old.businessArea;
            customer.businessAreaName = old.businessAreaName;
            customer.grade = old.grade;
            customer.level = old.level;
            customer.levelName = old.levelName;
            customer.scaleId = old.scaleId;
            customer.scaleMean = old.scaleMean;
            customer.directShop = old.directShop;
            customer.directShopId = old.directShopId;
            customer.departmentId = old.departmentId;
            customer.departmentName = old.departmentName;
            customer.empName = old.empName;
            customer.workstationName = old.workstationName;
            customer.addressWork = old.addressWork;
            customer.cstTags = old.cstTags;
            // Because the list is the same object, adding a TagsList to the copy's label also adds
            // it to old.label.
            customer.label = old.label;
            customer.certifyStatus = old.certifyStatus;
            customer.labelAuthentication = old.labelAuthentication;
            customer.flagshipGroup = old.flagshipGroup;
            customer.status = old.status;
            return customer;
        }
    }

    /**
     * A delivery address of the customer; type "1" is the office address, "2" a logistics one. Two
     * addresses are equal when all their values are.
     */
    public static class Address implements Parcelable {
        public String id;
        public String cstId;
        public String type;
        public String provinceName;
        public String cityName;
        public String districtName;
        public String address;
        public String longitude;
        public String latitude;
        public String consignee;
        public String mobile;

        public Address() {
        }

        /**
         * Reads the eleven strings from id to mobile in the order writeToParcel writes them.
         */
        protected Address(Parcel in) {
            this.id = in.readString();
            this.cstId = in.readString();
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
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Must keep the field order of the Parcel constructor; a swapped pair, such as
            // longitude and latitude, would be read back into each other's field.
            dest.writeString(this.id);
            dest.writeString(this.cstId);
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
         * Rebuilds each address of the outer bean's createTypedArrayList.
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

        /**
         * Returns a new address holding the values of old.
         */
        public Address copy(Address old) {
            // Every field is a String, so reassigning a field of the copy never touches old, and
            // the copy equals old with the same hashCode.
            Address address = new Address();
            address.id = old.id;
            address.cstId = old.cstId;
            address.type = old.type;
            address.provinceName = old.provinceName;
            address.cityName = old.cityName;
            address.districtName = old.districtName;
            address.address = old.address;
            address.longitude = old.longitude;
            address.latitude = old.latitude;
            address.consignee = old.consignee;
            address.mobile = old.mobile;
            return address;
        }

        @Override
        public boolean equals(Object o) {
            // Same object: equal without comparing fields.
            if (this == o) return true;
            // instanceof is false for null and other types, so equals(null) returns false.
            if (!(o instanceof Address)) return false;
            Address other = (Address) o;
            // Objects.equals treats two nulls as equal, so two blank addresses are equal; two
            // addresses that differ only in mobile, say one null and one set, are not.
            return Objects.equals(id, other.id) && Objects.equals(cstId, other.cstId)
                    && Objects.equals(type, other.type) && Objects.equals(provinceName, other.provinceName)
                    && Objects.equals(cityName, other.cityName) && Objects.equals(districtName, other.districtName)
                    && Objects.equals(address, other.address) && Objects.equals(longitude, other.longitude)
                    && Objects.equals(latitude, other.latitude) && Objects.equals(consignee, other.consignee)
                    && Objects.equals(mobile, other.mobile);
        }

        @Override
        public int hashCode() {
            // Hashes the same eleven fields that equals compares, so equal addresses give equal
            // hashes, as HashMap and HashSet need. The fields are public and mutable: changing one
            // after the address is put in a HashSet changes its hash, and the set can no longer
            // find it.
            return Objects.hash(id, cstId, type, provinceName, cityName, districtName, address, longitude, latitude,
                    consignee, mobile);
        }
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
         * Reads id, then labelName, in the order writeToParcel writes them.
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
         * Rebuilds a Label from a Parcel through the constructor above.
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
     * A label group or label: its level, name, whether one must be chosen (required) and whether
     * several may be (multiple), and the labels under it. In a flattened list, ishead marks a
     * group's first row, which carries the group's values as parent*.
     */
    public static class TagsList implements Parcelable {
        public String id;
        public String tagName;
        /**
         * The level travels as an int, not a byte.
         */
        public int tagLevel;
        public boolean required;
        public boolean multiple;
        /**
         * Children are TagsList too, so a group holds its labels as the same type and the
         * structure can nest to any depth.
         */
        public List<TagsList> tagsList;
        public boolean ishead;
        public String parentId;
        public String parentTagName;
        public int parentTagLevel;
        public boolean parentRequired;
        public boolean parentMultiple;

        public TagsList() {
        }

        /**
         * Reads the own values, then the children, then ishead and the five parent values, in the
         * order writeToParcel writes them.
         */
        protected TagsList(Parcel in) {
            this.id = in.readString();
            this.tagName = in.readString();
            this.tagLevel = in.readInt();
            this.required = in.readByte() != 0;
            this.multiple = in.readByte() != 0;
            // Each child is rebuilt through this same CREATOR, which reads its own children in
            // turn, so the whole tree below this node comes back in one call.
            this.tagsList = in.createTypedArrayList(TagsList.CREATOR);
            this.ishead = in.readByte() != 0;
            this.parentId = in.readString();
            this.parentTagName = in.readString();
            this.parentTagLevel = in.readInt();
            this.parentRequired = in.readByte() != 0;
            this.parentMultiple = in.readByte() != 0;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.id);
            dest.writeString(this.tagName);
            dest.writeInt(this.tagLevel);
            dest.writeByte(this.required ? (byte) 1 : (byte) 0);
            dest.writeByte(this.multiple ? (byte) 1 : (byte) 0);
            // writeTypedList calls writeToParcel on each child, which writes the child's own
            // children, so the tree is written depth first.
            dest.writeTypedList(this.tagsList);
            dest.writeByte(this.ishead ? (byte) 1 : (byte) 0);
            dest.writeString(this.parentId);
            dest.writeString(this.parentTagName);
            dest.writeInt(this.parentTagLevel);
            dest.writeByte(this.parentRequired ? (byte) 1 : (byte) 0);
            dest.writeByte(this.parentMultiple ? (byte) 1 : (byte) 0);
        }

        /**
         * Used both for top-level lists and for the nested tagsList of each node.
         */
        public static final Creator<TagsList> CREATOR = new Creator<TagsList>() {
            @Override
            public TagsList createFromParcel(Parcel in) {
                return new TagsList(in);
            }

            @Override
            public TagsList[] newArray(int size) {
                return new TagsList[size];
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
         * Reads imageSrc, then imageType, in the order writeToParcel writes them.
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

        /**
         * Rebuilds each picture of the outer bean's image list.
         */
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
     * A business license, with the customers signed under it (see CustomerListBean).
     */
    public static class License extends CustomerListBean {
        /**
         * License adds these plain fields to those it inherits; it has no Parcel methods of its
         * own here.
         */
        public String id;
        public String companyName;
        public String CreditCode;
        public String businessNo;
        public String type;
        public String address;
        public String legalPerson;
        public String registCapi;
        public String setupDateString;
        public String businessStartDateString;
        public String businessEndDateString;
    }

    /**
     * The company's verified papers: the authorization letter, the representative's mobile and ID
     * card.
     */
    public static class CompanyIDCardVerifiedOutVo {
        public String certifyContractSrc;
        public String mobile;
        /**
         * This class is not Parcelable, so writeParcelable could not take it; the outer bean's
         * Parcel methods skip the field.
         */
        public IDCardBean idcard;
    }
}
