/*
 * Binds the views of the activity_activation_successful layout to typed final fields. inflate
 * builds the view tree from the layout resource and hands its root to bind. bind looks up each
 * required child by id in a fixed order, then either builds the binding or throws an error naming
 * the first id it could not find. The root itself is cast to WelcomePageLayout and exposed both
 * through getRoot and as a public field, so both refer to the same object.
 */
package com.mivarix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivarix.R;
import com.mivarix.WelcomePageLayout;
import com.mivarix.widgets.AppCompatButton;
import com.mivarix.widgets.RichTextView;

public final class ActivityActivationSuccessfulBinding implements ViewBinding {
  /**
   * Same object as layoutActivityActivationSuccessful; returned by getRoot.
   */
  @NonNull
  private final WelcomePageLayout rootView;

  @NonNull
  public final LinearLayout checkboxView;

  @NonNull
  public final WelcomePageLayout layoutActivityActivationSuccessful;

  @NonNull
  public final AppCompatButton letsSetUp;

  @NonNull
  public final CheckBox newsletter;

  @NonNull
  public final CheckBox termsCheckbox;

  @NonNull
  public final TextView termsTextView;

  @NonNull
  public final RichTextView title;

  private ActivityActivationSuccessfulBinding(@NonNull WelcomePageLayout rootView,
      @NonNull LinearLayout checkboxView, @NonNull WelcomePageLayout layoutActivityActivationSuccessful,
      @NonNull AppCompatButton letsSetUp, @NonNull CheckBox newsletter,
      @NonNull CheckBox termsCheckbox, @NonNull TextView termsTextView,
      @NonNull RichTextView title) {
    this.rootView = rootView;
    this.checkboxView = checkboxView;
    this.layoutActivityActivationSuccessful = layoutActivityActivationSuccessful;
    this.letsSetUp = letsSetUp;
    this.newsletter = newsletter;
    this.termsCheckbox = termsCheckbox;
    this.termsTextView = termsTextView;
    this.title = title;
  }

  @Override
  @NonNull
  public WelcomePageLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityActivationSuccessfulBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityActivationSuccessfulBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view, while a non-null parent still
    // supplies the root's layout parameters; attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_activation_successful, parent, false);
    // attachToParent true needs a non-null parent, otherwise addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityActivationSuccessfulBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so a break leaves id naming the view that was not
    // found; only the first missing view is reported and later lookups are skipped.
    missingId: {
      id = R.id.checkboxView;
      LinearLayout checkboxView = ViewBindings.findChildViewById(rootView, id);
      if (checkboxView == null) {
        break missingId;
      }

      // The root needs no lookup because it is the layout's outer view; a root of another type
      // fails this cast with ClassCastException rather than the missing-view error.
      WelcomePageLayout layoutActivityActivationSuccessful = (WelcomePageLayout) rootView;

      id = R.id.lets_set_up;
      AppCompatButton letsSetUp = ViewBindings.findChildViewById(rootView, id);
      if (letsSetUp == null) {
        break missingId;
      }

      id = R.id.newsletter;
      CheckBox newsletter = ViewBindings.findChildViewById(rootView, id);
      if (newsletter == null) {
        break missingId;
      }

      id = R.id.termsCheckbox;
      CheckBox termsCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (termsCheckbox == null) {
        break missingId;
      }

      id = R.id.termsTextView;
      TextView termsTextView = ViewBindings.findChildViewById(rootView, id);
      if (termsTextView == null) {
        break missingId;
      }

      id = R.id.title;
      RichTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ActivityActivationSuccessfulBinding((WelcomePageLayout) rootView, checkboxView,
          layoutActivityActivationSuccessful, letsSetUp, newsletter, termsCheckbox, termsTextView,
          title);
    }
    // Reached only through a break; for example, if newsletter is absent, id is R.id.newsletter
    // and the message carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
