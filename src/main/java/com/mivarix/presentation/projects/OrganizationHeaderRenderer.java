package com.mivarix.presentation.projects;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pedrogomez.renderers.Renderer;
import com.mivarix.databinding.RendererOrganizationHeaderItemBinding;
import com.mivarix.presentation.RendererItem;
import com.mivarix.presentation.organizations.OrganizationMVO;

/**
 * Shows an organization's name, as the header above its workspaces or as a row of the
 * organization picker.
 */
public class OrganizationHeaderRenderer extends Renderer<RendererItem> {

  private RendererOrganizationHeaderItemBinding binding;

  TextView nameView;

  @Override protected View inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
    binding = RendererOrganizationHeaderItemBinding.inflate(layoutInflater, viewGroup, false);
    return binding.getRoot();
  }

  @Override protected void setUpView(View rootView) {
    nameView = binding.name;
  }

  @Override protected void hookListeners(View rootView) {
  }

  /**
   * Only OrganizationMVO content is routed here; anything else fails the cast.
   */
  @Override public void render() {
    nameView.setText(((OrganizationMVO) getContent()).getName());
  }
}
