/*
 * Positions a FrameLayout-wrapped floating button over a list. On each measure and whenever the
 * footer changes, the right padding is set so the content lines up with the right edge of
 * R.id.list_container, and the bottom padding is set to the bottom navigator's height. A showing
 * snackbar lifts the child by the snackbar's on-screen height.
 */
package com.mivarix.presentation;

import android.view.View;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.snackbar.Snackbar;
import com.mivarix.R;

public class FloatingActionButtonOnChatListBehavior extends CoordinatorLayout.Behavior<FrameLayout> {

    @Override
    public boolean layoutDependsOn(CoordinatorLayout parent, FrameLayout child, View dependency) {
        return dependency instanceof Snackbar.SnackbarLayout || dependency.getId() == R.id.footer_container;
    }

    @Override
    public boolean onDependentViewChanged(CoordinatorLayout parent, FrameLayout child, View dependency) {
        if (dependency.getId() == R.id.footer_container) {
            modifyViewToSetAValidPosition(parent, child);
        } else if (dependency instanceof Snackbar.SnackbarLayout) {
            child.setTranslationY(Math.min(0f, dependency.getTranslationY() - dependency.getHeight()));
        }
        return true;
    }


    @Override
    public boolean onMeasureChild(CoordinatorLayout parent, FrameLayout child, int parentWidthMeasureSpec, int widthUsed, int parentHeightMeasureSpec, int heightUsed) {
        // The padding is updated before measuring, so the measured size already includes it.
        modifyViewToSetAValidPosition(parent, child);
        return super.onMeasureChild(parent, child, parentWidthMeasureSpec, widthUsed, parentHeightMeasureSpec, heightUsed);
    }

    private void modifyViewToSetAValidPosition(CoordinatorLayout parent, FrameLayout child) {
        int bottomPadding = child.getPaddingBottom();
        int rightPadding = child.getPaddingRight();

        View listContainer = parent.findViewById(R.id.list_container);
        // Without a list container, both paddings keep their current values, so the setPadding
        // call below changes nothing.
        if (listContainer != null) {
            // Before the child's first layout its right edge is 0, so the parent's measured width
            // is used instead. Example: a parent width of 1080 and a list right edge of 720 give a
            // right padding of 360.
            if (child.getRight() == 0) {
                rightPadding = parent.getMeasuredWidth() - listContainer.getRight();
            } else {
                rightPadding = child.getRight() - listContainer.getRight();
            }

            // The navigator is looked up from the coordinator, not from the footer, so this also
            // works when the call comes from onMeasureChild.
            View contentNavigationBar = parent.findViewById(R.id.bottom_navigator);
            if (contentNavigationBar != null) {
                bottomPadding = contentNavigationBar.getHeight();
            }
        }
        child.setPadding(child.getPaddingLeft(), child.getPaddingTop(), rightPadding, bottomPadding);
    }
}
