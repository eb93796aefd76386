package com.telsario.filedwork.common;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;

/**
 * Text whose parts have their own colour and size (in sp). Each part is styled where it first
 * occurs in the text; a part that does not occur is left unstyled.
 */
public class SpannableStringBuilderUtil {

    public static SpannableStringBuilder getSpannableStringBuilder1(String text, String part, int color, int size) {
        SpannableStringBuilder builder = new SpannableStringBuilder(text);
        style(builder, part, color, size);
        return builder;
    }

    /** text may be a format taking the two parts ("%1$s%2$s"); plain text is used as it is. */
    public static SpannableStringBuilder getSpannableStringBuilder2(String text, String part1, int color1, int size1,
                                                                    String part2, int color2, int size2) {
        boolean isFormat = text.contains("%1$s") || text.contains("%2$s") || text.contains("%s");
        SpannableStringBuilder builder = new SpannableStringBuilder(isFormat ? String.format(text, part1, part2) : text);
        style(builder, part1, color1, size1);
        style(builder, part2, color2, size2);
        return builder;
    }

    public static SpannableStringBuilder getSpannableStringBuilder3(String text, String part1, int color1, int size1,
                                                                    String part2, int color2, int size2,
                                                                    String part3, int color3, int size3) {
        SpannableStringBuilder builder = new SpannableStringBuilder(text);
        style(builder, part1, color1, size1);
        style(builder, part2, color2, size2);
        style(builder, part3, color3, size3);
        return builder;
    }

    private static void style(SpannableStringBuilder builder, String part, int color, int size) {
        int start = part == null || part.isEmpty() ? -1 : builder.toString().indexOf(part);
        if (start < 0) {
            return;
        }
        int end = start + part.length();
        builder.setSpan(new ForegroundColorSpan(color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(new AbsoluteSizeSpan(size, true), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }
}
