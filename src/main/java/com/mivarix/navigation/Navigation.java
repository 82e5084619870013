package com.mivarix.navigation;

import android.content.Context;

interface Navigation {

  /**
   * Each implementation has to override this info and return the appropriate destiny
   */
  NavigationDestiny getDestiny();

  /**
   * This method is the one that will be invoked by the router
   * to begin the navigation.
   */
  void navigate(Context context);

  /**
   * Sets the information needed by the Navigation to complete the task
   */
  void setInfo(Object info);

}
