package com.telsario.filedwork.bean;

/**
 * A car model that a VIN matches, as sent to the chat's service group (the message's list, in
 * JSON).
 */
public class VinCarModel {
    private String carModelId;
    private String carModelName;

    public void setCarModelId(String carModelId) {
        this.carModelId = carModelId;
    }

    public void setCarModelName(String carModelName) {
        this.carModelName = carModelName;
    }
}
