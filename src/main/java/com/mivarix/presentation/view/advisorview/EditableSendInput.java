/*
 * Lets panels insert text at the cursor and switch the send control on or off.
 */
package com.mivarix.presentation.view.advisorview;

public interface EditableSendInput {
  void disableButton();

  void enableButton();

  void evaluateIfEnableSendCommand();

  void evaluateIfDisableSendCommand();

  void addStringAtCursor(String string);
}
