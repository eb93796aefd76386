package com.telsario.filedwork.smartcontainers.bean;

/**
 * 智能柜，电池列表信息对象
 */
public class BatteryCodeInfoInnerRO {
    //电池Code
    public String  batteryCode;
    //分配状态
    public boolean distributionStatus;
    //电池有效状态
    public boolean effectiveStatus;
    //电池合法状态
    public boolean validStatus;
    //启动状态（指手动启动电池到终端柜子上来进行租赁业务）
    public boolean activateStatus;
}
