/*
 * Declares local storage for a rating and a rating counter. clear is called by LogoutManager while
 * it wipes local data.
 */
package com.mivarix.data.storage.rating;

import com.mivarix.domain.entities.Rating;
import com.mivarix.domain.entities.RatingCounter;

public interface RatingLocalRepository {
    void storeRating(Rating rating);
    RatingCounter getRatingCounter();
    void setRatingCounter(RatingCounter counter);
    Rating getRating();
    void clear();
}
