/*
 * CoordinatorLayout behavior that keeps a view's content below an AppBarLayout. It depends on any
 * AppBarLayout sibling, and whenever that bar changes it sets the child's top padding to the bar's
 * current bottom edge. The other paddings are kept.
 */
package com.mivarix.presentation;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;

public class AdvisorViewBehavior extends CoordinatorLayout.Behavior<View> {

    @Override
    public boolean layoutDependsOn(CoordinatorLayout parent, View child, View dependency) {
        return dependency instanceof AppBarLayout;
    }

    @Override
    public boolean onDependentViewChanged(CoordinatorLayout parent, View child, View dependency) {
        if (dependency instanceof AppBarLayout) {
            int currentHeight = getCurrentHeight((AppBarLayout) dependency);
            child.setPadding(child.getPaddingLeft(), currentHeight, child.getPaddingRight(), child.getPaddingBottom());
        }
        // Returns true even when the dependency is not an app bar, which tells the coordinator
        // that the child changed.
        return true;
    }

    private int getCurrentHeight(AppBarLayout layout) {
        return layout.getBottom();
    }
}
