/*
 * Ties the fragment_dialog_picker layout to fields: a LinearLayout root with a content
 * FrameLayout, an included toolbar and a ListView. bind checks the three IDs in order. For the
 * include, it locates the included root as a plain View, hands it to
 * IncludeToolbarForDialogsBinding.bind, and stores that nested binding instead of the view.
 * Callers therefore reach toolbar children through includeToolbarForDialogs rather than by further
 * lookups.
 */
package com.mivarix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivarix.R;

public final class FragmentDialogPickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout dialogContentFramelayout;

  /**
   * Nested binding object for the included layout, created from the view found under
   * R.id.include_toolbar_for_dialogs.
   */
  @NonNull
  public final IncludeToolbarForDialogsBinding includeToolbarForDialogs;

  @NonNull
  public final ListView list;

  private FragmentDialogPickerBinding(@NonNull final LinearLayout rootView,
      @NonNull final FrameLayout dialogContentFramelayout,
      @NonNull final IncludeToolbarForDialogsBinding includeToolbarForDialogs,
      @NonNull final ListView list) {
    this.rootView = rootView;
    this.dialogContentFramelayout = dialogContentFramelayout;
    this.includeToolbarForDialogs = includeToolbarForDialogs;
    this.list = list;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogPickerBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogPickerBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    final View root = inflater.inflate(R.layout.fragment_dialog_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogPickerBinding bind(@NonNull final View rootView) {
    int id;
    missingId: {
      id = R.id.dialog_content_framelayout;
      final FrameLayout dialogContentFramelayout = ViewBindings.findChildViewById(rootView, id);
      if (dialogContentFramelayout == null) {
        break missingId;
      }
      id = R.id.include_toolbar_for_dialogs;
      // Typed as View because the include's ID lands on the included layout's root, whose class
      // this binding does not need.
      final View includeToolbarForDialogs = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbarForDialogs == null) {
        break missingId;
      }
      // The nested bind runs before list is looked up, so any failure inside it surfaces first,
      // even if list is also missing.
      final IncludeToolbarForDialogsBinding binding_includeToolbarForDialogs = IncludeToolbarForDialogsBinding.bind(includeToolbarForDialogs);

      id = R.id.list;
      final ListView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }
      return new FragmentDialogPickerBinding((LinearLayout) rootView, dialogContentFramelayout, binding_includeToolbarForDialogs, list);
    }
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
