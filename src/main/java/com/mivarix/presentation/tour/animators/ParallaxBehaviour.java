/*
 * Moves a welcome page's target view horizontally as the layout's play time advances. onCreate
 * must run first: it builds a linear translationX animator from the page width and left margin,
 * and onPlaytimeChange then seeks that animator. getParallaxFactor divides the distance travelled.
 */
package com.mivarix.presentation.tour.animators;

import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;

import com.mivarix.WelcomeCoordinatorLayout;
import com.mivarix.WelcomePageBehavior;

public class ParallaxBehaviour extends WelcomePageBehavior {

    private ObjectAnimator parallaxAnimator;
    private static final int PARALLAX_FACTOR = 1;

    @Override
    protected void onCreate(WelcomeCoordinatorLayout parent) {
        long finalTime;
        long delay;
        float from;
        float to;

        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) getPage().getLayoutParams();
        finalTime = getPage().getMeasuredWidth();
        delay = 0;
        from = 0;
        to = -(finalTime / getParallaxFactor());

        // Later pages start one parent width before their margin and travel twice the width. For
        // example, a page width and parent width of 1080 with margin 2160 and factor 2 give delay
        // 1080, duration 2160, and translation from 1080 to -1080.
        if (params.leftMargin != 0) { // page is not the first one
            delay = params.leftMargin - parent.getMeasuredWidth();
            from = (finalTime *= 2) / getParallaxFactor();
            to = -(finalTime / getParallaxFactor());
        }

        parallaxAnimator = ObjectAnimator.ofFloat(getTargetView(), View.TRANSLATION_X, from, to);
        parallaxAnimator.setInterpolator(new LinearInterpolator());
        parallaxAnimator.setTarget(getTargetView());
        parallaxAnimator.setStartDelay(delay);
        parallaxAnimator.setDuration(finalTime);
    }

    @Override
    protected void onPlaytimeChange(WelcomeCoordinatorLayout parent, float totalLength, float newPlayTime) {
        // Before the delay nothing is seeked; after it, the delay is subtracted so the animator
        // starts from its own time zero.
        if (newPlayTime >= parallaxAnimator.getStartDelay()) {
            long movingPlayTime = (long) (newPlayTime - parallaxAnimator.getStartDelay());
            parallaxAnimator.setCurrentPlayTime(movingPlayTime);
        }
    }

    protected int getParallaxFactor() {
        return PARALLAX_FACTOR;
    }
}
