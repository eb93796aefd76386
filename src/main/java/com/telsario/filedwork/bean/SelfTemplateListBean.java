/*
 * Holds one template row as nine string fields and can travel both through an Android Parcel and
 * through Java serialization. A Parcel stores values by position, not by name, so the Parcel
 * constructor and writeToParcel must handle the fields in the same order.
 */
package com.telsario.filedwork.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class SelfTemplateListBean  implements Parcelable,Serializable {

    public String templateId;
    public String templateName;
    public String departmentNum;
    public String isDelete;
    public String creator;
    public String creatorName;
    public String createTime;
    public String modifier;
    public String modifyTime;

    /**
     * Reads the fields back in exactly the order writeToParcel writes them. When adding a field,
     * put it at the same position in both methods, or every later field is read into the wrong
     * member.
     */
    protected SelfTemplateListBean(Parcel in) {
        templateId = in.readString();
        templateName = in.readString();
        departmentNum = in.readString();
        isDelete = in.readString();
        creator = in.readString();
        creatorName = in.readString();
        createTime = in.readString();
        modifier = in.readString();
        modifyTime = in.readString();
    }

    /**
     * Android looks up this public static final field by the name CREATOR to rebuild the object
     * from a Parcel or Bundle.
     */
    public static final Creator<SelfTemplateListBean> CREATOR = new Creator<SelfTemplateListBean>() {
        @Override
        public SelfTemplateListBean createFromParcel(Parcel in) {
            return new SelfTemplateListBean(in);
        }

        @Override
        public SelfTemplateListBean[] newArray(int size) {
            return new SelfTemplateListBean[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(templateId);
        dest.writeString(templateName);
        dest.writeString(departmentNum);
        dest.writeString(isDelete);
        dest.writeString(creator);
        dest.writeString(creatorName);
        dest.writeString(createTime);
        dest.writeString(modifier);
        dest.writeString(modifyTime);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
