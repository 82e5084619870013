/*
 * Binds the fragment_assign_user_selector layout: a LinearLayout holding three included
 * sub-layouts, a ViewStub and a RecyclerView from the app's widgets package. For each include,
 * bind first finds the include's root by id in this tree. It then hands that view to the matching
 * nested binding's bind, which resolves the included layout's own children. The nested holders are
 * stored instead of raw views, and lookups run in declaration order and stop at the first missing
 * view.
 */
package com.mivarix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivarix.R;
import com.mivarix.widgets.RecyclerView;

public final class FragmentAssignUserSelectorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IncludeDialogConnectivityStatusBinding dialogConnectivityStatus;

  @NonNull
  public final IncludeSearchHeaderBinding includeSearchHeader;

  @NonNull
  public final IncludeToolbarForAssignUserDialogBinding includeToolbarForAssignUserDialog;

  /**
   * Holds the stub object itself; once the stub is inflated it leaves the hierarchy, so the
   * inflated content is not reachable through this field.
   */
  @NonNull
  public final ViewStub inviteUser;

  @NonNull
  public final RecyclerView list;

  /**
   * Private; bind is the only caller and supplies non-null arguments for all five fields.
   */
  private FragmentAssignUserSelectorBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeDialogConnectivityStatusBinding dialogConnectivityStatus,
      @NonNull IncludeSearchHeaderBinding includeSearchHeader,
      @NonNull IncludeToolbarForAssignUserDialogBinding includeToolbarForAssignUserDialog,
      @NonNull ViewStub inviteUser, @NonNull RecyclerView list) {
    this.rootView = rootView;
    this.dialogConnectivityStatus = dialogConnectivityStatus;
    this.includeSearchHeader = includeSearchHeader;
    this.includeToolbarForAssignUserDialog = includeToolbarForAssignUserDialog;
    this.inviteUser = inviteUser;
    this.list = list;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAssignUserSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAssignUserSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is this layout's root, which bind needs;
    // attaching afterwards requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_assign_user_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAssignUserSelectorBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      id = R.id.dialog_connectivity_status;
      View dialogConnectivityStatus = ViewBindings.findChildViewById(rootView, id);
      if (dialogConnectivityStatus == null) {
        break missingId;
      }
      // The nested bind throws its own NullPointerException if a view inside the included layout
      // is missing, so this outer bind can fail even when the include root was found.
      IncludeDialogConnectivityStatusBinding binding_dialogConnectivityStatus = IncludeDialogConnectivityStatusBinding.bind(dialogConnectivityStatus);

      id = R.id.include_search_header;
      View includeSearchHeader = ViewBindings.findChildViewById(rootView, id);
      if (includeSearchHeader == null) {
        break missingId;
      }
      IncludeSearchHeaderBinding binding_includeSearchHeader = IncludeSearchHeaderBinding.bind(includeSearchHeader);

      id = R.id.include_toolbar_for_assign_user_dialog;
      View includeToolbarForAssignUserDialog = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbarForAssignUserDialog == null) {
        break missingId;
      }
      IncludeToolbarForAssignUserDialogBinding binding_includeToolbarForAssignUserDialog = IncludeToolbarForAssignUserDialogBinding.bind(includeToolbarForAssignUserDialog);

      id = R.id.invite_user;
      ViewStub inviteUser = ViewBindings.findChildViewById(rootView, id);
      if (inviteUser == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      // The three include fields receive the nested holders built above rather than the raw
      // include roots.
      return new FragmentAssignUserSelectorBinding((LinearLayout) rootView,
          binding_dialogConnectivityStatus, binding_includeSearchHeader,
          binding_includeToolbarForAssignUserDialog, inviteUser, list);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
