/*
 * Adds nothing to WelcomePageView: its three constructors pass straight through, so a page root of
 * this type gets the same behavior-carrying layout params.
 */
package com.mivarix;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Root of a page layout passed to WelcomeCoordinatorLayout.addPage.
 */
public class WelcomePageLayout extends WelcomePageView {

    public WelcomePageLayout(Context context) {
        super(context);
    }

    public WelcomePageLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WelcomePageLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
