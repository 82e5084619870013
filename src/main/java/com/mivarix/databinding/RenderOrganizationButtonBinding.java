/*
 * Wraps the render_organization_button layout, whose root is itself the Button, so getRoot and the
 * organization field return the same object. bind does no lookup by id; it only checks for null
 * and casts.
 */
package com.mivarix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mivarix.R;

public final class RenderOrganizationButtonBinding implements ViewBinding {
  @NonNull
  private final Button rootView;

  @NonNull
  public final Button organization;

  private RenderOrganizationButtonBinding(@NonNull Button rootView, @NonNull Button organization) {
    this.rootView = rootView;
    this.organization = organization;
  }

  @Override
  @NonNull
  public Button getRoot() {
    return rootView;
  }

  @NonNull
  public static RenderOrganizationButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RenderOrganizationButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies the button's layout params; attaching is done below only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.render_organization_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RenderOrganizationButtonBinding bind(@NonNull View rootView) {
    // Without this check a null would pass both casts and be stored as the root and as
    // organization.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // The root serves as the button, so a root that is not a Button throws ClassCastException
    // here, before the constructor runs.
    Button organization = (Button) rootView;

    return new RenderOrganizationButtonBinding((Button) rootView, organization);
  }
}
