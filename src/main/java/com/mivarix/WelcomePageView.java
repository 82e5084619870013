package com.mivarix;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * One page of the welcome pager. Children declared in XML get WelcomeLayoutParams, so each may
 * carry a behavior.
 */
public class WelcomePageView extends RelativeLayout {

    public WelcomePageView(Context context) {
        super(context);
    }

    public WelcomePageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WelcomePageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public WelcomeLayoutParams generateLayoutParams(AttributeSet attrs) {
        return new WelcomeLayoutParams(getContext(), attrs);
    }
}
