package com.mivarix.presentation.view;

import android.app.Activity;
import android.view.View;

import com.mivarix.R;
import com.mivarix.widgets.Snackbar;

/**
 * Snackbar that warns the user he needs to reload his data or free some space
 * in order to get works as expected.
 */
public class ManagedSpaceErrorSnackbar {

  public static void show(Activity activity, String stringToShow) {
    // Anchors to rootView when the layout has one, and otherwise to coordinator_layout.
    View anchorView = activity.findViewById(R.id.rootView);

    if (anchorView == null) {
      anchorView = activity.findViewById(R.id.coordinator_layout);
    }

    int color = activity.getResources().getColor(R.color.loud_light);
    Snackbar.make(anchorView, stringToShow, -1)
        .setBackgroundColor(color)
        .show();
  }
}
