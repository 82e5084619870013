/*
 * Draws a task-list header row: the title with its task count, an expand/collapse icon, and an
 * options menu whose only handled entry opens a rename dialog. Collapse state is kept in the
 * CollapsableItem passed in and is looked up by the current TasklistMVO, and both the row and the
 * button toggle it. Dependencies are injected in the constructor, the binding is created in
 * inflate and read in setUpView, and render must run before the toggle or menu can act, because it
 * sets the current tasklist and builds the popup.
 */
package com.mivarix.presentation.projects.task;

import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.PopupMenu;

import com.pedrogomez.renderers.Renderer;
import com.mivarix.Application;
import com.mivarix.R;
import com.mivarix.databinding.RendererProjectTaskListBinding;
import com.mivarix.presentation.RendererItem;
import com.mivarix.presentation.di.ActivityModule;
import com.mivarix.presentation.di.DaggerActivityComponent;
import com.mivarix.presentation.tasklists.EditTaskListNameDialog;
import com.mivarix.presentation.tasklists.TasklistMVO;
import com.mivarix.presentation.utils.KeyboardDisplayer;

import javax.inject.Inject;

public class TasklistRenderer extends Renderer<RendererItem> {

  @Inject EditTaskListNameDialog editTaskListNameDialog;
  @Inject KeyboardDisplayer keyboardDisplayer;

  AppCompatImageButton collapseButton;
  AppCompatImageButton menuTaskListOptionsButton;
  TextView titleTextView;
  private PopupMenu optionsPopupMenu;
  /**
   * Set on each render; the toggle, the icon and the rename dialog all act on this value.
   */
  private TasklistMVO taskList;
  /**
   * Holds the expand state for every list, keyed by TasklistMVO; changeCollapsableStatus does
   * nothing when it is null.
   */
  private CollapsableItem<TasklistMVO> collapsableItem;
  private RendererProjectTaskListBinding binding;

  public TasklistRenderer(CollapsableItem<TasklistMVO> collapsableItem) {
    super();
    this.collapsableItem = collapsableItem;
    injectDependencies();
  }

  @Override
  protected View inflate(LayoutInflater inflater, ViewGroup parent) {
    binding = RendererProjectTaskListBinding.inflate(
        inflater, parent, false
    );
    return binding.getRoot();
  }

  @Override
  protected void setUpView(View rootView) {
    titleTextView = binding.title;

    collapseButton = binding.expandCollapseButton;
    binding.expandCollapseButton.setOnClickListener(view -> changeCollapsableStatusFromButton());

    menuTaskListOptionsButton = binding.menuTaskListOptionsButton;
    binding.menuTaskListOptionsButton.setOnClickListener(view -> showMenuTaskListOptions());

    binding.tasklistLayout.setOnClickListener(view -> changeCollapsableStatusFromLayout());
  }

  @Override
  protected void hookListeners(View rootView) {
  }

  @Override
  public void render() {
    // The cast assumes this renderer is bound only to TasklistMVO content; any other RendererItem
    // would throw ClassCastException.
    taskList = (TasklistMVO) getContent();
    renderTitle(taskList.getTitle(), taskList.getNumberOfTasks());
    renderIconCollapseButton();
    renderPopupMenu();
  }

  private void renderPopupMenu() {
    // A new popup is built on every render, so it exists only after content is bound and is
    // anchored to this row's options button.
    optionsPopupMenu = new PopupMenu(getRootView().getContext(), menuTaskListOptionsButton);
    optionsPopupMenu.getMenuInflater()
        .inflate(R.menu.menu_tasklist, optionsPopupMenu.getMenu());
    optionsPopupMenu.setOnMenuItemClickListener(getMenuItemClickListener());
  }

  private void renderIconCollapseButton() {
    int imageResource = R.drawable.icon_expand_less;
    // Collapsed lists show the expand-more icon, expanded ones expand-less.
    if (collapsableItem.isCollapsed(taskList)) {
      imageResource = R.drawable.icon_expand_more;
    }
    collapseButton.setImageResource(imageResource);
  }

  private void renderTitle(String titleText, long numberOfTasks) {
    String formattedTitle = getRootView().getContext()
        .getString(R.string.task_list_name_with_number_of_tasks, titleText, numberOfTasks);
    titleTextView.setText(formattedTitle);
  }

  void changeCollapsableStatusFromLayout() {
    changeCollapsableStatus();
  }

  void changeCollapsableStatusFromButton() {
    changeCollapsableStatus();
  }

  private void changeCollapsableStatus() {
    if (collapsableItem != null) {
      if (collapsableItem.isCollapsed(taskList)) {
        collapsableItem.expand(taskList);
      } else {
        collapsableItem.collapse(taskList);
      }
      // The icon is redrawn here because toggling does not trigger render.
      renderIconCollapseButton();
    }
  }

  void showMenuTaskListOptions() {
    // Null until the first render builds the popup, so a tap before then does nothing.
    if (optionsPopupMenu != null) {
      optionsPopupMenu.show();
    }
  }

  private void showEditTaskListNameDialog(TasklistMVO taskList) {
    editTaskListNameDialog.setParentView(getRootView())
        .setTaskList(taskList )
        .setTaskListTitle(taskList.getTitle())
        .show();
  }

  public PopupMenu.OnMenuItemClickListener getMenuItemClickListener() {
    return new PopupMenu.OnMenuItemClickListener() {
      @Override
      public boolean onMenuItemClick(MenuItem item) {
        // Items other than the rename entry return false, leaving them unhandled.
        if (item.getItemId() != R.id.action_edit_tasklist_name) {
          return false;
        }
        showEditTaskListNameDialog(taskList);
        return true;
      }
    };
  }

  private void injectDependencies() {
    // Builds a component from the application component with this renderer passed to
    // ActivityModule, so the @Inject fields are filled before the constructor returns.
    DaggerActivityComponent.builder()
        .applicationComponent(Application.getInstance()
            .getApplicationComponent())
        .activityModule(new ActivityModule(this))
        .build()
        .inject(this);
  }
}
