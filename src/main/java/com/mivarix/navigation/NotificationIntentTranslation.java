/*
 * Accepts intents whose extras carry a TASK, CONVERSATION or NOTIFICATIONS target type, and turns
 * each accepted intent into a navigation to the notification list.
 */
package com.mivarix.navigation;

import android.content.Intent;
import android.os.Bundle;

import com.mivarix.presentation.TargetTypeMVO;

class NotificationIntentTranslation implements IntentTranslation {

  @Override public boolean canTranslate(Intent intent) {
    Bundle extras = intent.getExtras();
    if ((extras == null) || extras.isEmpty()) {
      return false;
    }

    if (extras.containsKey("TargetType")) {
      TargetTypeMVO targetType =
          (TargetTypeMVO) extras.getSerializable("TargetType");
      if ((targetType == TargetTypeMVO.TASK)
          || (targetType == TargetTypeMVO.CONVERSATION)
          || (targetType == TargetTypeMVO.NOTIFICATIONS)) {
        return true;
      }
    }
    return false;
  }

  @Override public Navigation translate(Intent intent, NavigationUriTranslator translator) {
    // The target type is not read here, so every accepted intent goes to the notification list,
    // whether it is a task or a conversation.
    return new NotificationListNavigation();
  }
}
