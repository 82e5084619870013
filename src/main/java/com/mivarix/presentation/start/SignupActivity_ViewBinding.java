/*
 * Binds SignupActivity's views using ButterKnife. The email field has two listeners: its IME
 * actions go to onDonePressed, and every edit calls evaluateButtonSignInEnableStatus. The signup
 * and Google sign-in buttons call onClickSignup and onGoogleSignIn through debounced click
 * listeners. rootView, mainContentView, loadingView and emailIconView are bound as plain Views
 * with no listeners. unbind nulls all seven activity fields and detaches each listener it
 * attached.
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

import com.google.android.gms.common.SignInButton;
import com.mivarix.R;

public class SignupActivity_ViewBinding implements Unbinder {
  private SignupActivity target;

  private View view7f0a00c9;

  /**
   * Kept so unbind can remove this watcher instance. The editor listener needs no field because it
   * is cleared by passing null.
   */
  private TextWatcher view7f0a00c9TextWatcher;

  private View view7f0a0152;

  private View view7f0a01ee;

  /**
   * Searches the window's decor view, so the layout must be set first or the required lookups
   * throw.
   */
  public SignupActivity_ViewBinding(SignupActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SignupActivity_ViewBinding(final SignupActivity target, View source) {
    this.target = target;

    View view;
    target.rootView = Utils.findRequiredView(source, R.id.rootView, "field 'rootView'");
    // One lookup serves a field and two methods, so the same view reference gets both listeners
    // below.
    view = Utils.findRequiredView(source, R.id.email, "field 'mailView', method 'onDonePressed', and method 'evaluateButtonSignInEnableStatus'");
    target.mailView = Utils.castView(view, R.id.email, "field 'mailView'", EditText.class);
    view7f0a00c9 = view;
    ((TextView) view).setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override
      public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
        // Returning true tells the TextView the action was consumed.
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
        target.evaluateButtonSignInEnableStatus();
      }
    };
    ((TextView) view).addTextChangedListener(view7f0a00c9TextWatcher);
    // These three are bound as untyped Views, so any view class with these ids satisfies the
    // binding.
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
    view = Utils.findRequiredView(source, R.id.sign_in_button, "field 'signInButton' and method 'onGoogleSignIn'");
    target.signInButton = Utils.castView(view, R.id.sign_in_button, "field 'signInButton'", SignInButton.class);
    view7f0a01ee = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onGoogleSignIn();
      }
    });
  }

  @Override
  public void unbind() {
    SignupActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // A second call fails here.
    this.target = null;

    target.rootView = null;
    target.mailView = null;
    target.mainContentView = null;
    target.loadingView = null;
    target.emailIconView = null;
    target.signUpButton = null;
    target.signInButton = null;

    ((TextView) view7f0a00c9).setOnEditorActionListener(null);
    ((TextView) view7f0a00c9).removeTextChangedListener(view7f0a00c9TextWatcher);
    view7f0a00c9TextWatcher = null;
    // Both email listeners were detached above before the reference is dropped. They call the
    // captured target directly and would otherwise keep reaching the activity.
    view7f0a00c9 = null;
    view7f0a0152.setOnClickListener(null);
    view7f0a0152 = null;
    view7f0a01ee.setOnClickListener(null);
    view7f0a01ee = null;
  }
}
