/*
 * Fluent builder that collects a title, a list-items resource and a click listener, then shows
 * them as a list dialog via CustomAlertDialogBuilder in the parent view's context. Setters only
 * store values; show() does nothing unless a parent view was set.
 */
package com.mivarix.presentation.view;

import android.content.DialogInterface;
import android.view.View;

import com.mivarix.presentation.view.dialogs.DialogArrayAdapter;

public class CustomActionMenuDialog {

    /**
     * Zero marks an unset title resource and matches the field's default.
     */
    public static final int NO_TITLE_ID = 0;

    private CharSequence title;
    private int titleId;
    private int actionsResourceId;
    private View parentView;
    private DialogInterface.OnClickListener onClickListener;

    public CustomActionMenuDialog setTitle(CharSequence title) {
        this.title = title;
        return this;
    }

    public CustomActionMenuDialog setTitle(int titleId) {
        this.titleId = titleId;
        return this;
    }

    public CustomActionMenuDialog setActionsResourceId(int actionsResourceId) {
        this.actionsResourceId = actionsResourceId;
        return this;
    }

    public CustomActionMenuDialog setParentView(View parentView) {
        this.parentView = parentView;
        return this;
    }

    public CustomActionMenuDialog setOnClickListener(DialogInterface.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
        return this;
    }

    public void show() {
        if (parentView != null) {
            // Text given through setTitle(CharSequence) wins; the resource is used only when no
            // text was set and the id is not NO_TITLE_ID.
            boolean titleResourceExist = (title == null) & (titleId != NO_TITLE_ID);
            if (titleResourceExist) {
                // This fills title, so a later show() on this instance keeps that string even
                // after a new setTitle(int).
                title = parentView.getContext().getString(titleId);
            }

            new CustomAlertDialogBuilder(parentView.getContext())
                    .setTitle(title)
                    .setAdapter(new DialogArrayAdapter(parentView.getContext(), actionsResourceId), onClickListener)
                    .show();
        }
    }
}
