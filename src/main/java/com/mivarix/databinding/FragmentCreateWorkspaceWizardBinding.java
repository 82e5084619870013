/*
 * Gives typed access to the fragment_create_workspace_wizard layout, whose root is a
 * CoordinatorLayout exposed through getRoot. Both inflate overloads end in bind, which resolves
 * back, coordinator and nextButton in that order and builds the holder only when all three exist.
 * A missing view stops binding at the first gap and raises an exception carrying that view's
 * resource name, rather than returning a partial binding.
 */
package com.mivarix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.mivarix.R;
import com.mivarix.WelcomeCoordinatorLayout;

public final class FragmentCreateWorkspaceWizardBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppCompatImageButton back;

  /**
   * A child found by R.id.coordinator, separate from the root CoordinatorLayout held in rootView.
   */
  @NonNull
  public final WelcomeCoordinatorLayout coordinator;

  @NonNull
  public final FloatingActionButton nextButton;

  private FragmentCreateWorkspaceWizardBinding(@NonNull final CoordinatorLayout rootView,
      @NonNull final AppCompatImageButton back, @NonNull final WelcomeCoordinatorLayout coordinator,
      @NonNull final FloatingActionButton nextButton) {
    this.rootView = rootView;
    this.back = back;
    this.coordinator = coordinator;
    this.nextButton = nextButton;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreateWorkspaceWizardBinding inflate(
      @NonNull final LayoutInflater inflater) {
    // Convenience form for callers without a container: no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreateWorkspaceWizardBinding inflate(
      @NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent,
      final boolean attachToParent) {
    final View root = inflater.inflate(R.layout.fragment_create_workspace_wizard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreateWorkspaceWizardBinding bind(@NonNull final View rootView) {
    // Holds whichever ID was looked up last, so after a break it names the first view that was
    // absent. For example, if back is present but coordinator is not, the message uses
    // R.id.coordinator.
    int id;
    missingId: {
      id = R.id.back;
      final AppCompatImageButton back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }
      id = R.id.coordinator;
      final WelcomeCoordinatorLayout coordinator = ViewBindings.findChildViewById(rootView, id);
      if (coordinator == null) {
        break missingId;
      }
      id = R.id.next_button;
      final FloatingActionButton nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }
      // The root is cast only after all lookups, so a wrong root type surfaces as
      // ClassCastException, not as a missing-view error.
      return new FragmentCreateWorkspaceWizardBinding((CoordinatorLayout) rootView, back, coordinator, nextButton);
    }
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
