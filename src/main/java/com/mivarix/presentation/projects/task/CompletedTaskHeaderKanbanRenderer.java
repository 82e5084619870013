/*
 * Renders the clickable header that shows or hides a kanban tasklist's completed tasks. The
 * expanded state lives in the CollapsableItem given at construction, not in the renderer, and
 * render and each click read it from there. The title button and the whole row both toggle it.
 * After a toggle the text, icon and background are redrawn against the new state.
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
import com.mivarix.databinding.RendererProjectCompletedTaskKanbanBinding;
import com.mivarix.presentation.RendererItem;
import com.mivarix.presentation.tasklists.CompletedHeaderTaskKanbanMVO;
import com.mivarix.presentation.tasklists.TasklistMVO;

class CompletedTaskHeaderKanbanRenderer extends Renderer<RendererItem> {

  TextView titleTextView;
  AppCompatImageButton collapseButton;
  View borderedBackground;
  View noBorderedBackground;

  private RendererProjectCompletedTaskKanbanBinding binding;
  private CollapsableItem<TasklistMVO> collapsableItem;
  /**
   * Replaced on each render with the current content; the click handlers act on the last rendered
   * item.
   */
  private CompletedHeaderTaskKanbanMVO tasklist;

  CompletedTaskHeaderKanbanRenderer(CollapsableItem<TasklistMVO> collapsableItem) {
    this.collapsableItem = collapsableItem;
  }

  @Override
  protected View inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
    binding = RendererProjectCompletedTaskKanbanBinding.inflate(layoutInflater, viewGroup, false);
    return binding.getRoot();
  }

  @Override
  protected void setUpView(View rootView) {
    titleTextView = binding.title;
    collapseButton = binding.expandCollapseButton;
    // The button and the row lead to the same toggle, so either tap flips the state once.
    binding.expandCollapseButton.setOnClickListener(v -> changeCollapsableStatusFromButton());
    borderedBackground = binding.roundBorderedBackground;
    noBorderedBackground = binding.noBorderedBackground;
    binding.tasklistLayout.setOnClickListener(v -> changeCollapsableStatusFromLayout());
  }

  @Override
  protected void hookListeners(View rootView) {
    // left empty
  }

  @Override
  public void render() {
    // The content must be a CompletedHeaderTaskKanbanMVO; any other item type fails this cast.
    this.tasklist = (CompletedHeaderTaskKanbanMVO) getContent();

    renderText();
    renderIconCollapseButton();
    renderedBackground();
  }

  private void renderedBackground() {
    // The borderless background is used only when the group is expanded and has completed tasks;
    // for example, expanded with zero completed tasks still shows the bordered background, as does
    // any collapsed state.
    boolean emptyCompletedTasks = tasklist.getTasklist().getCompletedTasks().isEmpty();
    boolean isExpanded = collapsableItem.isExpandedSubItems(tasklist.getTasklist());
    borderedBackground.setVisibility(isExpanded && !emptyCompletedTasks ? View.GONE : View.VISIBLE);
    noBorderedBackground.setVisibility(isExpanded && !emptyCompletedTasks
        ? View.VISIBLE
        : View.GONE);
  }

  private void renderText() {
    // Rather than render the text from the content, default texts are used to display the options of collapsing/expanding
    Resources resources = titleTextView.getContext().getResources();

    // isExpandedSubItems = list of completed tasks is expanded, we display show less text in order to indicate that we can collapse them
    if (collapsableItem.isExpandedSubItems(tasklist.getTasklist())) {
      titleTextView.setText(resources.getText(R.string.hide_completed_tasks));
    } else {
      // !isExpandedSubItems = list of completed tasks is collapsed, we display show more text in order to indicate that we can view the elements
      titleTextView.setText(resources.getText(R.string.show_completed_tasks));
    }
  }

  private void renderIconCollapseButton() {
    // Expand-less icon when expanded, offering to collapse; expand-more when collapsed.
    int textId = collapsableItem.isExpandedSubItems(tasklist.getTasklist())
        ? R.drawable.icon_expand_less : R.drawable.icon_expand_more;
    collapseButton.setImageResource(textId);
  }

  void changeCollapsableStatusFromLayout() {
    changeCollapsableStatus();
  }

  void changeCollapsableStatusFromButton() {
    changeCollapsableStatus();
  }

  private void changeCollapsableStatus() {
    // With no CollapsableItem a click does nothing.
    if (collapsableItem != null) {
      if (collapsableItem.isExpandedSubItems(tasklist.getTasklist())) {
        collapsableItem.collapseSubItems(tasklist.getTasklist());
      } else {
        collapsableItem.expandSubItems(tasklist.getTasklist());
      }

      // Each redraw reads the state again from collapsableItem, so it shows whatever the toggle
      // actually produced.
      renderIconCollapseButton();
      renderText();
      renderedBackground();
    }
  }
}
