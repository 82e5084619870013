/*
 * Binds the include_toolbar_with_progressbar layout, an AppBarLayout root holding a progress
 * spinner, a title text and a toolbar, to typed fields. inflate creates the view tree and passes
 * its root to bind. bind checks the spinner, title and toolbar in that order and returns a
 * complete binding only when all three exist; otherwise it throws a NullPointerException that
 * names the first missing id.
 */
package com.mivarix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.mivarix.R;

public final class IncludeToolbarWithProgressbarBinding implements ViewBinding {
  @NonNull
  private final AppBarLayout rootView;

  /**
   * Same instance as the private rootView; bind passes the one root for both.
   */
  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * An android.widget.ProgressBar looked up by id; the binding holds the reference only.
   */
  @NonNull
  public final ProgressBar chatProgressbarSpinner;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  private IncludeToolbarWithProgressbarBinding(@NonNull AppBarLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ProgressBar chatProgressbarSpinner,
      @NonNull TextView title, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.chatProgressbarSpinner = chatProgressbarSpinner;
    this.title = title;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeToolbarWithProgressbarBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeToolbarWithProgressbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root that bind expects; a non-null parent still
    // supplies layout params.
    View root = inflater.inflate(R.layout.include_toolbar_with_progressbar, parent, false);
    // A true flag requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeToolbarWithProgressbarBinding bind(@NonNull View rootView) {
    // Casting before the lookups means a wrong root type throws ClassCastException before any
    // missing child is checked.
    AppBarLayout appBarLayout = (AppBarLayout) rootView;

    int id;
    // id tracks the lookup in progress, so after a break it names the missing view, for example
    // R.id.title when the spinner exists but the title does not.
    missingId: {
      id = R.id.chat_progressbar_spinner;
      // Searches beneath the root, not the root itself; a view of another type with this id fails
      // the implied cast.
      ProgressBar chatProgressbarSpinner = ViewBindings.findChildViewById(rootView,
          R.id.chat_progressbar_spinner);
      if (chatProgressbarSpinner == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, R.id.title);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast again here, so rootView and appBarLayout receive the same object.
      return new IncludeToolbarWithProgressbarBinding((AppBarLayout) rootView, appBarLayout,
          chatProgressbarSpinner, title, toolbar);
    }
    // getResourceName gives a package:type/entry name for the failed id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
