/*
 * Keeps the rating prompt counter and the user's rating in a private SharedPreferences file, and
 * reads them back with defaults when a key is missing. Writes go through apply, so they are saved
 * to disk in the background while later reads through the same preferences see the new values at
 * once.
 */
package com.mivarix.data.storage.orm.rating;

import android.content.Context;
import android.content.SharedPreferences;

import com.mivarix.data.storage.rating.RatingLocalRepository;
import com.mivarix.domain.entities.Rating;
import com.mivarix.domain.entities.RatingCounter;

import javax.inject.Inject;

public class RatingSharedPreferences implements RatingLocalRepository {
  private static final String PREFERENCES = "com.mivarix.preferences.";

  private static final String PREFERENCES_RATING = PREFERENCES + "RATING";

  private static final String KEY = "key.";

  /**
   * Keys reuse the PREFERENCES prefix plus "key.", even though they sit in their own file named by
   * PREFERENCES_RATING.
   */
  private static final String KEY_EVENT_RATING_COUNTER = PREFERENCES + KEY + "RATING_COUNTER";

  private static final String KEY_RATING_STATUS_VALUE = PREFERENCES + KEY + "KEY_RATING_STATUS_VALUE";
  private static final String KEY_RATING_VALUE = PREFERENCES + KEY + "KEY_RATING_VALUE";

  private final SharedPreferences preferences;

  @Inject
  protected RatingSharedPreferences(Context context) {
    this.preferences = context.getSharedPreferences(PREFERENCES_RATING, Context.MODE_PRIVATE);
  }

  @Override
  public void clear() {
    // Clears the counter and the rating together, so later reads return the defaults: counter 0,
    // rating value 0 and status Rating.NO_STATUS.
    preferences.edit().clear().apply();
  }

  @Override public void setRatingCounter(RatingCounter ratingCounter) {
    SharedPreferences.Editor editor = preferences.edit();
    editor.putInt(KEY_EVENT_RATING_COUNTER, ratingCounter.getCounter());
    editor.apply();
  }

  @Override public RatingCounter getRatingCounter() {
    // A missing key gives 0, so the counter starts from zero on a fresh install or after clear.
    int event = preferences.getInt(KEY_EVENT_RATING_COUNTER, 0);
    return RatingCounter.initialize(event);
  }

  @Override public void storeRating(Rating rating) {
    SharedPreferences.Editor editor = preferences.edit();
    // Both values are written by one editor with a single apply, so they are saved together.
    editor.putInt(KEY_RATING_STATUS_VALUE, rating.getRatingStatusValue());
    editor.putInt(KEY_RATING_VALUE, rating.getRatingValue());
    editor.apply();
  }

  @Override public Rating getRating() {
    int ratingValue = preferences.getInt(KEY_RATING_VALUE, 0);
    // The status falls back to Rating.NO_STATUS rather than 0, so a missing status can be told
    // apart from a stored one.
    int ratingStatus = preferences.getInt(KEY_RATING_STATUS_VALUE, Rating.NO_STATUS);
    return Rating.initializeWithValueAndStatus(ratingValue, ratingStatus);
  }
}
