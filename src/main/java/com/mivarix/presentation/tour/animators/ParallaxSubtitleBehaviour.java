/*
 * Uses factor 40, so its view travels a fortieth of the base parallax distance.
 */
package com.mivarix.presentation.tour.animators;

public class ParallaxSubtitleBehaviour extends ParallaxBehaviour {

    private static final int PARALLAX_FACTOR = 40;

    @Override
    protected int getParallaxFactor() {
        return PARALLAX_FACTOR;
    }
}
