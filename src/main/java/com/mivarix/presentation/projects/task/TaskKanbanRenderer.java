/*
 * Renders a RendererItem as a project task card by handing the work to TaskContentFiller. inflate
 * creates the filler and the content binding, setUpView passes that binding to the filler, and
 * render passes the item to it. This order is required, because the filler exists only after
 * inflate. Content that is not a TaskMVO fails at the cast in render.
 */
package com.mivarix.presentation.projects.task;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pedrogomez.renderers.Renderer;
import com.mivarix.FeatureSwitches;
import com.mivarix.databinding.RendererProjectTaskBinding;
import com.mivarix.databinding.RendererProjectTaskContentBinding;
import com.mivarix.presentation.RendererItem;

class TaskKanbanRenderer extends Renderer<RendererItem> {

  private final TasklistPresenter presenter;
  private final long projectId;
  private final FeatureSwitches featureSwitches;
  private RendererProjectTaskContentBinding projectTaskContentBinding;

  private TaskContentFiller taskContentFiller;

  TaskKanbanRenderer(TasklistPresenter presenter, long projectId,
      FeatureSwitches featureSwitches) {
    this.presenter = presenter;
    this.projectId = projectId;
    this.featureSwitches = featureSwitches;
  }

  /**
   * Nothing is hooked here; the assignee listener is attached by the filler on each render.
   */
  @Override protected void hookListeners(final View rootView) {
  }

  @Override protected View inflate(LayoutInflater inflater, ViewGroup parent) {
    taskContentFiller = new TaskContentFiller(presenter, projectId, featureSwitches);
    RendererProjectTaskBinding rendererProjectTaskBinding =
        RendererProjectTaskBinding.inflate(inflater, parent, false);
    // The content binding is bound to the same root view, so its views come from the card that was
    // just inflated.
    projectTaskContentBinding =
        RendererProjectTaskContentBinding.bind(rendererProjectTaskBinding.getRoot());
    return rendererProjectTaskBinding.getRoot();
  }

  @Override protected void setUpView(final View rootView) {
    taskContentFiller.setUpView(projectTaskContentBinding);
  }

  @Override public void render() {
    TaskMVO task = (TaskMVO) getContent();

    taskContentFiller.render(task);
  }
}
