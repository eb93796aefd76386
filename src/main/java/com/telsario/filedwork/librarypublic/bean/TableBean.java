/*
 * Describes a table and how its data is fetched. It holds two column lists, fixhead and
 * normalhead, made of Table entries, plus an ajaxurl with a Param of request values and some click
 * settings. Table holds per-column id, name, width, sort flag, alignment, colour and a comparecell
 * flag. Param holds query values; each Param constructor fills only the fields for one kind of
 * page and leaves the rest null. Both column lists start empty, so columns can be added without a
 * null check.
 */
package com.telsario.filedwork.librarypublic.bean;

import java.util.ArrayList;
import java.util.List;

public class TableBean {
    public List<Table> fixhead = new ArrayList<>();
    public List<Table> normalhead = new ArrayList<>();
    public String ajaxurl;
    public TableBean.Param param;
    /**
     * isClick defaults to false, clickId starts empty and clickName starts as an empty string,
     * while dataName starts null, so code that reads dataName must handle null.
     */
    public boolean isClick = false;
    public List<String> clickId = new ArrayList<>();
    public String clickName = "";
    public String dataName = null;
    @Override
    public String toString() {
        return "TableBean{" +
                "fixhead=" + fixhead +
                ", normalhead=" + normalhead +
                ", ajaxurl='" + ajaxurl +
                "', param=" + param +
                ", isClick=" + isClick +
                ", clickId='" + clickId + '\'' +
                '}';
    }

    /**
     * One column: id and name identify it, width and align control layout, and sort marks it
     * sortable.
     */
    public static class Table {
        public String color;

        /**
         * Full form that sets every field. comparecell is a boxed Boolean stored in a primitive
         * field, so it must not be null, or unboxing throws NullPointerException.
         */
        public Table(String id, String name, String width, boolean sort, String align, String color, Boolean comparecell) {
            this.id = id;
            this.name = name;
            this.width = width;
            this.sort = sort;
            this.align = align;
            this.color = color;
            this.comparecell=comparecell;
        }

        /**
         * Short form: align stays "left", color stays null and comparecell stays false.
         */
        public Table(String id, String name, String width, boolean sort) {
            this.id = id;
            this.name = name;
            this.width = width;
            this.sort = sort;
        }

        /**
         * Like the four-argument form but also overrides align; color stays null and comparecell
         * stays false.
         */
        public Table(String id, String name, String width, boolean sort, String align) {
            this.id = id;
            this.name = name;
            this.width = width;
            this.sort = sort;
            this.align = align;
        }

        public String id;
        public String name;
        public String width;
        public boolean sort;
        public boolean comparecell=false;

        /**
         * Field initialisers run before every constructor body, so align is "left" unless a
         * constructor assigns it.
         */
        public String align = "left";
    }

    /**
     * Several fields come in pairs, such as dateTime and datetime, pageNo and pageNum, and
     * productId and product_id. These are separate fields, and each constructor writes at most one
     * field of each pair, so the reader must use the field that the chosen constructor set.
     */
    public static class Param {
        public String sort;
        public String category;
        public String grade;
        public String departmentId;
        public String dateTime;
        public String pageNum;
        public String itemLabel;
        public String productId;
        public String brandId;
        public String thirdClassId;
        public String storeId;
        public String datetime;
        public String sortType;
        public String pageNo;
        public String pageSize;

        public String product_id;
        public String brand_id;
        public String filterByDays;

        //流失客户
        public String areaId;
        public String regionId;
        public String status;

        public String employeeId;
        public String messageId;
        public String type;
        public String sortColumn;
        /**
         * custMode is a Boolean that defaults to true, and only the eight-argument constructor
         * that ends in a boolean changes it.
         */
        public Boolean custMode = true;
        //客户数据类型
        public Integer customSort;

        /**
         * Passing false as the last argument turns custMode off; every other constructor leaves it
         * true. The primitive argument is boxed into the field.
         */
        public Param(String sort, String category, String grade, String departmentId, String dateTime, String pageNo, String pageSize, boolean custMode) {
            this.sort = sort;
            this.category = category;
            this.grade = grade;
            this.departmentId = departmentId;
            this.dateTime = dateTime;
            this.pageNo = pageNo;
            this.pageSize = pageSize;
            this.custMode = custMode;
        }


        /**
         * Sets only messageId; every other field stays null and custMode stays true.
         */
        public Param(String messageId) {

            this.messageId = messageId;
        }

        //客户明细
        public Param(String departmentId, String dateTime) {
            // Uses the camel-case dateTime field, not datetime.
            this.departmentId = departmentId;
            this.dateTime = dateTime;
        }

        /**
         * Store listing: fills storeId, the lower-case datetime field and the paging strings
         * pageNo and pageSize.
         */
        public Param(String storeId, String datetime, String sortType, String pageNo, String pageSize) {
            this.storeId = storeId;
            this.datetime = datetime;
            this.sortType = sortType;
            this.pageNo = pageNo;
            this.pageSize = pageSize;
        }

        //流失客户
        public Param(String messageId, String employeeId, String type) {
            // The only three-String constructor, so a call with three Strings always lands here.
            this.messageId = messageId;
            this.employeeId = employeeId;
            this.type = type;
        }

        //功能完全一样的二级页面
        public Param(String departmentId, String dateTime, String thirdClassId, String collectionType) {
            this.departmentId = departmentId;
            this.dateTime = dateTime;
            this.thirdClassId = thirdClassId;
        }

        /**
         * Leaves every field null except custMode, which stays true.
         */
        public Param() {
        }

        //三级页面
        public Param(String departmentId, String dateTime, String itemLabel, String productId, String brandId, int pageNum) {
            // Uses the camel-case dateTime, productId and brandId fields, unlike the underscore
            // fields set by the two product listings below.
            this.departmentId = departmentId;
            this.dateTime = dateTime;
            this.itemLabel = itemLabel;
            this.productId = productId;
            this.brandId = brandId;
        }

        //四级页面
        public Param(String product_id, String brand_id, String storeId, String datetime, String sortType, String pageNo, String pageSize) {
            // Sets the same fields as the store listing constructor, plus product_id and brand_id.
            this.product_id = product_id;
            this.brand_id = brand_id;
            this.storeId = storeId;
            this.datetime = datetime;
            this.sortType = sortType;
            this.pageNo = pageNo;
            this.pageSize = pageSize;
        }

        //库存周转能力优化
        public Param(String product_id, String brand_id, String filterByDays, String storeId, String datetime, String sortType, String pageNo, String pageSize) {
            // This constructor shares its argument count with the custMode constructor. That one
            // is chosen only when the eighth argument is a boolean; with eight Strings, this one
            // is used.
            this.product_id = product_id;
            this.brand_id = brand_id;
            this.filterByDays = filterByDays;
            this.storeId = storeId;
            this.datetime = datetime;
            this.sortType = sortType;
            this.pageNo = pageNo;
            this.pageSize = pageSize;
        }
    }

}
