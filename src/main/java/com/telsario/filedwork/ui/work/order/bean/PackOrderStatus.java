package com.telsario.filedwork.ui.work.order.bean;

/**
 * Statuses of a package order (a delivery's package), as the server sends them in
 * DistributionChannel.status.
 */
public enum PackOrderStatus {
    NOT_OUT_OF_STOCK(1),
    WAITTING_TRANSTER(2),
    WAITTING_USER_ASSIGN(3),
    WAITTING_JOURNEY(4),
    FINISH_ASIGN(5);

    private final int intValue;

    PackOrderStatus(int intValue) {
        this.intValue = intValue;
    }

    public int getIntValue() {
        return intValue;
    }
}
