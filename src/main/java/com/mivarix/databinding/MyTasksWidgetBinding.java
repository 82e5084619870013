/*
 * Gives typed access to the my_tasks_widget layout: a LinearLayout root with two ImageViews, a
 * TextView and a ListView. Every inflate path funnels into bind, which checks the four ids in a
 * fixed order and stops at the first one that is missing, so a holder exists only when all four
 * views were found. The root is kept private and handed out by getRoot.
 */
package com.mivarix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivarix.R;

public final class MyTasksWidgetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final TextView myTasksWidgetDate;

  @NonNull
  public final ImageView refresh;

  @NonNull
  public final ListView widgetTaskList;

  private MyTasksWidgetBinding(@NonNull LinearLayout rootView, @NonNull ImageView logo,
      @NonNull TextView myTasksWidgetDate, @NonNull ImageView refresh,
      @NonNull ListView widgetTaskList) {
    this.rootView = rootView;
    this.logo = logo;
    this.myTasksWidgetDate = myTasksWidgetDate;
    this.refresh = refresh;
    this.widgetTaskList = widgetTaskList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyTasksWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyTasksWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.my_tasks_widget, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, where parent must be non-null; the method still
      // returns the holder, not the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyTasksWidgetBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out so its resource name can be reported.
    int id;
    // The order logo, date, refresh, task list decides which id is reported when several are
    // absent: with both refresh and the list missing, only R.id.refresh is named.
    missingId: {
      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.my_tasks_widget_date;
      TextView myTasksWidgetDate = ViewBindings.findChildViewById(rootView, id);
      if (myTasksWidgetDate == null) {
        break missingId;
      }

      id = R.id.refresh;
      ImageView refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.widget_taskList;
      ListView widgetTaskList = ViewBindings.findChildViewById(rootView, id);
      if (widgetTaskList == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type fails here
      // with ClassCastException after all four lookups succeed.
      return new MyTasksWidgetBinding((LinearLayout) rootView, logo, myTasksWidgetDate, refresh,
          widgetTaskList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
