/*
 * Turns a picked image into the user's avatar: on the ThreadExecutor it loads the Uri, scales it
 * into a 250 by 250 box, fixes its rotation, writes it as a JPEG file, stores that file's URI
 * through MeLocalRepository, then sends the file with MeServerRepository. execute stores the Uri
 * and callback in fields before handing this object to the executor, so run reads whatever the
 * latest execute call set. Results reach the Callback only through Runnables posted to
 * PostExecutionThread, and success is posted after the local update but before the server call.
 */
package com.mivarix.presentation.settings;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.net.Uri;

import com.mivarix.Application;
import com.mivarix.data.storage.images.ImagesLocalRepository;
import com.mivarix.data.storage.me.MeLocalRepository;
import com.mivarix.data.storage.me.MeServerRepository;
import com.mivarix.domain.entities.Me;
import com.mivarix.domain.executor.PostExecutionThread;
import com.mivarix.domain.executor.ThreadExecutor;
import com.mivarix.utils.FileUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import javax.inject.Inject;

public class UploadMeAvatarUseCase implements Runnable {

    private Callback callback;
    private PostExecutionThread postExecutionThread;
    private ImagesLocalRepository imagesLocalRepository;
    private MeLocalRepository meLocalRepository;
    private final MeServerRepository meServerRepository;
    private Uri uri;

    private static final int IMAGE_QUALITY_PERCENTAGE = 80;
    private static final int MAX_IMAGE_WIDTH_IN_PX = 250;
    private static final int MAX_IMAGE_HEIGHT_IN_PX = 250;
    private static final String DEFAULT_PROFILE_IMAGE_NAME = "profile";
    private static final String DEFAULT_PROFILE_IMAGE_EXTENSION = "jpeg";

    private final ThreadExecutor threadExecutor;

    @Inject
    UploadMeAvatarUseCase(ImagesLocalRepository imagesLocalRepository, MeLocalRepository meLocalRepository,
                          MeServerRepository meServerRepository, ThreadExecutor threadExecutor,
                          PostExecutionThread postExecutionThread) {
        this.imagesLocalRepository = imagesLocalRepository;
        this.meLocalRepository = meLocalRepository;
        this.threadExecutor = threadExecutor;
        this.meServerRepository = meServerRepository;
        this.postExecutionThread = postExecutionThread;
    }

    /**
     * Must be called before run, since run reads the uri and callback fields set here.
     */
    public void execute(Uri uri, Callback callback) {
        this.uri = uri;
        this.callback = callback;
        threadExecutor.execute(this);
    }

    @Override
    public void run() {
        try {
            // Scaling comes before rotation; because the box is square, a 90 or 270 degree turn
            // swaps width and height and still stays within 250 pixels.
            Bitmap bitmap = resize(imagesLocalRepository.get(uri), MAX_IMAGE_WIDTH_IN_PX, MAX_IMAGE_HEIGHT_IN_PX);
            int gradesToRotate = imagesLocalRepository.getGradesToRotate(uri);
            if (gradesToRotate != 0) {
                bitmap = rotate(bitmap, gradesToRotate);
            }
            File image = FileUtils.createImageFileAtPicturesDirectory(Application.getContext(),
                    DEFAULT_PROFILE_IMAGE_NAME, DEFAULT_PROFILE_IMAGE_EXTENSION);
            FileOutputStream fos = new FileOutputStream(image);
            bitmap.compress(Bitmap.CompressFormat.JPEG, IMAGE_QUALITY_PERCENTAGE, fos);
            fos.close();
            // The stored avatar URL is the file's URI string, so the local record points at the
            // file written just above.
            Me newMe = meLocalRepository.updateAvatarUrl(image.toURI().toString());
            notifySuccess(newMe);
            meServerRepository.updateAvatar(image);
        } catch (IOException e) {
            notifyError();
        }
    }

    private Bitmap rotate(Bitmap sourceImage, int gradesToRotate) {
        return rotate(sourceImage, gradesToRotate, false);
    }

    /**
     * The matrix mirrors vertically when flip is set and then rotates by gradesToRotate;
     * createBitmap applies it with filtering, so at 90 degrees a 250x125 input becomes 125x250.
     * The two-argument overload always passes false.
     */
    private Bitmap rotate(Bitmap sourceImage, int gradesToRotate, boolean flip) {
        int width = sourceImage.getWidth();
        int height = sourceImage.getHeight();
        Matrix matrix = new Matrix();
        if (flip) {
            matrix.setScale(1, -1);
        }
        matrix.postRotate(gradesToRotate);
        return Bitmap.createBitmap(sourceImage, 0, 0, width, height, matrix, true);
    }

    /**
     * Fits the image to the largest size with the original aspect ratio inside maxWidth by
     * maxHeight. For 1000x500 the ratio 2.0 is not below the box ratio 1.0, so the result is
     * 250x125; for 500x1000 the ratio 0.5 is below it, giving 125x250. Smaller images are enlarged
     * the same way, so 100x100 becomes 250x250.
     */
    private Bitmap resize(Bitmap fileUriBitmap, int maxWidth, int maxHeight) {
        int originalWidth = fileUriBitmap.getWidth();
        int originalHeight = fileUriBitmap.getHeight();
        float aspectRatio = originalWidth / (float) originalHeight;
        if (maxWidth / (float) maxHeight > aspectRatio) {
            originalWidth = (int) (maxHeight * aspectRatio);
            originalHeight = maxHeight;
        } else {
            originalWidth = maxWidth;
            originalHeight = (int) (maxWidth / aspectRatio);
        }
        return Bitmap.createScaledBitmap(fileUriBitmap, originalWidth, originalHeight, true);
    }

    /**
     * Both notify methods post a Runnable so the callback runs on the PostExecutionThread rather
     * than on the executor thread running run.
     */
    private void notifyError() {
        postExecutionThread.post(new Runnable() {
            @Override
            public void run() {
                callback.onError();
            }
        });
    }

    private void notifySuccess(final Me myUpdatedMe) {
        postExecutionThread.post(new Runnable() {
            @Override
            public void run() {
                callback.onSuccess(myUpdatedMe);
            }
        });
    }

    public interface Callback {
        void onError();
        void onSuccess(Me myUpdatedMe);
    }
}
