/*
 * Wraps the fragment_create_tasklist layout. inflate builds the hierarchy and hands the root to
 * bind, which looks up project and then title and wraps them with the root in an immutable holder.
 * The root doubles as the scroll field, so only two ID lookups happen. The first absent view
 * aborts binding with an exception naming its ID.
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
import com.mivarix.presentation.view.project.ProjectSelectorView;

public final class FragmentCreateTasklistBinding implements ViewBinding {
  @NonNull
  private final ObservableScrollView rootView;

  @NonNull
  public final ProjectSelectorView project;

  @NonNull
  public final ObservableScrollView scroll;

  @NonNull
  public final AutoresizableEditText title;

  /**
   * Private, so instances come only from bind, after every required view has been found.
   */
  private FragmentCreateTasklistBinding(@NonNull final ObservableScrollView rootView,
      @NonNull final ProjectSelectorView project, @NonNull final ObservableScrollView scroll,
      @NonNull final AutoresizableEditText title) {
    this.rootView = rootView;
    this.project = project;
    this.scroll = scroll;
    this.title = title;
  }

  @Override
  @NonNull
  public ObservableScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreateTasklistBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreateTasklistBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // Inflates detached and attaches manually afterwards. parent may be null only when
    // attachToParent is false, because addView is called on it otherwise.
    final View root = inflater.inflate(R.layout.fragment_create_tasklist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreateTasklistBinding bind(@NonNull final View rootView) {
    int id;
    missingId: {
      id = R.id.project;
      final ProjectSelectorView project = ViewBindings.findChildViewById(rootView, id);
      if (project == null) {
        break missingId;
      }
      // Cast rather than looked up, because the root view is the scroll view. A root of any other
      // class throws ClassCastException before title is checked.
      final ObservableScrollView scroll = (ObservableScrollView) rootView;

      id = R.id.title;
      final AutoresizableEditText title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      return new FragmentCreateTasklistBinding((ObservableScrollView) rootView, project, scroll, title);
    }
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
