/*
 * Maps fragment_join_project, a FrameLayout root with one required RecyclerView under R.id.list.
 * inflate creates the view tree and bind performs the single lookup, so every instance exposes a
 * non-null list alongside the root.
 */
package com.mivarix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivarix.R;
import com.mivarix.widgets.RecyclerView;

public final class FragmentJoinProjectBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView list;

  private FragmentJoinProjectBinding(@NonNull final FrameLayout rootView,
      @NonNull final RecyclerView list) {
    this.rootView = rootView;
    this.list = list;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentJoinProjectBinding inflate(@NonNull final LayoutInflater inflater) {
    // No parent, so the root's layout_ attributes are not applied to any container and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentJoinProjectBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    final View root = inflater.inflate(R.layout.fragment_join_project, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentJoinProjectBinding bind(@NonNull final View rootView) {
    final int id = R.id.list;
    final RecyclerView list = ViewBindings.findChildViewById(rootView, id);
    // An absent list throws NullPointerException with the ID's resource name, rather than
    // returning a binding with a null field.
    if (list == null) {
      final String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast comes after the lookup, so a root of another class throws ClassCastException only
    // once list has been found.
    return new FragmentJoinProjectBinding((FrameLayout) rootView, list);
  }
}
