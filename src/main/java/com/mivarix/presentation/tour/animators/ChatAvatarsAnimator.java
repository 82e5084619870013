/*
 * The constructor binds the five views through ButterKnife, so the view passed in must contain
 * them; play builds the whole timeline and starts it. Each helper puts its view in the start state
 * (scale 0 or alpha 0) at once, not when its step begins, so later views stay hidden until their
 * turn.
 */
package com.mivarix.presentation.tour.animators;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.OvershootInterpolator;

import butterknife.ButterKnife;

/**
 * Second tour page: a short chat plays out. Each avatar pops in, its message card slides in from
 * its side, and the star pops with a turn at the end.
 */
public class ChatAvatarsAnimator {

    private static final int POP_DURATION = 300;
    private static final int CARD_DURATION = 400;
    private static final float CARD_SHIFT_DP = 24;
    private static final float STAR_TURN = -90;

    View avatar1;
    View card1;
    View avatar2;
    View card2;
    View star;

    public ChatAvatarsAnimator(View view) {
        ButterKnife.bind(this, view);
    }

    public void play() {
        // The 24 dp shift in pixels: on a density 3 screen it is 72 px, so the first card starts
        // 72 px to the left and the second 72 px to the right.
        float shift = CARD_SHIFT_DP * card1.getResources().getDisplayMetrics().density;
        Animator starAnimator = pop(star);
        star.setRotation(STAR_TURN);
        AnimatorSet starSet = new AnimatorSet();
        // The turn runs alongside the star's pop for the same 300 ms, from -90 back to 0 degrees.
        starSet.playTogether(starAnimator, ObjectAnimator.ofFloat(star, View.ROTATION, STAR_TURN, 0).setDuration(POP_DURATION));

        AnimatorSet animatorSet = new AnimatorSet();
        // Steps run one after another: 300 + 400 + 300 + 400 + 300 = 1700 ms in all.
        animatorSet.playSequentially(pop(avatar1), slideIn(card1, -shift), pop(avatar2), slideIn(card2, shift), starSet);
        animatorSet.start();
    }

    private Animator pop(View view) {
        view.setScaleX(0);
        view.setScaleY(0);
        ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(view,
                PropertyValuesHolder.ofFloat(View.SCALE_X, 0, 1),
                PropertyValuesHolder.ofFloat(View.SCALE_Y, 0, 1));
        animator.setDuration(POP_DURATION);
        animator.setInterpolator(new OvershootInterpolator());
        return animator;
    }

    private Animator slideIn(View card, float fromTranslationX) {
        card.setAlpha(0);
        ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(card,
                PropertyValuesHolder.ofFloat(View.ALPHA, 0, 1),
                PropertyValuesHolder.ofFloat(View.TRANSLATION_X, fromTranslationX, 0));
        animator.setDuration(CARD_DURATION);
        animator.setInterpolator(new DecelerateInterpolator());
        return animator;
    }
}
