/*
 * Renders one project row in the projects list. inflate creates a view binding, setUpView takes
 * the title text view and avatar from it, and render writes the current ProjectMVO's name and
 * passes the whole MVO to the avatar view.
 */
package com.mivarix.presentation.projects;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pedrogomez.renderers.Renderer;
import com.mivarix.databinding.RendererProjectItemBinding;
import com.mivarix.presentation.RendererItem;
import com.mivarix.presentation.view.avatarview.ProjectAvatarView;

/* package */class ProjectRenderer extends Renderer<RendererItem> {

  private RendererProjectItemBinding binding;

  TextView titleView;

  ProjectAvatarView avatarView;

  @Override protected View inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
    // The binding is kept in a field because setUpView reads its child views afterwards.
    // attachToParent is false, so the adapter adds the row itself.
    this.binding = RendererProjectItemBinding.inflate(layoutInflater, viewGroup, false);

    return binding.getRoot();
  }

  @Override protected void setUpView(View rootView) {
    titleView = binding.name;
    avatarView = binding.avatar;
  }

  @Override protected void hookListeners(View rootView) {
  }

  @Override public void render() {
    // The cast relies on the builder routing only project items here; any other RendererItem would
    // throw ClassCastException.
    ProjectMVO projectMVO = (ProjectMVO) getContent();

    renderName(projectMVO.getName());
    renderAvatar(projectMVO);
  }

  private void renderName(String projectName) {
    titleView.setText(projectName);
  }

  private void renderAvatar(ProjectMVO projectMVO) {
    avatarView.setProject(projectMVO);
  }
}
