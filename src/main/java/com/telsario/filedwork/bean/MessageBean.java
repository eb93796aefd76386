/*
 * A plain message summary whose six text fields are set and read directly, with no validation.
 */
package com.telsario.filedwork.bean;

public class MessageBean {
    public String id;
    /**系统公告 */
    public String name;
    /**文字描述/时间 */
    public String msgText;
    /**查看数量 */
    public String count;
    /**类型 */
    public String type;
    /**查看明细 */
    public String url;
}
