/*
 * Inflating the separator layout is the only step that does work; the view is created unattached,
 * and setup, listeners and render stay empty because nothing on the row changes per item.
 */
package com.mivarix.presentation.projects;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pedrogomez.renderers.Renderer;
import com.mivarix.R;
import com.mivarix.presentation.RendererItem;

/**
 * Draws the fixed separator layout between organizations; there is nothing to bind.
 */
class OrganizationSeparatorRenderer extends Renderer<RendererItem> {

  @Override protected View inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
    return layoutInflater.inflate(R.layout.renderer_organization_separator, viewGroup, false);
  }

  @Override protected void setUpView(View rootView) {
  }

  @Override protected void hookListeners(View rootView) {
  }

  @Override public void render() {
  }
}
