/*
 * Gives typed access to the enter-organization-name screen: its root and three required children
 * become final fields instead of repeated id lookups. Both inflate overloads build the tree from
 * R.layout.activity_enter_organization_name and pass its root to bind. bind finds every child and
 * calls the private constructor only once all of them exist. The root is a WelcomePageLayout,
 * returned by getRoot() and also stored as layoutEnterOrganizationName.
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

public final class ActivityEnterOrganizationNameBinding implements ViewBinding {
  @NonNull
  private final WelcomePageLayout rootView;

  /**
   * Same object as rootView, since bind casts the one root view for both fields.
   */
  @NonNull
  public final WelcomePageLayout layoutEnterOrganizationName;

  @NonNull
  public final AppCompatEditText organizationName;

  @NonNull
  public final ErrorTextView organizationNameError;

  @NonNull
  public final RichTextView organizationTitle;

  private ActivityEnterOrganizationNameBinding(@NonNull WelcomePageLayout rootView,
      @NonNull WelcomePageLayout layoutEnterOrganizationName,
      @NonNull AppCompatEditText organizationName, @NonNull ErrorTextView organizationNameError,
      @NonNull RichTextView organizationTitle) {
    this.rootView = rootView;
    this.layoutEnterOrganizationName = layoutEnterOrganizationName;
    this.organizationName = organizationName;
    this.organizationNameError = organizationNameError;
    this.organizationTitle = organizationTitle;
  }

  @Override
  @NonNull
  public WelcomePageLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEnterOrganizationNameBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEnterOrganizationNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the new root rather than the parent, so bind gets the
    // right view; the parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_enter_organization_name, parent, false);
    // attachToParent true with a null parent throws NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEnterOrganizationNameBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // A root that is not a WelcomePageLayout throws ClassCastException here, before any child is
      // looked up.
      @NonNull
      WelcomePageLayout layoutEnterOrganizationName = (WelcomePageLayout) rootView;

      id = R.id.organization_name;
      AppCompatEditText organizationName = ViewBindings.findChildViewById(rootView, id);
      if (organizationName == null) {
        break missingId;
      }

      id = R.id.organization_name_error;
      ErrorTextView organizationNameError = ViewBindings.findChildViewById(rootView, id);
      if (organizationNameError == null) {
        break missingId;
      }

      id = R.id.organization_title;
      RichTextView organizationTitle = ViewBindings.findChildViewById(rootView, id);
      if (organizationTitle == null) {
        break missingId;
      }

      return new ActivityEnterOrganizationNameBinding((WelcomePageLayout) rootView,
          layoutEnterOrganizationName, organizationName, organizationNameError, organizationTitle);
    }
    // Example: with organization_name and organization_name_error present but organization_title
    // absent, id still holds R.id.organization_title and the message ends with its full resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
