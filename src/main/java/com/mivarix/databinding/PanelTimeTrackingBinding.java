/*
 * Binds the panel_time_tracking layout, whose root must be a RelativeLayout, to typed fields for
 * two number pickers, a LinearLayout container and two buttons of the app's own AppCompatButton
 * class. Both inflate overloads end in bind. bind looks the children up in a fixed order and stops
 * at the first one that is absent, so adding one missing id may expose the next. The holder keeps
 * no state besides these final references, and getRoot returns the root it was built from.
 */
package com.mivarix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivarix.R;
import com.mivarix.widgets.AppCompatButton;

public final class PanelTimeTrackingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final NumberPicker hoursPicker;

  @NonNull
  public final NumberPicker minutesPicker;

  @NonNull
  public final LinearLayout timeInput;

  @NonNull
  public final AppCompatButton timeTrackClear;

  @NonNull
  public final AppCompatButton timeTrackOn;

  private PanelTimeTrackingBinding(@NonNull RelativeLayout rootView,
      @NonNull NumberPicker hoursPicker, @NonNull NumberPicker minutesPicker,
      @NonNull LinearLayout timeInput, @NonNull AppCompatButton timeTrackClear,
      @NonNull AppCompatButton timeTrackOn) {
    this.rootView = rootView;
    this.hoursPicker = hoursPicker;
    this.minutesPicker = minutesPicker;
    this.timeInput = timeInput;
    this.timeTrackClear = timeTrackClear;
    this.timeTrackOn = timeTrackOn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PanelTimeTrackingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PanelTimeTrackingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent here only supplies layout params for the root. Attaching happens below and only
    // when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.panel_time_tracking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PanelTimeTrackingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Lookup order is hours_picker, minutes_picker, time_input, time_track_clear, time_track_on.
    // With both pickers present but time_input absent, id holds R.id.time_input when the block is
    // left, and the buttons are never searched.
    missingId: {
      id = R.id.hours_picker;
      NumberPicker hoursPicker = ViewBindings.findChildViewById(rootView, id);
      if (hoursPicker == null) {
        break missingId;
      }

      id = R.id.minutes_picker;
      NumberPicker minutesPicker = ViewBindings.findChildViewById(rootView, id);
      if (minutesPicker == null) {
        break missingId;
      }

      id = R.id.time_input;
      // The container is bound by id like any other child, even though it may hold the pickers;
      // each lookup searches the whole tree beneath rootView.
      LinearLayout timeInput = ViewBindings.findChildViewById(rootView, id);
      if (timeInput == null) {
        break missingId;
      }

      id = R.id.time_track_clear;
      // This expects the AppCompatButton from com.mivarix.widgets. A view of another class under
      // this id throws ClassCastException at this assignment instead of being reported as missing.
      AppCompatButton timeTrackClear = ViewBindings.findChildViewById(rootView, id);
      if (timeTrackClear == null) {
        break missingId;
      }

      id = R.id.time_track_on;
      AppCompatButton timeTrackOn = ViewBindings.findChildViewById(rootView, id);
      if (timeTrackOn == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top view is not a RelativeLayout,
      // and this is checked only after all five children are found.
      return new PanelTimeTrackingBinding((RelativeLayout) rootView, hoursPicker, minutesPicker,
          timeInput, timeTrackClear, timeTrackOn);
    }
    // getResourceName turns the stored int id back into its full name, so the message names the id
    // itself rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
