/*
 * Wraps a Material snackbar so callers can chain their setup before showing it. A dismiss callback
 * and an undo action are wired only inside show(), so their setters must be called before it. An
 * undo click clears allowedToRemove, and the detach listener checks that flag, so undoing
 * suppresses the dismiss callback.
 */
package com.mivarix.widgets;

import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;

public class Snackbar {
	/**
	 * These values are passed unchanged to the Material snackbar as its duration.
	 */
	public static final int LENGTH_INDEFINITE = -2;
	public static final int LENGTH_LONG = 0;
	public static final int LENGTH_SHORT = -1;

	private com.google.android.material.snackbar.Snackbar rootSnackbar;
	private OnDismissListener onDismissListener;
	private View.OnClickListener onClickListener;
	/**
	 * Starts true and is set false only by the undo click. Nothing resets it, so after an undo no
	 * later detach reaches onDismissListener.
	 */
	private boolean allowedToRemove;
	private CharSequence title;
	private int length;
	private String undo;

	public static Snackbar make(@NonNull View view, CharSequence title, int length) {
		return new Snackbar(view, title, length);
	}

	protected Snackbar(@NonNull View view, CharSequence title, int length) {
		this.title = title;
		this.length = length;
		rootSnackbar = com.google.android.material.snackbar.Snackbar.make(view, title, length);
		allowedToRemove = true;
	}

	public void show() {
		configureListeners();
		rootSnackbar.show();
	}

	private void configureListeners() {
		if (onDismissListener != null) {
			// The snackbar view leaving its window counts as a dismissal, whatever caused it.
			rootSnackbar.getView().addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
				@Override
				public void onViewAttachedToWindow(View v) {
				}

				@Override
				public void onViewDetachedFromWindow(View v) {
					if (allowedToRemove) {
						onDismissListener.onDismiss(v);
					}
				}
			});
		}

		if (onClickListener != null) {
			rootSnackbar.setAction(undo, new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					allowedToRemove = false;
					onClickListener.onClick(v);
				}
			});
		}
	}

	private void updateAndShow() {
		// Re-applies the stored title and length to the same Material snackbar and shows it again.
		// Listeners are not wired again here.
		rootSnackbar.setText(title);
		rootSnackbar.setDuration(length);
		rootSnackbar.show();
	}

	public Snackbar setOnDismissListener(OnDismissListener onDismissListener) {
		this.onDismissListener = onDismissListener;
		return this;
	}

	public Snackbar setUndoAction(String undo, View.OnClickListener onClickListener) {
		this.undo = undo;
		this.onClickListener = onClickListener;
		return this;
	}

	public Snackbar setBackgroundColor(@ColorInt int color) {
		rootSnackbar.getView().setBackgroundColor(color);
		return this;
	}

	public void updateTitle(String title) {
		this.title = title;
		updateAndShow();
	}

	public Snackbar setCustomLayout(View customLayout) {
		// The cast expects the snackbar's root view to be a SnackbarLayout, and the custom view is
		// added after its existing children.
		com.google.android.material.snackbar.Snackbar.SnackbarLayout layout = (com.google.android.material.snackbar.Snackbar.SnackbarLayout) rootSnackbar.getView();
		layout.addView(customLayout);
		return this;
	}

	public void dismiss() {
		rootSnackbar.dismiss();
	}

	public interface OnDismissListener {
		void onDismiss(View v);
	}
}
