/*
 * Hides and shows a view anchored to an app bar as the bar collapses. Whenever the app bar
 * changes, its bottom edge is compared with twice the bar's minimum height, or with twice its last
 * child's minimum height when the bar has none. At or below that line, the view is scaled and
 * faded out to GONE; above it, the view is made visible and scaled back in. isAnimatingOut, which
 * the exit animation's listener sets, stops the exit from being restarted on every change while it
 * runs.
 */
package com.mivarix.presentation;

import android.graphics.Rect;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorListener;
import androidx.interpolator.view.animation.FastOutSlowInInterpolator;

import com.google.android.material.appbar.AppBarLayout;

public class FloatingActionButtonOnToolbarBehavior extends CoordinatorLayout.Behavior<View> {

    /**
     * Created on first use and then reused, so no Rect is allocated on each dependency change.
     */
    private Rect tmpRect;
    private boolean isAnimatingOut;
    private FastOutSlowInInterpolator fastOutSlowInInterpolator;

    public FloatingActionButtonOnToolbarBehavior() {
        fastOutSlowInInterpolator = new FastOutSlowInInterpolator();
    }

    @Override
    public boolean layoutDependsOn(CoordinatorLayout parent, View child, View dependency) {
        return dependency instanceof AppBarLayout;
    }

    @Override
    public boolean onDependentViewChanged(CoordinatorLayout parent, View child, View dependency) {
        if (dependency instanceof AppBarLayout) {
            AppBarLayout appBarLayout = (AppBarLayout) dependency;
            if (tmpRect == null) {
                tmpRect = new Rect();
            }

            // We get the position of the dependent view in the coordinator
            ViewGroupUtils.getDescendantRect(parent, dependency, tmpRect);

            // Now we get the minimum height at the current view state
            // When dependent view is above the fab, we launch a hide animation
            if (dependency.getBottom() <= getMinimumHeightForContext(appBarLayout)) {
                // Only a visible view that is not already exiting starts the exit, so repeated
                // calls during a collapse do not restart it.
                if (!isAnimatingOut && child.getVisibility() == View.VISIBLE) {
                    animateOut(child);
                }
            } else if (child.getVisibility() != View.VISIBLE) {
                // A view still running the exit animation is still VISIBLE here, so it is shown
                // again only on a later change, after it has reached GONE.
                animateIn(child);
            }
        }

        return true;
    }

    private int getMinimumHeightForContext(AppBarLayout appBarLayout) {
        // Example: a minimum height of 56 pixels gives a threshold of 112, so the view hides once
        // the app bar's bottom is at 112 or less.
        int minHeight = ViewCompat.getMinimumHeight(appBarLayout);
        if (minHeight != 0) {
            // We can guess if the view has been paired with an AppbarLayout so we return 2 times
            // the min height in device pixels
            return minHeight * 2;
        }

        // Otherwise we return the height of the last child
        int childCount = appBarLayout.getChildCount();

        // An app bar with no children gives a threshold of 0, so the view hides only when the
        // bar's bottom is at 0 or less.
        if (childCount < 1) {
            return 0;
        }
        return ViewCompat.getMinimumHeight(appBarLayout.getChildAt(childCount - 1)) * 2;
    }

    private void animateIn(View v) {
        // Visibility is set first so the scale and fade-in can be seen. setListener(null) clears
        // the exit listener left on this view's animator, so that listener does not hide the view
        // when this animation ends.
        v.setVisibility(View.VISIBLE);

        ViewCompat.animate(v)
                .scaleX(1f)
                .scaleY(1f)
                .alpha(1f)
                .setInterpolator(fastOutSlowInInterpolator)
                .withLayer()
                .setListener(null)
                .start();
    }

    private void animateOut(final View v) {
        ViewCompat.animate(v)
                .scaleX(0f)
                .scaleY(0f)
                .alpha(0f)
                .setInterpolator(fastOutSlowInInterpolator)
                .withLayer()
                .setListener(new ViewPropertyAnimatorListener() {
                    @Override
                    public void onAnimationStart(View view) {
                        isAnimatingOut = true;
                    }

                    @Override
                    public void onAnimationCancel(View view) {
                        isAnimatingOut = false;
                    }

                    @Override
                    public void onAnimationEnd(View view) {
                        // The flag is cleared before hiding, so the next collapse can start a new
                        // exit.
                        isAnimatingOut = false;
                        view.setVisibility(View.GONE);
                    }
                })
                .start();
    }
}
