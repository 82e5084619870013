/*
 * Extends the app-bar scrolling behavior so the content view also reacts to the footer container.
 * Whenever the footer changes, the content's bottom padding is set to the bottom navigator's
 * height, which keeps the content clear of it. The app-bar offsetting still runs through the super
 * call.
 */
package com.mivarix.presentation;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.mivarix.R;

public class ContentViewBehavior extends AppBarLayout.ScrollingViewBehavior {

    public ContentViewBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean layoutDependsOn(CoordinatorLayout parent, View child, View dependency) {
        // Declaring the footer as a dependency is what makes CoordinatorLayout call
        // onDependentViewChanged for it.
        return super.layoutDependsOn(parent, child, dependency) || dependency.getId() == R.id.footer_container;
    }

    @Override
    public boolean onDependentViewChanged(CoordinatorLayout parent, View child, View dependency) {
        if (dependency.getId() == R.id.footer_container) {
            View navigationBar = dependency.findViewById(R.id.bottom_navigator);
            if (navigationBar != null) {
                int bottomBarHeight = navigationBar.getHeight();
                child.setPadding(child.getPaddingLeft(), child.getPaddingTop(), child.getPaddingRight(), bottomBarHeight);
            }
        }
        super.onDependentViewChanged(parent, child, dependency);
        // Returns true even when only padding changed or nothing changed, so the coordinator
        // treats the child as updated on every call.
        return true;
    }
}
