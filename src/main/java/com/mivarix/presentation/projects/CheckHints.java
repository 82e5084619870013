/*
 * Single-method contract for components that can run a hint check.
 */
package com.mivarix.presentation.projects;

public interface CheckHints {

  void checkHints();
}
