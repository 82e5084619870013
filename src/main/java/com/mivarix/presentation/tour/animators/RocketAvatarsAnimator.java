/*
 * One AnimatorSet starts the flame flicker and all four avatar pops together, each pop held back
 * only by its own start delay. Avatars are set to scale 0 as their animators are built, so they
 * stay hidden through that delay.
 */
package com.mivarix.presentation.tour.animators;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.animation.OvershootInterpolator;

import butterknife.ButterKnife;

/**
 * First tour page: the avatars pop in one after another while the rocket's flame flickers.
 */
public class RocketAvatarsAnimator {

    private static final int POP_DURATION = 400;
    private static final int POP_DELAY = 150;
    private static final int FLAME_DURATION = 200;
    private static final int FLAME_FLICKERS = 7;

    View rocketFlame;
    View avatar1;
    View avatar2;
    View avatar3;
    View avatar4;

    public RocketAvatarsAnimator(View view) {
        ButterKnife.bind(this, view);
    }

    public void play() {
        View[] avatars = {avatar1, avatar2, avatar3, avatar4};
        AnimatorSet animatorSet = new AnimatorSet();
        AnimatorSet.Builder builder = animatorSet.play(flicker(rocketFlame));
        for (int i = 0; i < avatars.length; i++) {
            // Delay is i times 150 ms: 0, 150, 300 and 450 ms, so the last pop ends at 450 + 400 =
            // 850 ms.
            builder.with(pop(avatars[i], i * POP_DELAY));
        }
        animatorSet.start();
    }

    private Animator flicker(View flame) {
        // Pivot at the top, so the flame shrinks toward its top edge.
        flame.setPivotY(0);
        ObjectAnimator animator = ObjectAnimator.ofFloat(flame, View.SCALE_Y, 1, 0.7f);
        animator.setDuration(FLAME_DURATION);
        animator.setRepeatMode(ValueAnimator.REVERSE);
        // Repeat count 7 gives 8 runs of 200 ms, alternating shrink and grow; the eighth run is a
        // reverse, so the flame ends at full height after 1600 ms.
        animator.setRepeatCount(FLAME_FLICKERS);
        return animator;
    }

    private Animator pop(View avatar, long delay) {
        avatar.setScaleX(0);
        avatar.setScaleY(0);
        ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(avatar,
                PropertyValuesHolder.ofFloat(View.SCALE_X, 0, 1),
                PropertyValuesHolder.ofFloat(View.SCALE_Y, 0, 1));
        animator.setDuration(POP_DURATION);
        animator.setStartDelay(delay);
        animator.setInterpolator(new OvershootInterpolator());
        return animator;
    }
}
