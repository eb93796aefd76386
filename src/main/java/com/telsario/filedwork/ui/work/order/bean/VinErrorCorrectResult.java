package com.telsario.filedwork.ui.work.order.bean;

/**
 * The server's check of a VIN: whether it looks mistyped, and the VIN it most likely is.
 */
public class VinErrorCorrectResult {
    public boolean needErrorCorrect;
    public String correctVinCode;
}
