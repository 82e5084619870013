/*
 * Shows a dialog for editing an existing text comment. Callers set the comment and a parent view,
 * then call show, which inflates a multiline field prefilled with the comment's current text. The
 * done button checks the text and passes changed text to EditCommentPresenter. Both buttons hide
 * the soft keyboard before dismissing, and the keyboard is raised when the dialog appears.
 */
package com.mivarix.presentation.comments;

import android.content.DialogInterface;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;

import com.mivarix.R;
import com.mivarix.databinding.DialogEditTextMultilineBinding;
import com.mivarix.presentation.utils.KeyboardDisplayer;
import com.mivarix.presentation.view.CustomAlertDialogBuilder;

import javax.inject.Inject;

/**
 * State lives in mutable fields, so setComment and setParentView must both be called before show,
 * which reads the parent view's context and the comment's text.
 */
public class EditCommentDialog {

    private EditCommentPresenter presenter;
    private TextCommentMVO comment;
    private View parentView;
    private KeyboardDisplayer keyboardDisplayer;

    @Inject EditCommentDialog(
            EditCommentPresenter presenter,
            KeyboardDisplayer keyboardDisplayer) {
        this.presenter = presenter;
        this.keyboardDisplayer = keyboardDisplayer;
    }

    public EditCommentDialog setComment(TextCommentMVO commentMVO) {
        comment = commentMVO;
        return this;
    }

    public EditCommentDialog setParentView(View parentView) {
        this.parentView = parentView;
        return this;
    }

    public void show() {
        View view = getConfiguredView();
        AppCompatEditText editText = (AppCompatEditText) view.findViewById(R.id.text);
        new CustomAlertDialogBuilder(parentView.getContext())
                .setTitle(R.string.edit_comment)
                .setView(view)
                .setCancelable(true)
                .setPositiveButton(R.string.done_caps, new DialogInterface.OnClickListener() {
                    @Override public void onClick(DialogInterface dialog, int which) {
                        String text = editText.getText().toString();
                        // Only a zero-length text is rejected, so text made only of spaces counts
                        // as content. On rejection the field shows an error, and neither the
                        // presenter nor dismiss is called.
                        if (!text.isEmpty()) {
                            // Unchanged text skips the presenter, so no edit is sent, but the
                            // dialog still closes.
                            if (!text.equals(comment.getCommentText())) {
                                presenter.editComment(comment, text);
                            }
                            keyboardDisplayer.hideKeyboard(editText);
                            dialog.dismiss();
                        } else {
                            editText.setError(view.getContext().getString(R.string.empty_comment_error));
                        }
                    }
                })
                .setNegativeButton(R.string.cancel_caps, new DialogInterface.OnClickListener() {
                    @Override public void onClick(DialogInterface dialog, int which) {
                        keyboardDisplayer.hideKeyboard(editText);
                        dialog.dismiss();
                    }
                })
                .setOnShowListener(new DialogInterface.OnShowListener() {
                    @Override public void onShow(DialogInterface dialog) {
                        keyboardDisplayer.showKeyboard(view.getContext(), editText);
                        // Puts the cursor after the prefilled text, so a 12-character comment gets
                        // the cursor at position 12 and typing appends to it.
                        editText.setSelection(editText.getText().length());
                    }
                })
                .show();
    }

    private View getConfiguredView() {
        // Inflates with the parent view for layout parameters but does not attach to it, since the
        // dialog takes the view instead.
        DialogEditTextMultilineBinding binding = DialogEditTextMultilineBinding.inflate(
                LayoutInflater.from(parentView.getContext()),
                (ViewGroup) parentView,
                false
        );
        LinearLayout root = binding.getRoot();
        root.setBackgroundColor(Color.TRANSPARENT);
        AppCompatEditText editText = root.findViewById(R.id.text);
        editText.setText(comment.getCommentText());
        editText.setHint(R.string.write_a_comment);
        return root;
    }
}
