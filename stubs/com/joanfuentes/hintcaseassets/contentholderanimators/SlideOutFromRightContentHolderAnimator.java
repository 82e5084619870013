/*
 * Stand-in for com.joanfuentes.hintcaseassets.contentholderanimators.SlideOutFromRightContentHolderAnimator
 * (the HintCaseAssets library), holding only the members the app calls.
 */
package com.joanfuentes.hintcaseassets.contentholderanimators;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;

import com.joanfuentes.hintcase.ContentHolderAnimator;

/**
 * Slides a block out over the right edge of its parent.
 */
public class SlideOutFromRightContentHolderAnimator extends ContentHolderAnimator {

    public SlideOutFromRightContentHolderAnimator() {
        super(DEFAULT_DURATION_IN_MILLIS);
    }

    @Override
    public Animator getAnimator(View view) {
        float distance = ((View) view.getParent()).getWidth() - view.getLeft();
        return ObjectAnimator.ofFloat(view, View.TRANSLATION_X, 0f, distance).setDuration(durationInMillis);
    }
}
