/*
 * Binds the project task row, whose RelativeLayout root is the only bound view, exposed through
 * getRoot and the parent field. inflate builds the view, adds it to a container only when asked
 * and passes it to bind, which casts the root without child lookups.
 */
package com.mivarix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mivarix.R;

public final class RendererProjectTaskBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView, and distinct from the container passed to inflate as its parent
   * argument.
   */
  @NonNull
  public final RelativeLayout parent;

  private RendererProjectTaskBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout parent) {
    this.rootView = rootView;
    this.parent = parent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RendererProjectTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RendererProjectTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.renderer_project_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RendererProjectTaskBinding bind(@NonNull View rootView) {
    // A null root gets a NullPointerException naming the parameter instead of failing at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a RelativeLayout throws ClassCastException here.
    RelativeLayout parent = (RelativeLayout) rootView;

    return new RendererProjectTaskBinding((RelativeLayout) rootView, parent);
  }
}
