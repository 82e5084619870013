/*
 * Matches a fixed sequence of masked touch actions by keeping a sliding window of recent relevant
 * actions, no longer than the required sequence, and reporting a match when the window equals it.
 */
package com.mivarix.gesturedetector;

import android.view.MotionEvent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class EventSequenceGestureDetector extends GestureDetector {
    private List<Integer> currentEventSequence = new ArrayList<>();
    private final List<Integer> requiredEventSequence;

    public EventSequenceGestureDetector(Integer... eventSequence) {
        this.requiredEventSequence = new ArrayList<>(Arrays.asList(eventSequence));
    }

    @Override
    protected boolean touchEventIsRelevant(MotionEvent motionEvent) {
        // Actions absent from the required sequence are skipped, so with required (ACTION_DOWN,
        // ACTION_UP, ACTION_DOWN, ACTION_UP) an ACTION_MOVE between taps neither breaks nor
        // extends the window; an empty sequence makes nothing relevant.
        return requiredEventSequence.contains(motionEvent.getActionMasked());
    }

    @Override
    protected void recordTouchEvent(MotionEvent motionEvent) {
        currentEventSequence.add(motionEvent.getActionMasked());
        if (currentEventSequence.size() > requiredEventSequence.size()) {
            // The window is not cleared after a match: from [DOWN, UP, DOWN, UP], a further DOWN
            // then UP slides it back to the same contents and matches again.
            currentEventSequence.remove(0);
        }
    }

    @Override
    protected boolean easterEggOccurred() {
        return currentEventSequence.equals(requiredEventSequence);
    }
}
