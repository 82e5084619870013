/*
 * Keeps a FrameLayout-wrapped floating button clear of the footer and of snackbars. When the
 * footer changes, the child's bottom padding is set to the bottom navigator's height. While a
 * snackbar shows, the child is translated upward by the part of the snackbar that is on screen.
 */
package com.mivarix.presentation;

import android.view.View;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.snackbar.Snackbar;
import com.mivarix.R;

public class FloatingActionButtonBehavior extends CoordinatorLayout.Behavior<FrameLayout> {

    @Override
    public boolean layoutDependsOn(CoordinatorLayout parent, FrameLayout child, View dependency) {
        return dependency instanceof Snackbar.SnackbarLayout || dependency.getId() == R.id.footer_container;
    }

    @Override
    public boolean onDependentViewChanged(CoordinatorLayout parent, FrameLayout child, View dependency) {
        if (dependency.getId() == R.id.footer_container) {
            View contentNavigationBar = dependency.findViewById(R.id.bottom_navigator);
            if(contentNavigationBar != null) {
                child.setPadding(child.getPaddingLeft(), child.getPaddingTop(), child.getPaddingRight(), contentNavigationBar.getHeight());
            }
        } else if (dependency instanceof Snackbar.SnackbarLayout) {
            // Example: a 48-pixel snackbar at translation 0 gives min(0, -48) = -48, lifting the
            // child by 48 pixels. As the snackbar slides out to translation 48, the value reaches
            // 0, and min keeps it from ever going positive.
            child.setTranslationY(Math.min(0f, dependency.getTranslationY() - dependency.getHeight()));
        }
        return true;
    }
}
