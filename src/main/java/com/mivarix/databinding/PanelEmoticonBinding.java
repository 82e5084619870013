/*
 * Wraps the panel_emoticon layout: a LinearLayout root with a ViewPager and an
 * IconPageIndicatorCompat among its descendants. bind looks up the pager, then the indicator, by
 * id, and stores the root twice, as rootView and as emoticonPanel. Either field therefore reaches
 * the same LinearLayout, and a holder is built only when both children are found.
 */
package com.mivarix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.mivarix.R;
import com.mivarix.utils.IconPageIndicatorCompat;

public final class PanelEmoticonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPager emoticonPager;

  @NonNull
  public final LinearLayout emoticonPanel;

  @NonNull
  public final IconPageIndicatorCompat emoticonTab;

  private PanelEmoticonBinding(@NonNull LinearLayout rootView, @NonNull ViewPager emoticonPager,
      @NonNull LinearLayout emoticonPanel, @NonNull IconPageIndicatorCompat emoticonTab) {
    this.rootView = rootView;
    this.emoticonPager = emoticonPager;
    this.emoticonPanel = emoticonPanel;
    this.emoticonTab = emoticonTab;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PanelEmoticonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PanelEmoticonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.panel_emoticon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PanelEmoticonBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out so its resource name can be reported.
    int id;
    // If the pager is found but the tab is not, id is R.id.emoticon_tab at the break, so the
    // exception names the tab.
    missingId: {
      id = R.id.emoticon_pager;
      ViewPager emoticonPager = ViewBindings.findChildViewById(rootView, id);
      if (emoticonPager == null) {
        break missingId;
      }

      // emoticonPanel is the root itself, so it is taken by cast and never searched for; it cannot
      // be the missing view, and id is left unchanged.
      LinearLayout emoticonPanel = (LinearLayout) rootView;

      id = R.id.emoticon_tab;
      IconPageIndicatorCompat emoticonTab = ViewBindings.findChildViewById(rootView, id);
      if (emoticonTab == null) {
        break missingId;
      }

      return new PanelEmoticonBinding((LinearLayout) rootView, emoticonPager, emoticonPanel,
          emoticonTab);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
