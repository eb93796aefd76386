/*
 * Holds one customer contact and lets it travel either through Java serialization or as an Android
 * Parcel. copy builds a field-by-field duplicate, and equals and hashCode both cover all 24
 * fields. The Parcel constructor reads the fields in exactly the order writeToParcel writes them,
 * so a new field has to be added to both at the same position. Booleans travel as one byte each,
 * and the card images travel as a typed list rebuilt through Image.CREATOR.
 */
package com.telsario.filedwork.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.List;

/**
 * Serializable and Parcelable are separate paths. The Parcel path carries only the fields that
 * writeToParcel lists, in its fixed order.
 */
public class Contacter implements Serializable,Parcelable{
    /**
     * 原始concacter字段
     */
    public String cstId;
    public String name;
    public String type;
    public String id;



    public String sex;
    public String position;
    public String positionName;
    public String mobile;
    public String officePhone;
    public String email;
    public String qq;
    public String wechat;
    public boolean isDefalut;

    public String createDate;
    public String createDateString;
    public String updateDate;
    public String cstUserId;
    public String cstLoginName;
    public String remark;
    public String modifier;

    /**
     * tab名片字段
     */
    public String images;
    /**
     * Card pictures as Parcelable objects. The string field images is separate: the two are
     * copied, compared and parceled independently of each other.
     */
    public List<Image> cardImages;
    public boolean openAccount;
    public boolean isAdmin;



    /**
     * 克隆对象
     */
    public Contacter copy(Contacter old) {
        // Reads only from old and never from this, so a blank instance can be used to call it. A
        // null old throws NullPointerException at the first field read.
        Contacter contacter = new Contacter();
        contacter.cstId = old.cstId;
        contacter.name = old.name;
        contacter.type = old.type;
        contacter.id= old.id;

        contacter.sex= old.sex;
        contacter.position= old.position;
        contacter.positionName= old.positionName;
        contacter.mobile= old.mobile;
        contacter.officePhone= old.officePhone;
        contacter.email= old.email;
        contacter.qq= old.qq;
        contacter.wechat= old.wechat;
        contacter.isDefalut= old.isDefalut;
        contacter.isAdmin= old.isAdmin;

        contacter.createDate= old.createDate;
        contacter.createDateString= old.createDateString;
        contacter.updateDate= old.updateDate;
        contacter.openAccount= old.openAccount;
        contacter.cstUserId= old.cstUserId;
        contacter.cstLoginName= old.cstLoginName;
        contacter.remark= old.remark;
        contacter.modifier= old.modifier;
        // Assigns the same list object, so adding or removing an image through the copy also
        // changes the original's list.
        contacter.cardImages= old.cardImages;
        contacter.images= old.images;
        return contacter;
    }
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // instanceof also rejects null. It lets a subclass instance compare equal when all fields
        // match.
        if (!(o instanceof Contacter)) return false;

        Contacter contacter = (Contacter) o;

