/*
 * getH5SliderUrl returns the release address of the slider verification page, whatever build the
 * app runs in.
 */
package com.telsario.filedwork.librarypublic.constant;

public class H5UrlConstant {

    private static String H5_SLIDER_URL_TEST = "http://superman.i0.test.company.example/superman/slider/slider.html";
    private static String H5_SLIDER_URL_RELEASE = "https://static.company.example/superman/slider/slider.html";


    /**
     * 获取滑块验证页面URL
     */
    public static String getH5SliderUrl(){
        return H5_SLIDER_URL_RELEASE;
    }
}
