/*
 * Dagger module that puts one given FilesAttachedPanel instance into the graph, next to the use
 * case bindings from UseCasesModule; every request for the panel gets that same instance.
 */
package com.mivarix.presentation.view.advisorview;

import com.mivarix.domain.usecases.di.UseCasesModule;
import com.mivarix.presentation.view.advisorview.filepanel.FilesAttachedPanel;

import dagger.Module;
import dagger.Provides;

@Module(includes = {UseCasesModule.class})
public class AdvisorViewModule {

	private FilesAttachedPanel filesAttachedPanel;

	public AdvisorViewModule(FilesAttachedPanel filesAttachedPanel) {
		this.filesAttachedPanel = filesAttachedPanel;
	}

	@Provides
	public FilesAttachedPanel provideFilesAttachedPanel(){
		return filesAttachedPanel;
	}
}
