/*
 * Coordinates the file viewer. It registers with GetFileContentUseCase for the file id given by
 * setFileID and routes the observer's callbacks to the fragment. A resolved File is mapped to a
 * FileMVO that is kept for the open and share actions. Content is mapped with FileContentMapper
 * and rendered. When no preview exists, the file is opened externally and the activity is set to
 * finish. setFileID must run before onResume, and the fragment drives onResume and onPause from
 * its view creation and destruction.
 */
package com.mivarix.presentation.fileviewer;

import androidx.fragment.app.FragmentActivity;

import com.mivarix.domain.entities.File;
import com.mivarix.domain.entities.FileContent;
import com.mivarix.domain.usecases.fileviewer.GetFileContentUseCase;
import com.mivarix.presentation.BasePresenter;
import com.mivarix.presentation.files.FileMVO;
import com.mivarix.presentation.files.FilesMapper;

import javax.inject.Inject;

public class FileViewerPresenter extends BasePresenter {
    private final FileViewerFragment fragment;
    private final GetFileContentUseCase getFileContentUseCase;
    private GetFileContentUseCase.InteractorObserver observer;
    private FileMVO file;
    private long itemId;
    private FileViewerCommand fileViewer;

    @Inject
    FileViewerPresenter(FileViewerFragment fragment,
                        GetFileContentUseCase getFileContentUseCase,
                        FileViewerCommand fileViewer) {
        this.fragment = fragment;
        this.getFileContentUseCase = getFileContentUseCase;
        this.fileViewer = fileViewer;
    }

    public void onResume() {
        // The observer is built once and reused, so later registrations hand the use case the same
        // instance.
        if (this.observer ==  null){
            observer = new GetFileContentUseCase.InteractorObserver() {
                @Override
                public void onFileResolved(File fileEntity) {
                    file = FilesMapper.map(fileEntity);
                    fragment.setTitle(file);
                    // Share is offered only for downloadable files.
                    fragment.showShare(file.isDownloadable());
                }

                @Override
                public void onFileContentFetchError() {
                    fragment.renderFileContentError();
                }

                @Override
                public void onFilePreviewNotAvailable() {
                    fragment.enableActivityAutoFinish();
                    openFile();
                }

                @Override
                public void onResultProduced(FileContent result) {
                    FileContentMVO model = FileContentMapper.map(result);
                    fragment.renderFileContent(model);
                }
            };
        }

        getFileContentUseCase.register(this.itemId, this.observer);
    }

    public void onPause() {
        getFileContentUseCase.unregister();
    }

    void openFile() {
        // file stays null until onFileResolved runs, so open and share requests made before that
        // are ignored.
        if (file != null) {
            FragmentActivity activity = fragment.getActivity();
            fileViewer.openFileUsingExternalApplications(activity, file);
        }
    }

    void shareFile() {
        if (file != null) {
            FragmentActivity activity = fragment.getActivity();
            fileViewer.shareFile(activity, file);
        }
    }

    void setFileID(long fileID) {
        this.itemId = fileID;
    }
}
