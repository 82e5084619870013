/*
 * Finds regular-expression matches in a TextView's text and replaces each accepted match with an
 * image of a view built by its renderer. A click span is added when the renderer also listens for
 * clicks. applyRenderers copies the current text, runs every registered pattern over that copy and
 * sets the result back on the view. Rendered images are shared through AwesomeViewCache, keyed by
 * matched text.
 */
package com.mivarix.widgets.awesomeviews;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.TextView;

import com.mivarix.widgets.ViewUtils;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class AwesomeTextHandler {

  /**
   * Exclusive on both ends, so text typed right at a span's edge stays outside the span.
   */
  private static final int DEFAULT_RENDER_APPLY_MODE = Spanned.SPAN_EXCLUSIVE_EXCLUSIVE;
  private static final int UPPER_LEFT_X = 0;
  private static final int UPPER_LEFT_Y = 0;

  private final TextView view;
  private final Context context;
  private final Map<String, ViewSpanRenderer> renderers;

  public AwesomeTextHandler(TextView view) {
    this.view = view;
    this.context = view.getContext();
    this.renderers = new HashMap<>();
  }

  public void addViewSpanRenderer(String key, ViewSpanRenderer viewSpanRenderer) {
    // Registering the same key again replaces its renderer.
    renderers.put(key, viewSpanRenderer);
  }

  public void applyRenderers() {
    if (renderers != null) {
      // Spans are added to this copy. The setText at the end is the only write to the view, and it
      // runs the hosting view's setText override again.
      SpannableString spannableString = new SpannableString(view.getText());
      // HashMap iteration order is unspecified, so when patterns overlap, the order in which their
      // spans are set is not fixed.
      for (String key : renderers.keySet()) {
        applyRender(spannableString, key);
      }
      view.setText(spannableString);
    }
  }

  private void applyRender(Spannable spannableString, String key) {
    // The key is compiled on every call. For example, the pattern @\w+ on "hi @ann" matches "@ann"
    // from 3 to 7.
    Pattern pattern = Pattern.compile(key);
    Matcher matcher = pattern.matcher(spannableString);
    while (matcher.find()) {
      applyRenderToMatchIfItsPossible(spannableString, key, matcher);
    }
  }

  private void applyRenderToMatchIfItsPossible(Spannable spannableString, String key, Matcher matcher) {
    int end = matcher.end();
    int start = matcher.start();
    ViewSpanRenderer viewSpanRenderer = renderers.get(key);
    String match = matcher.group(0);
    // A rejected match keeps its plain text and gets no click span.
    if (viewSpanRenderer.isValid(match)) {
      setImageSpanWithRender(spannableString, end, start, viewSpanRenderer, match);
      setClickFeatureIfNecessary(spannableString, end, start, viewSpanRenderer, match);
    }
  }

  private void setImageSpanWithRender(Spannable spannableString, int end, int start, ViewSpanRenderer viewSpanRenderer, String match) {
    ImageSpan cachedImageSpan;
    // The cache is keyed on the matched text alone, so equal text matched by different keys gets
    // the same image. Each match gets its own span over the cached drawable, since setting a span
    // that is already attached moves it from its earlier match.
    cachedImageSpan = AwesomeViewCache.getInstance().getCachedImageSpan(match);
    if (cachedImageSpan == null) {
      cachedImageSpan = generateImageSpanFromMatch(viewSpanRenderer, match);
    }
    spannableString.setSpan(new ImageSpan(cachedImageSpan.getDrawable()), start, end, DEFAULT_RENDER_APPLY_MODE);
  }

  private void setClickFeatureIfNecessary(Spannable spannableString, int end, int start, ViewSpanRenderer viewSpanRenderer, String match) {
    if (viewSpanRenderer instanceof ViewSpanClickListener) {
      enableClickEvents();
      ClickableSpan clickableSpan = getClickableSpan(match, (ViewSpanClickListener) viewSpanRenderer);
      spannableString.setSpan(clickableSpan, start, end, DEFAULT_RENDER_APPLY_MODE);
    }
  }

  private ImageSpan generateImageSpanFromMatch(ViewSpanRenderer viewSpanRenderer, String match) {
    View renderedView = viewSpanRenderer.getView(match, context);
    Drawable d = ViewUtils.convertViewToDrawable(renderedView);
    // The cast expects a BitmapDrawable; any other drawable type throws ClassCastException here.
    BitmapDrawable drawable = (BitmapDrawable) d;
    // The bounds must be set before the ImageSpan draws the drawable. Using the full intrinsic
    // size keeps the rendered view's dimensions.
    drawable.setBounds(UPPER_LEFT_X, UPPER_LEFT_Y, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
    ImageSpan imgSpan = new ImageSpan(drawable);
    AwesomeViewCache.getInstance().cacheSpan(match, imgSpan);
    return imgSpan;
  }

  private void enableClickEvents() {
    // Clickable spans receive taps only under LinkMovementMethod. It is set again for every
    // clickable match.
    view.setMovementMethod(LinkMovementMethod.getInstance());
  }

  private ClickableSpan getClickableSpan(final String text, final ViewSpanClickListener listener) {
    return new ClickableSpanWithoutFormat() {
      @Override
      public void onClick(View widget) {
        // The context comes from the tapped widget at click time, not from the one captured at
        // construction.
        Context context = widget.getContext();
        listener.onClick(text, context);
      }
    };
  }
}
