package com.mivarix.presentation.search;

import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pedrogomez.renderers.Renderer;
import com.mivarix.databinding.RendererSearchConversationBinding;
import com.mivarix.presentation.RendererItem;
import com.mivarix.utils.TitleUtils;

/**
 * Shows a conversation search result as a title and a subtitle. inflate creates the view binding,
 * setUpView takes the two text views from it, and render fills them from the item's conversation
 * name and project title.
 */
public class SearchConversationRenderer extends Renderer<RendererItem> {

    TextView title;
    TextView subtitle;
    private RendererSearchConversationBinding binding;

    @Override protected View inflate(LayoutInflater inflater, ViewGroup parent) {
        binding = RendererSearchConversationBinding.inflate(inflater, parent, false);
        return binding.getRoot();
    }

    /**
     * Depends on inflate having run first, because the views are read from the binding that
     * inflate stored.
     */
    @Override protected void setUpView(View rootView) {
        title = binding.title;
        subtitle = binding.subtitle;
    }

    @Override protected void hookListeners(View rootView) {

    }

    @Override public void render() {
        // The cast throws ClassCastException for any other RendererItem, so this renderer must
        // only receive SearchConversationMVO items.
        SearchConversationMVO conversationMVO = (SearchConversationMVO) getContent();
        renderTitle(conversationMVO.getConversationName());
        subtitle.setText(conversationMVO.getProjectTitle());
    }

    private void renderTitle(String taskName) {
        // The name passes through TitleUtils.extractTitleWithoutTags before Html.fromHtml, which
        // renders any remaining HTML markup as styled text.
        taskName = TitleUtils.extractTitleWithoutTags(taskName);
        title.setText(Html.fromHtml(taskName));
    }
}
