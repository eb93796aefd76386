/*
 * Holds the parameters of a product search, such as keyword, storage and customer ids, a page type
 * and a list of goods, and can render a bean as JSON with Gson.
 */
package com.telsario.filedwork.bean;

import com.telsario.filedwork.quotation.bean.AccInfo;
import com.google.gson.Gson;

import java.io.Serializable;
import java.util.List;

public class SearchProductBean implements Serializable {

    public String carName;
    public String cstId;
    public List<AccInfo> goodsList;
    public String mids;
    public String keyword;
    public String storageId;
    public int pageType;
    public String userid;

    /**
     * Serializes the argument, not this instance, so callers must pass the bean to convert; a new
     * Gson instance is created on each call.
     */
    public String toJson(SearchProductBean searchProductBean) {
        final Gson gson = new Gson();
        return gson.toJson(searchProductBean);

    }
}
