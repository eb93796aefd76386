// Stand-in for Android-PickerView's time picker: a dialog with a wheel (NumberPicker) for each shown
// field (year, month, day, hours, minutes, seconds), kept within the range; submit hands the date to
// the listener.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;

import java.util.Calendar;
import java.util.Date;

public class TimePickerView {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private static final int[] MIN = {1900, 1, 1, 0, 0, 0};
    private static final int[] MAX = {2100, 12, 31, 23, 59, 59};

    protected final TimePickerBuilder options;
    private final NumberPicker[] wheels = new NumberPicker[6];
    private Calendar current;
    private Dialog dialog;

    public TimePickerView(TimePickerBuilder options) {
        this.options = options;
    }

    public void show() {
        dialog = new Dialog(options.context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(options.cancelable);
        LinearLayout root = new LinearLayout(options.context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        LinearLayout bar = new LinearLayout(options.context);
        TextView cancel = text("取消", options.subCalSize, options.cancelColor);
        cancel.setOnClickListener(v -> dismiss());
        TextView title = text(options.title, options.titleSize, Color.BLACK);
        TextView submit = text("确定", options.subCalSize, options.submitColor);
        submit.setOnClickListener(v -> {
            options.date = read();
            dismiss();
            select(options.date.getTime(), null);
        });
        bar.addView(cancel);
        bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(submit);
        LinearLayout row = new LinearLayout(options.context);
        row.setGravity(Gravity.CENTER);
        current = Calendar.getInstance();
        if (options.date != null) {
            current.setTime(options.date.getTime());
        }
        for (int f = 0; f < FIELDS.length; f++) {
            wheels[f] = null;
            if (options.type[f]) {
                NumberPicker wheel = new NumberPicker(options.context);
                wheel.setMinValue(f == 0 && options.startDate != null ? options.startDate.get(Calendar.YEAR) : MIN[f]);
                wheel.setMaxValue(f == 0 && options.endDate != null ? options.endDate.get(Calendar.YEAR) : MAX[f]);
                wheel.setValue(current.get(FIELDS[f]) + (f == 1 ? 1 : 0));
                wheel.setWrapSelectorWheel(options.cyclic);
                wheel.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
                // Wheel text takes textColorCenter only on API 29 and up, where NumberPicker
                // gained setTextColor. Older devices keep the theme's colour, unlike the library,
                // whose own wheel view draws that colour on every version.
                if (Build.VERSION.SDK_INT >= 29) {
                    wheel.setTextColor(options.textColorCenter);
                }
                wheel.setOnValueChangedListener((picker, oldValue, newValue) -> showDate(read()));
                wheels[f] = wheel;
                row.addView(wheel);
            }
        }
        showDate(read());
        root.addView(bar);
        root.addView(row);
        dialog.setContentView(root);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.show();
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    /** Hands the confirmed date to the listener. */
    protected void select(Date date, View v) {
        if (options.listener != null) {
            options.listener.onTimeSelect(date, v);
        }
    }

    private TextView text(String value, int size, int color) {
        TextView view = new TextView(options.context);
        int pad = (int) (12 * options.context.getResources().getDisplayMetrics().density);
        view.setPadding(pad, pad, pad, pad);
        view.setGravity(Gravity.CENTER);
        view.setText(value);
        view.setTextSize(size);
        view.setTextColor(color);
        return view;
    }

    /** The date the wheels show (hidden fields from the current date), kept within the range. */
    private Calendar read() {
        int[] values = new int[FIELDS.length];
        for (int f = 0; f < FIELDS.length; f++) {
            values[f] = wheels[f] != null ? wheels[f].getValue() - (f == 1 ? 1 : 0) : current.get(FIELDS[f]);
        }
        Calendar date = (Calendar) current.clone();
        date.set(values[0], values[1], 1, values[3], values[4], values[5]);
        date.set(Calendar.DAY_OF_MONTH, Math.min(values[2], date.getActualMaximum(Calendar.DAY_OF_MONTH)));
        if (options.startDate != null && date.before(options.startDate)) {
            date.setTime(options.startDate.getTime());
        }
        if (options.endDate != null && date.after(options.endDate)) {
            date.setTime(options.endDate.getTime());
        }
        return date;
    }

    private void showDate(Calendar date) {
        current = date;
        for (int f = 0; f < FIELDS.length; f++) {
            if (wheels[f] != null) {
                if (f == 2) {
                    wheels[f].setMaxValue(date.getActualMaximum(Calendar.DAY_OF_MONTH));
                }
                wheels[f].setValue(date.get(FIELDS[f]) + (f == 1 ? 1 : 0));
            }
        }
    }
}
