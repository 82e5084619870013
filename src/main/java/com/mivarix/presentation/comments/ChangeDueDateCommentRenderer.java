/*
 * Renders a due-date change row: an urgent label when the item is urgent, otherwise the due date
 * as a named date or a no-due-date text, plus a "by author" line with the creation date. The
 * author name and the date are cached in fields and combined by updateAuthorAndDate, which only
 * writes once both are known.
 */
package com.mivarix.presentation.comments;

import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pedrogomez.renderers.Renderer;
import com.mivarix.R;
import com.mivarix.databinding.RendererCommentChangeDueDateBinding;
import com.mivarix.presentation.items.ItemMVO;
import com.mivarix.presentation.view.DualTextViewText;
import com.mivarix.utils.DateUtils;
import com.mivarix.utils.LogManager;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class ChangeDueDateCommentRenderer extends Renderer<ItemMVO> {

    DualTextViewText authorAndDateTextView;
    TextView dueDateTextView;
    View dueDateView;
    TextView urgentTextView;
    /**
     * Cached between calls so updateAuthorAndDate can combine it with dateWithFormat.
     */
    private Spanned authorName;
    private RendererCommentChangeDueDateBinding binding;
    private String dateWithFormat;

    @Override
    protected View inflate(LayoutInflater inflater, ViewGroup parent) {
        binding = RendererCommentChangeDueDateBinding.inflate(inflater, parent, false);
        return binding.getRoot();
    }

    @Override
    protected void setUpView(View rootView) {
        urgentTextView = binding.textviewUrgent;
        dueDateView = binding.textviewDueDate;
        dueDateTextView = binding.textviewDueDateText;
        authorAndDateTextView = binding.textviewAuthorAndDate;
    }

    @Override
    protected void hookListeners(View rootView) {
    }

    @Override
    public void render() {
        ChangeDueDateCommentMVO commentMVO = (ChangeDueDateCommentMVO) getContent();
        // This runs before dateWithFormat is refreshed, so its inner update sees no date the first
        // time, or the previous item's date after that.
        renderAuthor(commentMVO.getAuthorFullName());
        dateWithFormat = commentMVO.getCreatedAt();
        // Urgent items hide the due date entirely, whatever date the item holds.
        if (commentMVO.isUrgent()) {
            urgentTextView.setVisibility(View.VISIBLE);
            dueDateView.setVisibility(View.GONE);
        } else {
            urgentTextView.setVisibility(View.GONE);
            // Parsing with the default time zone reads a yyyy-MM-dd string as local midnight of
            // that day.
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
            dateFormat.setTimeZone(TimeZone.getDefault());
            String dueDateString = commentMVO.getDueDate();
            if (dueDateString != null) {
                try {
                    // An empty string skips parsing and is shown as empty text; only null falls
                    // back to the no-due-date string.
                    if (!dueDateString.isEmpty()) {
                        long dueDate = dateFormat.parse(dueDateString).getTime();
                        dueDateString = DateUtils.getNamedDate(new Date(dueDate));
                    }
                } catch (ParseException e) {
                    LogManager.error(this, "renderAuthorAndDate", "Error parsing date", e);
                }
            }
            if (dueDateString == null) {
                dueDateString = dueDateTextView.getContext().getString(R.string.no_due_date);
            }
            dueDateTextView.setText(dueDateString);
            dueDateView.setVisibility(View.VISIBLE);
        }
        // This final call makes the row show the current item's author and date together.
        updateAuthorAndDate();
    }

    private void renderAuthor(String authorFullName) {
        String authorNameHtml = String.format("by <b>%s</b>", TextUtils.htmlEncode(String.valueOf(authorFullName)));
        authorName = Html.fromHtml(authorNameHtml);
        updateAuthorAndDate();
    }

    private void updateAuthorAndDate() {
        // Both parts are required; until then the view keeps whatever text it already had.
        if (authorName != null && dateWithFormat != null) {
            authorAndDateTextView.setText(authorName, dateWithFormat);
        }
    }
}
