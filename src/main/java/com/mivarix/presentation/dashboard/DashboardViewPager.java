/*
 * Swiping can be switched off because both ViewPager touch paths check one flag: when it is false,
 * the pager neither intercepts touches from its pages nor handles its own.
 */
package com.mivarix.presentation.dashboard;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * Dashboard pager whose swiping can be turned off, so pages change only through setCurrentItem.
 */
public class DashboardViewPager extends ViewPager {

    private boolean swipeEnabled = true;

    public DashboardViewPager(Context context) {
        super(context);
    }

    public DashboardViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Takes effect from the next touch event and leaves the current page as it is.
     */
    public void setSwipeEnabled(boolean swipeEnabled) {
        this.swipeEnabled = swipeEnabled;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // With swiping off, super is never called, so ViewPager cannot begin a drag from this
        // event.
        return swipeEnabled && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return swipeEnabled && super.onTouchEvent(ev);
    }
}
