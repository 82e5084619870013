/*
 * Three execution states, with one check each for INITIAL and for SKIPPED.
 */
package com.mivarix.domain.usecases.hints;

public enum HintExecution {
    INITIAL, ALREADY_INITIALIZED, SKIPPED;

    public boolean isFirstTime() {
        return this == INITIAL;
    }

    public boolean isSkipped() {
        return this == SKIPPED;
    }
}
