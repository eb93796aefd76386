/*
 * User and department accessors, held in FlutterSpark's public static mSparkCallBack.
 */
package com.galnovex.flutterspark.interfaces;

public interface ISparkCallBack {
    String getUserId();
    String getUserName();
    String getUserAvatar();
    String getDepartmentId();
    String getDepartmentName();
}
