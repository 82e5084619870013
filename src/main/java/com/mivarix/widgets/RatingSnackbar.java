/*
 * Builds a snackbar that asks for a star rating instead of showing a plain message. make creates
 * it with Snackbar.LENGTH_INDEFINITE and an empty message. initialize then sets a custom vertical
 * layout: a title row with the message and a close icon, and below it a rating bar above a send
 * button that stays hidden until the rating changes. Sending reports the whole-star count to
 * OnStarRateListener.onRate, and closing calls onClose. Both buttons then dismiss the snackbar,
 * and the listener may be null.
 */
package com.mivarix.widgets;

import android.animation.LayoutTransition;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

public class RatingSnackbar extends Snackbar {

  private static final int NUM_STARS = 5;
  private static final int STEP_SIZE = 1;

  private RatingBar ratingBar;
  private AppCompatButton sendRateButton;
  private OnStarRateListener onStarRateListener;

  public static Snackbar make(View view, String messageToClose, String textToSend,
      OnStarRateListener onStarRateListener) {
    // -2: shown until dismissed
    return new RatingSnackbar(view, messageToClose, Snackbar.LENGTH_INDEFINITE, textToSend, onStarRateListener);
  }

  private RatingSnackbar(View view, String messageToClose, int duration, String textToSend,
      OnStarRateListener onStarRateListener) {
    // The message passed up is empty because the visible text lives in the custom layout built by
    // initialize.
    super(view, "", duration);
    this.onStarRateListener = onStarRateListener;
    initialize(view, messageToClose, textToSend);
  }

  private void initialize(View v, String messageToClose, String textToSend) {
    this.setBackgroundColor(v.getResources().getColor(R.color.brand_main));
    final Context context = v.getContext();
    LinearLayout layoutView = new LinearLayout(context);
    layoutView.setOrientation(LinearLayout.VERTICAL);
    int paddingStar = context.getResources().getDimensionPixelSize(R.dimen.default_margin);
    layoutView.setPadding(0, paddingStar, 0, paddingStar);
    layoutView.setGravity(Gravity.CENTER_HORIZONTAL);
    // The title row is added first so that it sits above the rating block in the vertical layout.
    layoutView.addView(createTitleView(messageToClose, context));
    layoutView.addView(createRatingBar(textToSend, context));

    setCustomLayout(layoutView);
  }

  private View createRatingBar(String textToSend, Context context) {
    LinearLayout sendingLayout = new LinearLayout(context);
    sendingLayout.setOrientation(LinearLayout.VERTICAL);
    sendingLayout.setGravity(Gravity.CENTER);

    // createRating and createSendRateButton each assign a field that the other's listener reads.
    // Both run here, before any user input can reach those listeners.
    createRating(context);
    sendingLayout.addView(ratingBar);

    createSendRateButton(textToSend, context);
    sendingLayout.addView(sendRateButton);

    // LayoutTransition animates the send button's change from GONE to VISIBLE rather than letting
    // it appear abruptly.
    sendingLayout.setLayoutTransition(new LayoutTransition());

    return sendingLayout;
  }

  private void createSendRateButton(String textToSend, Context context) {
    sendRateButton = new AppCompatButton(context);
    sendRateButton.setText(textToSend);
    sendRateButton.setVisibility(View.GONE);
    sendRateButton.setBackgroundColor(context.getResources().getColor(android.R.color.transparent));
    sendRateButton.setTextColor(context.getResources().getColor(android.R.color.white));
    sendRateButton.setVisibility(View.GONE);
    int paddingStar = context.getResources().getDimensionPixelSize(R.dimen.default_margin);

    sendRateButton.setPadding(paddingStar, 0, 0, 0);

    sendRateButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        if (onStarRateListener != null) {
          // The cast drops the fraction. With step size 1 the rating is already whole, so 4.0
          // becomes 4.
          onStarRateListener.onRate((int) ratingBar.getRating());
        }
        dismiss();
      }
    });
  }

  private void createRating(Context context) {
    ratingBar = new RatingBar(context);
    ratingBar.setNumStars(NUM_STARS);
    // A step of 1 limits ratings to whole stars from 0 to NUM_STARS.
    ratingBar.setStepSize(STEP_SIZE);
    LinearLayout.LayoutParams layoutParams =
        new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    ratingBar.setLayoutParams(layoutParams);
    int padding = context.getResources().getDimensionPixelSize(R.dimen.default_margin);
    ratingBar.setPadding(0, padding, 0, 0);

    ratingBar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
      @Override
      public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        // Any rating change reveals the button, since fromUser is not checked, and nothing here
        // hides it again.
        sendRateButton.setVisibility(View.VISIBLE);
      }
    });
  }

  private View createTitleView(String text, Context context) {
    LinearLayout layout = new LinearLayout(context);
    layout.setGravity(Gravity.CENTER_VERTICAL);

    TextView messageToClose = new TextView(context);
    messageToClose.setTextColor(context.getResources().getColor(android.R.color.white));
    messageToClose.setText(text);
    LinearLayout.LayoutParams params =
        new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    // Weight 1 gives the message the row's leftover width, which pushes the close icon to the end
    // of the horizontal row.
    params.weight = 1;
    messageToClose.setLayoutParams(params);
    layout.addView(messageToClose);

    AppCompatImageView closeButton = new AppCompatImageView(context);
    closeButton.setImageResource(R.drawable.ic_close_24dp);

    int paddingStart = context.getResources().getDimensionPixelSize(R.dimen.default_margin);

    closeButton.setPadding(paddingStart, 0, 0, 0);

    closeButton.setOnClickListener(new View.OnClickListener() {

      @Override
      public void onClick(View view) {
        if (onStarRateListener != null) {
          // view is the close icon that was clicked.
          onStarRateListener.onClose(view);
        }
        dismiss();
      }
    });

    layout.addView(closeButton);

    return layout;
  }

  /**
   * Both callbacks run just before the snackbar dismisses itself. onRate receives a whole number
   * of stars from 0 to 5.
   */
  public interface OnStarRateListener {

    void onRate(int stars);

    void onClose(View view);
  }
}
