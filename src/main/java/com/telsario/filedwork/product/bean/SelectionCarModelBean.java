package com.telsario.filedwork.product.bean;

/**
 * A car model that a VIN matches.
 */
public class SelectionCarModelBean {
    private String carModelId;
    private String carModelName;

    public String getCarModelId() {
        return carModelId;
    }

    public String getCarModelName() {
        return carModelName;
    }
}
