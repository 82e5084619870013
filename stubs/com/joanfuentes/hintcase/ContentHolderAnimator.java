/*
 * Stand-in for com.joanfuentes.hintcase.ContentHolderAnimator (the HintCase library): the base of
 * the content animators the app uses from hintcaseassets.
 */
package com.joanfuentes.hintcase;

import android.animation.Animator;
import android.view.View;

/**
 * Builds the animation that brings a content block in or takes it out.
 */
public abstract class ContentHolderAnimator {

    protected static final int DEFAULT_DURATION_IN_MILLIS = 300;

    protected final int durationInMillis;

    protected ContentHolderAnimator(int durationInMillis) {
        this.durationInMillis = durationInMillis;
    }

    public abstract Animator getAnimator(View view);
}
