/*
 * Binds the organization item layout, whose root view is itself the text view for the name, so no
 * child lookup is needed. inflate builds the view, adds it to a container only when asked and
 * passes it to bind, which casts the root and stores it in both fields.
 */
package com.mivarix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mivarix.R;

public final class RendererOrganizationItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView name;

  private RendererOrganizationItemBinding(@NonNull TextView rootView, @NonNull TextView name) {
    this.rootView = rootView;
    this.name = name;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static RendererOrganizationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RendererOrganizationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.renderer_organization_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RendererOrganizationItemBinding bind(@NonNull View rootView) {
    // The explicit check gives a NullPointerException naming the parameter for a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // name and rootView are the same object, so a change made through either field affects the
    // same view; a root that is not a TextView throws ClassCastException here.
    TextView name = (TextView) rootView;

    return new RendererOrganizationItemBinding((TextView) rootView, name);
  }
}
