// Stand-in for Android-PickerView's time picker builder: collects the picker's options (shown fields,
// start date, range, title and colours) that the TimePickerView it builds reads.
package com.bigkoo.pickerview.builder;

import android.content.Context;
import android.graphics.Color;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;

import java.util.Calendar;

public class TimePickerBuilder {
    public final Context context;
    public final OnTimeSelectListener listener;
    /** Which wheels show: year, month, day, hours, minutes, seconds. */
    public boolean[] type = {true, true, true, false, false, false};
    public Calendar date;
    public Calendar startDate;
    public Calendar endDate;
    public String title = "";
    public int titleSize = 18;
    public int subCalSize = 17;
    public int submitColor = 0xFF057DFF;
    public int cancelColor = 0xFF057DFF;
    public int textColorCenter = Color.BLACK;
    public boolean cyclic;
    public boolean cancelable = true;

    public TimePickerBuilder(Context context, OnTimeSelectListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public TimePickerBuilder setType(boolean[] type) {
        this.type = type;
        return this;
    }

    public TimePickerBuilder setDate(Calendar date) {
        this.date = date;
        return this;
    }

    public TimePickerBuilder setRangDate(Calendar startDate, Calendar endDate) {
        this.startDate = startDate;
        this.endDate = endDate;
        return this;
    }

    public TimePickerBuilder setTitleText(String title) {
        this.title = title;
        return this;
    }

    public TimePickerBuilder setTitleSize(int size) {
        titleSize = size;
        return this;
    }

    /** Text size of the cancel and submit buttons. */
    public TimePickerBuilder setSubCalSize(int size) {
        subCalSize = size;
        return this;
    }

    public TimePickerBuilder setSubmitColor(int color) {
        submitColor = color;
        return this;
    }

    public TimePickerBuilder setCancelColor(int color) {
        cancelColor = color;
        return this;
    }

    /** Text colour of the wheels' values. */
    public TimePickerBuilder setTextColorCenter(int color) {
        textColorCenter = color;
        return this;
    }

    public TimePickerView build() {
        return new TimePickerView(this);
    }
}
