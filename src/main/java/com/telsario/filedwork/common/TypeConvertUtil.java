package com.telsario.filedwork.common;

import android.text.TextUtils;

import java.math.BigDecimal;
import java.util.List;

/**
 * Conversions of server values for display and arithmetic.
 */
public class TypeConvertUtil {

    /** The value as text, or defaultValue when it is null, empty or "null". */
    public static String getString(Object value, String defaultValue) {
        String text = value == null ? null : value.toString();
        return TextUtils.isEmpty(text) || "null".equals(text) ? defaultValue : text;
    }

    /** An amount with two decimals, rounded half up: "107.456" gives "107.46"; text that is no number is returned as it is. */
    public static String getString(String amount) {
        String text = getString(amount, "0");
        try {
            return new BigDecimal(text.trim()).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString();
        } catch (NumberFormatException e) {
            return text;
        }
    }

    public static int stringToInt(String value, int defaultValue) {
        try {
            return Integer.parseInt(value.trim());
        } catch (RuntimeException e) {
            return defaultValue;
        }
    }

    public static float stringToFloat(String value, float defaultValue) {
        try {
            return Float.parseFloat(value.trim());
        } catch (RuntimeException e) {
            return defaultValue;
        }
    }

    public static double stringToDouble(String value, double defaultValue) {
        try {
            return Double.parseDouble(value.trim());
        } catch (RuntimeException e) {
            return defaultValue;
        }
    }

    /** The items joined with commas: [a, b] gives "a,b"; null gives "". */
    public static String listToString(List<?> list) {
        return list == null ? "" : TextUtils.join(",", list);
    }
}
