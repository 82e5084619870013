/*
 * Reacts to device boot by running the today-notification scheduling use case; deviceAsBoot just
 * forwards the call to the use case's execute.
 */
package com.mivarix.instrumentation.atboot;

import com.mivarix.domain.usecases.todaynotification.ScheduleTodayNotificationUseCase;

import javax.inject.Inject;

public class AtBootPresenter {

    private final ScheduleTodayNotificationUseCase scheduleTodayNotificationUseCase;

    @Inject
    public AtBootPresenter(ScheduleTodayNotificationUseCase scheduleTodayNotificationUseCase) {
        this.scheduleTodayNotificationUseCase = scheduleTodayNotificationUseCase;
    }

    public void deviceAsBoot(){
        scheduleTodayNotificationUseCase.execute();
    }
}
