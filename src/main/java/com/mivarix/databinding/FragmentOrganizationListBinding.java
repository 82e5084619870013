/*
 * Binds the organization list layout, a frame root with a list and an empty-state stub. inflate
 * hands the new tree to bind, which finds the two children and passes the root frame twice,
 * storing it both in the private root returned by getRoot and in the public rootView field.
 */
package com.mivarix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivarix.R;
import com.mivarix.widgets.RecyclerView;

public final class FragmentOrganizationListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final ViewStub empty;

  @NonNull
  public final RecyclerView list;

  /**
   * Holds the same FrameLayout as root, set from one cast in bind.
   */
  @NonNull
  public final FrameLayout rootView;

  private FragmentOrganizationListBinding(@NonNull FrameLayout root, @NonNull ViewStub empty,
      @NonNull RecyclerView list, @NonNull FrameLayout rootView) {
    this.root = root;
    this.empty = empty;
    this.list = list;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentOrganizationListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrganizationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This local root is the inflated layout root, not the class's field, since attaching is never
    // requested from the inflater.
    View root = inflater.inflate(R.layout.fragment_organization_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrganizationListBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds its resource id for the error message.
    int id;
    missingId: {
      ViewStub empty = ViewBindings.findChildViewById(rootView, R.id.empty);
      if (empty == null) {
        id = R.id.empty;
        break missingId;
      }

      RecyclerView list = ViewBindings.findChildViewById(rootView, R.id.list);
      if (list == null) {
        id = R.id.list;
        break missingId;
      }

      // Casting once and passing the result twice keeps root and rootView the same object; a root
      // that is not a FrameLayout throws ClassCastException here.
      FrameLayout rootView_ = (FrameLayout) rootView;
      return new FragmentOrganizationListBinding(rootView_, empty, list, rootView_);
    }
    String missingResourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
  }
}
