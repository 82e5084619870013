/*
 * Recognises intents whose TargetType extra is CHAT and turns them into a ChatDetailNavigation
 * that carries the chat's local id from the TargetId extra.
 */
package com.mivarix.navigation;

import android.content.Intent;
import android.os.Bundle;

import com.mivarix.presentation.TargetTypeMVO;

class ChatDetailIntentTranslation implements IntentTranslation {

    @Override
    public boolean canTranslate(Intent intent) {
        boolean result = false;
        Bundle extras = intent.getExtras();
        if (extras != null
                && !extras.isEmpty()
                && extras.containsKey("TargetType")
                && (TargetTypeMVO) extras.getSerializable("TargetType") == TargetTypeMVO.CHAT) {
            result = true;
        }
        return result;
    }

    @Override
    public Navigation translate(Intent intent, NavigationUriTranslator uriTranslator) {
        // Assumes canTranslate passed, so extras are non-null; getLong yields 0 when TargetId is
        // absent, so the boxed id is never null here.
        Long chatLocalId = intent.getExtras().getLong("TargetId");
        ChatDetailNavigation navigation = new ChatDetailNavigation();
        navigation.setInfo(chatLocalId);
        return navigation;
    }
}
