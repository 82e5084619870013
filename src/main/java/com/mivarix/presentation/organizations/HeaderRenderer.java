/*
 * Draws a header row: inflate creates the binding, setUpView takes its name view, and render casts
 * the content to HeaderMVO and shows its title there; no listeners are attached.
 */
package com.mivarix.presentation.organizations;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pedrogomez.renderers.Renderer;
import com.mivarix.databinding.RendererHeaderItemBinding;
import com.mivarix.presentation.RendererItem;
import com.mivarix.presentation.utils.renders.RendererItemDisable;

public class HeaderRenderer extends Renderer<RendererItem> implements RendererItemDisable {

  private RendererHeaderItemBinding binding;

  TextView titleView;

  @Override protected View inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
    binding = RendererHeaderItemBinding.inflate(layoutInflater, viewGroup, false);
    return binding.getRoot();
  }

  @Override protected void setUpView(View view) {
    this.titleView = binding.name;
  }

  @Override protected void hookListeners(View view) {

  }

  @Override public void render() {
    // Content must be a HeaderMVO; any other RendererItem makes this cast throw
    // ClassCastException.
    renderName(((HeaderMVO)getContent()).getTitle());
  }

  private void renderName(String name) {
    titleView.setText(name);
  }
}
