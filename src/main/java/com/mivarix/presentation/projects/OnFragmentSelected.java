package com.mivarix.presentation.projects;

/**
 * Told by the workspace hub when its page becomes, or stops being, the one on screen.
 */
public interface OnFragmentSelected {

  void notifyFragmentSelected();

  void notifyFragmentDeselected();
}
