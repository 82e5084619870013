/*
 * Binds fragment_search to typed fields: a FrameLayout root with an empty-state FrameLayout, two
 * RecyclerViews and an included layout. inflate builds the tree and calls bind, which looks up
 * each id in turn and throws naming the first one it cannot find. The included layout is not kept
 * as a plain view. Its root is handed to EmptySearchListBinding.bind, and the resulting nested
 * binding becomes a field, so the include's children are reached through layoutEmptySearchList.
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
import com.mivarix.widgets.RecyclerView;

public final class FragmentSearchBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Here the empty view is a FrameLayout already in the tree, not a ViewStub, so it stays valid
   * after binding.
   */
  @NonNull
  public final FrameLayout empty;

  @NonNull
  public final RecyclerView lastSearchs;

  /**
   * A nested binding built from the include's root during bind, rather than a view.
   */
  @NonNull
  public final EmptySearchListBinding layoutEmptySearchList;

  @NonNull
  public final RecyclerView listSearch;

  private FragmentSearchBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout empty,
      @NonNull RecyclerView lastSearchs, @NonNull EmptySearchListBinding layoutEmptySearchList,
      @NonNull RecyclerView listSearch) {
    this.rootView = rootView;
    this.empty = empty;
    this.lastSearchs = lastSearchs;
    this.layoutEmptySearchList = layoutEmptySearchList;
    this.listSearch = listSearch;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params, and attachment is done separately so bind receives the
    // layout root. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.empty;
      FrameLayout empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }

      id = R.id.last_searchs;
      RecyclerView lastSearchs = ViewBindings.findChildViewById(rootView, id);
      if (lastSearchs == null) {
        break missingId;
      }

      id = R.id.layout_empty_search_list;
      // Looked up as a plain View because the nested bind takes the include's root; it is bound
      // only after this null check.
      View layoutEmptySearchList = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmptySearchList == null) {
        break missingId;
      }
      // Runs before list_search is searched. Any exception from the nested bind therefore surfaces
      // before a missing list_search could be reported.
      EmptySearchListBinding binding_layoutEmptySearchList = EmptySearchListBinding.bind(layoutEmptySearchList);

      id = R.id.list_search;
      RecyclerView listSearch = ViewBindings.findChildViewById(rootView, id);
      if (listSearch == null) {
        break missingId;
      }

      return new FragmentSearchBinding((FrameLayout) rootView, empty, lastSearchs,
          binding_layoutEmptySearchList, listSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
