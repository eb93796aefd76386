package com.telsario.filedwork.bean;

import com.telsario.filedwork.librarypublic.utils.StringUtil;
import com.telsario.filedwork.ui.work.order.bean.PackOrderStatus;

/**
 * 运输渠道
 */
public class DistributionChannel {

    public String channel;
    public String channelName;
    public int status;
    public int packageAmount;
    public String remark;
    public String packageNo;
    public String logisticsSubServiceType;
    public int signatureStatus;
    public String logisticsNo;
    public String logisticsCode;

    /**
     * Returns true only when all of the following hold. The sub service type is exactly "4" (a
     * null type fails the equals check). Both logisticsNo and packageNo are non-empty. The status
     * is WAITTING_JOURNEY, WAITTING_USER_ASSIGN, WAITTING_TRANSTER, NOT_OUT_OF_STOCK, or
     * FINISH_ASIGN together with signatureStatus 3.
     */
    public boolean needJumpToPackageOrderDetail(){
        // Example: type "4", both numbers set, status FINISH_ASIGN and signatureStatus 2 gives
        // false. The same input with status WAITTING_JOURNEY gives true.
        return "4".equals(logisticsSubServiceType) && !StringUtil.isEmpty(logisticsNo) && !StringUtil.isEmpty(packageNo)
                && (status == PackOrderStatus.WAITTING_JOURNEY.getIntValue() || status == PackOrderStatus.WAITTING_USER_ASSIGN.getIntValue() || status == PackOrderStatus.WAITTING_TRANSTER.getIntValue()
                || (status == PackOrderStatus.FINISH_ASIGN.getIntValue() && signatureStatus == 3) || status == PackOrderStatus.NOT_OUT_OF_STOCK.getIntValue());
    }
}
