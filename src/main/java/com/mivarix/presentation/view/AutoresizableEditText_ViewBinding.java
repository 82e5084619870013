/*
 * Connects an AutoresizableEditText to its own text changes: a TextWatcher added to the source
 * view calls onTextChange from onTextChanged, while the before and after callbacks do nothing. The
 * watcher is kept so that unbind can remove exactly that instance. The source must be a TextView,
 * or the cast throws.
 */
package com.mivarix.presentation.view;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

public class AutoresizableEditText_ViewBinding implements Unbinder {
  private AutoresizableEditText target;

  private View viewSource;
  private TextWatcher viewSourceTextWatcher;

  public AutoresizableEditText_ViewBinding(AutoresizableEditText target) {
    // The view serves as both target and source, so it watches its own text.
    this(target, target);
  }

  public AutoresizableEditText_ViewBinding(final AutoresizableEditText target, View source) {
    this.target = target;

    viewSource = source;
    viewSourceTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onTextChange();
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) source).addTextChangedListener(viewSourceTextWatcher);
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    ((TextView) viewSource).removeTextChangedListener(viewSourceTextWatcher);
    viewSourceTextWatcher = null;

    viewSource = null;
  }
}
