/*
 * Shows a dialog for replying to a comment. Callers set the target item, the parent comment and a
 * parent view, then call show. The dialog quotes the parent's text as its message above an empty
 * multiline field. Done sends non-empty text to ReplyCommentPresenter and closes. Cancel only
 * closes, and both buttons hide the soft keyboard first.
 */
package com.mivarix.presentation.comments;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatEditText;

import com.mivarix.R;
import com.mivarix.databinding.DialogEditTextMultilineBinding;
import com.mivarix.domain.entities.TargetType;
import com.mivarix.presentation.utils.KeyboardDisplayer;
import com.mivarix.presentation.view.CustomAlertDialogBuilder;

import javax.inject.Inject;

public class ReplyCommentDialog {

    private final ReplyCommentPresenter presenter;
    private final KeyboardDisplayer keyboardDisplayer;
    private TextCommentMVO parentComment;
    private View parentView;
    /**
     * Local id of the item the reply is filed under; it is passed to the presenter unchanged.
     */
    private long itemId;
    private TargetType itemTargetType;

    @Inject ReplyCommentDialog(
        ReplyCommentPresenter presenter,
        KeyboardDisplayer keyboardDisplayer) {
        this.presenter = presenter;
        this.keyboardDisplayer = keyboardDisplayer;
    }

    public ReplyCommentDialog setItem(TargetType targetType, long localId) {
        itemId = localId;
        itemTargetType = targetType;
        return this;
    }

    public ReplyCommentDialog setParentComment(TextCommentMVO parentCommentMVO) {
        parentComment = parentCommentMVO;
        return this;
    }

    public ReplyCommentDialog setParentView(View parentView) {
        this.parentView = parentView;
        return this;
    }

    /**
     * show reads parentView and parentComment directly, so setParentView and setParentComment must
     * be called first. Without setItem, the presenter receives id 0 and a null target type.
     */
    public void show() {
        View view = getConfiguredView();
        AppCompatEditText editText = (AppCompatEditText) view.findViewById(R.id.text);
        new CustomAlertDialogBuilder(parentView.getContext())
                .setTitle(R.string.reply_comment)
            .setMessage("> " + parentComment.getCommentText())
            .setView(view)
                .setCancelable(true)
                .setPositiveButton(R.string.done_caps, (di, i) -> {
                    String text = editText.getText().toString();
                    // Only a zero-length text is rejected: the field shows an error and the
                    // presenter is not called.
                    if (!text.isEmpty()) {
                        presenter.replyToComment(
                            itemTargetType,
                            itemId,
                            parentComment.getId(),
                            text,
                            () -> {
                                Toast.makeText(parentView.getContext(), R.string.error_in_process, Toast.LENGTH_LONG).show();
                            }
                        );
                        // The dialog closes once replyToComment returns, with no success check. A
                        // missing parent is the only outcome shown to the user, through the toast.
                        keyboardDisplayer.hideKeyboard(editText);
                        di.dismiss();
                    } else {
                        editText.setError(view.getContext().getString(R.string.empty_comment_error));
                    }
                })
                .setNegativeButton(R.string.cancel_caps, (di, i) -> {
                    keyboardDisplayer.hideKeyboard(editText);
                    di.dismiss();
                })
            .setOnShowListener((di) -> {
                keyboardDisplayer.showKeyboard(view.getContext(), editText);
                editText.setSelection(editText.getText().length());
            })
                .show();
    }

    private View getConfiguredView() {
        DialogEditTextMultilineBinding binding = DialogEditTextMultilineBinding.inflate(
                LayoutInflater.from(parentView.getContext()),
                (ViewGroup) parentView,
                false
        );
        LinearLayout root = binding.getRoot();
        root.setBackgroundColor(Color.TRANSPARENT);
        AppCompatEditText editText = root.findViewById(R.id.text);
        // Unlike the edit dialog, the field starts empty and only the hint is set.
        editText.setHint(R.string.reply_comment);
        return root;
    }
}
