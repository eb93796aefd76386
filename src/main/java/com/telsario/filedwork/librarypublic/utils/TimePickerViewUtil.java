/*
 * Shows a date-time picker from the pickerview library and forwards the chosen date to one
 * listener held in a static field. The picker and the listener are shared by all callers, so
 * setting a new listener replaces the old one.
 */
package com.telsario.filedwork.librarypublic.utils;

import android.content.Context;
import android.view.View;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;

import java.util.Date;

public class TimePickerViewUtil {
    public static final String TAG = "TimePickerViewUtil";
    private static TimePickerView mTimePickerView;
    /**
     * Assigned through setOnTimePickerClickListener(), so selections are forwarded only if it is
     * set there.
     */
    private static OnTimePickerClickListener mOnTimePickerClickListener;

    public static void setOnTimePickerClickListener(OnTimePickerClickListener listener) {
        mOnTimePickerClickListener = listener;
    }

    public static void show(Context context) {
        // Each call builds a new picker and overwrites the stored one, so dismiss closes only the
        // latest; the listener is read at selection time, not when the picker is built.
        mTimePickerView = new TimePickerBuilder(context, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                if(mOnTimePickerClickListener != null) {
                    mOnTimePickerClickListener.onTimeSelect(date, v);
                }
            }
        }).build();

        mTimePickerView.show();
    }

    public static void dismiss() {
        if(mTimePickerView != null) {
            mTimePickerView.dismiss();
        }
    }

    public interface OnTimePickerClickListener {
        void onTimeSelect(Date date, View v);
    }
}
