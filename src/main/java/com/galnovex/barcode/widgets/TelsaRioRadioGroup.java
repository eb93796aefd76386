package com.galnovex.barcode.widgets;

import android.content.Context;
import android.util.AttributeSet;

import com.telsario.filedwork.widget.TelsarioRadioGroup;

/**
 * The scan screen's menu group: the app's TelsarioRadioGroup under the scanner module's name.
 */
public class TelsaRioRadioGroup extends TelsarioRadioGroup {

    public TelsaRioRadioGroup(Context context) {
        super(context);
    }

    public TelsaRioRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
