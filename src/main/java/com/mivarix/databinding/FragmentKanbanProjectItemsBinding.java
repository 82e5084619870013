/*
 * Holds typed references to the project items layout: three command image views, a title text, a
 * tabs row and a content frame, all under a relative layout root. inflate builds the view tree and
 * passes it to bind, and bind may also be called on a tree inflated elsewhere. Lookups run in a
 * fixed order, and the first absent id ends the search and raises an error naming it, so an object
 * exists only when all six children were found.
 */
package com.mivarix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivarix.R;

public final class FragmentKanbanProjectItemsBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which the ViewBinding interface requires.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView commandConversations;

  @NonNull
  public final AppCompatImageView commandNotes;

  @NonNull
  public final AppCompatImageView commandTasks;

  @NonNull
  public final FrameLayout content;

  @NonNull
  public final TextView sectionTitle;

  @NonNull
  public final LinearLayout tabsContainer;

  private FragmentKanbanProjectItemsBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView commandConversations, @NonNull AppCompatImageView commandNotes,
      @NonNull AppCompatImageView commandTasks, @NonNull FrameLayout content,
      @NonNull TextView sectionTitle, @NonNull LinearLayout tabsContainer) {
    this.rootView = rootView;
    this.commandConversations = commandConversations;
    this.commandNotes = commandNotes;
    this.commandTasks = commandTasks;
    this.content = content;
    this.sectionTitle = sectionTitle;
    this.tabsContainer = tabsContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentKanbanProjectItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentKanbanProjectItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by an explicit addView after inflation rather than by the
    // inflater, so bind always receives the layout root itself, not the parent.
    View root = inflater.inflate(R.layout.fragment_kanban_project_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentKanbanProjectItemsBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds its resource id for the error message.
    int id;
    // The labeled block lets each failed check jump straight to the shared error code below; the
    // success path returns from inside the block, so code after it runs only on failure.
    missingId: {
      AppCompatImageView commandConversations = ViewBindings.findChildViewById(rootView, R.id.command_conversations);
      if (commandConversations == null) {
        id = R.id.command_conversations;
        break missingId;
      }

      AppCompatImageView commandNotes = ViewBindings.findChildViewById(rootView, R.id.command_notes);
      if (commandNotes == null) {
        id = R.id.command_notes;
        break missingId;
      }

      AppCompatImageView commandTasks = ViewBindings.findChildViewById(rootView, R.id.command_tasks);
      if (commandTasks == null) {
        id = R.id.command_tasks;
        break missingId;
      }

      FrameLayout content = ViewBindings.findChildViewById(rootView, R.id.content);
      if (content == null) {
        id = R.id.content;
        break missingId;
      }

      TextView sectionTitle = ViewBindings.findChildViewById(rootView, R.id.sectionTitle);
      if (sectionTitle == null) {
        id = R.id.sectionTitle;
        break missingId;
      }

      LinearLayout tabsContainer = ViewBindings.findChildViewById(rootView, R.id.tabs_container);
      if (tabsContainer == null) {
        id = R.id.tabs_container;
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout; a root of another type throws
      // ClassCastException here even when every child was found.
      return new FragmentKanbanProjectItemsBinding((RelativeLayout) rootView,
          commandConversations, commandNotes, commandTasks, content, sectionTitle, tabsContainer);
    }
    String missingResourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
  }
}
