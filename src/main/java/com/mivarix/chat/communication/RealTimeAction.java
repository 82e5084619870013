/*
 * Contract for a handler that first decides whether an extension applies to it and then acts on
 * it.
 */
package com.mivarix.chat.communication;

interface RealTimeAction {

    boolean shouldBeExecuted(RealTimeExtension realTimeExtension);

    void execute(RealTimeExtension realTimeExtension);
}
