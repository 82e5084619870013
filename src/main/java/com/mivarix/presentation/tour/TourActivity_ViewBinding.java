/*
 * Binds TourActivity's views from the activity's window. It looks up the coordinator layout and
 * two buttons by id, stores them in the activity's fields, and wires each button's click to a
 * navigation method on the activity. The binding keeps its own references to the two buttons so
 * that unbind can detach their listeners after the activity fields are nulled. Unbind may run only
 * once; a second call throws.
 */
package com.mivarix.presentation.tour;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mivarix.R;
import com.mivarix.WelcomeCoordinatorLayout;

public class TourActivity_ViewBinding implements Unbinder {
  private TourActivity target;

  private View viewGoToSignIn;

  private View viewGoToLogin;

  public TourActivity_ViewBinding(TourActivity target) {
    // The decor view is the root of the activity's window, so the content layout must already be
    // set before this constructor runs, or the required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  public TourActivity_ViewBinding(final TourActivity target, View source) {
    this.target = target;

    View view;
    target.coordinator = Utils.findRequiredViewAsType(source, R.id.coordinator, "field 'coordinator'", WelcomeCoordinatorLayout.class);
    view = Utils.findRequiredView(source, R.id.go_to_sign_in, "field 'signInButton' and method 'goToSignIn'");
    target.signInButton = Utils.castView(view, R.id.go_to_sign_in, "field 'signInButton'", AppCompatButton.class);
    viewGoToSignIn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goToSignIn();
      }
    });
    view = Utils.findRequiredView(source, R.id.go_to_login, "field 'logInButton' and method 'goToLogin'");
    target.logInButton = Utils.castView(view, R.id.go_to_login, "field 'logInButton'", AppCompatButton.class);
    viewGoToLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goToLogin();
      }
    });
  }

  @Override
  public void unbind() {
    TourActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.coordinator = null;
    target.signInButton = null;
    target.logInButton = null;

    viewGoToSignIn.setOnClickListener(null);
    viewGoToSignIn = null;
    viewGoToLogin.setOnClickListener(null);
    viewGoToLogin = null;
  }
}
