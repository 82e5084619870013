/*
 * ViewPager that handles swipes only when its content can scroll horizontally in at least one
 * direction.
 */
package com.mivarix.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class ViewPager extends androidx.viewpager.widget.ViewPager {

	public ViewPager(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public ViewPager(Context context) {
		super(context);
	}

	public boolean onInterceptTouchEvent(MotionEvent ev) {
		// When there is nothing to scroll, for example with a single page, returning false leaves
		// the touch to child views and the parent.
		if (canScrollHorizontally(1) || canScrollHorizontally(-1)) {
			return super.onInterceptTouchEvent(ev);
		} else {
			return false;
		}
	}

	public boolean onTouchEvent(MotionEvent ev) {
		if (canScrollHorizontally(1) || canScrollHorizontally(-1)) {
			return super.onTouchEvent(ev);
		} else {
			return false;
		}
	}

}
