/*
 * A status bar for chat connectivity with three states: connected, connecting and disconnected.
 * Each state has its own text and background color, taken from XML attributes or from fixed
 * defaults. Every showX call cancels a pending auto-hide, installs a callback and then hides the
 * bar. When the inherited hide reports the bar invisible, the callback applies the state's color
 * and text and shows the bar again. Only the connected state schedules a hide, 2000 ms after it
 * becomes visible.
 */
package com.mivarix.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;

import androidx.annotation.ColorInt;

public class ChatStatusMoleBar extends MoleBar {

  private static final int DELAY_TO_HIDE_IN_MILLIS = 2000;

  private static final int DEFAULT_CONNECTED_BACKGROUND_COLOR = Color.GREEN;
  private static final int DEFAULT_CONNECTING_BACKGROUND_COLOR = Color.CYAN;
  private static final int DEFAULT_DISCONNECTED_BACKGROUND_COLOR = Color.RED;

  private String connectedText;
  private String connectingText;
  private String disconnectedText;
  private int connectedBackgroundColor;
  private int connectingBackgroundColor;
  private int disconnectedBackgroundColor;

  /**
   * Held as a single instance so that removeCallbacks in each showX can cancel a hide that is
   * still pending.
   */
  private final Runnable delayedHide = new Runnable() {
    @Override
    public void run() {
      hide();
    }
  };

  public ChatStatusMoleBar(Context context) {
    this(context, null);
  }

  public ChatStatusMoleBar(Context context, AttributeSet attrs) {
    super(context, attrs);
    init(attrs);
  }

  private void init(AttributeSet attrs) {
    // Turns on the inherited animate flag for every instance.
    animate = true;
    initializeAtttibutes(attrs);
  }

  private void initializeAtttibutes(AttributeSet attrs) {
    // With no attributes, the colors stay 0 (transparent) and the texts stay null. The defaults
    // above apply only when attrs exist but lack that attribute.
    if (attrs != null) {
      TypedArray a = getContext().getTheme().obtainStyledAttributes(attrs, R.styleable.ChatStatusMoleBar, 0, 0);
      connectedBackgroundColor = a.getColor(R.styleable.ChatStatusMoleBar_connectedBackgroundColor, DEFAULT_CONNECTED_BACKGROUND_COLOR);
      connectingBackgroundColor = a.getColor(R.styleable.ChatStatusMoleBar_connectingBackgroundColor, DEFAULT_CONNECTING_BACKGROUND_COLOR);
      disconnectedBackgroundColor = a.getColor(R.styleable.ChatStatusMoleBar_disconnectedBackgroundColor, DEFAULT_DISCONNECTED_BACKGROUND_COLOR);
      connectedText = a.getString(R.styleable.ChatStatusMoleBar_connectedText);
      connectingText = a.getString(R.styleable.ChatStatusMoleBar_connectingText);
      disconnectedText = a.getString(R.styleable.ChatStatusMoleBar_disconnectedText);
      a.recycle();
    }
  }
  
  private void configureView(@ColorInt int backgroundColorId, String text) {
    setBackgroundColor(backgroundColorId);
    textSwitcher.setCurrentText(text);
  }

  public void showConnected() {
    removeCallbacks(delayedHide);
    callback = new Callback() {
      @Override
      public void madeVisible() {
        // Cleared before the hide is scheduled. Otherwise the delayed hide's madeInvisible would
        // reapply this state and show the bar again, in a loop.
        callback = NO_CALLBACK;
        postDelayed(delayedHide, DELAY_TO_HIDE_IN_MILLIS);
      }

      @Override
      public void madeInvisible() {
        configureView(connectedBackgroundColor, connectedText);
        show();
      }
    };
    // Hiding first means color and text change only while the bar is out of view, and the callback
    // then brings it back.
    hide();
  }

  public void showConnecting() {
    removeCallbacks(delayedHide);
    callback = new Callback() {
      // Does nothing, so the connecting bar stays visible until another state is requested.
      @Override
      public void madeVisible() {
      }

      @Override
      public void madeInvisible() {
        configureView(connectingBackgroundColor, connectingText);
        show();
      }
    };
    hide();
  }

  public void showError() {
    removeCallbacks(delayedHide);
    // Like connecting, the error bar stays until replaced, because its madeVisible does nothing.
    callback = new Callback() {
      @Override
      public void madeVisible() {
      }

      @Override
      public void madeInvisible() {
        configureView(disconnectedBackgroundColor, disconnectedText);
        show();
      }
    };
    hide();
  }
}
