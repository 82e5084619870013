/*
 * Exposes the fragment_dashboard_items layout: a LinearLayout root holding a single required
 * DashboardViewPager. inflate produces the root and bind finds the pager by ID beneath it. Both
 * paths therefore yield a binding whose pager is never null.
 */
package com.mivarix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivarix.R;
import com.mivarix.presentation.dashboard.DashboardViewPager;

public final class FragmentDashboardItemsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DashboardViewPager pager;

  private FragmentDashboardItemsBinding(@NonNull final LinearLayout rootView,
      @NonNull final DashboardViewPager pager) {
    this.rootView = rootView;
    this.pager = pager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDashboardItemsBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDashboardItemsBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // Passing parent with attach set to false lets the parent supply layout params, while addView
    // performs the optional attachment.
    final View root = inflater.inflate(R.layout.fragment_dashboard_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDashboardItemsBinding bind(@NonNull final View rootView) {
    int id;
    missingId: {
      // Only one lookup, yet it keeps the labeled block and mutable id used where several views
      // are checked. An absent pager jumps to the throw below.
      id = R.id.pager;
      final DashboardViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }
      return new FragmentDashboardItemsBinding((LinearLayout) rootView, pager);
    }
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
