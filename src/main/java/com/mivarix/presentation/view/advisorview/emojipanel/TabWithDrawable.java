package com.mivarix.presentation.view.advisorview.emojipanel;

/**
 * Source of icon drawables for tab pages, indexed by page.
 */
public interface TabWithDrawable {
  /**
   * Get the drawable resource of the icon of a given page in this tab.
   *
   * @param page Page (index) whose icon will be returned.
   * @return Drawable resource associated to the given page index.
   */
  int getPageDrawableRes(int page);
}
