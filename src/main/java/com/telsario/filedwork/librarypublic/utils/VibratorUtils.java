/*
 * Vibrates the device once for the given number of milliseconds, doing nothing on devices that
 * report no vibrator.
 */
package com.telsario.filedwork.librarypublic.utils;

import android.app.Service;
import android.os.Vibrator;

import com.telsario.filedwork.librarypublic.InitManager;

/**
 * 震动
 *
 */
public class VibratorUtils {
    public static void vibrator(long millisecond){//ms 为震动的时间
        Vibrator vibrator = (Vibrator) InitManager.getApplication().getSystemService(Service.VIBRATOR_SERVICE);
        //判断是否拥有震动功能
        if(vibrator.hasVibrator()){
            // The one-shot call does not repeat.
            vibrator.vibrate(millisecond);//震动一次
        }
    }
}
