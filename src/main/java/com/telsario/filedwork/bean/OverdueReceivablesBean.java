package com.telsario.filedwork.bean;

/**
 * Receivable account for a customer. Money, days and flags are all strings, so parse them before
 * comparing.
 */
public class OverdueReceivablesBean {
   public String id; //应收账款标识
   public String cstId; //客户标识
   public String cstName; //客户姓名
   public String creditMoney; //信用额度
   public String creditDays; //账期天数
   public String creditMoneySurplus; // 剩余额度
   public String isDelete; //删除标识
   public String grade; //等级
   public String employeename; //业务员姓名
   public String category; //客户类别
   public String employeeid; //业务标识
   public String certifyStatus; //认证状态
   public String createTime; //创建时间
   /**
    * Overdue flag kept as text; compare it as a string.
    */
   public String isOver; //是否逾期
   public String storageid; //仓库编码
}
