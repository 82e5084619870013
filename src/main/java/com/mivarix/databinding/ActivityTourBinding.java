/*
 * Binds the activity_tour layout, whose root is kept as a plain View, together with a
 * WelcomeCoordinatorLayout and two buttons. inflate creates the tree, adds it to the parent only
 * on request, and passes the root to bind. bind finds the three children by id and throws naming
 * the first one missing.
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
import com.mivarix.WelcomeCoordinatorLayout;
import com.mivarix.widgets.AppCompatButton;

public final class ActivityTourBinding implements ViewBinding {
  /**
   * Declared as View, so bind needs no cast and accepts any root type; rootView below holds the
   * same object.
   */
  @NonNull
  private final View rootView_;

  @NonNull
  public final WelcomeCoordinatorLayout coordinator;

  @NonNull
  public final AppCompatButton goToLogin;

  @NonNull
  public final AppCompatButton goToSignIn;

  @NonNull
  public final View rootView;

  private ActivityTourBinding(@NonNull View rootView_,
      @NonNull WelcomeCoordinatorLayout coordinator, @NonNull AppCompatButton goToLogin,
      @NonNull AppCompatButton goToSignIn, @NonNull View rootView) {
    this.rootView_ = rootView_;
    this.coordinator = coordinator;
    this.goToLogin = goToLogin;
    this.goToSignIn = goToSignIn;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityTourBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the layout root itself. The addView call below does the
    // attaching, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_tour, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTourBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // A failed lookup leaves id on the missing id and jumps past the return to the throw.
    // coordinator is checked first, then go_to_login, then go_to_sign_in.
    missingId: {
      id = R.id.coordinator;
      WelcomeCoordinatorLayout coordinator = ViewBindings.findChildViewById(rootView, id);
      if (coordinator == null) {
        break missingId;
      }

      id = R.id.go_to_login;
      AppCompatButton goToLogin = ViewBindings.findChildViewById(rootView, id);
      if (goToLogin == null) {
        break missingId;
      }

      id = R.id.go_to_sign_in;
      AppCompatButton goToSignIn = ViewBindings.findChildViewById(rootView, id);
      if (goToSignIn == null) {
        break missingId;
      }

      // rootView goes in twice, once for each root field.
      return new ActivityTourBinding(rootView, coordinator, goToLogin, goToSignIn, rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
