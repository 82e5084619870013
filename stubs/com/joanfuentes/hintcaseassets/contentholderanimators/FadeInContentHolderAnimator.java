/*
 * Stand-in for com.joanfuentes.hintcaseassets.contentholderanimators.FadeInContentHolderAnimator
 * (the HintCaseAssets library), holding only the members the app calls.
 */
package com.joanfuentes.hintcaseassets.contentholderanimators;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;

import com.joanfuentes.hintcase.ContentHolderAnimator;

/**
 * Fades a block in.
 */
public class FadeInContentHolderAnimator extends ContentHolderAnimator {

    public FadeInContentHolderAnimator() {
        super(DEFAULT_DURATION_IN_MILLIS);
    }

    @Override
    public Animator getAnimator(View view) {
        return ObjectAnimator.ofFloat(view, View.ALPHA, 0f, 1f).setDuration(durationInMillis);
    }
}
