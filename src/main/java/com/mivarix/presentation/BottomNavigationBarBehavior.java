/*
 * CoordinatorLayout behavior for a bottom navigation view that keeps snackbars above it and can
 * raise its elevation. Each layoutDependsOn call passes the sibling to the snackbar helper, and
 * dependencies are declared only on SnackbarLayout siblings. The helper gives a snackbar bottom
 * padding equal to the first recorded snackbar height plus the child's measured height. In
 * onLayoutChild, when an id is set and no bar has been found yet, the bar is looked up inside the
 * child and given the configured elevation. The constructors always install the Lollipop helper.
 */
package com.mivarix.presentation;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;

import com.google.android.material.snackbar.Snackbar;

/**
 * Behavior that keeps a snackbar above the BottomNavigationBar instead of covering it.
 * The bottom navigation bar is looked up and elevated during onLayoutChild.
 */
public final class BottomNavigationBarBehavior<V extends View> extends CoordinatorLayout.Behavior<V> {

    /**
     * Marks that no snackbar height has been recorded yet.
     */
    private static final int NO_HEIGHT = -1;
    private static final int NO_ELEVATION = 0;
    private static final int DEFAULT_ELEVATION_IN_DP = 8;

    private ViewGroup bottomNavigationBar;
    /**
     * -1 means no id was given, and the bar lookup is skipped.
     */
    private int bottomNavigationBarId;
    private int elevation;
    private int snackbarHeight;
    private SnackbarWithBottomNavigationBar snackbarWithBottomNavigationBar;

    public BottomNavigationBarBehavior() {
        init();
    }

    private void init() {
        snackbarWithBottomNavigationBar = new LollipopSnackbarWithBottomNavigationBar();
        bottomNavigationBarId = -1;
        elevation = NO_ELEVATION;
        snackbarHeight = NO_HEIGHT;
    }

    /**
     * Constructor used when the behavior is named in layout XML. It reads android:id and
     * android:elevation from the attribute set it receives.
     */
    public BottomNavigationBarBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
        int[] attributes = {
                android.R.attr.id,
                android.R.attr.elevation
        };

        // Indices 0 and 1 below follow the order of the attributes array.
        TypedArray a = context.obtainStyledAttributes(attrs, attributes);
        bottomNavigationBarId = a.getResourceId(0, -1);
        // The default is 8dp in pixels; for example, on a screen with density 2.0 it becomes 16.
        elevation = a.getDimensionPixelSize(1,
                (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                        DEFAULT_ELEVATION_IN_DP,
                        context.getResources().getDisplayMetrics()));
        // The TypedArray must be recycled once the values have been read.
        a.recycle();
    }

    @Override
    public boolean layoutDependsOn(CoordinatorLayout parent, V child, View dependency) {
        // The snackbar update runs on every dependency check and not only when a view changes; the
        // helper ignores views that are not snackbars.
        snackbarWithBottomNavigationBar.updateSnackbar(parent, dependency, child);
        //Depend on the snackbar so it is kept above the bottom navigation bar.
        return dependency instanceof Snackbar.SnackbarLayout;
    }

    @Override
    public boolean onLayoutChild(CoordinatorLayout parent, V child, int layoutDirection) {
        boolean onLayoutChild = super.onLayoutChild(parent, child, layoutDirection);
        // After a bar is found, the field is non-null and later layouts skip the search. If
        // nothing matches the id, the search runs again on each layout.
        if (bottomNavigationBar == null && bottomNavigationBarId != -1) {
            bottomNavigationBar = findBottomNavigationView(child);
            elevateBottomNavigationView();
        }
        return onLayoutChild;
    }

    private ViewGroup findBottomNavigationView(View child) {
        return child.findViewById(bottomNavigationBarId);
    }

    private void elevateBottomNavigationView() {
        // An elevation of zero, from an explicit 0 attribute, leaves the bar's elevation
        // unchanged.
        if (bottomNavigationBar != null && elevation != NO_ELEVATION) {
            ViewCompat.setElevation(bottomNavigationBar, elevation);
        }
    }

    private boolean isSnackbarHeightCalculated() {
        return snackbarHeight != NO_HEIGHT;
    }

    private interface SnackbarWithBottomNavigationBar {

        /**
         * Allows to update the snackbar aspect based on the presence of a bottom navigation bar.
         */
        void updateSnackbar(CoordinatorLayout parent, View dependency, View child);
    }

    private class LollipopSnackbarWithBottomNavigationBar implements SnackbarWithBottomNavigationBar {

        @Override
        public void updateSnackbar(CoordinatorLayout parent, View dependency, View child) {
            if (dependency instanceof Snackbar.SnackbarLayout) {
                // The height is recorded once, from the first non-zero laid-out height. A height
                // of zero means the snackbar has not been laid out yet, so the update waits for a
                // later pass.
                if (!isSnackbarHeightCalculated()) {
                    if (dependency.getHeight() == 0) {
                        return;
                    }
                    // The value is cached because the added padding makes the snackbar taller.
                    // Reading the height again would add the bar height once more on each pass.
                    snackbarHeight = dependency.getHeight();
                }
                int heightBottomNavigation = child.getMeasuredHeight();
                // Example: a 48px snackbar over a 56px navigation child gets 104px of bottom
                // padding. This replaces any earlier bottom padding.
                int heightSnack = snackbarHeight + heightBottomNavigation;
                dependency.setPadding(
                        dependency.getPaddingLeft(),
                        dependency.getPaddingTop(),
                        dependency.getPaddingRight(),
                        heightSnack);
            }
        }
    }

    private class PreLollipopSnackbarWithBottomNavigationBar implements SnackbarWithBottomNavigationBar {

        @Override
        public void updateSnackbar(CoordinatorLayout parent, View dependency, View child) {
            if (dependency instanceof Snackbar.SnackbarLayout) {
                int heightBottomNavigation = child.getMeasuredHeight();
                int bottomNavigationElevation = (int) ViewCompat.getElevation(child);
                // This variant moves the snackbar with a bottom margin of the child's height minus
                // its elevation; for example, 56px and 8px give 48px. The child is then brought to
                // front so it draws over the snackbar.
                int heightSnack = heightBottomNavigation - bottomNavigationElevation;
                ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) dependency.getLayoutParams();
                layoutParams.bottomMargin = heightSnack;
                child.bringToFront();
            }
        }
    }
}
