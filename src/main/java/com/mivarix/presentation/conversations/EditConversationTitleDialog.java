/*
 * Shows an edit box prefilled with a conversation's title and, on confirm, sends a changed,
 * non-empty title to EditConversationTitlePresenter. Callers chain setConversationId,
 * setConversationTitle and setParentView before show. parentView must be set and must be a
 * ViewGroup, because the layout is inflated against it. show builds the view, wires the two
 * buttons and, once the dialog appears, raises the keyboard with the caret after the prefilled
 * text.
 */
package com.mivarix.presentation.conversations;

import android.content.DialogInterface;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatEditText;

import com.mivarix.R;
import com.mivarix.databinding.DialogEditTextBinding;
import com.mivarix.presentation.utils.KeyboardDisplayer;
import com.mivarix.presentation.view.CustomAlertDialogBuilder;

import javax.inject.Inject;

public class EditConversationTitleDialog {

    private EditConversationTitlePresenter presenter;
    private KeyboardDisplayer keyboardDisplayer;
    private View parentView;
    private long conversationId;
    /**
     * Used both to prefill the box and to detect an unchanged title. If it is null, any non-empty
     * text counts as a change.
     */
    private String title;

    @Inject
    public EditConversationTitleDialog(EditConversationTitlePresenter presenter, KeyboardDisplayer keyboardDisplayer) {
        this.presenter = presenter;
        this.keyboardDisplayer = keyboardDisplayer;
    }

    public EditConversationTitleDialog setConversationId(long conversationId) {
        this.conversationId = conversationId;
        return this;
    }

    public EditConversationTitleDialog setConversationTitle(String title) {
        this.title = title;
        return this;
    }

    public EditConversationTitleDialog setParentView(View parentView) {
        this.parentView = parentView;
        return this;
    }

    public void show() {
        final View view = getConfiguredView();
        // Looked up once and shared by the positive-button and on-show listeners, which all act on
        // the same inflated view.
        final AppCompatEditText editText = view.findViewById(R.id.text);
        new CustomAlertDialogBuilder(parentView.getContext())
                .setTitle(R.string.edit_title)
                .setView(view)
                .setCancelable(true)
                .setPositiveButton(R.string.done_caps, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int resourceId) {
                        String newTitle = editText.getText().toString();
                        // The check is not trimmed, so "  " is sent as a new title, while "" only
                        // sets an error on the field.
                        if (newTitle.isEmpty()) {
                            editText.setError(view.getContext().getString(R.string.empty_title_error));
                        } else if (newTitle.equals(title)) {
                            keyboardDisplayer.hideKeyboard(editText);
                            dialogInterface.dismiss();
                        } else {
                            presenter.changeConversationTitle(conversationId, newTitle);
                            keyboardDisplayer.hideKeyboard(editText);
                            dialogInterface.dismiss();
                        }
                    }
                })
                .setNegativeButton(R.string.cancel_caps, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int resourceId) {
                        AppCompatEditText editText = view.findViewById(R.id.text);
                        keyboardDisplayer.hideKeyboard(editText);
                        dialogInterface.dismiss();
                    }
                })
                .setOnShowListener(new DialogInterface.OnShowListener() {
                    @Override
                    public void onShow(DialogInterface dialogInterface) {
                        keyboardDisplayer.showKeyboard(view.getContext(), editText);
                        // setSelection with the text length puts the caret after the prefilled
                        // title, for example at 4 for "Plan", so typing appends to it.
                        editText.setSelection(editText.getText().length());
                    }
                })
                .show();
    }

    private View getConfiguredView() {
        // parentView is passed only to supply layout parameters. Because attachToRoot is false,
        // the root is not added to it and the dialog hosts the view instead.
        View root = DialogEditTextBinding
                .inflate(LayoutInflater.from(parentView.getContext()), (ViewGroup) parentView, false).getRoot();
        root.setBackgroundColor(Color.TRANSPARENT);
        AppCompatEditText editText = root.findViewById(R.id.text);
        editText.setText(title);
        editText.setHint(R.string.add_title);
        return root;
    }
}
