/*
 * Stand-in for com.joanfuentes.hintcaseassets.shapeanimators.UnrevealRectangularShapeAnimator
 * (the HintCaseAssets library), holding only the members the app calls.
 */
package com.joanfuentes.hintcaseassets.shapeanimators;

import android.animation.ValueAnimator;

import com.joanfuentes.hintcase.Shape;
import com.joanfuentes.hintcase.ShapeAnimator;

/**
 * Shrinks the highlight to its centre.
 */
public class UnrevealRectangularShapeAnimator extends ShapeAnimator {

    public UnrevealRectangularShapeAnimator() {
        super(DEFAULT_DURATION_IN_MILLIS);
    }

    @Override
    public ValueAnimator getAnimator(final Shape shape) {
        ValueAnimator animator = ValueAnimator.ofFloat(1f, 0f).setDuration(durationInMillis);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                shape.setScale((Float) animation.getAnimatedValue());
            }
        });
        return animator;
    }
}
