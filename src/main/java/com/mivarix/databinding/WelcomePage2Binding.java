/*
 * Wraps an inflated welcome_page_2 layout and exposes its child views as typed fields, so callers
 * need not look them up by id. Both inflate overloads build the view tree from the layout and pass
 * its root to bind. bind resolves each required child id and builds the object, and it can also be
 * called on a tree that was inflated elsewhere. Every field is final, so the binding keeps the
 * views it found at bind time and is never refreshed.
 */
package com.mivarix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivarix.R;

public final class WelcomePage2Binding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView avatar1Page2;

  @NonNull
  public final ImageView avatar2Page2;

  @NonNull
  public final RelativeLayout card1Page2;

  @NonNull
  public final RelativeLayout card2Page2;

  @NonNull
  public final ImageView decoratorFinished;

  @NonNull
  public final FrameLayout star;

  @NonNull
  public final ImageView starOrigin;

  @NonNull
  public final ImageView starShadow;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  /**
   * This field is not looked up by id: bind passes the root view here, so it and getRoot() return
   * the same View.
   */
  @NonNull
  public final View welcomePercentLayout;

  private WelcomePage2Binding(@NonNull View rootView, @NonNull ImageView avatar1Page2,
      @NonNull ImageView avatar2Page2, @NonNull RelativeLayout card1Page2,
      @NonNull RelativeLayout card2Page2, @NonNull ImageView decoratorFinished,
      @NonNull FrameLayout star, @NonNull ImageView starOrigin, @NonNull ImageView starShadow,
      @NonNull TextView subtitle, @NonNull TextView title, @NonNull View welcomePercentLayout) {
    this.rootView = rootView;
    this.avatar1Page2 = avatar1Page2;
    this.avatar2Page2 = avatar2Page2;
    this.card1Page2 = card1Page2;
    this.card2Page2 = card2Page2;
    this.decoratorFinished = decoratorFinished;
    this.star = star;
    this.starOrigin = starOrigin;
    this.starShadow = starShadow;
    this.subtitle = subtitle;
    this.title = title;
    this.welcomePercentLayout = welcomePercentLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WelcomePage2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent is dereferenced to add the view, so a parent must then be
   * given.
   */
  @NonNull
  public static WelcomePage2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attachToRoot false lets the inflater build layout params from
    // the parent without attaching. With attachToRoot true the inflater would return the parent
    // instead of the layout root, so attaching is left to addView below.
    View root = inflater.inflate(R.layout.welcome_page_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WelcomePage2Binding bind(@NonNull View rootView) {
    // Each step stores its id before the lookup. When a lookup returns null and control breaks out
    // of the labeled block, id still names the view that was missing.
    int id;
    // Lookups run in a fixed order and stop at the first failure. For example, if both avatars
    // resolve but card1_page2 does not, the card1_page2 id is reported, and card2_page2 and every
    // view after it are never looked up.
    missingId: {
      id = R.id.avatar1_page2;
      ImageView avatar1Page2 = ViewBindings.findChildViewById(rootView, id);
      if (avatar1Page2 == null) {
        break missingId;
      }

      id = R.id.avatar2_page2;
      ImageView avatar2Page2 = ViewBindings.findChildViewById(rootView, id);
      if (avatar2Page2 == null) {
        break missingId;
      }

      id = R.id.card1_page2;
      RelativeLayout card1Page2 = ViewBindings.findChildViewById(rootView, id);
      if (card1Page2 == null) {
        break missingId;
      }

      id = R.id.card2_page2;
      RelativeLayout card2Page2 = ViewBindings.findChildViewById(rootView, id);
      if (card2Page2 == null) {
        break missingId;
      }

      id = R.id.decorator_finished;
      ImageView decoratorFinished = ViewBindings.findChildViewById(rootView, id);
      if (decoratorFinished == null) {
        break missingId;
      }

      id = R.id.star;
      FrameLayout star = ViewBindings.findChildViewById(rootView, id);
      if (star == null) {
        break missingId;
      }

      id = R.id.star_origin;
      ImageView starOrigin = ViewBindings.findChildViewById(rootView, id);
      if (starOrigin == null) {
        break missingId;
      }

      id = R.id.star_shadow;
      ImageView starShadow = ViewBindings.findChildViewById(rootView, id);
      if (starShadow == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new WelcomePage2Binding(rootView, avatar1Page2, avatar2Page2, card1Page2, card2Page2,
          decoratorFinished, star, starOrigin, starShadow, subtitle, title, rootView);
    }
    // getResourceName turns the numeric id into its resource name, so the message names the view
    // rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // An absent required child ends binding with a NullPointerException, so a binding object never
    // holds a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
