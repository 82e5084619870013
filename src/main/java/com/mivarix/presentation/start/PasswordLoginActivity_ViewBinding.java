/*
 * Binds PasswordLoginActivity's password field and three clickable views using ButterKnife. IME
 * actions on the password field go to onDonePressed. Its boolean result is returned to the
 * TextView to say whether the action was consumed. The next button, forgot-password and back views
 * call onNext, onForgotPasswordClick and backButton. unbind nulls the two activity fields and
 * clears all four listeners.
 */
package com.mivarix.presentation.start;

import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.mivarix.R;

public class PasswordLoginActivity_ViewBinding implements Unbinder {
  private PasswordLoginActivity target;

  private View view7f0a00f7;

  private View view7f0a0154;

  private View view7f0a0124;

  private View view7f0a0035;

  public PasswordLoginActivity_ViewBinding(PasswordLoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PasswordLoginActivity_ViewBinding(final PasswordLoginActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.edittext_password, "field 'passwordEditText' and method 'onDonePressed'");
    target.passwordEditText = Utils.castView(view, R.id.edittext_password, "field 'passwordEditText'", EditText.class);
    view7f0a00f7 = view;
    ((TextView) view).setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override
      public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
        // actionId and event are passed through unchanged. event is null when the action does not
        // come from an enter key press.
        return target.onDonePressed(actionId, event);
      }
    });
    view = Utils.findRequiredView(source, R.id.next_button, "field 'nextFAB' and method 'onNext'");
    target.nextFAB = Utils.castView(view, R.id.next_button, "field 'nextFAB'", FloatingActionButton.class);
    view7f0a0154 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onNext();
      }
    });
    // The forgot-password and back views are not activity fields. Only these private fields keep
    // them, so unbind can clear them.
    view = Utils.findRequiredView(source, R.id.forgot_password, "method 'onForgotPasswordClick'");
    view7f0a0124 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onForgotPasswordClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.back, "method 'backButton'");
    view7f0a0035 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.backButton();
      }
    });
  }

  @Override
  public void unbind() {
    PasswordLoginActivity target = this.target;
    // Bindings can be cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.passwordEditText = null;
    target.nextFAB = null;

    ((TextView) view7f0a00f7).setOnEditorActionListener(null);
    // The editor action listener was cleared above by passing null, since a TextView holds only
    // one.
    view7f0a00f7 = null;
    view7f0a0154.setOnClickListener(null);
    view7f0a0154 = null;
    view7f0a0124.setOnClickListener(null);
    view7f0a0124 = null;
    view7f0a0035.setOnClickListener(null);
    view7f0a0035 = null;
  }
}
