/*
 * Downloads an attachment behind a non-cancelable progress dialog, then opens or shares it. Below
 * Android 10, launch first checks write-storage permission, then builds and shows the dialog.
 * Attaching the dialog to a window starts a background task that runs FileDownloader, forwards its
 * progress to the bar and records any error. When it finishes, the task opens or shares the file
 * through a FileProvider URI, or shows a toast, and then dismisses the dialog. Cancelling the task
 * cancels the downloader.
 */
package com.mivarix.presentation.comments;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;

import com.mivarix.Application;
import com.mivarix.R;
import com.mivarix.domain.entities.ErrorBundle;
import com.mivarix.presentation.files.FileMVO;
import com.mivarix.utils.LogManager;
import com.mivarix.utils.PermissionUtil;

import java.io.File;

public class DownloadFileMaterialDialog extends AlertDialog {

    private static final String AUTHORITY = "com.mivarix.fileprovider";
    /**
     * Progress bar maximum; FileDownloader receives the same value, and updates above it are
     * dropped.
     */
    private static final int MIVARIX_PROGRESS_MAX_VALUE = 150;

    private ProgressBar progressView;
    private DownloadFileAsyncTask downloadFileAsyncTask;
    private FileMVO file;
    private AfterDownloadAction afterDownloadAction;

    public enum AfterDownloadAction {
        OPEN,
        SHARE;
    }

