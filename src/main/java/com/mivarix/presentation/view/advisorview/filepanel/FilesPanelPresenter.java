/*
 * Turns a file path into an attachment. attachFile records an analytics event, builds a File from
 * the path, and passes it with the current list and project to CheckValidFileUseCase. The use
 * case's callback sends the outcome back to the panel: success adds the validated file through
 * addAttachedFile, and loading, size and storage failures each go to the matching panel
 * notification.
 */
package com.mivarix.presentation.view.advisorview.filepanel;

import com.mivarix.domain.entities.AttachedFilesList;
import com.mivarix.domain.entities.File;
import com.mivarix.domain.entities.Project;
import com.mivarix.domain.usecases.files.CheckValidFileUseCase;
import com.mivarix.instrumentation.analytics.TrackingManager;
import com.mivarix.instrumentation.analytics.event.legacy.AttachFileEvent;

import javax.inject.Inject;

public class FilesPanelPresenter {

    private final FilesAttachedPanel view;
    private final TrackingManager trackingManager;

    private final CheckValidFileUseCase checkValidFileUseCase;

    @Inject
    FilesPanelPresenter(FilesAttachedPanel view, CheckValidFileUseCase checkValidFileUseCase, TrackingManager trackingManager) {
        this.view = view;
        this.checkValidFileUseCase=checkValidFileUseCase;
        this.trackingManager = trackingManager;
    }

    void attachFile(AttachedFilesList videoOptionsList, String filePath, Project project) {
        // The event is sent before validation, so it counts every attempt, including ones that are
        // later rejected.
        trackingManager.sendEvent(new AttachFileEvent());
        File file = new File.Builder().withFilePath(filePath).build();
        checkValidFileUseCase.execute(videoOptionsList,file, project, new CheckValidFileUseCase.Callback() {
            @Override
            public void onSuccess(File file) {
                // Adds the File that the use case hands back, which need not be the instance built
                // above.
                view.addAttachedFile(file);
            }

            @Override
            public void onLoadingFileError() {
                view.notifyFileLoadingError();
            }

            @Override
            public void onSizeExceededError() {
                view.notifyFileSizeLimitExceededError();
            }

            @Override
            public void onNotEnoughStorage(long maxCapacity) {
                // Passes the byte limit through unchanged; the panel converts it to whole
                // gigabytes for display.
                view.onNotEnoughStorage(maxCapacity);
            }
        });
    }

}
