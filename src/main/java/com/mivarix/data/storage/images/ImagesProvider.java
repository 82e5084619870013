/*
 * Implements image loading on top of the context's content resolver. get decodes the URI into a
 * bitmap through MediaStore, and getGradesToRotate opens a separate stream to read the image's
 * EXIF orientation tag and turns it into degrees. The two methods share only the injected context
 * and can be called in any order.
 */
package com.mivarix.data.storage.images;

import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.exifinterface.media.ExifInterface;

import java.io.IOException;
import java.io.InputStream;

import javax.inject.Inject;

public class ImagesProvider implements ImagesLocalRepository {

    private Context context;

    @Inject
    ImagesProvider(Context context) {
        this.context = context;
    }

    @Override
    public Bitmap get(Uri imageUri) throws IOException {
        // A null URI is reported as an IOException, the same checked failure callers already
        // handle for unreadable images.
        if (imageUri == null) {
            throw new IOException("Bad URI");
        }
        ContentResolver cr = context.getContentResolver();
        // Notifies observers registered on this URI that its content changed before the bitmap is
        // decoded; the null argument means no observer is excluded.
        cr.notifyChange(imageUri, null);
        return MediaStore.Images.Media.getBitmap(cr, imageUri);
    }

    @Override public int getGradesToRotate(Uri imageUri) {
        InputStream inputStream = null;
        try {
            ContentResolver contentResolver = context.getContentResolver();
            inputStream = contentResolver.openInputStream(imageUri);
            ExifInterface exifInterface = new ExifInterface(inputStream);
            int orientation = exifInterface.getAttributeInt(ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_NORMAL);
            // Only the three pure rotations give a nonzero result; for example
            // ORIENTATION_ROTATE_270 gives 270. A missing tag falls back to ORIENTATION_NORMAL and
            // gives 0, and so does any mirrored or transposed value.
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    return 90;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    return 180;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    return 270;
                case ExifInterface.ORIENTATION_NORMAL:
                case ExifInterface.ORIENTATION_UNDEFINED:
                default:
                    return 0;
            }
        } catch (IOException e) {
            //Don't rotate
            return 0;
        } finally {
            // Close errors are swallowed so they cannot replace the degrees already chosen.
            try {
                if (inputStream != null) {
                    inputStream.close();
                }
            } catch (IOException e) {
                //do nothing
            }
        }
    }
}
