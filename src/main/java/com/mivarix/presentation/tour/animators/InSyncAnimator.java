/*
 * play sets the avatar to scale 0 before building anything, then chains its 400 ms pop with the
 * 1000 ms mask shrink, 1.4 s in all. The two fields are bound by ButterKnife from the view given
 * to the constructor.
 */
package com.mivarix.presentation.tour.animators;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.OvershootInterpolator;

import butterknife.ButterKnife;

/**
 * Third tour page: the avatar pops in, then the mask over the arrow chart shrinks to its right
 * edge, drawing the chart from left to right.
 */
public class InSyncAnimator {

    private static final int POP_DURATION = 400;
    private static final int CHART_DURATION = 1000;

    View avatarView;
    View arrowChartMaskView;

    public InSyncAnimator(View view) {
        ButterKnife.bind(this, view);
    }

    public void play() {
        avatarView.setScaleX(0);
        avatarView.setScaleY(0);
        ObjectAnimator avatarAnimator = ObjectAnimator.ofPropertyValuesHolder(avatarView,
                PropertyValuesHolder.ofFloat(View.SCALE_X, 0, 1),
                PropertyValuesHolder.ofFloat(View.SCALE_Y, 0, 1));
        avatarAnimator.setDuration(POP_DURATION);
        avatarAnimator.setInterpolator(new OvershootInterpolator());

        // With the pivot at the right edge, scale X going from 1 to 0 collapses the mask toward
        // that edge and uncovers the chart from the left; the width is read now, so the mask must
        // already be laid out, since a width of 0 would put the pivot at the left edge.
        arrowChartMaskView.setPivotX(arrowChartMaskView.getWidth());
        ObjectAnimator maskAnimator = ObjectAnimator.ofFloat(arrowChartMaskView, View.SCALE_X, 1, 0);
        maskAnimator.setDuration(CHART_DURATION);
        maskAnimator.setInterpolator(new AccelerateDecelerateInterpolator());

        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playSequentially(avatarAnimator, maskAnimator);
        animatorSet.start();
    }
}
