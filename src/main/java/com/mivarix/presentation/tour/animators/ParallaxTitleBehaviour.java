/*
 * Uses factor 2, so its view travels half the base parallax distance.
 */
package com.mivarix.presentation.tour.animators;

public class ParallaxTitleBehaviour extends ParallaxBehaviour {

    private static final int PARALLAX_FACTOR = 2;

    @Override
    protected int getParallaxFactor() {
        return PARALLAX_FACTOR;
    }
}
