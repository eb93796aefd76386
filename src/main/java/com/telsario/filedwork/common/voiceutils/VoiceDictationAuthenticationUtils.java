package com.telsario.filedwork.common.voiceutils;

import android.content.Context;
import android.widget.EditText;

import java.util.Locale;

/**
 * Voice dictation of a registration number: only its letters and digits are kept, in capitals,
 * and added after the field's text.
 */
public class VoiceDictationAuthenticationUtils extends VoiceDictationUtils {

    public VoiceDictationAuthenticationUtils(Context context, EditText editText, String text) {
        super(context, editText, text, new StringBuffer());
    }

    @Override
    protected String clean(String result) {
        return result.replaceAll("[^0-9A-Za-z]", "").toUpperCase(Locale.ROOT);
    }
}
