/*
 * Wraps an inflated welcome_page_3 layout and exposes its six required child views as typed
 * fields. The inflate overloads build the view tree and hand its root to bind. bind looks up each
 * child in a fixed order and either returns a binding or throws on the first id it cannot find.
 * Each of these fields comes from its own id lookup, unlike the page 2 binding, which reuses its
 * root for one field.
 */
package com.mivarix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivarix.R;

public final class WelcomePage3Binding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * Typed as plain View, so any view class carrying this id satisfies the lookup.
   */
  @NonNull
  public final View androidDestiny;

  @NonNull
  public final View arrowChartMask;

  @NonNull
  public final ImageView avatar5;

  @NonNull
  public final FrameLayout board;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  private WelcomePage3Binding(@NonNull View rootView, @NonNull View androidDestiny,
      @NonNull View arrowChartMask, @NonNull ImageView avatar5, @NonNull FrameLayout board,
      @NonNull TextView subtitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.androidDestiny = androidDestiny;
    this.arrowChartMask = arrowChartMask;
    this.avatar5 = avatar5;
    this.board = board;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WelcomePage3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, because it is then used to add the view.
   */
  @NonNull
  public static WelcomePage3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the layout root, not the parent, comes back, while the parent
    // still supplies layout params.
    View root = inflater.inflate(R.layout.welcome_page_3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WelcomePage3Binding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it holds the id that failed. If subtitle is
    // missing, title is never looked up and subtitle is named in the exception.
    missingId: {
      id = R.id.android_destiny;
      View androidDestiny = ViewBindings.findChildViewById(rootView, id);
      if (androidDestiny == null) {
        break missingId;
      }

      id = R.id.arrow_chart_mask;
      View arrowChartMask = ViewBindings.findChildViewById(rootView, id);
      if (arrowChartMask == null) {
        break missingId;
      }

      id = R.id.avatar5;
      ImageView avatar5 = ViewBindings.findChildViewById(rootView, id);
      if (avatar5 == null) {
        break missingId;
      }

      id = R.id.board;
      FrameLayout board = ViewBindings.findChildViewById(rootView, id);
      if (board == null) {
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

      return new WelcomePage3Binding(rootView, androidDestiny, arrowChartMask, avatar5, board,
          subtitle, title);
    }
    // This point is reached only through a break, so id here is always a required id that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
