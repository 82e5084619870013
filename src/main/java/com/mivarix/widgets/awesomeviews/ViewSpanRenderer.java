/*
 * Base for renderers that turn matched text into a view. Every match is accepted unless isValid is
 * overridden.
 */
package com.mivarix.widgets.awesomeviews;

import android.content.Context;
import android.view.View;

public abstract class ViewSpanRenderer {

  public abstract View getView(String regex, Context context);

  boolean isValid(String regex) {
    return true;
  }
}
