/*
 * Dagger component for a per-view scope that draws on the application component's bindings and
 * AdvisorViewModule, and fills the injectable members of a FilesAttachedPanel.
 */
package com.mivarix.presentation.view.advisorview;

import com.mivarix.internal.di.ApplicationComponent;
import com.mivarix.internal.di.scope.PerView;
import com.mivarix.presentation.view.advisorview.filepanel.FilesAttachedPanel;

import dagger.Component;

@PerView
@Component(dependencies = ApplicationComponent.class, modules = AdvisorViewModule.class)
public interface AdvisorViewComponent {
	void inject(FilesAttachedPanel filesAttachedPanel);
}
