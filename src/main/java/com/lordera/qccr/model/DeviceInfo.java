/*
 * Holds device and system details as plain strings, each with a getter and a setter and no
 * validation. Any field may therefore be null until its setter runs. toString joins all fifteen
 * fields, each as a label followed by its value in single quotes and separated by commas, and it
 * prints null for fields that were never set.
 */
package com.lordera.qccr.model;

public class DeviceInfo {

    /**
     * IMEI and IMSI keep upper-case field names, so their accessors are getIMEI and setIMEI rather
     * than getImei.
     */
    private String IMEI;
    private String IMSI;
    /**
     * Each setter assigns its argument directly, so a later call replaces the earlier value and
     * null is accepted.
     */
    private String telNumber;
    private String operatorName;
    private String mac;
    private String serial;
    /**
     * dataSize, sdkVer and pixels are strings rather than numbers, so they keep exactly the format
     * the caller chose.
     */
    private String dataSize;
    private String baseband;
    private String netProxy;
    private String audioInfo;
    private String sdkVer;
    private String release;
    private String cpuName;
    private String sysInfo;
    private String pixels;

    public String getIMEI() {
        return IMEI;
    }

    public void setIMEI(String IMEI) {
        this.IMEI = IMEI;
    }

    public String getIMSI() {
        return IMSI;
    }

    public void setIMSI(String IMSI) {
        this.IMSI = IMSI;
    }

    public String getTelNumber() {
        return telNumber;
    }

    public void setTelNumber(String telNumber) {
        this.telNumber = telNumber;
    }

    public String getOperatorName() {
        return operatorName;
    }

    public void setOperatorName(String operatorName) {
        this.operatorName = operatorName;
    }

    public String getMac() {
        return mac;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public String getSerial() {
        return serial;
    }

    public void setSerial(String serial) {
        this.serial = serial;
    }

    public String getDataSize() {
        return dataSize;
    }

    public void setDataSize(String dataSize) {
        this.dataSize = dataSize;
    }

    public String getBaseband() {
        return baseband;
    }

    public void setBaseband(String baseband) {
        this.baseband = baseband;
    }

    public String getNetProxy() {
        return netProxy;
    }

    public void setNetProxy(String netProxy) {
        this.netProxy = netProxy;
    }

    public String getAudioInfo() {
        return audioInfo;
    }

    public void setAudioInfo(String audioInfo) {
        this.audioInfo = audioInfo;
    }

    public String getSdkVer() {
        return sdkVer;
    }

    public void setSdkVer(String sdkVer) {
        this.sdkVer = sdkVer;
    }

    public String getRelease() {
        return release;
    }

    public void setRelease(String release) {
        this.release = release;
    }

    public String getCpuName() {
        return cpuName;
    }

    public void setCpuName(String cpuName) {
        this.cpuName = cpuName;
    }

    public String getSysInfo() {
        return sysInfo;
    }

    public void setSysInfo(String sysInfo) {
        this.sysInfo = sysInfo;
    }

    public String getPixels() {
        return pixels;
    }

    public void setPixels(String pixels) {
        this.pixels = pixels;
    }

    @Override
    public String toString() {
        // No class name or braces are added. For an instance with only mac set, the output starts
        // IMEI='null', IMSI='null' and shows 'null' for every field except mac, because string
        // concatenation turns a null reference into the word null.
        return "IMEI='" + IMEI + '\'' +
                ", IMSI='" + IMSI + '\'' +
                ", telNumber='" + telNumber + '\'' +
                ", operatorName='" + operatorName + '\'' +
                ", mac='" + mac + '\'' +
                ", serial='" + serial + '\'' +
                ", dataSize='" + dataSize + '\'' +
                ", baseband='" + baseband + '\'' +
                ", netProxy='" + netProxy + '\'' +
                ", audioInfo='" + audioInfo + '\'' +
                ", sdkVer='" + sdkVer + '\'' +
                ", selease='" + release + '\'' +
                ", cpuName='" + cpuName + '\'' +
                ", sysInfo='" + sysInfo + '\'' +
                ", pixels='" + pixels + '\'';
    }
}
