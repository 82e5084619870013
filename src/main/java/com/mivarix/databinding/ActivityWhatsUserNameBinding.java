/*
 * Wraps the activity_whats_user_name layout in typed final fields, so callers reach its views
 * without looking them up again. Both inflate overloads inflate that layout, optionally add it to
 * a parent, and hand the root to bind. bind looks up each required child by id in a fixed order.
 * It either builds the binding or throws, naming the first id it could not find. The root view
 * fills two slots: it is returned by getRoot and also stored as layoutActivityWhatsUsername.
 */
package com.mivarix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivarix.R;
import com.mivarix.WelcomePageLayout;
import com.mivarix.widgets.ErrorTextView;
import com.mivarix.widgets.RichTextView;

public final class ActivityWhatsUserNameBinding implements ViewBinding {
  @NonNull
  private final WelcomePageLayout rootView;

  /**
   * Same object as rootView, because bind passes the cast root for both arguments.
   */
  @NonNull
  public final WelcomePageLayout layoutActivityWhatsUsername;

  @NonNull
  public final RichTextView title;

  @NonNull
  public final AppCompatEditText userFirstName;

  @NonNull
  public final AppCompatEditText userLastName;

  @NonNull
  public final ErrorTextView userNameError;

  private ActivityWhatsUserNameBinding(@NonNull WelcomePageLayout rootView,
      @NonNull WelcomePageLayout layoutActivityWhatsUsername, @NonNull RichTextView title,
      @NonNull AppCompatEditText userFirstName, @NonNull AppCompatEditText userLastName,
      @NonNull ErrorTextView userNameError) {
    this.rootView = rootView;
    this.layoutActivityWhatsUsername = layoutActivityWhatsUsername;
    this.title = title;
    this.userFirstName = userFirstName;
    this.userLastName = userLastName;
    this.userNameError = userNameError;
  }

  @Override
  @NonNull
  public WelcomePageLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWhatsUserNameBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWhatsUserNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached and then added by hand, so the view handed to bind
    // is the layout's own root rather than the parent. parent is still passed so layout params can
    // be made from it. When attachToParent is true, parent must be non-null or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_whats_user_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWhatsUserNameBinding bind(@NonNull View rootView) {
    // A missing child leaves the block with its id, which is reported below.
    int id;
    missingId: {
      // This needs no lookup because the root itself is the WelcomePageLayout. A root of any other
      // type throws ClassCastException here, before any child is checked.
      WelcomePageLayout layoutActivityWhatsUsername = (WelcomePageLayout) rootView;

      id = R.id.title;
      RichTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.user_first_name;
      AppCompatEditText userFirstName = ViewBindings.findChildViewById(rootView, id);
      if (userFirstName == null) {
        break missingId;
      }

      id = R.id.user_last_name;
      AppCompatEditText userLastName = ViewBindings.findChildViewById(rootView, id);
      if (userLastName == null) {
        break missingId;
      }

      id = R.id.user_name_error;
      ErrorTextView userNameError = ViewBindings.findChildViewById(rootView, id);
      if (userNameError == null) {
        break missingId;
      }

      return new ActivityWhatsUserNameBinding((WelcomePageLayout) rootView,
          layoutActivityWhatsUsername, title, userFirstName, userLastName, userNameError);
    }
    // id holds the last value assigned before the break. For example, if title is found but
    // user_first_name is not, id is R.id.user_first_name and its full resource name goes into the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
