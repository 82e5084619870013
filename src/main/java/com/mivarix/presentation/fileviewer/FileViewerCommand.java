/*
 * Decides how a FileMVO is opened or shared. Embeddable files open inside the app in
 * FileViewerActivity; others get external handling. There, files that can be opened after download
 * are fetched through DownloadFileMaterialDialog with the OPEN action, and the rest go to any app
 * that can view their URL. Sharing always goes through the download dialog with the SHARE action.
 */
package com.mivarix.presentation.fileviewer;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.mivarix.R;
import com.mivarix.presentation.comments.DownloadFileMaterialDialog;
import com.mivarix.presentation.files.FileMVO;
import com.mivarix.presentation.view.ManagedSpaceErrorSnackbar;
import com.mivarix.utils.PermissionUtil;

import javax.inject.Inject;

public class FileViewerCommand {

    private PermissionUtil permissionUtil;

    @Inject
    public FileViewerCommand(PermissionUtil permissionUtil) {
        this.permissionUtil = permissionUtil;
    }

    public void openFileInsideMivarixIfPossible(Context context, final FileMVO fileMVO) {
        if (fileMVO.isEmbeddable()) {
            FileViewerActivity.launch(fileMVO.getId(), context);
        } else {
            openFileUsingExternalApplications(context, fileMVO);
        }
    }

    void openFileUsingExternalApplications(Context context, FileMVO fileMVO) {
        if (fileMVO.canBeOpenedIfDownloaded()) {
            openFileByDownloadingIt(context, fileMVO);
        } else {
            openFileByItsUrl(context, fileMVO);
        }
    }

    private void openFileByItsUrl(Context context, FileMVO fileMVO) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(fileMVO.getFileUrl()));
        // resolveActivity returns null when no installed app handles the URL. The snackbar then
        // reports the error instead of startActivity throwing ActivityNotFoundException. The cast
        // requires context to be an Activity.
        if (intent.resolveActivity(context.getPackageManager()) != null) {
            context.startActivity(intent);
        } else {
            ManagedSpaceErrorSnackbar.show(((Activity) context), context.getString(R.string.managed_app_error));
        }
    }

    private void openFileByDownloadingIt(Context context, FileMVO fileMVO) {
        DownloadFileMaterialDialog.launch(context, DownloadFileMaterialDialog.AfterDownloadAction.OPEN, fileMVO, permissionUtil);
    }

    void shareFile(Context context, FileMVO fileMVO) {
        DownloadFileMaterialDialog.launch(context, DownloadFileMaterialDialog.AfterDownloadAction.SHARE, fileMVO, permissionUtil);
    }
}
