/*
 * Talks to the server's files endpoints and turns the results into domain Files, upload results or
 * content callbacks. Listing walks pages until the server has no more, filling the download,
 * preview and thumbnail URLs from the EndpointFactory before mapping. Uploads and deletes map HTTP
 * codes and network failures to UploadResult, and a successful upload is kept for getLastFile.
 * Content is fetched once on the caller's thread, then retried on short-lived HandlerThreads while
 * the server reports it as not ready, with the retry count and callback shared through instance
 * fields.
 */
package com.mivarix.data.remote.retrofitapi.files;

import android.os.Handler;
import android.os.HandlerThread;
import android.webkit.MimeTypeMap;

import com.mivarix.data.remote.retrofitapi.EndpointFactory;
import com.mivarix.data.remote.retrofitapi.ErrorStatusMapper;
import com.mivarix.data.storage.RepositoryOperationError;
import com.mivarix.data.storage.files.FileContentResultMapper;
import com.mivarix.data.storage.files.GetFileContentCallback;
import com.mivarix.domain.entities.File;
import com.mivarix.domain.entities.FileContent;
import com.mivarix.domain.entities.FileContentResult;
import com.mivarix.domain.entities.TargetType;
import com.mivarix.synchro.uploads.commands.UploadResult;
import com.mivarix.utils.LogManager;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Response;

/**
 * Retrofit implementation of {@link FilesApi}.
 */
public class FilesRetrofitApi implements FilesApi {

    private static final String SYNC_HANDLER_THREAD_TAG = "SyncHandlerFilesThread";
    private static final int SECONDS_TO_MILLISECONDS = 1000;
    /**
     * Page size for listing; with 2500 files, no total-pages header and a server that honours
     * per_page, pages 1 to 3 return data and the empty page 4 ends the loop.
     */
    private static final int RESULTS_PER_PAGE = 1000;
    /**
     * Counts retries, not attempts: one initial request plus up to eight delayed ones, so at most
     * nine preview requests per getFileContent call.
     */
    private static final int GET_CONTENT_MAX_RETRIES = 8;
    private static final String APPLICATION_OCTET_STREAM = "application/octet-stream";

    private final EndpointFactory endpointFactory;
    private FilesEndpoint filesEndpoint;
    /**
     * Set only by a successful post and left unchanged by failures, so it holds the most recent
     * successful upload, or null before any.
     */
    private File lastFile;

    /**
     * This and numberOfRetries are set by getFileContent and read by the retry chain, so one
     * content request per instance should be in flight at a time; a new call replaces the callback
     * and resets the count.
     */
    private GetFileContentCallback callback;

    private int numberOfRetries;

    @Inject
    public FilesRetrofitApi(final EndpointFactory endpointFactory) {
        this.endpointFactory = endpointFactory;
        this.filesEndpoint = endpointFactory.getEndpoint(FilesEndpoint.class);
    }

    @Override
    public List<File> get(final TargetType targetType, final long targetId) {
        List<File> files = new ArrayList<>();
        int page = 1;
        boolean containsNextPage = false;
        try {
            Response<List<FileResponse>> response;
            // Each pass fetches one page; after a success the page counter advances, and the loop
            // goes on while the page was non-empty or, when the server sends PaginationTotalPages,
            // while the next page number is within that total.
            do {
                response =
                        filesEndpoint.getFiles(targetType.getValue(),
                                targetId,
                                FileResponse.SELECT_FIELDS,
                                page,
                                RESULTS_PER_PAGE)
                                .execute();
                if (response.isSuccessful()) {
                    final List<FileResponse> filesResponse = response.body();
                    if (filesResponse != null) {
                        addUrls(filesResponse);
                        final List<File> filesInPage = FileResponseMapper.map(filesResponse, targetType, targetId);
                        files.addAll(filesInPage);
                    }
                    page++;
                    containsNextPage = response.body() != null && !response.body().isEmpty();
                    // Example: with PaginationTotalPages 3, after page 3 the counter is 4 and 4 <=
                    // 3 is false, so no fourth request is made even if page 3 was full; the header
                    // overrides the empty-page test.
                    if (response.headers().get("PaginationTotalPages") != null) {
                        containsNextPage = page <= Integer.valueOf(response.headers().get("PaginationTotalPages"));
                    }
                } else {
                    // A failed status ends the loop and returns the files gathered from earlier
                    // pages, possibly none, rather than throwing.
                    LogManager.error(this, "get", response.errorBody().string());
                }
            } while (response.isSuccessful() && containsNextPage);
            return files;
        } catch (final IOException e) {
            LogManager.error(this, "get", e.getMessage());
            throw new RepositoryOperationError();
        }
    }