    /**
     * Below API level Q the download starts only from the onGranted callback; from Q onward it
     * starts at once.
     */
    public static void launch(Context context, AfterDownloadAction afterDownloadAction, FileMVO fileMvo, PermissionUtil permissionUtil) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            permissionUtil.checkPermission(context, new PermissionUtil.PermissionGranted() {
                @Override
                public void onGranted() {
                    downloadFile(context, afterDownloadAction, fileMvo);
                }
            }, "android.permission.WRITE_EXTERNAL_STORAGE");
        } else {
            downloadFile(context, afterDownloadAction, fileMvo);
        }
    }

    private static void downloadFile(Context context, AfterDownloadAction afterDownloadAction, FileMVO fileMvo) {
        String fileTitle = fileMvo.getName();
        // The action and the file must be set before show, because attaching to the window
        // immediately creates the task from file, and the result handling later reads the action.
        DownloadFileMaterialDialog dialog = new DownloadFileMaterialDialog(context);
        dialog.afterDownloadAction = afterDownloadAction;
        dialog.setFileDataToDownload(fileMvo);
        dialog.setTitle(R.string.downloading_dots);
        dialog.setMessage(fileTitle);
        dialog.setCancelable(false);
        dialog.show();
    }


    /**
     * Instances come only from downloadFile. The progress bar is inflated here so that it exists
     * before onCreate runs.
     */
    private DownloadFileMaterialDialog(Context context) {
        super(context);
        View progressView = configureProgressView(context);
        setView(progressView);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        configureCancel();
        configureDismiss();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // By the time the window attaches, downloadFile has already set file. The thread pool
        // executor keeps this task from queuing behind other AsyncTasks on the default serial
        // executor.
        downloadFileAsyncTask = new DownloadFileAsyncTask(this, file);
        downloadFileAsyncTask.executeOnExecutor(DownloadFileAsyncTask.THREAD_POOL_EXECUTOR);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // cancel(true) interrupts the worker thread and makes AsyncTask call onCancelled instead
        // of onPostExecute.
        downloadFileAsyncTask.cancel(true);
    }

    private void setProgress(int value) {
        if (this.progressView != null) {
            this.progressView.setProgress(value);
        }
    }

    private View configureProgressView(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        progressView = (ProgressBar) inflater.inflate(R.layout.dialog_progress, null);
        progressView.setMax(MIVARIX_PROGRESS_MAX_VALUE);
        return progressView;
    }

    private void configureCancel() {
        // Cancelling the dialog also stops the running download.
        setOnCancelListener(new OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                cancelAsyncTask();

            }
        });
    }

    private void configureDismiss() {
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // Clearing the reference after dismiss lets cancelAsyncTask skip a finished task.
                downloadFileAsyncTask = null;
            }
        });
    }

    private void cancelAsyncTask() {
        if (downloadFileAsyncTask != null) {
            downloadFileAsyncTask.cancel(true);
        }
    }

    private int getMaxProgress() {
        return MIVARIX_PROGRESS_MAX_VALUE;
    }

    private void setFileDataToDownload(FileMVO fileMvo) {
        this.file = fileMvo;
    }

    /**
     * A static nested class holds the dialog only through its explicit field. Fields written in
     * doInBackground, such as resultFile, errorBundle and fileDownloader, are read later on the UI
     * thread after AsyncTask delivers the result.
     */
    private static class DownloadFileAsyncTask extends AsyncTask<Void, Integer, Boolean> {

        DownloadFileMaterialDialog materialDialog;
        FileDownloader fileDownloader;
        File resultFile;
        ErrorBundle errorBundle;
        FileMVO file;

        public static void launch(DownloadFileMaterialDialog materialDialog, FileMVO file) {
            new DownloadFileAsyncTask(materialDialog, file)
                    .executeOnExecutor(DownloadFileAsyncTask.THREAD_POOL_EXECUTOR);
        }

        // This is called in the UI Thread.
        DownloadFileAsyncTask(DownloadFileMaterialDialog materialDialog, FileMVO file) {
            this.materialDialog = materialDialog;
            this.file = file;
        }

        // This is called in the UI Thread.
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            materialDialog.show();
        }

        // This is called in a worker thread.
        @Override
        protected Boolean doInBackground(Void... params) {
            boolean result;
            // Progress is relayed through publishProgress to onProgressUpdate on the UI thread,
            // while errors are only stored for onPostExecute.
            fileDownloader = new FileDownloader(file, materialDialog.getMaxProgress(),
                    materialDialog.getContext(), new FileDownloader.Listeners() {
                @Override
                public void onProgress(int progress) {
                    publishProgress(progress);
                }

                @Override
                public void onError(ErrorBundle errorBundle) {
                    saveError(errorBundle);
                }
            });

            resultFile = fileDownloader.execute();

            // Success needs both a file and no recorded error. For example, a non-null resultFile
            // together with a set errorBundle gives false.
            result = !(resultFile == null || errorBundle != null);

            // Only failures are logged to the crash tracker, along with the file, the error and
            // the flag.
            if (!result) {
                Application.getCrashTrackManager().log("DownloadFileAsyncTask.doInBackground finish. " +
                        "resultFile? " + resultFile + ", errorBundle? " + errorBundle +
                        ", operationSuccess? " + result);
            }

            return result;
        }

        private void saveError(ErrorBundle errorBundle) {
            this.errorBundle = errorBundle;
        }

        // This is called from the UI Thread.
        @Override
        protected void onProgressUpdate(Integer... values) {
            super.onProgressUpdate(values);
            int progress = values[0];
            // Values above the maximum are ignored; for example, 160 against a maximum of 150
            // leaves the bar where it was.
            if (progress <= materialDialog.getMaxProgress()) {
                materialDialog.setProgress(progress);
            }
        }

        // This is called from the UI Thread.
        @Override
        protected void onPostExecute(Boolean operationSuccess) {
            super.onPostExecute(operationSuccess);
            // Success and error handling run only if the task was not cancelled, and the dialog is
            // dismissed in either case.
            if (!isCancelled()) {
                if (operationSuccess) {
                    handleDownloadSuccess();
                } else {
                    publishError();
                }
            }

            materialDialog.dismiss();
        }

        private void handleDownloadSuccess() {
            Context context = materialDialog.getContext();
            if (materialDialog.afterDownloadAction == AfterDownloadAction.OPEN) {
                startOpenFileIntent(context);

            } else if (materialDialog.afterDownloadAction == AfterDownloadAction.SHARE) {
                startShareFileIntent(context);
            }
        }

        private void startOpenFileIntent(Context context) {
            Intent openFileIntent = new Intent(Intent.ACTION_VIEW);
            // The file is exposed through the content provider authority with a read grant,
            // because a raw file path cannot be handed to another app on recent Android versions.
            Uri mivarixUri = FileProvider.getUriForFile(context, AUTHORITY, resultFile);
            openFileIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            // The MIME type comes from the file view model, not from the downloaded file.
            openFileIntent.setDataAndType(mivarixUri, file.getMimeType());
            openFileIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            context.startActivity(openFileIntent);
        }

        private void startShareFileIntent(Context context) {
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            Uri mivarixUri = FileProvider.getUriForFile(context, AUTHORITY, resultFile);
            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            shareIntent.putExtra(Intent.EXTRA_STREAM, mivarixUri);
            shareIntent.setType(file.getMimeType());

            String shareTitle = context.getResources().getString(R.string.share);
            // The chooser lets the user pick the target app each time, titled with the localized
            // share string.
            Intent chooser = Intent.createChooser(shareIntent, shareTitle);
            context.startActivity(chooser);
        }

        private void publishError() {
            Context context = materialDialog.getContext();

            // The toast shows the localized prefix plus the raw message and exception text, and
            // the same details go to LogManager.
            String errorMessage = errorBundle.getErrorMessage();
            Exception exception = errorBundle.getException();
            String errorFileMessage = String.format("%s. Message: %s, exception: %s",
                    context.getString(R.string.error_loading_file), errorMessage, exception);
            Toast.makeText(context, errorFileMessage, Toast.LENGTH_LONG).show();

            LogManager.error(this, "DownloadFileAsyncTask", errorMessage, exception);
        }

        @Override
        protected void onCancelled() {
            super.onCancelled();
            // fileDownloader is null if cancellation happens before doInBackground has created it.
            if (fileDownloader != null) {
                fileDownloader.cancel();
            }
        }
    }
}
