// Stand-in for Android-PickerView's older time picker: the same dialog as view.TimePickerView, set up
// by setters and showing year-month or year-month-day wheels; its listener gets the confirmed date.
package com.bigkoo.pickerview;

import android.content.Context;
import android.view.View;

import com.bigkoo.pickerview.builder.TimePickerBuilder;

import java.util.Calendar;
import java.util.Date;

public class TimePickerView extends com.bigkoo.pickerview.view.TimePickerView {
    public enum Type {
        YEAR_MONTH, YEAR_MONTH_DAY
    }

    public interface OnTimeSelectListener {
        void onTimeSelect(Date date);
    }

    private OnTimeSelectListener listener;

    public TimePickerView(Context context, Type type) {
        super(new TimePickerBuilder(context, null)
                .setType(new boolean[]{true, true, type == Type.YEAR_MONTH_DAY, false, false, false}));
    }

    public void setTitle(String title) {
        options.title = title;
    }

    /**
     * A null date makes Calendar.setTime throw a NullPointerException here, whereas the older
     * library's setTime(null) shows the current time.
     */
    public void setTime(Date date) {
        options.date = Calendar.getInstance();
        options.date.setTime(date);
    }

    public void setCyclic(boolean cyclic) {
        options.cyclic = cyclic;
    }

    public void setCancelable(boolean cancelable) {
        options.cancelable = cancelable;
    }

    public void setOnTimeSelectListener(OnTimeSelectListener listener) {
        this.listener = listener;
    }

    @Override
    protected void select(Date date, View v) {
        if (listener != null) {
            listener.onTimeSelect(date);
        }
    }
}
