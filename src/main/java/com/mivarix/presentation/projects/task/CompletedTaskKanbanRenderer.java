/*
 * Renders one completed task row in a kanban column by handing all binding and drawing to a
 * TaskContentFiller. inflate creates the filler and binds the shared task-content layout onto the
 * completed-task root. setUpView then hands that binding to the filler, and render passes the
 * current TaskMVO content to it.
 */
package com.mivarix.presentation.projects.task;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pedrogomez.renderers.Renderer;
import com.mivarix.FeatureSwitches;
import com.mivarix.databinding.RendererCompletedTaskKanbanBinding;
import com.mivarix.databinding.RendererProjectTaskContentBinding;
import com.mivarix.presentation.RendererItem;

class CompletedTaskKanbanRenderer extends Renderer<RendererItem> {

  private final TasklistPresenter presenter;
  private final long projectId;
  private final FeatureSwitches featureSwitches;

  private RendererProjectTaskContentBinding projectTaskContentBinding;
  private TaskContentFiller taskContentFiller;

  CompletedTaskKanbanRenderer(TasklistPresenter presenter, long projectId,
                              FeatureSwitches featureSwitches) {
    this.presenter = presenter;
    this.projectId = projectId;
    this.featureSwitches = featureSwitches;
  }

  @Override
  protected View inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
    // A new filler for each inflated view, so every recycled row keeps its own filler and binding.
    taskContentFiller = new TaskContentFiller(presenter, projectId, featureSwitches);
    RendererCompletedTaskKanbanBinding binding =
        RendererCompletedTaskKanbanBinding.inflate(layoutInflater, viewGroup, false);
    // The task-content binding is attached to the same root view, so the filler writes into the
    // completed-task layout.
    projectTaskContentBinding = RendererProjectTaskContentBinding.bind(binding.getRoot());
    return binding.getRoot();
  }

  @Override
  protected void setUpView(View rootView) {
    taskContentFiller.setUpView(projectTaskContentBinding);
  }

  @Override
  protected void hookListeners(View rootView) {
    // left empty
  }

  @Override
  public void render() {
    TaskMVO task = (TaskMVO) getContent();

    taskContentFiller.render(task);
  }
}
