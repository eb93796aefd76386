package com.telsario.filedwork.bean;

/**
 * A sign-in of a visit.
 */
public class WorkSignBean {
    /**
     * A picture of the sign-in.
     */
    public static class Image {
    }
}
