package com.telsario.filedwork.im.bean;

import java.io.Serializable;

/**
 * An activity (promotion) that can be sent to a group or shared: its picture, name, dates, page,
 * and whether the user may order on a customer's behalf from it.
 */
public class SendActivityBean implements Serializable {

    private String promotionId;
    private String promotionType;
    private String promotionName;
    private String image;
    private String startTime;
    private String endTime;
    private String promotionUrl;
    private boolean canBehalfCst;

    public String getPromotionId() {
        return promotionId;
    }

    public String getPromotionType() {
        return promotionType;
    }

    public String getPromotionName() {
        return promotionName;
    }

    public String getImage() {
        return image;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getPromotionUrl() {
        return promotionUrl;
    }

    public boolean isCanBehalfCst() {
        return canBehalfCst;
    }
}
