package com.mivarix.domain.entities;

/**
 * Domain entity class to handle a client Rating.
 * A rating can be created as rejected or as evaluated with a value. An evaluated rating below 5 comes from a Detractor; a rating of 5 or more comes from a Promoter.
 * A rating has always a status of NOT_RATED, RATING_REJECTED or EVALUATED
 */

public class Rating {

    public static final int NO_VALUE = 0;
    /**
     * This equals NOT_RATED's value, which is 0.
     */
    public static final int NO_STATUS = RatingStatus.NOT_RATED.getValue();

    private static final int PROMOTER_RATING = 5;

    private int value;

    private RatingStatus status;

    public static Rating initializeWithValue(int rating) {
        return new Rating(rating, RatingStatus.EVALUATED);
    }

    public static Rating initializeRejected() {
        return new Rating(RatingStatus.RATING_REJECTED);
    }

    /**
     * The given rating is kept whatever the status. The promoter and detractor checks still
     * require EVALUATED.
     */
    public static Rating initializeWithValueAndStatus(int rating, int status) {
        RatingStatus ratingStatus = RatingStatus.initializeFromValue(status);
        return new Rating(rating, ratingStatus);
    }

    private Rating(RatingStatus status) {
        this.status = status;
        this.value = NO_VALUE;
    }

    private Rating(int rating, RatingStatus status) {
        // this(status) sets value to NO_VALUE first. The given rating then replaces it.
        this(status);
        this.value = rating;
    }

    public boolean isThisRatingFromAPromoter() {
        boolean isEvaluated = status == RatingStatus.EVALUATED;
        boolean isAPromoter = value >= PROMOTER_RATING;
        return isEvaluated && isAPromoter;
    }

    /**
     * Any evaluated value below 5 counts, including 0 from initializeWithValue(0).
     */
    public boolean isThisRatingFromADetractor() {
        boolean isEvaluated = status == RatingStatus.EVALUATED;
        boolean isADetractor = value < PROMOTER_RATING;
        return isEvaluated && isADetractor;
    }

    /**
     * A rejected rating counts as rated. Only NOT_RATED gives false.
     */
    public boolean hasBeenRated() {
        return status != RatingStatus.NOT_RATED;
    }

    public int getRatingValue() {
        return this.value;
    }

    public int getRatingStatusValue() {
        return this.status.value;
    }

    private enum RatingStatus {

        NOT_RATED(0), RATING_REJECTED(1), EVALUATED(2);

        private int value;

        RatingStatus(int status) {
            this.value = status;
        }

        public int getValue() {
            return value;
        }

        /**
         * A value that matches no status gives NOT_RATED. For example, 7 gives NOT_RATED. The
         * values are distinct, so at most one status matches.
         */
        public static RatingStatus initializeFromValue(int value) {
            RatingStatus status = NOT_RATED;
            for (RatingStatus ratingStatus : RatingStatus.values()) {
                if (ratingStatus.value == value) {
                    status = ratingStatus;
                }
            }
            return status;
        }
    }
}
