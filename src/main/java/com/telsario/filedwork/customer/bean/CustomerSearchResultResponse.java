/*
 * One page of customer search results, kept as the data list that getData returns.
 */
package com.telsario.filedwork.customer.bean;

import com.telsario.filedwork.customer.bean.CustomerSearchResultBean;
import java.util.List;

/**
 * One page of customer search results.
 */
public class CustomerSearchResultResponse {
    private List<CustomerSearchResultBean> data;

    /**
     * Null while data is unset.
     */
    public List<CustomerSearchResultBean> getData() {
        return data;
    }
}
