/*
 * Binds fragment_push_settings to typed fields: a ScrollView root holding six SwitchCompat toggles
 * and one TextView title. inflate creates the tree and passes it to bind. bind resolves the seven
 * child ids one after another and builds the binding only if every one is found. When a lookup
 * fails, it leaves the labeled block with id still set to that view and throws a
 * NullPointerException carrying the resource name. The fields are final and set once, so a holder
 * of the binding sees the same view objects for its whole life.
 */
package com.mivarix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivarix.R;

public final class FragmentPushSettingsBinding implements ViewBinding {
  /**
   * Typed as ScrollView. The cast in bind makes any other root type fail with ClassCastException
   * before construction.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final SwitchCompat swNotifyChatForAuto;

  @NonNull
  public final SwitchCompat swNotifyChatNotifications;

  @NonNull
  public final SwitchCompat swNotifyOnTaskAssigned;

  @NonNull
  public final SwitchCompat swNotifyOnWatchingEdit;

  @NonNull
  public final SwitchCompat swNotifySound;

  @NonNull
  public final SwitchCompat swNotifyVibration;

  @NonNull
  public final TextView titleNotificationsForAuto;

  /**
   * Called only from bind after all seven lookups succeed. Six parameters share the SwitchCompat
   * type, so their order must match the argument order in bind exactly, or switches end up in the
   * wrong fields.
   */
  private FragmentPushSettingsBinding(@NonNull ScrollView rootView,
      @NonNull SwitchCompat swNotifyChatForAuto,
      @NonNull SwitchCompat swNotifyChatNotifications,
      @NonNull SwitchCompat swNotifyOnTaskAssigned,
      @NonNull SwitchCompat swNotifyOnWatchingEdit, @NonNull SwitchCompat swNotifySound,
      @NonNull SwitchCompat swNotifyVibration, @NonNull TextView titleNotificationsForAuto) {
    this.rootView = rootView;
    this.swNotifyChatForAuto = swNotifyChatForAuto;
    this.swNotifyChatNotifications = swNotifyChatNotifications;
    this.swNotifyOnTaskAssigned = swNotifyOnTaskAssigned;
    this.swNotifyOnWatchingEdit = swNotifyOnWatchingEdit;
    this.swNotifySound = swNotifySound;
    this.swNotifyVibration = swNotifyVibration;
    this.titleNotificationsForAuto = titleNotificationsForAuto;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPushSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPushSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for the root's layout params only. Adding the root afterwards keeps bind
    // working on the layout root, and a true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_push_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPushSettingsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // If sw_notify_chat_for_auto through sw_notify_on_watching_edit resolve but sw_notify_sound
    // does not, id equals R.id.sw_notify_sound at the break. The message then names that view, and
    // sw_notify_vibration and the title are never searched.
    missingId: {
      id = R.id.sw_notify_chat_for_auto;
      // The inferred type SwitchCompat is checked at this assignment. A view with the id but of an
      // unrelated class throws ClassCastException instead of reaching the missing-view message.
      SwitchCompat swNotifyChatForAuto = ViewBindings.findChildViewById(rootView, id);
      if (swNotifyChatForAuto == null) {
        break missingId;
      }

      id = R.id.sw_notify_chat_notifications;
      SwitchCompat swNotifyChatNotifications = ViewBindings.findChildViewById(rootView, id);
      if (swNotifyChatNotifications == null) {
        break missingId;
      }

      id = R.id.sw_notify_on_task_assigned;
      SwitchCompat swNotifyOnTaskAssigned = ViewBindings.findChildViewById(rootView, id);
      if (swNotifyOnTaskAssigned == null) {
        break missingId;
      }

      id = R.id.sw_notify_on_watching_edit;
      SwitchCompat swNotifyOnWatchingEdit = ViewBindings.findChildViewById(rootView, id);
      if (swNotifyOnWatchingEdit == null) {
        break missingId;
      }

      id = R.id.sw_notify_sound;
      SwitchCompat swNotifySound = ViewBindings.findChildViewById(rootView, id);
      if (swNotifySound == null) {
        break missingId;
      }

      id = R.id.sw_notify_vibration;
      SwitchCompat swNotifyVibration = ViewBindings.findChildViewById(rootView, id);
      if (swNotifyVibration == null) {
        break missingId;
      }

      id = R.id.title_notifications_for_auto;
      TextView titleNotificationsForAuto = ViewBindings.findChildViewById(rootView, id);
      if (titleNotificationsForAuto == null) {
        break missingId;
      }

      return new FragmentPushSettingsBinding((ScrollView) rootView, swNotifyChatForAuto,
          swNotifyChatNotifications, swNotifyOnTaskAssigned, swNotifyOnWatchingEdit, swNotifySound,
          swNotifyVibration, titleNotificationsForAuto);
    }
    // Reached only through a break, so id is always the first lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
