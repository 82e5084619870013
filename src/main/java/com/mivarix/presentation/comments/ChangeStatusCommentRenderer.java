/*
 * Renders a status-change row: the resolved label or the raw status text, plus a "by author" line
 * with the formatted date. The author Spanned and the date string are cached in fields and written
 * together by updateAuthorAndDate once both are non-null.
 */
package com.mivarix.presentation.comments;

import android.content.Context;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pedrogomez.renderers.Renderer;
import com.mivarix.R;
import com.mivarix.databinding.RendererCommentChangeStatusBinding;
import com.mivarix.presentation.items.ItemMVO;
import com.mivarix.presentation.view.DualTextViewText;

public class ChangeStatusCommentRenderer extends Renderer<ItemMVO> {

    TextView statusTextView;
    DualTextViewText authorAndDateTextView;
    private RendererCommentChangeStatusBinding binding;
    private Spanned authorName;
    private Context context;
    private String dateWithFormat;

    @Override
    protected View inflate(LayoutInflater inflater, ViewGroup parent) {
        // The parent's context is kept for the string lookup in render.
        context = parent.getContext();
        binding = RendererCommentChangeStatusBinding.inflate(inflater, parent, false);
        return binding.getRoot();
    }

    @Override
    protected void setUpView(View rootView) {
        statusTextView = binding.textviewStatus;
        authorAndDateTextView = binding.textviewAuthorAndDate;
    }

    @Override
    protected void hookListeners(View rootView) {
    }

    @Override
    public void render() {
        ChangeStatusCommentMVO commentMVO = (ChangeStatusCommentMVO) getContent();
        // This runs before dateWithFormat is refreshed, so its inner update sees no date or the
        // previous item's date; the call at the end of render settles it.
        renderAuthor(commentMVO.getAuthorFullName());
        dateWithFormat = commentMVO.getCreatedAt();
        // The resolved flag wins, so a resolved change never shows its status text.
        if (commentMVO.isResolved()) {
            statusTextView.setText(context.getString(R.string.resolved));
        } else {
            statusTextView.setText(commentMVO.getStatus());
        }
        updateAuthorAndDate();
    }

    private void renderAuthor(String authorFullName) {
        // A null name prints as null, and escaped markup such as & shows literally inside the bold
        // tags.
        String authorNameHtml = String.format("by <b>%s</b>", TextUtils.htmlEncode(String.valueOf(authorFullName)));
        authorName = Html.fromHtml(authorNameHtml);
        updateAuthorAndDate();
    }

    private void updateAuthorAndDate() {
        if (authorName != null && dateWithFormat != null) {
            authorAndDateTextView.setText(authorName, dateWithFormat);
        }
    }
}