        // The three boolean flags are checked first. Each string check after them treats two nulls
        // as equal and a null against a non-null as different.
        if (isDefalut != contacter.isDefalut) return false;
        if (isAdmin != contacter.isAdmin) return false;
        if (openAccount != contacter.openAccount) return false;
        if (id != null ? !id.equals(contacter.id) : contacter.id != null) return false;
        if (cstId != null ? !cstId.equals(contacter.cstId) : contacter.cstId != null) return false;
        if (type != null ? !type.equals(contacter.type) : contacter.type != null) return false;
        if (name != null ? !name.equals(contacter.name) : contacter.name != null) return false;
        if (sex != null ? !sex.equals(contacter.sex) : contacter.sex != null) return false;
        if (position != null ? !position.equals(contacter.position) : contacter.position != null)
            return false;
        if (positionName != null ? !positionName.equals(contacter.positionName) : contacter.positionName != null)
            return false;
        if (mobile != null ? !mobile.equals(contacter.mobile) : contacter.mobile != null)
            return false;
        if (officePhone != null ? !officePhone.equals(contacter.officePhone) : contacter.officePhone != null)
            return false;
        if (email != null ? !email.equals(contacter.email) : contacter.email != null)
            return false;
        if (qq != null ? !qq.equals(contacter.qq) : contacter.qq != null) return false;
        if (wechat != null ? !wechat.equals(contacter.wechat) : contacter.wechat != null)
            return false;
        if (createDate != null ? !createDate.equals(contacter.createDate) : contacter.createDate != null)
            return false;
        if (createDateString != null ? !createDateString.equals(contacter.createDateString) : contacter.createDateString != null)
            return false;
        if (updateDate != null ? !updateDate.equals(contacter.updateDate) : contacter.updateDate != null)
            return false;
        if (cstUserId != null ? !cstUserId.equals(contacter.cstUserId) : contacter.cstUserId != null)
            return false;
        if (cstLoginName != null ? !cstLoginName.equals(contacter.cstLoginName) : contacter.cstLoginName != null)
            return false;
        if (remark != null ? !remark.equals(contacter.remark) : contacter.remark != null)
            return false;
        if (modifier != null ? !modifier.equals(contacter.modifier) : contacter.modifier != null)
            return false;
        // List equality compares elements pairwise in order, so the result here depends on Image's
        // own equals.
        if (cardImages != null ? !cardImages.equals(contacter.cardImages) : contacter.cardImages != null)
            return false;
        return images != null ? images.equals(contacter.images) : contacter.images == null;
    }

    @Override
    public int hashCode() {
        // Folds the same 24 fields as equals with the multiply-by-31 pattern, so equal objects
        // always get equal hashes. A null adds 0, and a boolean adds 1 or 0; int overflow simply
        // wraps. Example: with every string null and every flag false, the result stays 0 at each
        // step because 31 * 0 + 0 = 0. Setting only isDefalut turns it into 1 at that step, and it
        // is then multiplied by 31 for each of the eleven later fields, giving 31 to the power 11
        // with wrapping.
        int result = id != null ? id.hashCode() : 0;
        result = 31 * result + (cstId != null ? cstId.hashCode() : 0);
        result = 31 * result + (type != null ? type.hashCode() : 0);
        result = 31 * result + (name != null ? name.hashCode() : 0);
        result = 31 * result + (sex != null ? sex.hashCode() : 0);
        result = 31 * result + (position != null ? position.hashCode() : 0);
        result = 31 * result + (positionName != null ? positionName.hashCode() : 0);
        result = 31 * result + (mobile != null ? mobile.hashCode() : 0);
        result = 31 * result + (officePhone != null ? officePhone.hashCode() : 0);
        result = 31 * result + (email != null ? email.hashCode() : 0);
        result = 31 * result + (qq != null ? qq.hashCode() : 0);
        result = 31 * result + (wechat != null ? wechat.hashCode() : 0);
        result = 31 * result + (isDefalut ? 1 : 0);
        result = 31 * result + (isAdmin ? 1 : 0);
        result = 31 * result + (createDate != null ? createDate.hashCode() : 0);
        result = 31 * result + (createDateString != null ? createDateString.hashCode() : 0);
        result = 31 * result + (updateDate != null ? updateDate.hashCode() : 0);
        result = 31 * result + (openAccount ? 1 : 0);
        result = 31 * result + (cstUserId != null ? cstUserId.hashCode() : 0);
        result = 31 * result + (cstLoginName != null ? cstLoginName.hashCode() : 0);
        result = 31 * result + (remark != null ? remark.hashCode() : 0);
        result = 31 * result + (modifier != null ? modifier.hashCode() : 0);
        result = 31 * result + (cardImages != null ? cardImages.hashCode() : 0);
        result = 31 * result + (images != null ? images.hashCode() : 0);
        return result;
    }

    /**
     * Android looks this field up by the name CREATOR when rebuilding Contacter objects or arrays
     * from a Parcel, so it has to stay public static final.
     */
    public static final Parcelable.Creator<Contacter> CREATOR = new Parcelable.Creator<Contacter>() {
        @Override
        public Contacter createFromParcel(Parcel source) {
            return new Contacter(source);
        }

        @Override
        public Contacter[] newArray(int size) {
            return new Contacter[size];
        }
    };

    @Override
    public int describeContents() {
        // No file descriptors are written, so no special content flags are reported.
        return 0;
    }

    /**
     * Blank instance with every string and the list null and every flag false. copy starts from
     * this before filling each field.
     */
    public Contacter(){}
    /**
     * Must read in the same order writeToParcel writes. Reordering one side without the other
     * shifts every later value into the wrong field.
     */
    protected Contacter(Parcel in) {
        this.id = in.readString();
        this.cstId = in.readString();
        this.type = in.readString();
        this.name = in.readString();
        this.sex = in.readString();
        this.position = in.readString();
        this.positionName = in.readString();
        this.mobile = in.readString();
        this.officePhone = in.readString();
        this.email = in.readString();
        this.qq = in.readString();
        this.wechat = in.readString();
        // The byte 1 written for true comes back as true; any non-zero byte would also read as
        // true.
        this.isDefalut = in.readByte() != 0;
        this.isAdmin = in.readByte() != 0;
        this.createDate = in.readString();
        this.createDateString = in.readString();
        this.updateDate = in.readString();
        this.openAccount = in.readByte() != 0;
        this.cstUserId = in.readString();
        this.cstLoginName = in.readString();
        this.remark = in.readString();
        this.modifier = in.readString();
        // Rebuilds the image list through Image.CREATOR. It sits between modifier and images to
        // match the write order.
        this.cardImages = in.createTypedArrayList(Image.CREATOR);
        this.images = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.cstId);
        dest.writeString(this.type);
        dest.writeString(this.name);
        dest.writeString(this.sex);
        dest.writeString(this.position);
        dest.writeString(this.positionName);
        dest.writeString(this.mobile);
        dest.writeString(this.officePhone);
        dest.writeString(this.email);
        dest.writeString(this.qq);
        dest.writeString(this.wechat);
        // Each boolean becomes a single byte, 1 for true and 0 for false, which the constructor
        // turns back by comparing against zero.
        dest.writeByte(this.isDefalut ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isAdmin ? (byte) 1 : (byte) 0);
        dest.writeString(this.createDate);
        dest.writeString(this.createDateString);
        dest.writeString(this.updateDate);
        dest.writeByte(this.openAccount ? (byte) 1 : (byte) 0);
        dest.writeString(this.cstUserId);
        dest.writeString(this.cstLoginName);
        dest.writeString(this.remark);
        dest.writeString(this.modifier);
        // Writes the list length followed by each Image. A null list is written as a marker and
        // reads back as null, not as an empty list.
        dest.writeTypedList(this.cardImages);
        dest.writeString(this.images);
    }

}