    private void addUrls(final List<FileResponse> fileResponseList) {
        for(FileResponse fileResponse: fileResponseList) {
            addUrls(fileResponse);
        }
    }

    /**
     * The three URLs are derived from the file id by the EndpointFactory, replacing any value the
     * server sent.
     */
    private void addUrls(final FileResponse fileResponse) {
        fileResponse.file_url = endpointFactory.getFileDownloadUrl(fileResponse.id);
        fileResponse.preview_url = endpointFactory.getFilePreviewUrl(fileResponse.id);
        fileResponse.thumb_url = endpointFactory.getFileThumbUrl(fileResponse.id);
    }

    @Override
    public UploadResult post(File file, long projectId) {
        try {
            final String localUri = file.getLocalUri();
            final java.io.File localFile = new java.io.File(localUri);

            // The MIME type comes from the local path's extension via the Android MimeTypeMap,
            // e.g. report.pdf gives pdf and then application/pdf; an extension the map doesn't
            // know yields null and falls back to application/octet-stream.
            final String fileExtension = MimeTypeMap.getFileExtensionFromUrl(localUri);
            String mimeType = APPLICATION_OCTET_STREAM;
            if (fileExtension != null) {
                mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(fileExtension);
            }
            if (mimeType == null) {
                mimeType = APPLICATION_OCTET_STREAM;
            }
            final RequestBody requestBody = RequestBody.create(MediaType.parse(mimeType), localFile);
            // The server receives the bytes in a form part named asset, with the File's name as
            // the filename.
            final MultipartBody.Part bodyPart = MultipartBody.Part.createFormData("asset", file.getName(),
                    requestBody);
            Response<FileResponse> response = filesEndpoint.postFiles(projectId,
                    file.getName(),
                    file.getBackend(),
                    file.getParentId(),
                    file.getTargetType().getValue(),
                    file.getTargetId(),
                    bodyPart)
                    .execute();
            if (response.isSuccessful()) {
                FileResponse fileResponse = response.body();
                // URLs are filled before mapping so the stored File points at the EndpointFactory
                // addresses, and mapping keeps the local id so the caller can match the result to
                // its own record.
                addUrls(fileResponse);
                lastFile = FileResponseMapper.map(fileResponse, file.getLocalId(),
                        file.getTargetType(), file.getTargetId());
                return UploadResult.SUCCESS;
            } else {
                // ErrorStatusMapper picks the UploadResult from the HTTP code; the error body is
                // read only for logging.
                UploadResult result = ErrorStatusMapper.map(response.code());
                LogManager.error(this, "post", response.errorBody().string());
                return result;
            }
        } catch (IOException e) {
            // IO failures also go through ErrorStatusMapper instead of being thrown, so the caller
            // gets an UploadResult.
            UploadResult result = ErrorStatusMapper.map(e);
            LogManager.error(this, "post", e.getMessage());
            return result;
        }
    }

    @Override
    public File getLastFile() {
        return lastFile;
    }

    @Override
    public void getFileContent(long remoteFileId, GetFileContentCallback callback) {
        // Resetting here gives each call the full retry allowance.
        numberOfRetries = 0;
        this.callback = callback;
        tryGetFileContent(remoteFileId);
    }

    @Override
    public UploadResult delete(final long remoteFileId) {
        try {
            final Response<Void> response = filesEndpoint.delete(remoteFileId).execute();
            if (response.isSuccessful()) {
                return UploadResult.SUCCESS;
            } else {
                final UploadResult result = ErrorStatusMapper.map(response.code());
                LogManager.error(this, "deleteFile", response.errorBody().string());
                return result;
            }
        } catch (final IOException e) {
            final UploadResult result = ErrorStatusMapper.map(e);
            LogManager.error(this, "deleteFile", e.getMessage());
            return result;
        }
    }

