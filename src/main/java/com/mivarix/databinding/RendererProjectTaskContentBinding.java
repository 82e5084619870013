/*
 * Gives typed access to the seven required child views of renderer_project_task_content. inflate
 * adds the layout's views into the given parent and then binds that parent, and bind finds each
 * view by id, throwing on the first one that is absent. The root is the including view, not a view
 * owned by this layout.
 */
package com.mivarix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivarix.R;
import com.mivarix.presentation.view.assigneeview.AssigneeSelectorView;
import com.mivarix.presentation.view.tag.TagsView;

/**
 * Binds the task row content of renderer_project_task_content, a merge layout included in each
 * task row, so bind takes the row that includes it.
 */
public final class RendererProjectTaskContentBinding implements ViewBinding {
  /**
   * This holds the view passed to bind, usually the whole task row, so getRoot may contain more
   * views than the seven fields.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final AssigneeSelectorView assignee;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatImageView dueDateImageView;

  @NonNull
  public final TextView duedate;

  @NonNull
  public final TagsView tagsView;

  @NonNull
  public final TextView title;

  @NonNull
  public final View urgent;

  private RendererProjectTaskContentBinding(@NonNull View rootView,
      @NonNull AssigneeSelectorView assignee, @NonNull View divider,
      @NonNull AppCompatImageView dueDateImageView, @NonNull TextView duedate,
      @NonNull TagsView tagsView, @NonNull TextView title, @NonNull View urgent) {
    this.rootView = rootView;
    this.assignee = assignee;
    this.divider = divider;
    this.dueDateImageView = dueDateImageView;
    this.duedate = duedate;
    this.tagsView = tagsView;
    this.title = title;
    this.urgent = urgent;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * The layout is a merge, so its views are always added to parent, which must be non-null.
   */
  @NonNull
  public static RendererProjectTaskContentBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation is not enforced at run time; this check fails at once with a message naming
    // the parameter instead of failing later inside the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Inflating a merge layout with a parent always attaches it, so there is no attachToParent
    // flag, and the views become direct children of parent.
    inflater.inflate(R.layout.renderer_project_task_content, parent);
    // Binding the parent works because the merged views now sit inside it.
    return bind(parent);
  }

  @NonNull
  public static RendererProjectTaskContentBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // The labelled block lets each failed lookup break out with id already set to the missing
    // view's id, and the return inside runs only when all seven views are found. For example, if
    // tags_view is absent, id holds R.id.tags_view and the lookups for title and urgent never run.
    missingId: {
      id = R.id.assignee;
      AssigneeSelectorView assignee = ViewBindings.findChildViewById(rootView, id);
      if (assignee == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.dueDateImageView;
      AppCompatImageView dueDateImageView = ViewBindings.findChildViewById(rootView, id);
      if (dueDateImageView == null) {
        break missingId;
      }

      id = R.id.duedate;
      TextView duedate = ViewBindings.findChildViewById(rootView, id);
      if (duedate == null) {
        break missingId;
      }

      id = R.id.tags_view;
      TagsView tagsView = ViewBindings.findChildViewById(rootView, id);
      if (tagsView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.urgent;
      View urgent = ViewBindings.findChildViewById(rootView, id);
      if (urgent == null) {
        break missingId;
      }

      return new RendererProjectTaskContentBinding(rootView, assignee, divider, dueDateImageView,
          duedate, tagsView, title, urgent);
    }
    // getResourceName gives the full package:type/entry name, which makes the message identify the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
