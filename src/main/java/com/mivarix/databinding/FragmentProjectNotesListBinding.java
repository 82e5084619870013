/*
 * Binds the fragment_project_notes_list layout to typed fields: a SwipeRefreshLayout root
 * containing a ViewStub and a RecyclerView. The inflate overloads create the view tree and pass it
 * to bind. bind looks up the stub and then the list, and at the first one not found it throws with
 * that view's resource name. The swipe field is the root itself, so swipe and getRoot return the
 * same object.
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

public final class FragmentProjectNotesListBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  /**
   * Holds the stub as it was found at bind time. A ViewStub removes itself from the hierarchy once
   * inflated, so this reference does not lead to the inflated view.
   */
  @NonNull
  public final ViewStub empty;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final SwipeRefreshLayout swipe;

  private FragmentProjectNotesListBinding(@NonNull SwipeRefreshLayout rootView,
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
  public static FragmentProjectNotesListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProjectNotesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_project_notes_list, parent, false);
    // Passing attachToParent as true needs a non-null parent here. The one-argument overload
    // passes false with a null parent, so it never enters this branch.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProjectNotesListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is assigned before each lookup, so at the break it names the view that was missing. For
    // example, if empty resolves but list does not, the message names R.id.list.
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

      // swipe has no lookup because the layout's SwipeRefreshLayout is the root. A root of any
      // other type fails at this cast with ClassCastException rather than on the missing-view
      // path.
      SwipeRefreshLayout swipe = (SwipeRefreshLayout) rootView;

      return new FragmentProjectNotesListBinding((SwipeRefreshLayout) rootView, empty, list, swipe);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
