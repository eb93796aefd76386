/*
 * Key name codeType for the slider check type, and login as the only scene value defined.
 */
package com.telsario.filedwork.librarypublic.constant;

public class SlideConstant {
    /**
     * 滑动验证的CODE_TYPE
     */
    public static final String CODE_TYPE="codeType";
    /**
     * 场景值有登录login
     */
    public static final String SCENE_LOGIN="login";
}
