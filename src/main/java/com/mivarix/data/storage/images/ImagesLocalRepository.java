/*
 * Contract for loading an image bitmap from a URI and reporting its rotation in degrees.
 */
package com.mivarix.data.storage.images;

import android.graphics.Bitmap;
import android.net.Uri;

import java.io.IOException;

public interface ImagesLocalRepository {
    Bitmap get(Uri uri) throws IOException;

    int getGradesToRotate(Uri uri);
}
