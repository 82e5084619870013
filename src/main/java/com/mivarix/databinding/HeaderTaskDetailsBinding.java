/*
 * Binds the header_task_details layout: assignee, date, urgency and tag selector views, a
 * description frame with its header and footer, and a subtasks container with its header, under a
 * LinearLayout root. inflate builds the tree and passes it to bind. bind finds each view by id in
 * a fixed order and throws on the first required one missing. The tag selector is the only
 * optional view; it may be null.
 */
package com.mivarix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivarix.R;
import com.mivarix.presentation.view.assigneeview.AssigneeSelectorView;
import com.mivarix.presentation.view.duedate.StartAndDueDateView;
import com.mivarix.presentation.view.tag.TagSelectorView;
import com.mivarix.presentation.view.urgent.UrgencyView;

public final class HeaderTaskDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AssigneeSelectorView assignee;

  @NonNull
  public final StartAndDueDateView duedate;

  @NonNull
  public final FrameLayout framelayoutDescriptionContent;

  @NonNull
  public final TextView headerDescription;

  @NonNull
  public final TextView headerSubtasks;

  /**
   * The subtasks container is exposed as a plain LinearLayout; nothing here adds rows to it.
   */
  @NonNull
  public final LinearLayout llSubtasks;

  /**
   * Null when the inflated layout has no tags_view, so callers must check it before use; every
   * other child field is non-null.
   */
  @Nullable
  public final TagSelectorView tagsView;

  @NonNull
  public final TextView tvDescriptionFooter;

  @NonNull
  public final UrgencyView urgent;

  /**
   * Parameters follow the field order. Several share the TextView type, so swapping
   * headerDescription, headerSubtasks or tvDescriptionFooter would compile yet bind the wrong
   * view.
   */
  private HeaderTaskDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull AssigneeSelectorView assignee, @NonNull StartAndDueDateView duedate,
      @NonNull FrameLayout framelayoutDescriptionContent, @NonNull TextView headerDescription,
      @NonNull TextView headerSubtasks, @NonNull LinearLayout llSubtasks,
      @Nullable TagSelectorView tagsView, @NonNull TextView tvDescriptionFooter,
      @NonNull UrgencyView urgent) {
    this.rootView = rootView;
    this.assignee = assignee;
    this.duedate = duedate;
    this.framelayoutDescriptionContent = framelayoutDescriptionContent;
    this.headerDescription = headerDescription;
    this.headerSubtasks = headerSubtasks;
    this.llSubtasks = llSubtasks;
    this.tagsView = tagsView;
    this.tvDescriptionFooter = tvDescriptionFooter;
    this.urgent = urgent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderTaskDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderTaskDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view; only addView does, and it needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.header_task_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderTaskDetailsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Required views are checked in this order: assignee, duedate,
      // framelayout_description_content, header_description, header_subtasks, ll_subtasks,
      // tv_description_footer, urgent. The exception names the earliest missing one.
      id = R.id.assignee;
      AssigneeSelectorView assignee = ViewBindings.findChildViewById(rootView, id);
      if (assignee == null) {
        break missingId;
      }

      id = R.id.duedate;
      StartAndDueDateView duedate = ViewBindings.findChildViewById(rootView, id);
      if (duedate == null) {
        break missingId;
      }

      id = R.id.framelayout_description_content;
      FrameLayout framelayoutDescriptionContent = ViewBindings.findChildViewById(rootView, id);
      if (framelayoutDescriptionContent == null) {
        break missingId;
      }

      id = R.id.header_description;
      TextView headerDescription = ViewBindings.findChildViewById(rootView, id);
      if (headerDescription == null) {
        break missingId;
      }

      id = R.id.header_subtasks;
      TextView headerSubtasks = ViewBindings.findChildViewById(rootView, id);
      if (headerSubtasks == null) {
        break missingId;
      }

      id = R.id.ll_subtasks;
      LinearLayout llSubtasks = ViewBindings.findChildViewById(rootView, id);
      if (llSubtasks == null) {
        break missingId;
      }

      // Optional view; may be null.
      id = R.id.tags_view;
      TagSelectorView tagsView = ViewBindings.findChildViewById(rootView, id);

      // Since a missing tags_view does not break out, id is overwritten here. For example, with
      // tags_view and tv_description_footer both absent, the message names tv_description_footer.
      id = R.id.tv_description_footer;
      TextView tvDescriptionFooter = ViewBindings.findChildViewById(rootView, id);
      if (tvDescriptionFooter == null) {
        break missingId;
      }

      id = R.id.urgent;
      UrgencyView urgent = ViewBindings.findChildViewById(rootView, id);
      if (urgent == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only at this point, so a root of another type throws
      // ClassCastException after all required lookups succeed.
      return new HeaderTaskDetailsBinding((LinearLayout) rootView, assignee, duedate,
          framelayoutDescriptionContent, headerDescription, headerSubtasks, llSubtasks, tagsView,
          tvDescriptionFooter, urgent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
