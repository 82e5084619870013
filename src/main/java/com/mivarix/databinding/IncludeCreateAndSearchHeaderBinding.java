/*
 * Binds the include_create_and_search_header layout: a FrameLayout root holding two nested
 * included layouts, each handed to its own binding class. bind finds each child by id and binds it
 * with IncludeCreateHeaderBinding or IncludeSearchHeaderBinding. The object is built only once
 * both are found; inflate just inflates the layout and delegates to bind.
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

public final class IncludeCreateAndSearchHeaderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final IncludeCreateHeaderBinding createHeader;

  @NonNull
  public final IncludeSearchHeaderBinding includeSearchHeader;

  private IncludeCreateAndSearchHeaderBinding(@NonNull FrameLayout rootView,
      @NonNull IncludeCreateHeaderBinding createHeader,
      @NonNull IncludeSearchHeaderBinding includeSearchHeader) {
    this.rootView = rootView;
    this.createHeader = createHeader;
    this.includeSearchHeader = includeSearchHeader;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeCreateAndSearchHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeCreateAndSearchHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_create_and_search_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeCreateAndSearchHeaderBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets every failed lookup jump to the shared error path. id always holds
    // the id of the lookup that failed, because it is reassigned just before each search.
    missingId: {
      View createHeader;
      id = R.id.create_header;
      createHeader = ViewBindings.findChildViewById(rootView, id);
      if (createHeader == null) {
        break missingId;
      }
      // Binding the nested header here also checks its own title child, so a layout lacking it
      // fails inside IncludeCreateHeaderBinding.bind and reports that child's id instead.
      IncludeCreateHeaderBinding binding_createHeader = IncludeCreateHeaderBinding.bind(createHeader);

      View includeSearchHeader;
      id = R.id.include_search_header;
      includeSearchHeader = ViewBindings.findChildViewById(rootView, id);
      if (includeSearchHeader == null) {
        break missingId;
      }
      IncludeSearchHeaderBinding binding_includeSearchHeader = IncludeSearchHeaderBinding.bind(includeSearchHeader);

      return new IncludeCreateAndSearchHeaderBinding((FrameLayout) rootView, binding_createHeader, binding_includeSearchHeader);
    }
    // Example: if create_header is found but include_search_header is not, id still holds
    // R.id.include_search_header and the message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
