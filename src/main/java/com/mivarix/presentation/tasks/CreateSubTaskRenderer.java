/*
 * Renders the row that starts subtask creation. Tapping the row asks TaskDetailsPresenter to open
 * the add-subtask flow when the subtasks feature switch is on, and to show the subtasks paywall
 * otherwise.
 */
package com.mivarix.presentation.tasks;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatCheckBox;

import com.pedrogomez.renderers.Renderer;
import com.mivarix.FeatureSwitches;
import com.mivarix.databinding.AdapterCreateSubtaskBinding;

class CreateSubTaskRenderer extends Renderer<Object> {

  private final TaskDetailsPresenter presenter;

  private AdapterCreateSubtaskBinding binding;
  AppCompatCheckBox isResolved;
  private final FeatureSwitches featureSwitches;

  CreateSubTaskRenderer(TaskDetailsPresenter presenter, FeatureSwitches featureSwitches) {
    super();
    this.presenter = presenter;
    this.featureSwitches = featureSwitches;
  }

  @Override
  protected void setUpView(View rootView) {
    // binding is assigned in inflate, which the Renderers library runs before setUpView. That
    // order must hold, or binding is null here.
    isResolved = binding.cbIsResolved;
    binding.rootView.setOnClickListener(v -> showAddSubtaskDialog());
  }

  @Override
  protected void hookListeners(View rootView) {
  }

  @Override
  protected View inflate(LayoutInflater inflater, ViewGroup parent) {
    binding = AdapterCreateSubtaskBinding.inflate(inflater, parent, false);
    return binding.getRoot();
  }

  @Override
  public void render() {
    // The checkbox is cleared on every render, so a recycled row never appears checked.
    isResolved.setChecked(false);
  }

  void showAddSubtaskDialog() {
    // Does nothing when the renderer has no root view yet.
    if (getRootView() != null) {
      if (featureSwitches.hasSubtasksEnabled()) {
        presenter.showAddSubtask();
      } else {
        presenter.showSubtasksPaywall();
      }
    }
  }
}
