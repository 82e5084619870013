/*
 * Connects fragment_followers, whose FrameLayout root also serves as flParent and which needs just
 * one child, the lv_users RecyclerView. bind makes a single lookup, so it uses a straight null
 * check instead of a labeled block.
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

public final class FragmentFollowersBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as the private rootView; both come from the one cast in bind.
   */
  @NonNull
  public final FrameLayout flParent;

  @NonNull
  public final RecyclerView lvUsers;

  private FragmentFollowersBinding(@NonNull final FrameLayout rootView,
      @NonNull final FrameLayout flParent, @NonNull final RecyclerView lvUsers) {
    this.rootView = rootView;
    this.flParent = flParent;
    this.lvUsers = lvUsers;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFollowersBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFollowersBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    final View root = inflater.inflate(R.layout.fragment_followers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFollowersBinding bind(@NonNull final View rootView) {
    // Cast before the lookup, so a root that is not a FrameLayout fails with ClassCastException
    // before lv_users is searched.
    final FrameLayout flParent = (FrameLayout) rootView;

    // Final here because only one ID is ever checked. Its resource name goes into the message if
    // the RecyclerView is absent.
    final int id = R.id.lv_users;
    final RecyclerView lvUsers = ViewBindings.findChildViewById(rootView, id);
    if (lvUsers == null) {
      final String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new FragmentFollowersBinding((FrameLayout) rootView, flParent, lvUsers);
  }
}
