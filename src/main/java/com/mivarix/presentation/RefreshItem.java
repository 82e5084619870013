/*
 * Single-method contract for anything whose data can be reloaded on request.
 */
package com.mivarix.presentation;

public interface RefreshItem {

    void refreshData();
}
