/*
 * Gives typed access to the enter-workspace-name screen: a RelativeLayout root holding a title, a
 * workspace-name field and its error text. Both inflate overloads build the tree from
 * R.layout.activity_enter_workspace_name and hand the root to bind. bind checks the three children
 * in order and either constructs the binding or throws with the first missing id.
 */
package com.mivarix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivarix.R;
import com.mivarix.widgets.ErrorTextView;
import com.mivarix.widgets.RichTextView;

public final class ActivityEnterWorkspaceNameBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the same object as rootView and getRoot().
   */
  @NonNull
  public final RelativeLayout layoutEnterWorkspaceName;

  @NonNull
  public final RichTextView title;

  @NonNull
  public final AppCompatEditText workspaceName;

  @NonNull
  public final ErrorTextView workspaceNameError;

  private ActivityEnterWorkspaceNameBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout layoutEnterWorkspaceName, @NonNull RichTextView title,
      @NonNull AppCompatEditText workspaceName, @NonNull ErrorTextView workspaceNameError) {
    this.rootView = rootView;
    this.layoutEnterWorkspaceName = layoutEnterWorkspaceName;
    this.title = title;
    this.workspaceName = workspaceName;
    this.workspaceNameError = workspaceNameError;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEnterWorkspaceNameBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent; the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEnterWorkspaceNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeps the new root as the return value even when a parent is given; addView below does any
    // attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_enter_workspace_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEnterWorkspaceNameBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The root cast precedes the lookups, so a wrong root type throws ClassCastException even if
      // children are missing.
      @NonNull
      RelativeLayout layoutEnterWorkspaceName = (RelativeLayout) rootView;

      // title is checked first here, so a layout missing both title and workspace_name reports
      // only title.
      id = R.id.title;
      RichTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.workspace_name;
      AppCompatEditText workspaceName = ViewBindings.findChildViewById(rootView, id);
      if (workspaceName == null) {
        break missingId;
      }

      id = R.id.workspace_name_error;
      ErrorTextView workspaceNameError = ViewBindings.findChildViewById(rootView, id);
      if (workspaceNameError == null) {
        break missingId;
      }

      return new ActivityEnterWorkspaceNameBinding((RelativeLayout) rootView,
          layoutEnterWorkspaceName, title, workspaceName, workspaceNameError);
    }
    // getResourceName turns the int id into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
