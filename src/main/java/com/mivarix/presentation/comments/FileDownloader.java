/*
 * Downloads one remote file to local storage on the calling thread and reports progress and errors
 * through Listeners. execute first prepares an empty target file, then streams the response into
 * it in one-megabyte chunks, scaling byte counts to a progress value out of maxProgress. cancel
 * sets a flag that the copy loop checks, so the download stops at the next chunk and leaves a
 * partial file. Failures go to onError with a short message instead of being thrown.
 */
package com.mivarix.presentation.comments;

import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;

import com.mivarix.data.remote.connectivity.CustomOkhttpDownloader;
import com.mivarix.domain.entities.ErrorBundle;
import com.mivarix.presentation.files.FileMVO;
import com.squareup.picasso.Downloader;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;

class FileDownloader {

    interface Listeners {

        void onProgress(int value);

        void onError(ErrorBundle errorBundle);
    }

    private static final String MIVARIX_DOWNLOADS_FOLDER = "mivarix-downloads";
    private static final int MEGABYTE = 1024 * 1024;

    private FileMVO file;
    private int maxProgress;
    private Context context;
    private Listeners listeners;
    private boolean isCancelled;

    FileDownloader(FileMVO file, int maxProgress, Context context, Listeners listeners) {
        this.file = file;
        this.maxProgress = maxProgress;
        this.context = context;
        this.listeners = listeners;
        this.isCancelled = false;
    }

    public File execute() {
        File downloadedFile = prepareFile(listeners);
        // If prepareFile could not create the target, its error has already been published, and
        // the file is returned without a download attempt.
        if (!downloadedFile.exists()) {
            return downloadedFile;
        }
        try {
            processDownload(maxProgress, listeners, downloadedFile);
        } catch (FileNotFoundException e) {
            publishError(listeners, e, "File Not found error");
        } catch (MalformedURLException e) {
            publishError(listeners, e, "Malformed URL error");
        } catch (IOException e) {
            publishError(listeners, e, "Network error Check your connection");
        } catch (Exception e) {
            publishError(listeners, e, "Unknown error");
        }
        return downloadedFile;
    }

    public void cancel() {
        isCancelled = true;
    }

    private void processDownload(int progressMax, Listeners listeners, File file)
      throws IOException {
        Downloader downloader = CustomOkhttpDownloader.getDownloader(this.file.getFileUrl());
        Uri uri = Uri.parse(this.file.getFileUrl());
        Downloader.Response response = downloader.load(uri, 0);
        InputStream inputStream = response.getInputStream();
        long contentLength = response.getContentLength();
        long readBytes = 0;
        int read;
        try {
            FileOutputStream fileOutputStream = new FileOutputStream(file);
            try {
                byte[] buffer = new byte[MEGABYTE];
                // The flag is checked after each read, so a chunk read just after cancel is
                // dropped. A read of zero or less, which marks the end of the stream, also ends
                // the loop.
                while ((read = inputStream.read(buffer)) > 0 && !isCancelled) {
                    fileOutputStream.write(buffer, 0, read);
                    readBytes += read;
                    if (!isCancelled) {
                        publishProgress(listeners, progressMax, contentLength, readBytes);
                    }
                }
            } finally {
                fileOutputStream.close();
            }
        } finally {
            inputStream.close();
        }
    }

    private File prepareFile(Listeners listeners) {
        // Keeps only the last path segment of the download name, so the file is created directly
        // in the chosen folder.
        String fileName = new File(this.file.getFilenameForDownloading()).getName();
        File file;
        // Below Android Q the file goes into a folder under the shared external storage root. From
        // Q on it goes into this app's external files directory.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            String downloadsPath = Environment.getExternalStorageDirectory().toString();
            File mivarixDownloadsFolder = new File(downloadsPath, MIVARIX_DOWNLOADS_FOLDER);
            mivarixDownloadsFolder.mkdir();
            file = new File(mivarixDownloadsFolder, fileName);
        } else {
            file = new File(context.getExternalFilesDir(null), fileName);
        }
        // Any earlier copy is deleted so each download starts from an empty file.
        if (file.exists()) {
            file.delete();
        }
        try {
            file.createNewFile();
        } catch (IOException e) {
            publishError(listeners, e, "IOException error");
        }
        return file;
    }

    private void publishError(Listeners listeners, Exception e, String errorMessage) {
        if (listeners != null) {
            listeners.onError(new ErrorBundle() {
                @Override public Exception getException() {
                    return e;
                }

                @Override public String getErrorMessage() {
                    return errorMessage;
                }
            });
            e.printStackTrace();
        }
    }

    private void publishProgress(Listeners listeners, int progressMax, long maxBytes, long readBytes) {
        if (listeners != null && maxBytes > 0) {
            // The product is computed as a long before dividing, so small ratios survive. With
            // maxProgress 100, a 4194304-byte body and 1048576 bytes read, the value is 25. When
            // the length is unknown (zero or less), no progress is sent.
            int value = (int) (readBytes * progressMax / maxBytes);
            listeners.onProgress(value);
        }
    }
}
