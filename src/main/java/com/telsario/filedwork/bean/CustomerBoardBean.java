/*
 * Groups what one customer board shows: the customer detail, account, menus, follow state, current
 * plan id, visit statistics and an extra add menu. The outer class is not Parcelable. Only AddMenu
 * can be written to a Parcel, and it carries its second-level menus as a typed list rebuilt
 * through MenuBean.CREATOR.
 */
package com.telsario.filedwork.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class CustomerBoardBean {
    public CustomerDetailBean.Customer customer;
    public Account account;
    public ArrayList<MenuBean> menu;
    public CstEmployee cstEmployee;
    /**
     * Boxed Boolean, so it is null when never set. Unboxing it in a condition would then throw
     * NullPointerException.
     */
    public Boolean isFollow;

    public String currPlanId;

    public AddMenu addMenu;


    /**
     * Non-static inner class, so each instance is tied to an enclosing CustomerBoardBean and
     * cannot be built without one. Every count here is held as text.
     */
    public class CstEmployee {
        public String monthVisitCount; //月拜访次数
        public String transactionTimes; //交易次数
        public String skuNum;  //消售商品
        public String month;
        public String year;
    }

    public static class AddMenu implements Parcelable {

        /**
         * menuCode : ccm_menu_addmenu
         * id : 158197415670357504
         * linkUrl :
         * name : addmenu
         * secondList : []
         * image :
         * isUseful : 1
         * isH5 : 0
         * isOpenPrivate : 0
         */

        public String menuCode;
        public String id;
        public String linkUrl;
        public String name;
        public String image;
        public String isUseful;
        public String isH5;
        public String isOpenPrivate;
        public ArrayList<MenuBean> secondList;

        /**
         * The only constructor, reading from a Parcel. secondList is read between name and image
         * to match the write order below.
         */
        protected AddMenu(Parcel in) {
            menuCode = in.readString();
            id = in.readString();
            linkUrl = in.readString();
            name = in.readString();
            secondList = in.createTypedArrayList(MenuBean.CREATOR);
            image = in.readString();
            isUseful = in.readString();
            isH5 = in.readString();
            isOpenPrivate = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(menuCode);
            dest.writeString(id);
            dest.writeString(linkUrl);
            dest.writeString(name);
            // A null secondList is written as a marker and comes back as null, not as an empty
            // list.
            dest.writeTypedList(secondList);
            dest.writeString(image);
            dest.writeString(isUseful);
            dest.writeString(isH5);
            dest.writeString(isOpenPrivate);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<AddMenu> CREATOR = new Creator<AddMenu>() {
            @Override
            public AddMenu createFromParcel(Parcel in) {
                return new AddMenu(in);
            }

            @Override
            public AddMenu[] newArray(int size) {
                return new AddMenu[size];
            }
        };
    }
}
