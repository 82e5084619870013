/*
 * Callback pair for showing and hiding a loading indicator.
 */
package com.mivarix.presentation;

public interface LoadingController {

        void hideLoading();

        void showLoading();

}
