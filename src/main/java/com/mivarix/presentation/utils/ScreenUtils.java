package com.mivarix.presentation.utils;

import android.content.Context;
import android.graphics.Point;
import android.util.DisplayMetrics;
import android.util.TypedValue;

/**
 * Converts sizes given in dips or sp into pixels for the context's display.
 */
public class ScreenUtils {

    private ScreenUtils() {
    }

    public static float dimen2px(Context context, int unit, float value) {
        return TypedValue.applyDimension(unit, value, context.getResources().getDisplayMetrics());
    }

    /**
     * Dips to whole pixels, rounded to the nearest one.
     */
    public static int dipsToRoundedPixels(Context context, float dips) {
        return Math.round(dimen2px(context, TypedValue.COMPLEX_UNIT_DIP, dips));
    }

    /**
     * Dips to whole pixels, truncated.
     */
    public static int dipsToPixels(Context context, float dips) {
        return (int) dimen2px(context, TypedValue.COMPLEX_UNIT_DIP, dips);
    }

    /**
     * Sp to whole pixels, so the size follows the user's font scale.
     */
    public static int spToWholePixels(Context context, int sp) {
        return (int) sp2pixels(context, sp);
    }

    public static float sp2pixels(Context context, float sp) {
        return dimen2px(context, TypedValue.COMPLEX_UNIT_SP, sp);
    }

    /**
     * The screen size in pixels, from the system resources.
     */
    public static Point getScreenSize() {
        DisplayMetrics metrics = android.content.res.Resources.getSystem().getDisplayMetrics();
        return new Point(metrics.widthPixels, metrics.heightPixels);
    }
}
