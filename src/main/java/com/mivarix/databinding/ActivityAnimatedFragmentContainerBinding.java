/*
 * Binds the activity_animated_fragment_container layout to typed fields: a FrameLayout root
 * holding two FrameLayout containers and two ViewStubs. inflate creates the tree without letting
 * the inflater attach it, optionally adds it to the parent, then calls bind. bind looks up the
 * four children in order and throws a NullPointerException naming the first id it cannot find.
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

public final class ActivityAnimatedFragmentContainerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout contentLayout;

  /**
   * Held as an uninflated ViewStub; bind does not inflate it, and neither stub field is inflated
   * here.
   */
  @NonNull
  public final ViewStub floatingLayout;

  @NonNull
  public final ViewStub loadingLayout;

  @NonNull
  public final FrameLayout toolbarContainer;

  private ActivityAnimatedFragmentContainerBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout contentLayout, @NonNull ViewStub floatingLayout,
      @NonNull ViewStub loadingLayout, @NonNull FrameLayout toolbarContainer) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.floatingLayout = floatingLayout;
    this.loadingLayout = loadingLayout;
    this.toolbarContainer = toolbarContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAnimatedFragmentContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAnimatedFragmentContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A parent, if given, only supplies layout parameters here; attachToParent true with a null
    // parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.activity_animated_fragment_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAnimatedFragmentContainerBinding bind(@NonNull View rootView) {
    int id;
    // Each id is assigned before its lookup, so on break id still names the missing view.
    missingId: {
      id = R.id.content_layout;
      FrameLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.floating_layout;
      ViewStub floatingLayout = ViewBindings.findChildViewById(rootView, id);
      if (floatingLayout == null) {
        break missingId;
      }

      id = R.id.loading_layout;
      ViewStub loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.toolbar_container;
      FrameLayout toolbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolbarContainer == null) {
        break missingId;
      }

      // The root needs no lookup and is only cast here, so a root that is not a FrameLayout throws
      // ClassCastException after all four lookups succeed.
      return new ActivityAnimatedFragmentContainerBinding((FrameLayout) rootView, contentLayout,
          floatingLayout, loadingLayout, toolbarContainer);
    }
    // getResourceName turns the numeric id into its full resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
