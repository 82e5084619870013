/*
 * Binds the fragment_create_project layout: a divider view, an OrganizationSelectorView and an
 * AutoresizableEditText title inside an ObservableScrollView root. bind checks divider, then
 * organization, casts the root to use as the scroll field, then checks title. The first absent
 * view ends the block and its resource name goes into the thrown NullPointerException. scroll is
 * the same object getRoot returns.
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
import com.mivarix.presentation.view.AutoresizableEditText;
import com.mivarix.presentation.view.ObservableScrollView;
import com.mivarix.presentation.view.organization.OrganizationSelectorView;

public final class FragmentCreateProjectBinding implements ViewBinding {
  @NonNull
  private final ObservableScrollView rootView;

  /**
   * Plain View type, so any view class with the divider id satisfies the lookup.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final OrganizationSelectorView organization;

  @NonNull
  public final ObservableScrollView scroll;

  @NonNull
  public final AutoresizableEditText title;

  /**
   * Private; bind is the only caller.
   */
  private FragmentCreateProjectBinding(@NonNull ObservableScrollView rootView,
      @NonNull View divider, @NonNull OrganizationSelectorView organization,
      @NonNull ObservableScrollView scroll, @NonNull AutoresizableEditText title) {
    this.rootView = rootView;
    this.divider = divider;
    this.organization = organization;
    this.scroll = scroll;
    this.title = title;
  }

  @Override
  @NonNull
  public ObservableScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreateProjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreateProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attachment happens after inflation and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_create_project, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreateProjectBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.organization;
      OrganizationSelectorView organization = ViewBindings.findChildViewById(rootView, id);
      if (organization == null) {
        break missingId;
      }

      // Casting the root here, ahead of the title lookup, means a non-ObservableScrollView root
      // fails with ClassCastException before title's absence can be reported.
      ObservableScrollView scroll = (ObservableScrollView) rootView;

      id = R.id.title;
      AutoresizableEditText title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new FragmentCreateProjectBinding((ObservableScrollView) rootView, divider, organization,
          scroll, title);
    }
    // id holds whichever of divider, organization or title failed; the root cast never sets it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
