/*
 * Carries the distribution report's filters and sort order as public String fields; each stays
 * null unless set.
 */
package com.telsario.filedwork.bean.request;

/**
 * Filters of the distribution report.
 */
public class DistributionReportRequest {
    public String regionId;
    public String areaId;
    public String departmentId;
    public String fastDate;
    public String startDate;
    public String endDate;
    public String orderBy;
}
