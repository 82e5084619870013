/*
 * Lets a trait react to an integer action code it defines.
 */
package com.mivarix.presentation.traits;

public interface ActionableTrait {

    void executeAction(int action);
}
