/*
 * Describes one menu entry as text fields, with value-based equality and Android Parcel support so
 * entries can be compared and parcelled. equals and hashCode cover the same nineteen fields, which
 * is every field except burialPoint. The Parcel constructor reads those nineteen back in the order
 * writeToParcel writes them. burialPoint appears only in toString and is null in any copy rebuilt
 * from a parcel.
 */
package com.telsario.filedwork.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * 菜单Model
 */
public class MenuBean implements Serializable, Parcelable{


    public String id;//id,
    public String name;//名称,
    public String isH5;//是否H5,1H5,0零售
    public String type;//1 为关注3 极为个人菜单
    public String isUseful;//是否有效,1有效,0无限
    public String linkUrl;//链接地址,
    public String menuCode;//菜单标识(功能标识),
    public String image;//功能图标,
    public String level;//菜单级别,
    public String parentId;//父级菜单,
    public String createBy;//创建者,
    public String createDate;//创建时间,
    public String modifyBy;//修改者,
    public String modifyDate;//修改时间,
    public String sort;//排列序号,
    public String isDelete;//是否删除,0正常,1删除,
    public String isOpenPrivate;//是否开启权限,1开启,0关闭,
    public String isSso;//是否单点,0否,1是,
    /**
     * Held as a string, so code that reads it must compare text rather than a boolean.
     */
    public String isHas;//是否有权限:true有,false无
    /**
     * Two beans that differ only in this field are equal and have the same hash.
     */
    public String burialPoint;
    @Override
    public String toString() {
        return "MenuBean{" +
                "id='" + id + '\'' +
                ", name='" + name + '\'' +
                ", isH5='" + isH5 + '\'' +
                ", type='" + type + '\'' +
                ", isUseful='" + isUseful + '\'' +
                ", linkUrl='" + linkUrl + '\'' +
                ", menuCode='" + menuCode + '\'' +
                ", image='" + image + '\'' +
                ", level='" + level + '\'' +
                ", parentId='" + parentId + '\'' +
                ", createBy='" + createBy + '\'' +
                ", createDate='" + createDate + '\'' +
                ", modifyBy='" + modifyBy + '\'' +
                ", modifyDate='" + modifyDate + '\'' +
                ", sort='" + sort + '\'' +
                ", isDelete='" + isDelete + '\'' +
                ", isOpenPrivate='" + isOpenPrivate + '\'' +
                ", isSso='" + isSso + '\'' +
                ", isHas='" + isHas + '\'' +
                ", burialPoint='" + burialPoint + '\'' +
                '}';
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof MenuBean)) return false;

        MenuBean menuBean = (MenuBean) o;

        // Returns false at the first field that differs, so later fields are compared only while
        // every earlier one matches.
        if (id != null ? !id.equals(menuBean.id) : menuBean.id != null) return false;
        if (name != null ? !name.equals(menuBean.name) : menuBean.name != null) return false;
        if (isH5 != null ? !isH5.equals(menuBean.isH5) : menuBean.isH5 != null) return false;
        if (type != null ? !type.equals(menuBean.type) : menuBean.type != null) return false;
        if (isUseful != null ? !isUseful.equals(menuBean.isUseful) : menuBean.isUseful != null)
            return false;
        if (linkUrl != null ? !linkUrl.equals(menuBean.linkUrl) : menuBean.linkUrl != null)
            return false;
        if (menuCode != null ? !menuCode.equals(menuBean.menuCode) : menuBean.menuCode != null)
            return false;
        if (image != null ? !image.equals(menuBean.image) : menuBean.image != null) return false;
        if (level != null ? !level.equals(menuBean.level) : menuBean.level != null) return false;
        if (parentId != null ? !parentId.equals(menuBean.parentId) : menuBean.parentId != null)
            return false;
        if (createBy != null ? !createBy.equals(menuBean.createBy) : menuBean.createBy != null)
            return false;
        if (createDate != null ? !createDate.equals(menuBean.createDate) : menuBean.createDate != null)
            return false;
        if (modifyBy != null ? !modifyBy.equals(menuBean.modifyBy) : menuBean.modifyBy != null)
            return false;
        if (modifyDate != null ? !modifyDate.equals(menuBean.modifyDate) : menuBean.modifyDate != null)
            return false;
        if (sort != null ? !sort.equals(menuBean.sort) : menuBean.sort != null) return false;
        if (isDelete != null ? !isDelete.equals(menuBean.isDelete) : menuBean.isDelete != null)
            return false;
        if (isOpenPrivate != null ? !isOpenPrivate.equals(menuBean.isOpenPrivate) : menuBean.isOpenPrivate != null)
            return false;
        if (isSso != null ? !isSso.equals(menuBean.isSso) : menuBean.isSso != null) return false;
        // Returns the last field's comparison directly instead of testing it and then returning
        // true.
        return isHas != null ? isHas.equals(menuBean.isHas) : menuBean.isHas == null;
    }

    @Override
    public int hashCode() {
        int result = id != null ? id.hashCode() : 0;
        result = 31 * result + (name != null ? name.hashCode() : 0);
        result = 31 * result + (isH5 != null ? isH5.hashCode() : 0);
        result = 31 * result + (type != null ? type.hashCode() : 0);
        result = 31 * result + (isUseful != null ? isUseful.hashCode() : 0);
        result = 31 * result + (linkUrl != null ? linkUrl.hashCode() : 0);
        result = 31 * result + (menuCode != null ? menuCode.hashCode() : 0);
        result = 31 * result + (image != null ? image.hashCode() : 0);
        result = 31 * result + (level != null ? level.hashCode() : 0);
        result = 31 * result + (parentId != null ? parentId.hashCode() : 0);
        result = 31 * result + (createBy != null ? createBy.hashCode() : 0);
        result = 31 * result + (createDate != null ? createDate.hashCode() : 0);
        result = 31 * result + (modifyBy != null ? modifyBy.hashCode() : 0);
        result = 31 * result + (modifyDate != null ? modifyDate.hashCode() : 0);
        result = 31 * result + (sort != null ? sort.hashCode() : 0);
        result = 31 * result + (isDelete != null ? isDelete.hashCode() : 0);
        result = 31 * result + (isOpenPrivate != null ? isOpenPrivate.hashCode() : 0);
        result = 31 * result + (isSso != null ? isSso.hashCode() : 0);
        result = 31 * result + (isHas != null ? isHas.hashCode() : 0);
        return result;
    }

    /**
     * Lets an empty bean be made with new MenuBean(). Declaring the Parcel constructor would
     * otherwise remove the implicit no-argument constructor.
     */
    public MenuBean() {
    }

    /**
     * Reads nineteen strings in exactly the order writeToParcel writes them. A new field must go
     * at the same position in both, or every later field gets the wrong value.
     */
    protected MenuBean(Parcel in) {
        this.id = in.readString();
        this.name = in.readString();
        this.isH5 = in.readString();
        this.type = in.readString();
        this.isUseful = in.readString();
        this.linkUrl = in.readString();
        this.menuCode = in.readString();
        this.image = in.readString();
        this.level = in.readString();
        this.parentId = in.readString();
        this.createBy = in.readString();
        this.createDate = in.readString();
        this.modifyBy = in.readString();
        this.modifyDate = in.readString();
        this.sort = in.readString();
        this.isDelete = in.readString();
        this.isOpenPrivate = in.readString();
        this.isSso = in.readString();
        this.isHas = in.readString();
    }



    /**
     * Used by typed-list reads, such as ManagementHomeBean's createTypedArrayList calls, to
     * rebuild each entry and to size arrays.
     */
    public static final Creator<MenuBean> CREATOR = new Creator<MenuBean>() {
        @Override
        public MenuBean createFromParcel(Parcel source) {
            return new MenuBean(source);
        }

        @Override
        public MenuBean[] newArray(int size) {
            return new MenuBean[size];
        }
    };

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.name);
        dest.writeString(this.isH5);
        dest.writeString(this.type);
        dest.writeString(this.isUseful);
        dest.writeString(this.linkUrl);
        dest.writeString(this.menuCode);
        dest.writeString(this.image);
        dest.writeString(this.level);
        dest.writeString(this.parentId);
        dest.writeString(this.createBy);
        dest.writeString(this.createDate);
        dest.writeString(this.modifyBy);
        dest.writeString(this.modifyDate);
        dest.writeString(this.sort);
        dest.writeString(this.isDelete);
        dest.writeString(this.isOpenPrivate);
        dest.writeString(this.isSso);
        dest.writeString(this.isHas);
    }
}
