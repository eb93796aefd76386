/*
 * Carries a user's hxUserId, hxUserPwd and pushCertificate strings. The invitation contract's
 * queryIMContactserInfo fetches them and passes them to queryIMContactserInfoSuc.
 */
package com.telsario.filedwork.im.bean;

/**
 * Unlike the group beans, this class does not implement Serializable.
 */
public class IMContactserInfoBean {

    private String hxUserId;
    private String hxUserPwd;
    private String pushCertificate;

    public String getHxUserId() {
        return hxUserId;
    }

    public void setHxUserId(String hxUserId) {
        this.hxUserId = hxUserId;
    }

    public String getHxUserPwd() {
        return hxUserPwd;
    }

    public void setHxUserPwd(String hxUserPwd) {
        this.hxUserPwd = hxUserPwd;
    }

    public String getPushCertificate() {
        return pushCertificate;
    }

    public void setPushCertificate(String pushCertificate) {
        this.pushCertificate = pushCertificate;
    }
}
