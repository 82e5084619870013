/*
 * Maps an animation fraction from 0 to 1 onto a color gradient with up to five stops. Each
 * multi-stop overload splits 0–1 into equal segments, finds the segment holding the fraction,
 * rescales the fraction to 0–1 inside that segment, and blends that segment's two end colors with
 * the shared ArgbEvaluator.
 */
package com.mivarix.utils;

import android.animation.ArgbEvaluator;

public class ColorAnimator {

    /**
     * One evaluator instance is reused by every overload.
     */
    ArgbEvaluator argbEvaluator = new ArgbEvaluator();

    /**
     * Two segments meeting at 0.5. Example: fraction 0.75 falls in the second half, percent =
     * (0.75 - 0.5) / 0.5 = 0.5, halfway from centerColor to endColor.
     */
    public int evaluate(float fraction, int startColor, int centerColor, int endColor) {
        float startPercent = 0.0f;
        float endPercent = 0.0f;
        int start = 0;
        int end = 0;
        if (fraction <= 0.5f) {
            startPercent = 0f;
            endPercent = 0.5f;
            start = startColor;
            end = centerColor;
        } else {
            startPercent = 0.5f;
            endPercent = 1f;
            start = centerColor;
            end = endColor;
        }
        // Zero or negative fractions give percent 0, so the result is the segment's start color.
        float percent = fraction > 0.0f ? (fraction - startPercent) / (endPercent - startPercent) : 0f;
        return (Integer) argbEvaluator.evaluate(percent, start, end);
    }

    /**
     * Boundaries are 0.33 and 0.66, so the last segment is 0.34 wide. Example: 0.5 gives (0.5 -
     * 0.33) / 0.33 ≈ 0.52 between center1Color and center2Color.
     */
    public int evaluate(float fraction, int startColor, int center1Color, int center2Color, int endColor) {
        float startPercent = 0.0f;
        float endPercent = 0.0f;
        int start = 0;
        int end = 0;
        if(fraction <= 0.33f) {
            startPercent = 0f;
            endPercent = 0.33f;
            start = startColor;
            end = center1Color;
        } else if(fraction <= 0.66f) {
            startPercent = 0.33f;
            endPercent = 0.66f;
            start = center1Color;
            end = center2Color;
        } else {
            startPercent = 0.66f;
            endPercent = 1f;
            start = center2Color;
            end = endColor;
        }
        float percent = fraction > 0.0f ? (fraction - startPercent) / (endPercent - startPercent) : 0f;
        return (Integer) argbEvaluator.evaluate(percent, start, end);
    }
    
    /**
     * Four quarter-width segments. Example: 0.6 gives (0.6 - 0.5) / 0.25 = 0.4 from center2Color
     * toward center3Color.
     */
    public int evaluate(float fraction, int startColor, int center1Color, int center2Color, int center3Color, int endColor) {
        float startPercent = 0.0f;
        float endPercent = 0.0f;
        int start = 0;
        int end = 0;
        if (fraction <= 0.25f) {
            startPercent = 0f;
            endPercent = 0.25f;
            start = startColor;
            end = center1Color;
        } else if (fraction <= 0.5f) {
            startPercent = 0.25f;
            endPercent = 0.5f;
            start = center1Color;
            end = center2Color;
        } else if (fraction <= 0.75f) {
            startPercent = 0.5f;
            endPercent = 0.75f;
            start = center2Color;
            end = center3Color;
        } else {
            startPercent = 0.75f;
            endPercent = 1f;
            start = center3Color;
            end = endColor;
        }
        float percent = fraction > 0.0f ? (fraction - startPercent) / (endPercent - startPercent) : 0f;
        return (Integer) argbEvaluator.evaluate(percent, start, end);
    }

    /**
     * A plain two-color blend, with the fraction passed through unchanged.
     */
    public int evaluate(float fraction, int startColor, int endColor) {
        return (Integer) argbEvaluator.evaluate(fraction, startColor, endColor);
    }

}
