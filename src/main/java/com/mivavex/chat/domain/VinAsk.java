package com.mivavex.chat.domain;

/**
 * The group robot's answer to a VIN question: the VIN it read.
 */
public class VinAsk {

    private String vinCode;

    public String getVinCode() {
        return vinCode;
    }
}
