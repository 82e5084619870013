package com.mivarix.data.storage.push;

/**
 * Generic completion callback; TResult is the type handed to onComplete.
 */
public interface OnCompleteListener<TResult> {
    /**
     * Called when the operation completes.
     */
    void onComplete(TResult result);
}
