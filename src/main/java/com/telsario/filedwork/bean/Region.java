/*
 * Describes a three-level hierarchy: a region holds a list of Area entries, and each Area holds a
 * list of DirectShop entries, with ids kept as Strings and a flag at every level. All three types
 * are Serializable, which Java serialization needs for every nested object in the graph.
 */
package com.telsario.filedwork.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Description: 大区实体类
 *
 */

public class Region implements Serializable {

    public String parentId;
    public String flag;
    public String regionName;
    public List<Area> resultList;

    public static class Area implements Serializable {

        public String areaId;
        public String areaName;
        public String flag;
        public String parentId;
        public List<DirectShop> directShopList;

    }

    public static class DirectShop implements Serializable {

        public String areaId;
        public String department_id;
        public String department_name;
        public String flag;

    }
}
