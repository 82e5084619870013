/*
 * Converts a SyncTargetType into the domain TargetType of the same name, one case per constant.
 */
package com.mivarix.synchro.downloads;

import com.mivarix.domain.entities.TargetType;

public class TargetTypeMapper {
  public static TargetType map(SyncTargetType type) {
    // TASK is the fallback for any unmatched constant; a null argument throws a
    // NullPointerException at the switch.
    TargetType targetType = TargetType.TASK;
    switch (type) {
      case TASK:
        targetType = TargetType.TASK;
        break;
      case CONVERSATION:
        targetType = TargetType.CONVERSATION;
        break;
    }
    return targetType;
  }
}
