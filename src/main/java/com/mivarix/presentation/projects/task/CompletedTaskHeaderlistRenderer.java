/*
 * Renders the clickable header that shows or hides a tasklist's completed tasks in the list
 * layout. The expanded state is held by the CollapsableItem passed in; render reads it once and
 * passes it to the text and icon helpers. Tapping the button or the row flips that state and
 * redraws both.
 */
package com.mivarix.presentation.projects.task;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;

import com.pedrogomez.renderers.Renderer;
import com.mivarix.R;
import com.mivarix.databinding.RendererProjectCompletedTaskListBinding;
import com.mivarix.presentation.RendererItem;
import com.mivarix.presentation.tasklists.CompletedHeaderTasklistMVO;
import com.mivarix.presentation.tasklists.TasklistMVO;

class CompletedTaskHeaderlistRenderer extends Renderer<RendererItem> {

  TextView titleTextView;
  AppCompatImageButton collapseButton;

  private RendererProjectCompletedTaskListBinding binding;
  private CollapsableItem<TasklistMVO> collapsableItem;
  private CompletedHeaderTasklistMVO tasklist;

  CompletedTaskHeaderlistRenderer(CollapsableItem<TasklistMVO> collapsableItem) {
    this.collapsableItem = collapsableItem;
  }

  @Override
  protected View inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
    binding = RendererProjectCompletedTaskListBinding.inflate(layoutInflater, viewGroup, false);
    return binding.getRoot();
  }

  @Override
  protected void setUpView(View rootView) {
    titleTextView = binding.title;
    collapseButton = binding.expandCollapseButton;
    binding.expandCollapseButton.setOnClickListener(v -> changeCollapsableStatusFromButton());
    binding.tasklistLayout.setOnClickListener(v -> changeCollapsableStatusFromLayout());
  }

  @Override
  protected void hookListeners(View rootView) {
    // left empty
  }

  @Override
  public void render() {
    // The content must be a CompletedHeaderTasklistMVO; it is kept so clicks toggle the last
    // rendered tasklist.
    this.tasklist = (CompletedHeaderTasklistMVO) getContent();

    // Read once so the text and the icon agree on the same state.
    boolean isSubItemsExpanded = collapsableItem.isExpandedSubItems(tasklist.getTasklist());
    renderText(isSubItemsExpanded);
    renderIconCollapseButton(isSubItemsExpanded);
  }

  private void renderText(boolean isSubItemsExpanded) {
    // Rather than render the text from the content, default texts are used to display the options of collapsing/expanding
    Resources resources = titleTextView.getContext().getResources();

    // show less text in order to indicate that we can collapse them
    if (isSubItemsExpanded) {
      titleTextView.setText(resources.getText(R.string.hide_completed_tasks));
    } else {
      // show more text in order to indicate that we can view the elements
      titleTextView.setText(resources.getText(R.string.show_completed_tasks));
    }
  }

  private void renderIconCollapseButton(boolean isSubItemsExpanded) {
    // Expanded shows the expand-less icon to offer collapsing; collapsed shows expand-more.
    int textId = isSubItemsExpanded ? R.drawable.icon_expand_less : R.drawable.icon_expand_more;
    collapseButton.setImageResource(textId);
  }

  void changeCollapsableStatusFromLayout() {
    changeCollapsableStatus();
  }

  void changeCollapsableStatusFromButton() {
    changeCollapsableStatus();
  }

  private void changeCollapsableStatus() {
    // With no CollapsableItem, clicks are ignored.
    if (collapsableItem != null) {
      boolean isSubItemsExpanded = collapsableItem.isExpandedSubItems(tasklist.getTasklist());
      if (isSubItemsExpanded) {
        collapsableItem.collapseSubItems(tasklist.getTasklist());
      } else {
        collapsableItem.expandSubItems(tasklist.getTasklist());
      }

      // Redraws with the negated old state rather than querying again; for example, a click while
      // expanded draws the show-completed text and the expand-more icon.
      renderIconCollapseButton(!isSubItemsExpanded);
      renderText(!isSubItemsExpanded);
    }
  }
}
