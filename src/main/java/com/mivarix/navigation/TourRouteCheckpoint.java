/*
 * Route checkpoint that accepts only the default route option and ignores the info argument when
 * it opens TourActivity.
 */
package com.mivarix.navigation;

import android.content.Context;
import android.content.Intent;

import com.mivarix.presentation.tour.TourActivity;

public class TourRouteCheckpoint implements RouteCheckpoint {

    @Override
    public void navigate(Object info, Context activity) {
        Intent intent = new Intent(activity, TourActivity.class);
        // NEW_TASK together with CLEAR_TASK removes the activities already in the task, so back
        // from the tour leaves the app instead of returning to the caller.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
    }

    @Override
    public boolean canNavigate(RouteOption option) {
        return option.isDefault();
    }
}
