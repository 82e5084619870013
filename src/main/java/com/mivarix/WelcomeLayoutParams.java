package com.mivarix;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * Layout params of a welcome page's children: the usual RelativeLayout rules plus the behavior
 * named by the view_behavior attribute.
 */
public class WelcomeLayoutParams extends RelativeLayout.LayoutParams {

    private final WelcomeBehaviorLayoutParams behaviorParams = new WelcomeBehaviorLayoutParams();

    public WelcomeLayoutParams(Context context, AttributeSet attrs) {
        super(context, attrs);
        behaviorParams.extractAttributes(context, attrs);
    }

    public WelcomePageBehavior getBehavior() {
        return behaviorParams.behavior;
    }
}
