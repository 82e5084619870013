/*
 * Resolves a locally stored file into the form used for the server and fetches that file's
 * content, reporting each outcome to an observer. register stores the local id and observer and
 * queues this runnable on the thread executor. run looks up the file once per instance and posts
 * it through onFileResolved. It then asks the server repository for content by the file's server
 * id. Each callback outcome is forwarded through the post-execution thread, so observer methods
 * run there rather than on the worker.
 */
package com.mivarix.domain.usecases.fileviewer;

import com.mivarix.data.storage.files.FilesLocalRepository;
import com.mivarix.data.storage.files.FilesMapper;
import com.mivarix.data.storage.files.FilesServerRepository;
import com.mivarix.data.storage.files.GetFileContentCallback;
import com.mivarix.data.storage.files.TokenFacilitator;
import com.mivarix.domain.entities.File;
import com.mivarix.domain.entities.FileContent;
import com.mivarix.domain.executor.PostExecutionThread;
import com.mivarix.domain.executor.ThreadExecutor;

import java.util.concurrent.atomic.AtomicBoolean;

import javax.inject.Inject;

public class GetFileContentUseCase implements Runnable {

  private final FilesLocalRepository filesLocalRepository;
  private final FilesServerRepository filesServerRepository;
  private final TokenFacilitator tokenFacilitator;

  private final ThreadExecutor threadExecutor;
  private final PostExecutionThread postExecutionThread;

  private long localFileId;

  private InteractorObserver observer;

  /**
   * Guards initialize so the file is looked up and onFileResolved is posted only on the first run;
   * later runs reuse the stored file even if register was given a different local id.
   */
  private final AtomicBoolean isInitialized;

  private File file;

  @Inject GetFileContentUseCase(FilesLocalRepository filesLocalRepository,
      FilesServerRepository filesServerRepository, TokenFacilitator tokenFacilitator,
      ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
    this.filesLocalRepository = filesLocalRepository;
    this.filesServerRepository = filesServerRepository;
    this.tokenFacilitator = tokenFacilitator;
    this.threadExecutor = threadExecutor;
    this.postExecutionThread = postExecutionThread;
    this.isInitialized = new AtomicBoolean(false);
  }

  public void register(long localFileId, InteractorObserver observer) {
    this.localFileId = localFileId;
    this.observer = observer;
    threadExecutor.execute(this);
  }

  /**
   * Clearing the observer does not cancel queued work; each posted task checks for null when it
   * runs, so results that arrive after this call are dropped.
   */
  public void unregister() {
    this.observer = null;
  }

  @Override public void run() {
    initialize();
    refreshData();
  }

  private void initialize() {
    if (!isInitialized.get()) {
      isInitialized.set(true);
      file = getServerFile();
      postExecutionThread.post(new Runnable() {
        @Override public void run() {
          if (observer != null) {
            observer.onFileResolved(file);
          }
        }
      });
    }
  }

  private void refreshData() {
    // Relies on initialize having set file earlier in the same run; the content request is keyed
    // by the file's server id, not by the local id passed to register.
    long serverId = file.getServerId();
    filesServerRepository.getFileContent(serverId, new GetFileContentCallback() {
      @Override public void onGetFileContentResult(FileContent fileContent) {
        notifyFileContentResult(fileContent);
      }

      @Override public void onGetFileContentError() {
        notifyFileContentError();
      }

      @Override public void onGetFilePreviewError() {
        notifyFilePreviewError();
      }
    });
  }

  private void notifyFileContentResult(final FileContent fileContent) {
    postExecutionThread.post(new Runnable() {
      @Override public void run() {
        if (observer != null) {
          observer.onResultProduced(fileContent);
        }
      }
    });
  }

  private void notifyFileContentError() {
    postExecutionThread.post(new Runnable() {
      @Override public void run() {
        if (observer != null) {
          observer.onFileContentFetchError();
        }
      }
    });
  }

  private void notifyFilePreviewError() {
    postExecutionThread.post(new Runnable() {
      @Override public void run() {
        if (observer != null) {
          observer.onFilePreviewNotAvailable();
        }
      }
    });
  }

  private File getServerFile() {
    File localFile = filesLocalRepository.getFile(localFileId);
    // The local record and the token facilitator go to FilesMapper.update, and its return value
    // becomes the file whose server id is used for the content request.
    return FilesMapper.update(localFile, tokenFacilitator);
  }

  public interface InteractorObserver {

    void onFileContentFetchError();

    void onFilePreviewNotAvailable();

    void onResultProduced(FileContent fileContent);

    void onFileResolved(File file);
  }
}
