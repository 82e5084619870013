/*
 * Switches an included connectivity-status layout between a progress bar and an error view.
 * onCreate must run first to bind both views and start in the loading state. After that,
 * complete() hides both views and error() replaces the progress bar with the error view.
 */
package com.mivarix.presentation.view.loadinganderrorbar

import android.view.View
import androidx.core.widget.ContentLoadingProgressBar
import com.mivarix.databinding.IncludeDialogConnectivityStatusBinding
import com.mivarix.widgets.ContentLoadingLinearLayout

class LoadingAndErrorBar {

    /**
     * Reading either field before onCreate has bound it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var contentLoadingProgressBar: ContentLoadingProgressBar
    lateinit var errorLoading: ContentLoadingLinearLayout

    fun onCreate(binding: IncludeDialogConnectivityStatusBinding) {
        with(binding) {
            contentLoadingProgressBar = contentLoadingProgressbar.contentLoadingProgressbar
            errorLoading = dialogProgressBar.errorLoading
            errorLoading.hide()
            contentLoadingProgressBar.visibility = View.VISIBLE
        }
    }

    fun complete() {
        errorLoading.hide()
        contentLoadingProgressBar.visibility = View.GONE
    }

    fun error() {
        contentLoadingProgressBar.visibility = View.GONE
        errorLoading.show()
    }
}
