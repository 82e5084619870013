/*
 * Connects the today-notification screen to three use cases. getConfiguration loads the stored
 * configuration and renders it in the fragment. updateConfiguration saves the given configuration,
 * renders the result the save returns, and only then runs the scheduling use case. The fragment is
 * fixed at construction, so every result goes to that one fragment.
 */
package com.mivarix.presentation.settings.today;

import com.mivarix.domain.entities.TodayNotificationConfiguration;
import com.mivarix.domain.usecases.todaynotification.GetTodayNotificationUseCase;
import com.mivarix.domain.usecases.todaynotification.ScheduleTodayNotificationUseCase;
import com.mivarix.domain.usecases.todaynotification.UpdateTodayNotificationUseCase;

import javax.inject.Inject;

public class TodaySettingsPresenter {

    private final GetTodayNotificationUseCase getTodayNotificationUseCase;
    private final UpdateTodayNotificationUseCase updateTodayNotificationUseCase;
    private final ScheduleTodayNotificationUseCase scheduleTodayNotificationUseCase;
    private final TodaySettingsFragment fragment;

    @Inject
    public TodaySettingsPresenter(GetTodayNotificationUseCase getTodayNotificationUseCase, UpdateTodayNotificationUseCase updateTodayNotificationUseCase, ScheduleTodayNotificationUseCase scheduleTodayNotificationUseCase, TodaySettingsFragment fragment) {
        this.getTodayNotificationUseCase = getTodayNotificationUseCase;
        this.updateTodayNotificationUseCase = updateTodayNotificationUseCase;
        this.scheduleTodayNotificationUseCase = scheduleTodayNotificationUseCase;
        this.fragment = fragment;
    }

    public void getConfiguration() {
        getTodayNotificationUseCase.execute(new GetTodayNotificationUseCase.Callback() {
            @Override
            public void onConfigurationResult(TodayNotificationConfiguration configuration) {
                fragment.renderConfiguration(configuration);
            }
        });
    }

    /**
     * Scheduling runs inside the update callback, after rendering, so it does not run if the save
     * never reports back. The rendered object is the one passed to the callback, which need not be
     * the argument.
     */
    public void updateConfiguration(TodayNotificationConfiguration configuration) {
        updateTodayNotificationUseCase.execute(configuration, new UpdateTodayNotificationUseCase.Callback() {
            @Override
            public void onConfigurationResult(TodayNotificationConfiguration configuration) {
                fragment.renderConfiguration(configuration);
                scheduleTodayNotificationUseCase.execute();
            }
        });
    }
}
