package com.mivarix.presentation.onboarding;

/**
 * OnboardingActivity implements this by locking the screen orientation on true and unlocking it on
 * false.
 */
public interface OnChangeConfigurationDefusable {

  /**
   * Method to use if organization configuration (screen rotation,
   * laguage change, etc.) should be defused (reject change).
   * true if !defusable should be executed after the process that
   * we want to defuse.
   * @param defusable: check method description.
   */
  void setDefusable(boolean defusable);
}
