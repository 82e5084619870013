/*
 * Binds the activity_user_exists layout, whose root is a WelcomePageLayout holding a button and a
 * RichTextView. inflate creates the tree, attaches it only when asked and calls bind. bind casts
 * the root, looks up the two children by id and throws naming the first one missing.
 */
package com.mivarix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivarix.R;
import com.mivarix.WelcomePageLayout;
import com.mivarix.widgets.AppCompatButton;
import com.mivarix.widgets.RichTextView;

public final class ActivityUserExistsBinding implements ViewBinding {
  @NonNull
  private final WelcomePageLayout rootView;

  /**
   * The root itself under another name: bind stores the same cast view here and in the private
   * rootView.
   */
  @NonNull
  public final WelcomePageLayout errorUserExists;

  @NonNull
  public final AppCompatButton goToLogin;

  @NonNull
  public final RichTextView title;

  private ActivityUserExistsBinding(@NonNull WelcomePageLayout rootView,
      @NonNull WelcomePageLayout errorUserExists, @NonNull AppCompatButton goToLogin,
      @NonNull RichTextView title) {
    this.rootView = rootView;
    this.errorUserExists = errorUserExists;
    this.goToLogin = goToLogin;
    this.title = title;
  }

  @Override
  @NonNull
  public WelcomePageLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserExistsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserExistsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_user_exists, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Casts the root before any lookup, so a root that is not a WelcomePageLayout throws
   * ClassCastException even when both children exist.
   */
  @NonNull
  public static ActivityUserExistsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    WelcomePageLayout errorUserExists = (WelcomePageLayout) rootView;
    int id;
    // A failed lookup leaves id on the missing id and breaks past the return; go_to_login is
    // checked before title.
    missingId: {
      id = R.id.go_to_login;
      AppCompatButton goToLogin = ViewBindings.findChildViewById(rootView, id);
      if (goToLogin == null) {
        break missingId;
      }

      id = R.id.title;
      RichTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast again here; it is the same object already held in errorUserExists.
      return new ActivityUserExistsBinding((WelcomePageLayout) rootView, errorUserExists, goToLogin, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
