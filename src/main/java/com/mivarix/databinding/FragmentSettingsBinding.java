/*
 * Binds fragment_settings to sixteen typed fields: a ScrollView root holding the user's avatar and
 * name views, an organizations container, and a column of action buttons separated by dividers.
 * inflate creates the tree and hands it to bind, which resolves each id in the order the fields
 * are declared. The binding is created only when all sixteen views are present. The first missing
 * id stops the search and is reported by resource name in a NullPointerException. Ids mix
 * snake_case and camelCase names, and each field takes the camelCase form, so R.id.logOut and
 * R.id.rate_app map to logOut and rateApp.
 */
package com.mivarix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivarix.R;
import com.mivarix.presentation.view.avatarview.AvatarView;

public final class FragmentSettingsBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button about;

  /**
   * A project view class; the lookup in bind requires the view at R.id.avatar to be an AvatarView.
   */
  @NonNull
  public final AvatarView avatar;

  @NonNull
  public final Button contactUs;

  @NonNull
  public final Button helpCenter;

  /**
   * Typed as plain View, so any widget with this id passes the lookup; only its presence is
   * checked.
   */
  @NonNull
  public final View helpCenterDivider;

  @NonNull
  public final Button join;

  @NonNull
  public final Button logOut;

  /**
   * A LinearLayout container. A different ViewGroup type at this id makes the assignment in bind
   * throw ClassCastException.
   */
  @NonNull
  public final LinearLayout organizationsList;

  @NonNull
  public final Button pushSettings;

  @NonNull
  public final Button rateApp;

  /**
   * Like helpCenterDivider, a plain View that only has to exist.
   */
  @NonNull
  public final View rateDivider;

  @NonNull
  public final TextView textView;

  @NonNull
  public final Button todaySettings;

  @NonNull
  public final TextView userFullName;

  @NonNull
  public final LinearLayout userFullNameLayout;

  @NonNull
  public final TextView userName;

  /**
   * Parameter order must match the argument order in bind. Eight parameters are Buttons and three
   * are TextViews, so swapping two of the same type still compiles and binds the wrong view to a
   * field.
   */
  private FragmentSettingsBinding(@NonNull ScrollView rootView, @NonNull Button about,
      @NonNull AvatarView avatar, @NonNull Button contactUs, @NonNull Button helpCenter,
      @NonNull View helpCenterDivider, @NonNull Button join, @NonNull Button logOut,
      @NonNull LinearLayout organizationsList, @NonNull Button pushSettings,
      @NonNull Button rateApp, @NonNull View rateDivider, @NonNull TextView textView,
      @NonNull Button todaySettings, @NonNull TextView userFullName,
      @NonNull LinearLayout userFullNameLayout, @NonNull TextView userName) {
    this.rootView = rootView;
    this.about = about;
    this.avatar = avatar;
    this.contactUs = contactUs;
    this.helpCenter = helpCenter;
    this.helpCenterDivider = helpCenterDivider;
    this.join = join;
    this.logOut = logOut;
    this.organizationsList = organizationsList;
    this.pushSettings = pushSettings;
    this.rateApp = rateApp;
    this.rateDivider = rateDivider;
    this.textView = textView;
    this.todaySettings = todaySettings;
    this.userFullName = userFullName;
    this.userFullNameLayout = userFullNameLayout;
    this.userName = userName;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for the root's layout params. The root is added afterwards so bind
    // always gets the layout root, and a true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The sixteen lookups share one id variable. If every view up to join resolves but R.id.logOut
    // is absent, id equals R.id.logOut at the break, and organizations_list through userName are
    // never searched.
    missingId: {
      id = R.id.about;
      // Each lookup infers its target type from the declared variable. A wrong widget class at an
      // id throws ClassCastException at that assignment, not the missing-view exception.
      Button about = ViewBindings.findChildViewById(rootView, id);
      if (about == null) {
        break missingId;
      }

      id = R.id.avatar;
      AvatarView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.contact_us;
      Button contactUs = ViewBindings.findChildViewById(rootView, id);
      if (contactUs == null) {
        break missingId;
      }

      id = R.id.help_center;
      Button helpCenter = ViewBindings.findChildViewById(rootView, id);
      if (helpCenter == null) {
        break missingId;
      }

      id = R.id.help_center_divider;
      View helpCenterDivider = ViewBindings.findChildViewById(rootView, id);
      if (helpCenterDivider == null) {
        break missingId;
      }

      id = R.id.join;
      Button join = ViewBindings.findChildViewById(rootView, id);
      if (join == null) {
        break missingId;
      }

      id = R.id.logOut;
      Button logOut = ViewBindings.findChildViewById(rootView, id);
      if (logOut == null) {
        break missingId;
      }

      id = R.id.organizations_list;
      LinearLayout organizationsList = ViewBindings.findChildViewById(rootView, id);
      if (organizationsList == null) {
        break missingId;
      }

      id = R.id.pushSettings;
      Button pushSettings = ViewBindings.findChildViewById(rootView, id);
      if (pushSettings == null) {
        break missingId;
      }

      id = R.id.rate_app;
      Button rateApp = ViewBindings.findChildViewById(rootView, id);
      if (rateApp == null) {
        break missingId;
      }

      id = R.id.rate_divider;
      View rateDivider = ViewBindings.findChildViewById(rootView, id);
      if (rateDivider == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.todaySettings;
      Button todaySettings = ViewBindings.findChildViewById(rootView, id);
      if (todaySettings == null) {
        break missingId;
      }

      // userFullName and userFullNameLayout are separate ids and separate lookups. A missing inner
      // TextView is reported as userFullName even if its layout is present.
      id = R.id.userFullName;
      TextView userFullName = ViewBindings.findChildViewById(rootView, id);
      if (userFullName == null) {
        break missingId;
      }

      id = R.id.userFullNameLayout;
      LinearLayout userFullNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (userFullNameLayout == null) {
        break missingId;
      }

      id = R.id.userName;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      return new FragmentSettingsBinding((ScrollView) rootView, about, avatar, contactUs, helpCenter,
          helpCenterDivider, join, logOut, organizationsList, pushSettings, rateApp, rateDivider,
          textView, todaySettings, userFullName, userFullNameLayout, userName);
    }
    // getResourceName converts the saved id into a readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
