/*
 * Keeps real-time actions in the order they were added and hands each extension to every action
 * that accepts it. Several actions may run for one extension, and none run if none match.
 */
package com.mivarix.chat.communication;

import java.util.ArrayList;
import java.util.List;

class RealTimeActionProcessor {

    private List<RealTimeAction> actions;

    public RealTimeActionProcessor() {
        actions = new ArrayList<>();
    }

    public void add(RealTimeAction realTimeAction) {
        actions.add(realTimeAction);
    }

    public void process(RealTimeExtension realTimeExtension) {
        for (RealTimeAction action : actions) {
            if (action.shouldBeExecuted(realTimeExtension)) {
                action.execute(realTimeExtension);
            }
        }
    }
}
