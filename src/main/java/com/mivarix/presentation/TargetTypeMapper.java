/*
 * Converts a domain target type into the presentation enum, one value at a time.
 */
package com.mivarix.presentation;

import com.mivarix.domain.entities.TargetType;

public class TargetTypeMapper  {

    public static TargetTypeMVO map(TargetType targetType) {
        TargetTypeMVO targetTypeMVO = null;
        // Only TASK and CONVERSATION are mapped; any other value returns null. A null argument
        // throws NullPointerException at the switch.
        switch (targetType) {
            case TASK: {
                targetTypeMVO = TargetTypeMVO.TASK;
                break;
            }
            case CONVERSATION: {
                targetTypeMVO = TargetTypeMVO.CONVERSATION;
                break;
            }
        }
        return targetTypeMVO;
    }

}