    private void tryGetFileContent(final long remoteFileId) {
        // Stays null on a network error, which handleFileContentResponse treats as
        // UNKNOWN_FAILURE.
        Response<ResponseBody> response = null;
        try {
            response = filesEndpoint.getFilePreview(remoteFileId).execute();
        } catch (IOException e) {
            LogManager.error(this, "getFileContent", e.getMessage());
        }
        handleFileContentResponse(remoteFileId, response);
    }

    private void handleFileContentResponse(final long remoteFileId,
                                           final Response<ResponseBody> response) {
        FileContentResult result = FileContentResult.UNKNOWN_FAILURE;
        if (response != null) {
            // A successful response without a body means the preview isn't ready; otherwise
            // FileContentResultMapper classifies it.
            if (!response.isSuccessful() || response.body() != null) {
                result = FileContentResultMapper.map(response);
            } else {
                result = FileContentResult.PREVIEW_NOT_AVAILABLE_YET;
            }
        }
        // SUCCESS delivers the body as text, CONTENT_NOT_AVAILABLE_YET schedules a retry,
        // PREVIEW_NOT_AVAILABLE_YET calls onGetFilePreviewError, and the other failures call
        // onGetFileContentError.
        switch (result) {
            case SUCCESS:
                ResponseBody responseBody = response.body();
                String content = parseResponseBodyToString(responseBody);
                if (content != null) {
                    final FileContent fileContent = new FileContent(content);
                    callback.onGetFileContentResult(fileContent);
                } else {
                    LogManager.error(this, "getFileContent", "unknown error");
                    callback.onGetFileContentError();
                }
                break;
            case CONTENT_NOT_AVAILABLE_YET:
                if (numberOfRetries < GET_CONTENT_MAX_RETRIES) {
                    numberOfRetries++;
                    // The delay comes from the result's retryAfterSeconds; for 5 seconds the next
                    // attempt is posted 5 * 1000 = 5000 ms later.
                    delayGetFileContentRequest(remoteFileId, result.retryAfterSeconds *
                            SECONDS_TO_MILLISECONDS);
                } else {
                    // Reached on the ninth not-ready answer, when numberOfRetries is already 8.
                    LogManager.error(this, "getFileContent", "too many retries");
                    callback.onGetFileContentError();
                }
                break;
            case FILE_NOT_FOUND:
                LogManager.error(this, "getFileContent", "file not found");
                callback.onGetFileContentError();
                break;
            case UNKNOWN_FAILURE:
                LogManager.error(this, "getFileContent", "unknown error");
                callback.onGetFileContentError();
                break;
            case PREVIEW_NOT_AVAILABLE_YET:
                LogManager.error(this, "getFileContent", "Preview not available yet");
                callback.onGetFilePreviewError();
                break;
        }
    }

    private String parseResponseBodyToString(ResponseBody responseBody) {
        try {
            // Reads the whole body into memory and decodes it with the platform default charset; a
            // read failure returns null, which the caller reports as an error.
            return new String(responseBody.bytes());
        } catch (IOException e) {
            return null;
        }
    }

    private void delayGetFileContentRequest(final long itemId, final int delayMillis) {
        // Each retry starts a new HandlerThread, calls tryGetFileContent on it, then quits it.
        final HandlerThread handlerThread = new HandlerThread(SYNC_HANDLER_THREAD_TAG);
        // The thread must be started before getLooper, which returns null for a thread that isn't
        // running.
        handlerThread.start();
        Handler handler = new Handler(handlerThread.getLooper());
        handler.postDelayed(new Runnable() {
            // From here the callback runs on this HandlerThread, not on the thread that called
            // getFileContent.
            @Override
            public void run() {
                try {
                    tryGetFileContent(itemId);
                } finally {
                    // Quitting in finally ends the thread even if the attempt throws; any further
                    // retry it schedules runs on its own new thread.
                    handlerThread.quit();
                }
            }
        }, delayMillis);
    }

}
