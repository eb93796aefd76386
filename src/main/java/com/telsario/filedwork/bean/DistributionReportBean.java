/*
 * Plain holder for one distribution report row, with its average time and amount kept as strings.
 */
package com.telsario.filedwork.bean;

public class DistributionReportBean {
    public String avgTime;
    public String name;
    public String amount;
    public String serialNumber;
    public String directshopName;
    public String userId;
}
