package com.telsario.filedwork.ui.work.order.bean;

/**
 * The VIN that the server reads from a photo of it.
 */
public class VinCode {
    public String vinCode;
}
