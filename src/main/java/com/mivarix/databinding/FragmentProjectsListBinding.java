/*
 * Binds the fragment_projects_list layout to typed fields: a SwipeRefreshLayout root that wraps an
 * empty-state ViewStub and a RecyclerView. Both inflate overloads produce the view tree and pass
 * it to bind. bind resolves the stub, then the list, and throws a NullPointerException naming the
 * first id it cannot find. No lookup is made for swipe because the root itself is the
 * SwipeRefreshLayout, so that field and getRoot share one object.
 */
package com.mivarix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivarix.R;
import com.mivarix.widgets.RecyclerView;

public final class FragmentProjectsListBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  /**
   * Keeps the ViewStub itself. After inflation the stub leaves the hierarchy, so the inflated
   * empty view must be reached some other way.
   */
  @NonNull
  public final ViewStub empty;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final SwipeRefreshLayout swipe;

  private FragmentProjectsListBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull ViewStub empty, @NonNull RecyclerView list, @NonNull SwipeRefreshLayout swipe) {
    this.rootView = rootView;
    this.empty = empty;
    this.list = list;
    this.swipe = swipe;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProjectsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProjectsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_projects_list, parent, false);
    // With attachToParent true, parent must not be null. The root is added manually so that bind
    // receives the layout root rather than the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProjectsListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The labeled block lets any failed lookup jump straight to the throw with id still set. If
    // list is absent, id equals R.id.list when the break runs.
    missingId: {
      id = R.id.empty;
      ViewStub empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      // The cast reuses the root instead of searching for an id. A root that is not a
      // SwipeRefreshLayout raises ClassCastException here.
      SwipeRefreshLayout swipe = (SwipeRefreshLayout) rootView;

      return new FragmentProjectsListBinding((SwipeRefreshLayout) rootView, empty, list, swipe);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
