/*
 * Callback for an item selection, with NO_LISTENER as a named null meaning no listener.
 */
package com.mivarix.presentation.dashboard;

public interface OnItemSelectedListener {

    OnItemSelectedListener NO_LISTENER = null;

    void onItemSelected();
}
