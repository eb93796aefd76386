/*
 * Adds nothing to AppCompatButton; both constructors only pass their arguments on, so all look and
 * touch handling come from the button itself.
 */
package com.telsario.filedwork.widget.recordAudioView;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

/**
 * The hold-to-speak button of the voice entry popup.
 */
public class RecordAudioView extends AppCompatButton {

    public RecordAudioView(Context context) {
        super(context);
    }

    public RecordAudioView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
