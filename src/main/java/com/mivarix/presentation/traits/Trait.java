package com.mivarix.presentation.traits;

/**
 * Traits are small reusable components for activities that encapsulate
 * repeatable behaviour.
 */
public interface Trait {
}
