/*
 * Callbacks through which the Google sign-in flow shows progress and reports an error as a string
 * resource ID.
 */
package com.mivarix.presentation.start;

public interface GoogleSignView {
    void showLoadingProgressBar();
    void notifyError(int messageError);
}
