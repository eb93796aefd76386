/*
 * Details of one planned visit: customer, contact, department, owner, grade, visit mode and theme,
 * with display and status flags.
 */
package com.telsario.filedwork.bean;

public class VisitPlanDetailsBean{

    public String address;
    public String categoryName;
    public Boolean certifyStatus;
    public String contact;
    public String contactPhone;
    public String createTimeStr;
    /**
     * cstId is a boxed Long here, while the other beans shown keep cstId as a String.
     */
    public Long cstId;
    public String cstName;
    public String departmentId;
    public String departmentName;
    public String gradeName;                    // 等级
    public String imageUrl;
    public String nickName;
    public String planDateStr;
    public String userId;
    public String userName;
    public String visitModel;
    public String visitModelName;
    public String visitThemeName;
    /**
     * With these defaults, a fresh object hides visit records and reads as not label-authenticated
     * and not filled in until the fields are set.
     */
    public Integer isShow = 0;                  // 是否展示拜访记录 1是 0否，默认0
    public Boolean labelAuthentication = false;  // 是否标签认证，默认false
    public Boolean fillInFlag = false;           // 是否填报 true是 false否

}
