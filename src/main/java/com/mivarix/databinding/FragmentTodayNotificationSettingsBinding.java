/*
 * Binds the fragment_today_notification_settings layout: seven weekday check boxes, a time text
 * view and an on/off switch under a ScrollView root. inflate creates the tree and calls bind,
 * which resolves each view by id in a fixed order. The first view not found aborts with a
 * NullPointerException naming its resource. Instances exist only through bind, so all nine
 * children are non-null.
 */
package com.mivarix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivarix.R;

public final class FragmentTodayNotificationSettingsBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * The seven day check boxes are held in separate fields, ordered alphabetically by name rather
   * than in week order. Code that walks the days must list them itself.
   */
  @NonNull
  public final AppCompatCheckBox dayFriday;

  @NonNull
  public final AppCompatCheckBox dayMonday;

  @NonNull
  public final AppCompatCheckBox daySaturday;

  @NonNull
  public final AppCompatCheckBox daySunday;

  @NonNull
  public final AppCompatCheckBox dayThursday;

  @NonNull
  public final AppCompatCheckBox dayTuesday;

  @NonNull
  public final AppCompatCheckBox dayWednesday;

  /**
   * A plain TextView for the time; nothing here parses or formats its contents.
   */
  @NonNull
  public final TextView time;

  @NonNull
  public final SwitchCompat todayNotificationSwitch;

  /**
   * Parameters follow the alphabetical field order. Because all seven day arguments share one
   * type, swapping two of them would still compile yet bind the wrong day.
   */
  private FragmentTodayNotificationSettingsBinding(@NonNull ScrollView rootView,
      @NonNull AppCompatCheckBox dayFriday, @NonNull AppCompatCheckBox dayMonday,
      @NonNull AppCompatCheckBox daySaturday, @NonNull AppCompatCheckBox daySunday,
      @NonNull AppCompatCheckBox dayThursday, @NonNull AppCompatCheckBox dayTuesday,
      @NonNull AppCompatCheckBox dayWednesday, @NonNull TextView time,
      @NonNull SwitchCompat todayNotificationSwitch) {
    this.rootView = rootView;
    this.dayFriday = dayFriday;
    this.dayMonday = dayMonday;
    this.daySaturday = daySaturday;
    this.daySunday = daySunday;
    this.dayThursday = dayThursday;
    this.dayTuesday = dayTuesday;
    this.dayWednesday = dayWednesday;
    this.time = time;
    this.todayNotificationSwitch = todayNotificationSwitch;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTodayNotificationSettingsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTodayNotificationSettingsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Only the explicit addView attaches the view, so it is added at most once; attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_today_notification_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTodayNotificationSettingsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run alphabetically by id, Friday through Wednesday, then time and the switch. For
      // example, if day_monday and time are both missing, the exception names day_monday, since it
      // is checked first.
      id = R.id.day_friday;
      AppCompatCheckBox dayFriday = ViewBindings.findChildViewById(rootView, id);
      if (dayFriday == null) {
        break missingId;
      }

      id = R.id.day_monday;
      AppCompatCheckBox dayMonday = ViewBindings.findChildViewById(rootView, id);
      if (dayMonday == null) {
        break missingId;
      }

      id = R.id.day_saturday;
      AppCompatCheckBox daySaturday = ViewBindings.findChildViewById(rootView, id);
      if (daySaturday == null) {
        break missingId;
      }

      id = R.id.day_sunday;
      AppCompatCheckBox daySunday = ViewBindings.findChildViewById(rootView, id);
      if (daySunday == null) {
        break missingId;
      }

      id = R.id.day_thursday;
      AppCompatCheckBox dayThursday = ViewBindings.findChildViewById(rootView, id);
      if (dayThursday == null) {
        break missingId;
      }

      id = R.id.day_tuesday;
      AppCompatCheckBox dayTuesday = ViewBindings.findChildViewById(rootView, id);
      if (dayTuesday == null) {
        break missingId;
      }

      id = R.id.day_wednesday;
      AppCompatCheckBox dayWednesday = ViewBindings.findChildViewById(rootView, id);
      if (dayWednesday == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.today_notification_switch;
      SwitchCompat todayNotificationSwitch = ViewBindings.findChildViewById(rootView, id);
      if (todayNotificationSwitch == null) {
        break missingId;
      }

      // The root is cast to ScrollView; a root of another type throws ClassCastException instead
      // of a missing-view error.
      return new FragmentTodayNotificationSettingsBinding((ScrollView) rootView, dayFriday,
          dayMonday, daySaturday, daySunday, dayThursday, dayTuesday, dayWednesday, time,
          todayNotificationSwitch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
