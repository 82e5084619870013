/*
 * Renders the row offering to add a task to a tasklist, showing only the title of its
 * CreateTaskMVO content; it attaches no click listener itself.
 */
package com.mivarix.presentation.projects.task;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pedrogomez.renderers.Renderer;
import com.mivarix.databinding.RendererProjectAddCreateTaskToTaskListBinding;
import com.mivarix.presentation.RendererItem;
import com.mivarix.presentation.tasklists.CreateTaskMVO;

class CreateTaskRenderer extends Renderer<RendererItem> {

  TextView titleTextView;
  private RendererProjectAddCreateTaskToTaskListBinding binding;

  @Override
  protected View inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
    binding = RendererProjectAddCreateTaskToTaskListBinding.inflate(layoutInflater, viewGroup, false);
    return binding.getRoot();
  }

  @Override
  protected void setUpView(View rootView) {
    titleTextView = binding.title;
  }

  @Override
  protected void hookListeners(View rootView) {
    // left empty
  }

  @Override
  public void render() {
    // The content must be a CreateTaskMVO; its title is read on every render, so a recycled row
    // shows the new item's title.
    renderTitle(((CreateTaskMVO) getContent()).getTitle());
  }

  private void renderTitle(String title) {
    titleTextView.setText(title);
  }
}
