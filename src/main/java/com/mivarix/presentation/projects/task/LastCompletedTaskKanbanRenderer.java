/*
 * Draws the row for the final completed task in a kanban column. inflate creates the
 * TaskContentFiller and two bindings over one inflated layout. setUpView hands the task content
 * binding to the filler. render fills the row from the task wrapped in the item, then hides the
 * divider. setUpView and render use fields that only inflate sets, so they must run after it.
 */
package com.mivarix.presentation.projects.task;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pedrogomez.renderers.Renderer;
import com.mivarix.FeatureSwitches;
import com.mivarix.databinding.RendererProjectLastCompletedTaskBinding;
import com.mivarix.databinding.RendererProjectTaskContentBinding;
import com.mivarix.presentation.RendererItem;

class LastCompletedTaskKanbanRenderer extends Renderer<RendererItem> {

  View divider;

  private final TasklistPresenter presenter;
  private final long projectId;
  private final FeatureSwitches featureSwitches;

  LastCompletedTaskKanbanRenderer(TasklistPresenter presenter, long projectId,
                                  FeatureSwitches featureSwitches) {
    this.presenter = presenter;
    this.projectId = projectId;
    this.featureSwitches = featureSwitches;
  }

  private RendererProjectTaskContentBinding projectTaskContentBinding;
  private TaskContentFiller taskContentFiller;

  @Override
  protected View inflate(LayoutInflater inflater, ViewGroup parent) {
    // A new filler is made per inflated view, so each row keeps its own filler alongside its own
    // binding.
    taskContentFiller = new TaskContentFiller(presenter, projectId, featureSwitches);

    RendererProjectLastCompletedTaskBinding binding
        = RendererProjectLastCompletedTaskBinding.inflate(inflater, parent, false);
    // The task content binding is bound to the same root as the outer binding, so both refer to
    // one view tree.
    projectTaskContentBinding = RendererProjectTaskContentBinding.bind(binding.getRoot());

    return binding.getRoot();
  }

  @Override
  protected void hookListeners(View rootView) {

  }

  @Override
  protected void setUpView(View rootView) {
    divider = projectTaskContentBinding.divider;
    taskContentFiller.setUpView(projectTaskContentBinding);
  }

  @Override
  public void render() {
    // The content must be a LastCompletedTaskMVO; any other RendererItem fails with a
    // ClassCastException here.
    TaskMVO task = ((LastCompletedTaskMVO) getContent()).getTask();
    taskContentFiller.render(task);
    // Hiding the divider after the filler has run means this row always ends up without a divider,
    // whatever the filler did to it.
    divider.setVisibility(View.GONE);
  }


}
