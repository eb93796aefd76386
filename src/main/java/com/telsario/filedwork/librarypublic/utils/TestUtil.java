/*
 * Reads values from the app's manifest meta-data and returns them as text: one method reads an
 * application-level app key, the other a value named nameActivity from the given Activity's own
 * entry. Both return an empty string when the package manager cannot find the package or
 * component.
 */
package com.telsario.filedwork.librarypublic.utils;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

public class TestUtil {
	
	public static final String TAG = "TestUtil";
	
	/**
	 * 检查AndroidMainfest.xml中的环信AppKey填写是否正确
	 *
	 * @param context 上下文
	 */
	public static String getValueInApplication(Context context) {
		StringBuilder stringBuilder = new StringBuilder();
		// 检查AppKey是否正确填写
		try {
			ApplicationInfo appInfo = context.getPackageManager()
											 .getApplicationInfo(context.getPackageName(),
																 PackageManager.GET_META_DATA);
			// Only NameNotFoundException is caught; anything else thrown while reading metaData
			// reaches the caller.
			String appKeyStr = appInfo.metaData.getString("EASEMOB_APPKEY");
			
			// A missing key makes getString return null, which the concatenation turns into the
			// text null.
			stringBuilder.append("环信AppKey:" + appKeyStr + "\n");
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
			return stringBuilder.toString();
		}
		return stringBuilder.toString();
	}
	
	/**
	 * 检查AndroidMainfest.xml中指定Activity填写是否正确
	 *
	 * @param activity 需要检查的Activity
	 */
	public static String getValueInActivity(Activity activity) {
		StringBuilder stringBuilder = new StringBuilder();
		try {
			ComponentName componentName = activity.getComponentName();
			ActivityInfo activityInfo = activity.getPackageManager()
												.getActivityInfo(componentName,
																 PackageManager.GET_META_DATA);
			stringBuilder.append(activityInfo.metaData.getString("nameActivity"));
			
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
			return stringBuilder.toString();
		}
		return stringBuilder.toString();
	}
}
