/*
 * Groups vehicle types under one index string, and each VehicleTypesBean is an entry that an
 * indexablerv list can index and sort. The index letter of an entry is written to initial through
 * setFieldIndexBy and read back through getFieldIndexBy or getInitial, so both paths share one
 * field. Entries sort by comparing the DigitUtil.getPinYinFirst results for their propertyValue.
 * They are equal when id, property name and property value all match.
 */
package com.telsario.filedwork.quotation.bean;

import com.telsario.filedwork.librarypublic.utils.DigitUtil;

import java.util.List;
import java.util.Objects;

import me.yokeyword.indexablerv.IndexableEntity;

public class CarTypeGroupBean {

    private String index;
    private List<VehicleTypesBean> vehicleTypes;

    public String getIndex() {
        return index;
    }

    public void setIndex(String index) {
        this.index = index;
    }

    public List<VehicleTypesBean> getVehicleTypes() {
        return vehicleTypes;
    }

    public void setVehicleTypes(List<VehicleTypesBean> vehicleTypes) {
        this.vehicleTypes = vehicleTypes;
    }

    public static class VehicleTypesBean implements Comparable<VehicleTypesBean>, IndexableEntity {

        private String propertyValue; //车型名称
        private boolean isSelected;//是否勾选
        private int vehicleTypeId;//车型id
        private String propertyName;
        private int level;

        private int type;

        private int parentVehicleTypeId;
        private String logoUrl;//logoUrl

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        /**
         * This is the only constructor, and it sets just propertyValue. The other fields start at
         * 0, false or null until their setters run.
         */
        public VehicleTypesBean(String propertyValue) {
            this.propertyValue = propertyValue;
        }

        /**
         * getName and setName read and write propertyValue, the same field as getPropertyValue, so
         * the name the list shows is the property value.
         */
        public String getName() {
            return propertyValue;
        }

        public void setName(String propertyValue) {
            this.propertyValue = propertyValue;
        }

        public boolean isSelected() {
            return isSelected;
        }

        public void setSelected(boolean selected) {
            isSelected = selected;
        }

        private String initial;

        public String getInitial() {
            return initial;
        }

        public void setInitial(String initial) {
            this.initial = initial;
        }

        public int getVehicleTypeId() {
            return vehicleTypeId;
        }

        public void setVehicleTypeId(int vehicleTypeId) {
            this.vehicleTypeId = vehicleTypeId;
        }

        public String getPropertyName() {
            return propertyName;
        }

        public void setPropertyName(String propertyName) {
            this.propertyName = propertyName;
        }

        public int getLevel() {
            return level;
        }

        public void setLevel(int level) {
            this.level = level;
        }

        public String getPropertyValue() {
            return propertyValue;
        }

        public void setPropertyValue(String propertyValue) {
            this.propertyValue = propertyValue;
        }

        public int getParentVehicleTypeId() {
            return parentVehicleTypeId;
        }

        public void setParentVehicleTypeId(int parentVehicleTypeId) {
            this.parentVehicleTypeId = parentVehicleTypeId;
        }

        public String getLogoUrl() {
            return logoUrl;
        }

        public void setLogoUrl(String logoUrl) {
            this.logoUrl = logoUrl;
        }

        @Override
        public int compareTo(VehicleTypesBean carTypesBean) {
            // Order depends only on the strings DigitUtil.getPinYinFirst returns for the two
            // property values. Two entries with different ids can therefore compare as 0.
            return DigitUtil.getPinYinFirst(getPropertyValue()).compareTo(DigitUtil.getPinYinFirst(carTypesBean.getPropertyValue()));
        }

        @Override
        public void setFieldIndexBy(String indexByString) {
            this.initial = indexByString;
        }

        /**
         * The pinyin index string is ignored and nothing is stored.
         */
        @Override
        public void setFieldPinyinIndexBy(String pinyinIndexByString) {

        }

        @Override
        public String getFieldIndexBy() {
            return this.initial;
        }

        /**
         * Equality compares vehicleTypeId, propertyName and propertyValue.
         */
        @Override
        public boolean equals(Object obj) {

            if (this == obj) {
                return true;
            } else if (obj instanceof VehicleTypesBean) {

                VehicleTypesBean carTypesBean = (VehicleTypesBean) obj;
                return vehicleTypeId == carTypesBean.vehicleTypeId
                        && Objects.equals(propertyName, carTypesBean.propertyName)
                        && Objects.equals(propertyValue, carTypesBean.propertyValue);
            } else {

                return false;
            }
        }

        @Override
        public int hashCode() {
            // The hash runs over the characters of vehicleTypeId followed by propertyName, so
            // equal objects, which share both, get the same hash. For example, id 5 with name "AB"
            // gives "5AB", with codes 53, 65 and 66, so the hash is ((53*131)+65)*131+66 = 918114.
            // A null propertyName contributes "null", and long strings wrap silently on int
            // overflow.
            int hashcode = 0;
            for (int p : (vehicleTypeId + propertyName).toCharArray()) {
                hashcode = hashcode * 131 + p;
            }
            return hashcode;
        }
    }
}
