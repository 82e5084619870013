/*
 * Binds the activity_creating_first_workspace layout to typed fields: a RelativeLayout root with a
 * progress bar, a title and a subtitle. inflate builds the tree, optionally attaches it to a
 * parent, then calls bind. bind finds the three children by id in a fixed order and throws a
 * NullPointerException naming the first one that is missing.
 */
package com.mivarix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivarix.R;
import com.mivarix.widgets.RichTextView;

public final class ActivityCreatingFirstWorkspaceBinding implements ViewBinding {
  /**
   * Same object as layoutCreatingWorkspace; returned by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This ProgressBar is android.widget.ProgressBar.
   */
  @NonNull
  public final ProgressBar creationWorkspaceProgress;

  @NonNull
  public final RelativeLayout layoutCreatingWorkspace;

  @NonNull
  public final RichTextView subtitle;

  @NonNull
  public final RichTextView title;

  private ActivityCreatingFirstWorkspaceBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar creationWorkspaceProgress,
      @NonNull RelativeLayout layoutCreatingWorkspace, @NonNull RichTextView subtitle,
      @NonNull RichTextView title) {
    this.rootView = rootView;
    this.creationWorkspaceProgress = creationWorkspaceProgress;
    this.layoutCreatingWorkspace = layoutCreatingWorkspace;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreatingFirstWorkspaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreatingFirstWorkspaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false lets a non-null parent supply layout parameters without
    // attaching; attachToParent true then needs that parent to be non-null.
    View root = inflater.inflate(R.layout.activity_creating_first_workspace, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreatingFirstWorkspaceBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it naming the missing view.
    missingId: {
      id = R.id.creation_workspace_progress;
      ProgressBar creationWorkspaceProgress = ViewBindings.findChildViewById(rootView, id);
      if (creationWorkspaceProgress == null) {
        break missingId;
      }

      // The root is reused as a field by a cast after the progress-bar lookup; a root that is not
      // a RelativeLayout throws ClassCastException here.
      RelativeLayout layoutCreatingWorkspace = (RelativeLayout) rootView;

      id = R.id.subtitle;
      RichTextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      RichTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ActivityCreatingFirstWorkspaceBinding((RelativeLayout) rootView,
          creationWorkspaceProgress, layoutCreatingWorkspace, subtitle, title);
    }
    // For example, a missing subtitle leaves id at R.id.subtitle for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
