package com.telsario.filedwork.bean;

/**
 * Description: 拒绝签收
 */

public class RefusalSignBean {

    public String id;
    public String rejectionReason;//理由
    /**
     * Starts false so a fresh item shows as not clicked.
     */
    public Boolean isSelect = false;           //用于记录点击项

}
