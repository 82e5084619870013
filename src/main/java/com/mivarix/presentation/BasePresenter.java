/*
 * Gives presenters the application-wide dependency component held by the Application singleton.
 */
package com.mivarix.presentation;

import com.mivarix.Application;
import com.mivarix.internal.di.ApplicationComponent;

public abstract class BasePresenter {

    protected ApplicationComponent getApplicationComponent() {
        return Application.getInstance().getApplicationComponent();
    }
}
