/*
 * Supplies a custom view for the tab at a given position.
 */
package com.mivarix.presentation.projects.task;

import android.view.View;

public interface CustomTabView {

  View getTabView(int position);
}
