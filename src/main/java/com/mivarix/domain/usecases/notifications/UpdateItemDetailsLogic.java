/*
 * A one-method contract for refreshing an item's data given its id.
 */
package com.mivarix.domain.usecases.notifications;

public interface UpdateItemDetailsLogic {

  void execute(long itemId);
}
