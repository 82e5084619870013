/*
 * Binds the include_top_list_loading layout, a LinearLayout root holding one required loading
 * indicator, to typed fields. inflate builds the tree and passes its root to bind, which returns a
 * binding when the indicator is found and otherwise throws naming its id.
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
import com.mivarix.presentation.view.ProgressBar;

public final class IncludeTopListLoadingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the project's own com.mivarix.presentation.view.ProgressBar, not
   * android.widget.ProgressBar, so the view under this id must be that class or the implied cast
   * fails.
   */
  @NonNull
  public final ProgressBar progressbarLoading;

  private IncludeTopListLoadingBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar progressbarLoading) {
    this.rootView = rootView;
    this.progressbarLoading = progressbarLoading;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeTopListLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeTopListLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root for bind, while a non-null parent still
    // supplies layout params.
    View root = inflater.inflate(R.layout.include_top_list_loading, parent, false);
    // A true flag requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeTopListLoadingBinding bind(@NonNull View rootView) {
    int id;
    // The single lookup either falls through to the return or breaks to the throw with id still
    // R.id.progressbar_loading.
    missingId: {
      id = R.id.progressbar_loading;
      ProgressBar progressbarLoading = ViewBindings.findChildViewById(rootView,
          R.id.progressbar_loading);
      if (progressbarLoading == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after the lookup succeeds, so a missing indicator is
      // reported before a wrong root type.
      return new IncludeTopListLoadingBinding((LinearLayout) rootView, progressbarLoading);
    }
    // getResourceName renders the id as a package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
