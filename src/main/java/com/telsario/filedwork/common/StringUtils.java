package com.telsario.filedwork.common;

import android.text.TextUtils;

import java.util.List;
import java.util.Locale;

/**
 * String checks and formats.
 */
public class StringUtils {

    public static boolean isEmpty(CharSequence text) {
        return TextUtils.isEmpty(text);
    }

    /** Empty also when the text is blank or reads "null". */
    public static boolean isEmptys(String text) {
        return text == null || text.trim().isEmpty() || "null".equalsIgnoreCase(text.trim());
    }

    /** A protocol-relative address ("//host/a.png") gets https; null gives "", others are kept. */
    public static String imageUrlWrap(String url) {
        if (url == null) {
            return "";
        }
        return url.startsWith("//") ? "https:" + url : url;
    }

    /** part of total as a percentage with one decimal: 1 of 3 gives "33.3%"; a total of 0 gives "0%". */
    public static String getPerCentage(float part, float total) {
        if (total == 0) {
            return "0%";
        }
        return String.format(Locale.US, "%.1f%%", part * 100 / total);
    }

    /** 8 to 18 characters holding an upper-case letter, a digit and a special character. */
    public static boolean isPwd(String pwd) {
        return pwd != null && pwd.length() >= 8 && pwd.length() <= 18
                && pwd.matches(".*[A-Z].*") && pwd.matches(".*[0-9].*") && pwd.matches(".*[^A-Za-z0-9].*");
    }

    /** Whether a percentage such as "85%" or "100.0" reaches 100. */
    public static boolean isPass(String percent) {
        return TypeConvertUtil.stringToDouble(percent == null ? null : percent.replace("%", ""), 0) >= 100;
    }

    /** A number as text for parsing: null or empty gives "0". */
    public static String covertToString(String value) {
        return TextUtils.isEmpty(value) ? "0" : value;
    }

    public static int toInt(String value, int defaultValue) {
        return TypeConvertUtil.stringToInt(value, defaultValue);
    }

    /** The integer part of a number such as "85.6" (85); text that is no number gives 0. */
    public static int stringConvertToInt(String value) {
        return (int) TypeConvertUtil.stringToDouble(value, 0);
    }

    /** A VIN in groups of four: "LSVAB12345" gives "LSVA B123 45". */
    public static String getVinFormatString(String vin) {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < vin.length(); i++) {
            if (i > 0 && i % 4 == 0) {
                builder.append(' ');
            }
            builder.append(vin.charAt(i));
        }
        return builder.toString();
    }

    public static String listToString(List<?> list) {
        return TypeConvertUtil.listToString(list);
    }
}
