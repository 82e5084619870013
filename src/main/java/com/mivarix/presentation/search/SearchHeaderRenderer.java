/*
 * Displays a SearchHeaderMVO row as a single title text: inflate creates the binding, setUpView
 * caches the title view from it, and render writes the item's title.
 */
package com.mivarix.presentation.search;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pedrogomez.renderers.Renderer;
import com.mivarix.databinding.RendererSearchHeaderBinding;
import com.mivarix.presentation.RendererItem;

public class SearchHeaderRenderer extends Renderer<RendererItem> {
  private RendererSearchHeaderBinding binding;

  TextView titleTextView;

  @Override protected View inflate(LayoutInflater inflater, ViewGroup container) {
    binding = RendererSearchHeaderBinding.inflate(inflater, container, false);
    return binding.getRoot();
  }

  /**
   * Relies on inflate having run first, since binding is only assigned there.
   */
  @Override protected void setUpView(View rootView) {
    titleTextView = binding.title;
  }

  @Override protected void hookListeners(View rootView) {
    //Nothing to do here
  }

  @Override public void render() {
    // Content that is not a SearchHeaderMVO throws ClassCastException, so this renderer must only
    // be paired with header rows.
    SearchHeaderMVO title = (SearchHeaderMVO) getContent();
    renderTitle(title.getTitle());
  }

  private void renderTitle(String title) {
    titleTextView.setText(title);
  }

  private Resources getResources() {
    return getRootView().getContext().getResources();
  }
}
