/*
 * Stand-in for com.joanfuentes.hintcase.RectangularShape (the HintCase library), holding only the
 * members the app calls.
 */
package com.joanfuentes.hintcase;

import android.graphics.Canvas;

/**
 * Highlights the target's rectangle, grown by the offset.
 */
public class RectangularShape extends Shape {

    @Override
    protected void clipOut(Canvas canvas) {
        canvas.clipOutRect(getScaledBounds());
    }

    @Override
    protected boolean contains(float x, float y) {
        return getScaledBounds().contains(x, y);
    }
}
