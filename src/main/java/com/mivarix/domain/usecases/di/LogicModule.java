/*
 * Binds two concrete update-details classes to the shared UpdateItemDetailsLogic type,
 * distinguished by @Named qualifier, so injection points must name "forConversation" or "forTasks"
 * to choose one.
 */
package com.mivarix.domain.usecases.di;

import com.mivarix.domain.usecases.notifications.UpdateConversationDetailsLogic;
import com.mivarix.domain.usecases.notifications.UpdateItemDetailsLogic;
import com.mivarix.domain.usecases.notifications.UpdateTaskDetailsLogic;

import dagger.Provides;

import javax.inject.Named;

@dagger.Module
public class LogicModule {
    @Provides @Named("forConversation")
    UpdateItemDetailsLogic getConversationDetailsLogic(UpdateConversationDetailsLogic interactor) {
        return interactor;
    }

    @Provides @Named("forTasks")
    UpdateItemDetailsLogic getUpdateTaskDetailsLogic(UpdateTaskDetailsLogic interactor) {
        return interactor;
    }
}
