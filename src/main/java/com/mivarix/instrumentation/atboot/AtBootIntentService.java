/*
 * Handles boot work in a JobIntentService by building an injection component from the
 * application's component, injecting the presenter field, and telling the presenter the device has
 * booted.
 */
package com.mivarix.instrumentation.atboot;

import android.content.Intent;

import androidx.core.app.JobIntentService;

import com.mivarix.Application;
import com.mivarix.instrumentation.atboot.internal.di.DaggerAtBootComponent;
import com.mivarix.presentation.di.PresentersModule;

import javax.inject.Inject;

public class AtBootIntentService extends JobIntentService {

    @Inject
    AtBootPresenter atBootPresenter;

    @Override
    protected void onHandleWork(Intent intent) {
        Application app = Application.getInstance();
        DaggerAtBootComponent.builder()
                .applicationComponent(app.getApplicationComponent())
                .presentersModule(new PresentersModule())
                .build()
                .inject(this);
        // The field is null until the inject call above fills it, so this call must stay after it.
        atBootPresenter.deviceAsBoot();
    }
}
