/*
 * Image record for a customer or visit photo, passed between components as a Parcelable and
 * compared by value. equals and hashCode cover the same fifteen fields, so Images with equal
 * values, nulls included, are equal and hash alike, which keeps them consistent in sets and maps.
 * The Parcel form carries only six fields (id, cstId, imageType, imageSrc, imageName and creater);
 * all others come back null after unparceling.
 */
package com.telsario.filedwork.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class Image implements Parcelable {
    public String cstId;	//	客户人ID
    public String id;           //	主键	string
    public String imageName	;//	图片名称	string
    public String imageSrc;    //	图片路径	string
    public String imageType;   //	图片类型	String
    public String creater;  //		新建人
    public String createdBy ;
    public String createdId ;
    public String createdTime;
    public String createName;
    public  String deliveryId;
    /**
     * Boxed Integer, so an absent value stays null rather than 0; equals compares it with
     * Integer.equals.
     */
    public Integer pictureType ; /*图片类型 type 1是身份证， 2是营业执照，3是道路许可证，4是门店 5是其他*/
    public Integer type ; /*旧类型逻辑*/
    public String url;
    public String visitId ;/*上传到当前足迹...*/

    /**
     * Each check is null-aware: it fails when one side is null and the other is not, or when both
     * are set and differ. The last check, on creater, decides the result once all earlier fields
     * match.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Image)) return false;

        Image image = (Image) o;

        if (deliveryId != null ? !deliveryId.equals(image.deliveryId) : image.deliveryId != null)
            return false;
        if (type != null ? !type.equals(image.type) : image.type != null) return false;
        if (createdId != null ? !createdId.equals(image.createdId) : image.createdId != null)
            return false;
        if (createdBy != null ? !createdBy.equals(image.createdBy) : image.createdBy != null)
            return false;
        if (createdTime != null ? !createdTime.equals(image.createdTime) : image.createdTime != null)
            return false;
        if (url != null ? !url.equals(image.url) : image.url != null) return false;
        if (pictureType != null ? !pictureType.equals(image.pictureType) : image.pictureType != null)
            return false;
        if (createName != null ? !createName.equals(image.createName) : image.createName != null)
            return false;
        if (visitId != null ? !visitId.equals(image.visitId) : image.visitId != null) return false;
        if (id != null ? !id.equals(image.id) : image.id != null) return false;
        if (cstId != null ? !cstId.equals(image.cstId) : image.cstId != null) return false;
        if (imageType != null ? !imageType.equals(image.imageType) : image.imageType != null)
            return false;
        if (imageSrc != null ? !imageSrc.equals(image.imageSrc) : image.imageSrc != null)
            return false;
        if (imageName != null ? !imageName.equals(image.imageName) : image.imageName != null)
            return false;
        return creater != null ? creater.equals(image.creater) : image.creater == null;
    }

    /**
     * Combines the same fields as equals with the usual multiply-by-31 step, counting null as 0.
     * Example: an Image made with only url set hashes to url.hashCode() times 31 to the ninth
     * power, wrapped to int, because url is the sixth of fifteen fields and nine more steps follow
     * it.
     */
    @Override
    public int hashCode() {
        int result = deliveryId != null ? deliveryId.hashCode() : 0;
        result = 31 * result + (type != null ? type.hashCode() : 0);
        result = 31 * result + (createdId != null ? createdId.hashCode() : 0);
        result = 31 * result + (createdBy != null ? createdBy.hashCode() : 0);
        result = 31 * result + (createdTime != null ? createdTime.hashCode() : 0);
        result = 31 * result + (url != null ? url.hashCode() : 0);
        result = 31 * result + (pictureType != null ? pictureType.hashCode() : 0);
        result = 31 * result + (createName != null ? createName.hashCode() : 0);
        result = 31 * result + (visitId != null ? visitId.hashCode() : 0);
        result = 31 * result + (id != null ? id.hashCode() : 0);
        result = 31 * result + (cstId != null ? cstId.hashCode() : 0);
        result = 31 * result + (imageType != null ? imageType.hashCode() : 0);
        result = 31 * result + (imageSrc != null ? imageSrc.hashCode() : 0);
        result = 31 * result + (imageName != null ? imageName.hashCode() : 0);
        result = 31 * result + (creater != null ? creater.hashCode() : 0);
        return result;
    }

    public Image() {
    }

    /**
     * Sets only url; every other field stays null.
     */
    public Image(String url) {
        this.url = url;
    }

    /**
     * Reads in the order writeToParcel writes: id, cstId, imageType, imageSrc, imageName, creater.
     */
    protected Image(Parcel in) {
        id = in.readString();
        cstId = in.readString();
        imageType = in.readString();
        imageSrc = in.readString();
        imageName = in.readString();
        creater = in.readString();
    }

    /**
     * Fields not written here, such as url, pictureType, type and visitId, do not survive a trip
     * through a Parcel.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(cstId);
        dest.writeString(imageType);
        dest.writeString(imageSrc);
        dest.writeString(imageName);
        dest.writeString(creater);
    }

    @Override
    public int describeContents() {
        return 0;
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
