/*
 * Recognises intents whose TargetType extra is CHAT_LIST and maps them to a ChatListNavigation,
 * ignoring every other extra and the URI translator.
 */
package com.mivarix.navigation;

import android.content.Intent;
import android.os.Bundle;

import com.mivarix.presentation.TargetTypeMVO;

class ChatListIntentTranslation implements IntentTranslation {

    @Override
    public boolean canTranslate(Intent intent) {
        boolean result = false;
        Bundle extras = intent.getExtras();
        if (extras != null
                && !extras.isEmpty()
                && extras.containsKey("TargetType")
                && (TargetTypeMVO) extras.getSerializable("TargetType") == TargetTypeMVO.CHAT_LIST) {
            result = true;
        }
        return result;
    }

    @Override
    public Navigation translate(Intent intent, NavigationUriTranslator uriTranslator) {
        return new ChatListNavigation();
    }
}
