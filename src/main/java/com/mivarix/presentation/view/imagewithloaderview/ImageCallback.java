/*
 * Success and error hooks handed to ImageLoader with each image load.
 */
package com.mivarix.presentation.view.imagewithloaderview;

public abstract class ImageCallback {
    public abstract void onSuccess();

    public abstract void onError();
}
