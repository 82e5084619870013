/*
 * Fades kanban pages by their distance from the centre.
 */
package com.mivarix.presentation.projects.task;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class KanbanColumnPageTransformer implements ViewPager.PageTransformer {
  public static final float MAXIMUM_ALPHA_VARIATION = 0.5f;
  public static final int MINIMUM_POSITION = 1;
  public static final float FULL_ALPHA = 1.0f;

  @Override
  public void transformPage(View view, float position) {
    if (Math.abs(position) <= MINIMUM_POSITION) {
      // Alpha is 1 minus half the offset: 1.0 when centred, 0.75 at half a page, 0.5 at one page;
      // farther pages are left unchanged.
      view.setAlpha(FULL_ALPHA - Math.abs(position) * MAXIMUM_ALPHA_VARIATION);
    }
  }
}
