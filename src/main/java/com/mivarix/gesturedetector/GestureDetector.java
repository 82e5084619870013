/*
 * Template for touch-pattern detectors: onTouchEvent filters each event through
 * touchEventIsRelevant, records relevant ones, and runs the listener whenever easterEggOccurred
 * reports a match.
 */
package com.mivarix.gesturedetector;

import android.view.MotionEvent;

public abstract class GestureDetector {

    private Runnable onEasterEgg;

    public void setListener(Runnable runnable) {
        this.onEasterEgg = runnable;
    }

    public void onTouchEvent(MotionEvent motionEvent) {
        if (this.touchEventIsRelevant(motionEvent)) {
            this.recordTouchEvent(motionEvent);
            if (easterEggOccurred()) {
                // setListener must be called before the first match, since a null listener throws
                // NullPointerException here.
                onEasterEgg.run();
            }
        }
    }

    protected abstract boolean touchEventIsRelevant(MotionEvent motionEvent);
    protected abstract void recordTouchEvent(MotionEvent motionEvent);
    protected abstract boolean easterEggOccurred();
}
