/*
 * Stand-in for com.joanfuentes.hintcaseassets.shapeanimators.RevealRectangularShapeAnimator
 * (the HintCaseAssets library), holding only the members the app calls.
 */
package com.joanfuentes.hintcaseassets.shapeanimators;

import android.animation.ValueAnimator;

import com.joanfuentes.hintcase.Shape;
import com.joanfuentes.hintcase.ShapeAnimator;

/**
 * Grows the highlight from its centre to its full size.
 */
public class RevealRectangularShapeAnimator extends ShapeAnimator {

    public RevealRectangularShapeAnimator() {
        super(DEFAULT_DURATION_IN_MILLIS);
    }

    public RevealRectangularShapeAnimator(int durationInMillis) {
        super(durationInMillis);
    }

    @Override
    public ValueAnimator getAnimator(final Shape shape) {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f).setDuration(durationInMillis);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                shape.setScale((Float) animation.getAnimatedValue());
            }
        });
        return animator;
    }
}
