/*
 * Wraps an inflated welcome_page_4 layout and exposes its four required child views, one of them
 * the app's own RectangleWithCapCircleView. The inflate overloads create the tree and pass its
 * root to bind. bind resolves the ids in a fixed order and returns a binding only when all four
 * are found, otherwise it throws naming the first one missing.
 */
package com.mivarix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivarix.R;
import com.mivarix.presentation.tour.animators.RectangleWithCapCircleView;

public final class WelcomePage4Binding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView rocketPage4;

  /**
   * The lookup result is cast to this class at the assignment in bind, so the layout has to
   * declare this view type under semicircle_page4.
   */
  @NonNull
  public final RectangleWithCapCircleView semicirclePage4;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  private WelcomePage4Binding(@NonNull View rootView, @NonNull ImageView rocketPage4,
      @NonNull RectangleWithCapCircleView semicirclePage4, @NonNull TextView subtitle,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.rocketPage4 = rocketPage4;
    this.semicirclePage4 = semicirclePage4;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WelcomePage4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WelcomePage4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout root itself, and the parent still supplies
    // layout params. Attaching, when asked for, happens through addView.
    View root = inflater.inflate(R.layout.welcome_page_4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WelcomePage4Binding bind(@NonNull View rootView) {
    // Records the id of each lookup before it runs, so that the exception after the labeled block
    // can name the view that was missing.
    int id;
    missingId: {
      id = R.id.rocket_page4;
      ImageView rocketPage4 = ViewBindings.findChildViewById(rootView, id);
      if (rocketPage4 == null) {
        break missingId;
      }

      id = R.id.semicircle_page4;
      RectangleWithCapCircleView semicirclePage4 = ViewBindings.findChildViewById(rootView, id);
      if (semicirclePage4 == null) {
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

      return new WelcomePage4Binding(rootView, rocketPage4, semicirclePage4, subtitle, title);
    }
    // Only reached through a break, with id holding the first missing view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
