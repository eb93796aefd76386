/*
 * Two-level category holder where each entry has an image URL, a name and an id. Each entry also
 * has a list of Children, which start as an empty list rather than null, so callers can add to it
 * at once.
 */
package com.telsario.filedwork.librarypublic.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * 库存周转能力优化
 */
public class ProductCategoryBean {

    public String imageUrl;
    public String name;
    public String id;
    public List<Children> children = new ArrayList<>();

    public static class Children {
        public String imageUrl;
        public String name;
        public String id;

    }
}
