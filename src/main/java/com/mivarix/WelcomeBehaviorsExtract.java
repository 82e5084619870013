/*
 * Collects the behaviors declared on a welcome page's direct children, wiring each to the
 * coordinator, its own child view and the page, and returns them in child order.
 */
package com.mivarix;

import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class WelcomeBehaviorsExtract {

    public static List<WelcomePageBehavior> getWelcomePageBehaviors(WelcomePageView welcomePage, WelcomeCoordinatorLayout coordinatorLayout) {
        final List<WelcomePageBehavior> behaviors = new ArrayList<>();
        for (int i = 0; i < welcomePage.getChildCount(); i++) {
            final View child = welcomePage.getChildAt(i);
            final ViewGroup.LayoutParams params = child.getLayoutParams();
            // Children with other layout params types or without a behavior are skipped, so the
            // list may be empty.
            if (params instanceof WelcomeLayoutParams) {
                final WelcomePageBehavior behavior = ((WelcomeLayoutParams) params).getBehavior();
                if (behavior != null) {
                    behavior.setCoordinator(coordinatorLayout);
                    behavior.setTarget(child);
                    behavior.setPage(welcomePage);
                    behaviors.add(behavior);
                }
            }
        }
        return behaviors;
    }

}
