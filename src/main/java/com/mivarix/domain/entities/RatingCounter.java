package com.mivarix.domain.entities;

/**
 * Counts the events that lead to asking for a rating. Rating can be asked once the count reaches
 * EVENTS_TO_PERFORM_RATING.
 */
public class RatingCounter {

    private static final int EVENTS_TO_PERFORM_RATING = 10;

    private int counter;

    public static RatingCounter initialize(int counter) {
        return new RatingCounter(counter);
    }

    private RatingCounter(int counter) {
        this.counter = counter;
    }

    public int getCounter() {
        return counter;
    }

    public void increaseCounter() {
        counter++;
    }

    public boolean canPerformRating() {
        return counter >= EVENTS_TO_PERFORM_RATING;
    }
}
