/*
 * Stand-in for com.joanfuentes.hintcase.ShapeAnimator (the HintCase library), holding only the
 * members the app calls.
 */
package com.joanfuentes.hintcase;

import android.animation.ValueAnimator;

/**
 * Builds the animation that reveals the highlight when the hint shows, or hides it when it closes.
 */
public abstract class ShapeAnimator {

    protected static final int DEFAULT_DURATION_IN_MILLIS = 300;

    /**
     * Shows or hides the highlight at once.
     */
    public static final ShapeAnimator NO_ANIMATOR = new ShapeAnimator(0) {
        @Override
        public ValueAnimator getAnimator(Shape shape) {
            return null;
        }
    };

    protected final int durationInMillis;

    protected ShapeAnimator(int durationInMillis) {
        this.durationInMillis = durationInMillis;
    }

    /**
     * Returns null when there is nothing to animate.
     */
    public abstract ValueAnimator getAnimator(Shape shape);
}
