/*
 * Callback for handling a back button press.
 */
package com.mivarix.presentation.view;

public interface BackButtonListener {
  void onBackButtonPressed();
}
