package com.mivarix.utils;

import android.text.TextUtils;
import android.util.Patterns;

public class StringUtils {

    /**
     * Upper-cases the first character only; null and empty input come back unchanged.
     */
    public static String capitalize(String text) {
        if (TextUtils.isEmpty(text)) {
            return text;
        }
        return text.substring(0, 1).toUpperCase() + text.substring(1);
    }

    /**
     * True when the whole text, ignoring surrounding blanks, is a web address.
     */
    public static boolean isAnUrl(String text) {
        return text != null && Patterns.WEB_URL.matcher(text.trim()).matches();
    }
}
