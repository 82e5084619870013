/*
 * Resolves content URIs to file paths, decodes bitmaps, creates timestamped picture files and
 * chooses attachment thumbnails. getRealPathFromURI branches on the URI authority. Downloads
 * documents are copied into the app's files directory. Primary external-storage documents map
 * directly to a path. Media documents are looked up by ID in MediaStore's data column. Column
 * lookups go through queryUriContentColumn, which yields null when nothing is found.
 * loadThumbFromUri infers a MIME type from the path's file name and shows either a type icon or
 * the image itself.
 */
package com.mivarix.utils;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ImageDecoder;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.provider.OpenableColumns;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.mivarix.R;
import com.mivarix.presentation.utils.ImageLoader;

import java.io.File;
import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URLConnection;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class FileUtils {

    private static final String PRIMARY = "primary";
    private static final String VIDEO = "video";
    private static final String AUDIO = "audio";
    public static final String MIMETYPE_UNKNOWN = "application/octet-stream";
    private static final String IMAGE = "image";
    private static final String MIMETYPE_IMAGE = "image/";
    private static final String MIMETYPE_APPLICATION_PDF = "application/pdf";
    private static final String MIMETYPE_APPLICATION_MSWORD = "application/msword";
    private static final String NO_REAL_PATH = null;

    /**
     * The prefix is the given name plus "_" and a yyyyMMdd_HHmmss stamp, so it always meets
     * createTempFile's three-character minimum. createTempFile adds a unique part before the
     * suffix. If getExternalFilesDir returns null, Java falls back to its default temporary
     * directory.
     */
    public static File createImageFileAtPicturesDirectory(Context context, final String imageFileName, final String imageFormat) throws IOException {
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
        String imageFileNameWithTimeStamp = imageFileName+ "_" +timeStamp;
        File storageDir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        return File.createTempFile(imageFileNameWithTimeStamp,  /* prefix */
                imageFormat,         /* suffix */
                storageDir /* directory */
        );
    }

    //Copy Uri content to internal storage
    @Nullable
    private static String getPathFromInputStreamUri(Context context, Uri uri) {
        // Returns null on IOException; the target name comes from the provider's display name.
        String filePath = null;
        String fileName = queryUriContentColumn(context, uri, OpenableColumns.DISPLAY_NAME, null, null);
        try (ParcelFileDescriptor parcelFileDescriptor = context.getContentResolver().openFileDescriptor(uri, "r")) {
            FileDescriptor fileDescriptor = parcelFileDescriptor.getFileDescriptor();
            // Keep only the last path segment so the copy stays inside the files directory
            File file = new File(context.getFilesDir(), new File(fileName).getName());
            try (FileInputStream fileInputStream = new FileInputStream(fileDescriptor);
                 FileOutputStream fileOutputStream = new FileOutputStream(file)) {
                int read;
                // The copy runs in 1 KB chunks, writing only the bytes each read returned.
                int maxBufferSize = 1024;
                byte[] buffers = new byte[maxBufferSize];
                while ((read = fileInputStream.read(buffers)) != -1) {
                    fileOutputStream.write(buffers, 0, read);
                }
            }
            // The path is set only after both streams finish, so a failed copy yields null.
            filePath = file.getAbsolutePath();
        } catch (IOException e) {
            Log.e("FileUtils", "getRealPathFromURI IOException: " + e);
        }
        return filePath;
    }

    @Nullable
    public static String getRealPathFromURI(Context context, Uri contentUri) {
        String filePath = NO_REAL_PATH;
        if (isDownloadsDocument(contentUri)) {
            filePath = getPathFromInputStreamUri(context, contentUri);
        } else {
            // The document ID is split on ":" into a type and an ID part. Example: "image:42"
            // gives type "image" and split[1] "42".
            String docId = DocumentsContract.getDocumentId(contentUri);
            String[] split = docId.split(":");
            String type = split[0];
            if (isExternalStorageDocument(contentUri)) {
                if (PRIMARY.equalsIgnoreCase(type)) {
                    // The primary volume maps to its root plus the remaining relative path; other
                    // volumes and other authorities leave filePath null.
                    return Environment.getExternalStorageDirectory() + "/" + split[1];
                }

                // TODO: handle non-primary volumes
            }
            // DocumentProvider
            else if (isMediaDocument(contentUri)) {
                Uri contentUriAux = contentUriByType(type);
                if (contentUriAux == null) {
                    return NO_REAL_PATH;
                }
                // The row is matched by _id, bound to the ID part of the document ID.
                String selection="_id=?";
                String[] selectionArgs = new String[] {
                        split[1]
                };
                filePath = queryDataColumn(context, contentUriAux, selection, selectionArgs);
            }
        }
        return filePath;
    }

    /**
     * Returns null for any type other than image, video or audio, which makes getRealPathFromURI
     * return null.
     */
    private static Uri contentUriByType(String type){
        Uri contentUri = null;
        if(IMAGE.equals(type)){
            contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        }else if(VIDEO.equals(type)){
            contentUri =  MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
        }else if(AUDIO.equals(type)){
            contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
        }
        return contentUri;
    }

    @NonNull
    public static Bitmap getBitmapFromMediaUri(ContentResolver contentResolver, Uri photo) throws IOException {
        Bitmap bitmap;
        // API 28 and up decode through ImageDecoder. Older versions decode the stream, which
        // try-with-resources closes, and copy the result with createBitmap.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            ImageDecoder.Source source = ImageDecoder.createSource(contentResolver, photo);
            bitmap = ImageDecoder.decodeBitmap(source);
        } else {
            try (InputStream inputStream = contentResolver.openInputStream(photo)) {
                bitmap = Bitmap.createBitmap(BitmapFactory.decodeStream(inputStream));
            }
        }
        return bitmap;
    }

    @Nullable
    private static String queryDataColumn(Context context, Uri uri, String selection, String[] selectionArgs) {
        return queryUriContentColumn(context, uri, MediaStore.MediaColumns.DATA, selection, selectionArgs);
    }

    @Nullable
    private static String queryUriContentColumn(Context context, Uri uri, String columnName, String selection, String[] selectionArgs) {
        Cursor cursor = null;
        String column = columnName;
        // Only the requested column is fetched, and only the first row is read.
        String[] projection = {column};
        String filePath = null;
        try {
            cursor = context.getContentResolver().query(uri, projection, selection, selectionArgs, null);
            if (cursor != null && cursor.moveToFirst()) {
                int columnIndex = cursor.getColumnIndexOrThrow(column);
                filePath = cursor.getString(columnIndex);
            }
        } catch (IllegalArgumentException e) {
            return null;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return filePath;
    }

    private static boolean isExternalStorageDocument(Uri uri) {
        return "com.android.externalstorage.documents".equals(uri.getAuthority());
    }

    private static boolean isDownloadsDocument(Uri uri) {
        return "com.android.providers.downloads.documents".equals(uri.getAuthority());
    }

    private static boolean isMediaDocument(Uri uri) {
        return "com.android.providers.media.documents".equals(uri.getAuthority());
    }

    private static String mimeTypeFromUri(Uri uri) {
        // The type is guessed from the file name's extension through Java's file-name map, without
        // reading any content.
        String filePath = new File(uri.getPath()).getAbsolutePath();
        return URLConnection.getFileNameMap().getContentTypeFor("file://" + filePath);
    }

    public static void loadThumbFromUri(Uri uri, AppCompatImageView imageView) {
        String mimeType = mimeTypeFromUri(uri);
        // A null result means the extension was not recognized, so the generic icon is shown; only
        // image types load the actual picture.
        if (mimeType == null) {
            imageView.setImageResource(R.drawable.icon_comments_files_all);
        } else if (mimeType.equals(MIMETYPE_APPLICATION_PDF)) {
            imageView.setImageResource(R.drawable.icon_comments_files_pdf);
        } else if (mimeType.equals(MIMETYPE_APPLICATION_MSWORD)) {
            imageView.setImageResource(R.drawable.icon_comments_files_text);
        } else if (mimeType.startsWith(MIMETYPE_IMAGE)) {
            ImageLoader.loadImageFromUri(uri, imageView);
        } else {
            imageView.setImageResource(R.drawable.icon_comments_files_all);
        }
    }
}
