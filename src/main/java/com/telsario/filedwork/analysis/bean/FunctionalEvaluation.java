package com.telsario.filedwork.analysis.bean;

public class FunctionalEvaluation {
    public String id;
    /**
     * Only "1" is ever sent in the shown requests.
     */
    public String funcId;  //功能Id
    public String employeeId;  //评价人Id
    public String employeeName;//评价人名称

    public String content;  //评价内容
    /**
     * The adapter passes this to the RatingBar as its number of stars.
     */
    public int starNum;     //星数
    public Boolean isAgree; //是否已赞
    /**
     * Kept as a string; the adapter parses it as a long and uses "0" when it is missing.
     */
    public String agreeNum; //赞数
    public String createTime; //评价时间

    public Boolean isDelete;  //是否已删除
    public String directShopId;  //直营体Id
    public String directShopName; //直营体名称

    public String image;//评价人头像
}
