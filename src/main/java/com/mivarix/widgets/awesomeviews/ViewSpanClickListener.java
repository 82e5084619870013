/*
 * Callback that renderers implement to receive taps on their spans, along with the matched text.
 */
package com.mivarix.widgets.awesomeviews;

import android.content.Context;

public interface ViewSpanClickListener {

  void onClick(String text, Context context);
}
