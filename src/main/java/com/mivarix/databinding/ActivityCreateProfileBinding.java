/*
 * Binds the activity_create_profile layout to typed fields: a RelativeLayout root with a back
 * button, a welcome coordinator, a next button and an included layout bound as
 * ActivityUserExistsBinding. inflate builds and optionally attaches the tree, then calls bind.
 * bind finds the four children in order and throws a NullPointerException naming the first id not
 * found.
 */
package com.mivarix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.mivarix.R;
import com.mivarix.WelcomeCoordinatorLayout;

public final class ActivityCreateProfileBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageButton back;

  @NonNull
  public final WelcomeCoordinatorLayout coordinator;

  /**
   * A nested binding for the included layout rather than a bare View.
   */
  @NonNull
  public final ActivityUserExistsBinding layoutActivityUserExists;

  @NonNull
  public final FloatingActionButton next;

  private ActivityCreateProfileBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageButton back, @NonNull WelcomeCoordinatorLayout coordinator,
      @NonNull ActivityUserExistsBinding layoutActivityUserExists,
      @NonNull FloatingActionButton next) {
    this.rootView = rootView;
    this.back = back;
    this.coordinator = coordinator;
    this.layoutActivityUserExists = layoutActivityUserExists;
    this.next = next;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreateProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent is used only for layout parameters here; attachToParent true with a null
    // parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.activity_create_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateProfileBinding bind(@NonNull View rootView) {
    int id;
    // Each id is assigned before its lookup, so a break leaves it naming the missing view.
    missingId: {
      id = R.id.back;
      AppCompatImageButton back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.coordinator;
      WelcomeCoordinatorLayout coordinator = ViewBindings.findChildViewById(rootView, id);
      if (coordinator == null) {
        break missingId;
      }

      id = R.id.layout_activity_user_exists;
      View layoutActivityUserExists = ViewBindings.findChildViewById(rootView, id);
      if (layoutActivityUserExists == null) {
        break missingId;
      }
      // The included view is wrapped in its own binding before next is looked up, so that nested
      // bind runs even when next later turns out to be missing.
      ActivityUserExistsBinding binding_layoutActivityUserExists = ActivityUserExistsBinding.bind(layoutActivityUserExists);

      id = R.id.next;
      FloatingActionButton next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      // The root is only cast, not looked up; a root that is not a RelativeLayout throws
      // ClassCastException.
      return new ActivityCreateProfileBinding((RelativeLayout) rootView, back, coordinator,
          binding_layoutActivityUserExists, next);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
