/*
 * Stand-in for com.joanfuentes.hintcase.Shape (the HintCase library): the base of the highlight
 * shape the app uses.
 */
package com.joanfuentes.hintcase;

import android.graphics.Canvas;
import android.graphics.RectF;

/**
 * The highlighted area around the target, in the hint view's coordinates. The scale (0 to 1) is
 * the part of it shown, driven by the shape animators.
 */
public abstract class Shape {

    private final RectF bounds = new RectF();
    private float scale = 1f;

    void setBounds(float left, float top, float right, float bottom) {
        bounds.set(left, top, right, bottom);
    }

    RectF getBounds() {
        return bounds;
    }

    public void setScale(float scale) {
        this.scale = scale;
    }

    /**
     * The bounds shrunk around their centre by the current scale.
     */
    protected RectF getScaledBounds() {
        float halfWidth = bounds.width() * scale / 2f;
        float halfHeight = bounds.height() * scale / 2f;
        return new RectF(bounds.centerX() - halfWidth, bounds.centerY() - halfHeight,
                bounds.centerX() + halfWidth, bounds.centerY() + halfHeight);
    }

    /**
     * Keeps the shown part of the shape out of further drawing, so the background leaves it clear.
     */
    protected abstract void clipOut(Canvas canvas);

    protected abstract boolean contains(float x, float y);
}
