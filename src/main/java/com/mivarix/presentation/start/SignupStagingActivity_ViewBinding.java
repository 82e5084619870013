/*
 * Binds SignupStagingActivity's views using ButterKnife. Host and port are bound as EditText
 * fields with no listeners. The email field sends IME actions to onDonePressed and calls
 * onTextChanged after each edit. The signup button calls onClickSignup through a debounced click
 * listener. unbind nulls all eight activity fields, then detaches the email field's two listeners
 * and the button's click listener.
 */
package com.mivarix.presentation.start;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mivarix.R;

public class SignupStagingActivity_ViewBinding implements Unbinder {
  private SignupStagingActivity target;

  private View view7f0a00c9;

  private TextWatcher view7f0a00c9TextWatcher;

  private View view7f0a0152;

  public SignupStagingActivity_ViewBinding(SignupStagingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SignupStagingActivity_ViewBinding(final SignupStagingActivity target, View source) {
    this.target = target;

    View view;
    target.rootView = Utils.findRequiredView(source, R.id.rootView, "field 'rootView'");
    // Host and port get no listener, so edits to them do not call onTextChanged. Only the email
    // field does.
    target.hostView = Utils.findRequiredViewAsType(source, R.id.host, "field 'hostView'", EditText.class);
    target.portView = Utils.findRequiredViewAsType(source, R.id.port, "field 'portView'", EditText.class);
    // Both listeners below go on this one email view.
    view = Utils.findRequiredView(source, R.id.email, "field 'mailView', method 'onDonePressed', and method 'onTextChanged'");
    target.mailView = Utils.castView(view, R.id.email, "field 'mailView'", EditText.class);
    view7f0a00c9 = view;
    ((TextView) view).setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override
      public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
        return target.onDonePressed(actionId, event);
      }
    });
    view7f0a00c9TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        // The activity's onTextChanged is called from afterTextChanged, not from the watcher's own
        // empty onTextChanged, so it runs after the edit is applied.
        target.onTextChanged();
      }
    };
    ((TextView) view).addTextChangedListener(view7f0a00c9TextWatcher);
    // Bound as untyped Views, so any view class with these ids fits.
    target.mainContentView = Utils.findRequiredView(source, R.id.content, "field 'mainContentView'");
    target.loadingView = Utils.findRequiredView(source, R.id.loading, "field 'loadingView'");
    target.emailIconView = Utils.findRequiredView(source, R.id.mail_icon, "field 'emailIconView'");
    view = Utils.findRequiredView(source, R.id.signup, "field 'signUpButton' and method 'onClickSignup'");
    target.signUpButton = Utils.castView(view, R.id.signup, "field 'signUpButton'", Button.class);
    view7f0a0152 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickSignup();
      }
    });
  }

  @Override
  public void unbind() {
    SignupStagingActivity target = this.target;
    // Bindings can be cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootView = null;
    target.hostView = null;
    target.portView = null;
    target.mailView = null;
    target.mainContentView = null;
    target.loadingView = null;
    target.emailIconView = null;
    target.signUpButton = null;

    ((TextView) view7f0a00c9).setOnEditorActionListener(null);
    ((TextView) view7f0a00c9).removeTextChangedListener(view7f0a00c9TextWatcher);
    view7f0a00c9TextWatcher = null;
    // Both email listeners were removed above before the view reference is dropped.
    view7f0a00c9 = null;
    view7f0a0152.setOnClickListener(null);
    view7f0a0152 = null;
  }
}
