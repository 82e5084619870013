/*
 * Shows a SearchQueryMVO's query text as a single title line in a list row. setUpView reads the
 * binding that inflate stored, so inflation must run first.
 */
package com.mivarix.presentation.search;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pedrogomez.renderers.Renderer;
import com.mivarix.databinding.RendererSearchQueryBinding;
import com.mivarix.presentation.RendererItem;

public class SearchQueryRenderer extends Renderer<RendererItem> {

  private RendererSearchQueryBinding binding;

  /**
   * Passing false inflates against the parent for layout params but does not attach the view to
   * it.
   */
  protected View inflate(LayoutInflater inflater, ViewGroup parent) {
    binding = RendererSearchQueryBinding.inflate(inflater, parent, false);
    return binding.getRoot();
  }

  TextView titleTextView;

  @Override protected void setUpView(View rootView) {
    // Caches the title view so render reuses it instead of going back to the binding.
    titleTextView = binding.title;
  }

  @Override protected void hookListeners(View rootView) {

  }

  @Override public void render() {
    // The cast is unconditional, so content of any other RendererItem type throws
    // ClassCastException.
    final SearchQueryMVO searchQueryMVO = (SearchQueryMVO) getContent();
    renderTitle(searchQueryMVO.getQuery());
  }

  private void renderTitle(String title) {
    titleTextView.setText(title);
  }

  private Resources getResources() {
    return getRootView().getContext()
        .getResources();
  }
}
