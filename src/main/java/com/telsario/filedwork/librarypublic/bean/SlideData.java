package com.telsario.filedwork.librarypublic.bean;

/**
 * The result of the slide captcha, sent with the login.
 */
public class SlideData {
    private String scene;
    private String nc_token;
    private String sig;
    private String sessionid;

    public String getScene() {
        return scene;
    }

    public String getNc_token() {
        return nc_token;
    }

    public String getSig() {
        return sig;
    }

    public String getSessionid() {
        return sessionid;
    }
}
