/*
 * Carries the customer list's filters, sort and keyword as public fields that start null.
 */
package com.telsario.filedwork.bean.request;

import java.util.ArrayList;
import java.util.List;

/**
 * Filters of the customer list.
 */
public class MyCustomerRequest {
    public String flag;
    public String businessAreaId;
    public String sort;
    public String category;
    public String departmentId;
    public String certifyStatus;
    public String labelAuthentication;
    public String status;
    public String type;
    public String keyword;
    /**
     * Starts as an empty list, so levels can be added without a null check.
     */
    public List<String> cstLevel = new ArrayList<>();
}
