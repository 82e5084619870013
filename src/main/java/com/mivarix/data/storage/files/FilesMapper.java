/*
 * Static helpers that rebuild File values through File.Builder and never alter their input. The
 * token overload copies a file's fields, replaces its file URL with one carrying an access token,
 * and clears embeddable for PDF and DOC. The targetId overloads build a minimal file aimed at a
 * new target, moving the old file URL into the local URI. The three-argument overload copies the
 * same fields as the token overload but takes the server id and project id from its arguments.
 */
package com.mivarix.data.storage.files;

import com.mivarix.domain.entities.File;
import com.mivarix.domain.entities.FileType;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

public class FilesMapper {

    private static final String DOWNLOAD_SUFFIX = "/download";
    private static final String PUBLIC_DOWNLOAD_SUFFIX = "/public";

    /**
     * Project id, target id, target type and local URI are not copied, so the result carries
     * whatever the builder leaves for them.
     */
    public static File update(File localFile, TokenFacilitator authTokenFacilitator) {
        final File.Builder updatedLocalFile = new File.Builder();

        String url = addAuthTokenToUrl(localFile, authTokenFacilitator);

        updatedLocalFile
                .setBackend(localFile.getBackend())
                .setBackendId(localFile.getBackendId())
                .setDownloadable(localFile.isDownloadable())
                .setPreviewable(localFile.isPreviewable())
                .setEmbeddable(localFile.isEmbeddable())
                .setId(localFile.getLocalId())
                .setMimeType(localFile.getMimeType())
                .setName(localFile.getName())
                .setParentId(localFile.getParentId())
                .setPublicToken(localFile.getPublicToken())
                .setServerId(localFile.getServerId())
                .setSize(localFile.getSize())
                .setFileUrl(url)
                .setThumbUrl(localFile.getThumbUrl())
                .setPreviewUrl(localFile.getPreviewUrl())
                .setAreThereAppsToOpenThisFile(localFile.areThereAppsToOpenThisFile());
        // Must run after setEmbeddable above, so that for PDF and DOC the false value replaces the
        // copied one.
        updateEmbeddableForAndroidCapabilities(localFile, updatedLocalFile);

        return updatedLocalFile.build();
    }

    /*
     * PDF and DOC files are never marked as embeddable on Android.
     */
    private static void updateEmbeddableForAndroidCapabilities(File localFile, File.Builder updatedLocalFile) {
        // The check uses the input file's type, because the builder's values are not read back.
        if(localFile.getFileType() == FileType.PDF || localFile.getFileType() == FileType.DOC) {
            updatedLocalFile.setEmbeddable(false);
        }
    }

    private static String addAuthTokenToUrl(final File localFile, final TokenFacilitator authTokenFacilitator) {
        // The single-argument URLEncoder.encode uses the platform default charset and turns spaces
        // into '+', so "a b.pdf" becomes "a+b.pdf".
        final String encodedFileName = URLEncoder.encode(localFile.getName());

        // The match ignores case, so "Dropbox" and "BOX" also take this path; a null backend
        // throws NullPointerException.
        if (localFile.getBackend().equalsIgnoreCase("dropbox") ||
                localFile.getBackend().equalsIgnoreCase("box")) {
            // For file URL U, name "a b.txt" and token T this gives U +
            // "/download/a+b.txt?access_token=" + T; the token is appended without encoding.
            return localFile.getFileUrl() +
                    DOWNLOAD_SUFFIX +
                    "/" +
                    encodedFileName +
                    "?access_token=" +
                    authTokenFacilitator.getToken();
        }

        // Other backends ignore the file name: U becomes U + "/public?access_token=" + T.
        return localFile.getFileUrl() +
                PUBLIC_DOWNLOAD_SUFFIX +
                "?access_token=" +
                authTokenFacilitator.getToken();
    }

    /**
     * Builds a fresh file for the given target with only six fields set, so the server id, local
     * id and size are left unset and the old file URL becomes the local URI.
     */
    public static File update(File localFile, long targetId) {
        final File.Builder builder = new File.Builder();

        builder.setProjectId(localFile.getProjectId())
                .setBackend(localFile.getBackend())
                .setName(localFile.getName())
                .setLocalUri(localFile.getFileUrl())
                .setTargetType(localFile.getTargetType())
                .setTargetId(targetId);

        return builder.build();
    }

    /**
     * Produces one new File per input in the same order, with every file given the same target id;
     * an empty list gives an empty list.
     */
    public static List<File> update(List<File> localFiles, long remoteTargetId) {
        ArrayList<File> files = new ArrayList<>();

        for (final File file : localFiles) {
            files.add(update(file, remoteTargetId));
        }

        return files;
    }

    /**
     * Differs from the token overload in three ways: the file URL stays unchanged, embeddable is
     * not overridden, and target id is copied while target type is not.
     */
    public static File update(File localFile, long remoteFileId, long remoteProjectId) {
        final File.Builder updatedFile = new File.Builder();

        updatedFile.setBackend(localFile.getBackend())
                .setTargetId(localFile.getTargetId())
                .setProjectId(remoteProjectId)
                .setBackendId(localFile.getBackendId())
                .setDownloadable(localFile.isDownloadable())
                .setPreviewable(localFile.isPreviewable())
                .setEmbeddable(localFile.isEmbeddable())
                .setId(localFile.getLocalId())
                .setMimeType(localFile.getMimeType())
                .setName(localFile.getName())
                .setParentId(localFile.getParentId())
                .setPublicToken(localFile.getPublicToken())
                .setServerId(remoteFileId)
                .setSize(localFile.getSize())
                .setFileUrl(localFile.getFileUrl())
                .setThumbUrl(localFile.getThumbUrl())
                .setPreviewUrl(localFile.getPreviewUrl())
                .setAreThereAppsToOpenThisFile(localFile.areThereAppsToOpenThisFile());

        return updatedFile.build();
    }

}
