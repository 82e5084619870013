/*
 * Draws a SearchTaskMVO as a two-line row, with the task name as the title and the project title
 * as the subtitle. Both strings go through Html.fromHtml, so any markup in them is shown as styled
 * text. The title first passes through TitleUtils.extractTitleWithoutTags.
 */
package com.mivarix.presentation.search;

import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pedrogomez.renderers.Renderer;
import com.mivarix.databinding.RendererSearchTaskBinding;
import com.mivarix.presentation.RendererItem;
import com.mivarix.utils.TitleUtils;

public class SearchTaskRenderer extends Renderer<RendererItem> {

  private RendererSearchTaskBinding binding;

  /**
   * The binding must be stored here because setUpView reads both title and subtitle from it.
   */
  protected View inflate(LayoutInflater inflater, ViewGroup parent) {
    binding = RendererSearchTaskBinding.inflate(inflater, parent, false);
    return binding.getRoot();
  }

  TextView titleTextView;
  TextView subtitleTextView;

  @Override protected void setUpView(View rootView) {
    titleTextView = binding.title;
    subtitleTextView = binding.subtitle;
  }

  @Override protected void hookListeners(View rootView) {

  }

  @Override public void render() {
    // The unconditional cast holds because SearchRendererBuilder routes only SearchTaskMVO items
    // to this renderer.
    final SearchTaskMVO searchTaskMVO = (SearchTaskMVO) getContent();
    renderTitle(searchTaskMVO.getTaskName());
    renderSubTitle(searchTaskMVO.getProjectTitle());
  }

  private void renderTitle(String title) {
    String titleText = TitleUtils.extractTitleWithoutTags(title);
    titleTextView.setText(Html.fromHtml(titleText));
  }

  private void renderSubTitle(String subTitle) {
    // Unlike the title, the subtitle gets no preprocessing before HTML parsing.
    subtitleTextView.setText(Html.fromHtml(subTitle));
  }
}
