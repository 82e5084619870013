/*
 * Stand-in for com.joanfuentes.hintcaseassets.contentholderanimators.FadeOutContentHolderAnimator
 * (the HintCaseAssets library), holding only the members the app calls.
 */
package com.joanfuentes.hintcaseassets.contentholderanimators;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;

import com.joanfuentes.hintcase.ContentHolderAnimator;

/**
 * Fades a block out.
 */
public class FadeOutContentHolderAnimator extends ContentHolderAnimator {

    public FadeOutContentHolderAnimator() {
        super(DEFAULT_DURATION_IN_MILLIS);
    }

    @Override
    public Animator getAnimator(View view) {
        return ObjectAnimator.ofFloat(view, View.ALPHA, 1f, 0f).setDuration(durationInMillis);
    }
}
