/*
 * The AnimatorSet is kept in a field so that a new play can cancel the previous run before the
 * rocket is reset to translation 0 and full alpha. The 1200 ms flight then chains to the 400 ms
 * fade in, 1.6 s in all.
 */
package com.mivarix.presentation.tour.animators;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.AccelerateInterpolator;

import butterknife.ButterKnife;

/**
 * Last tour page: the rocket takes off past the top of the page, then fades back in on its pad.
 * Each play starts the flight again from the pad.
 */
public class RocketFlightAwayAnimator {

    private static final int FLIGHT_DURATION = 1200;
    private static final int RETURN_DURATION = 400;

    View rocket;

    private AnimatorSet animatorSet;

    public RocketFlightAwayAnimator(View view) {
        ButterKnife.bind(this, view);
    }

    public void play() {
        if (animatorSet != null) {
            animatorSet.cancel();
        }
        rocket.setTranslationY(0);
        rocket.setAlpha(1);
        // Moving up by getBottom, the rocket's bottom edge within its parent, brings that edge to
        // the parent's top, so the rocket ends fully above it; the value is read at play time, so
        // layout must be done.
        ObjectAnimator flight = ObjectAnimator.ofFloat(rocket, View.TRANSLATION_Y, 0, -rocket.getBottom());
        flight.setDuration(FLIGHT_DURATION);
        flight.setInterpolator(new AccelerateInterpolator());
        flight.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                rocket.setTranslationY(0);
            }
        });
        ObjectAnimator comeBack = ObjectAnimator.ofFloat(rocket, View.ALPHA, 0, 1);
        comeBack.setDuration(RETURN_DURATION);

        animatorSet = new AnimatorSet();
        animatorSet.playSequentially(flight, comeBack);
        animatorSet.start();
    }
}
