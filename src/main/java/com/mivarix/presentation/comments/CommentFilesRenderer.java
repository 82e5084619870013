/*
 * Builds a standalone view for one file attached to a comment and wires its click to the file
 * viewer. configureFileView inflates a fresh layout and picks one of three presentations: image
 * preview, upload in progress, or generic file card. It then attaches a click handler that opens
 * eligible files. The view fields are reassigned on every call, so they only point at the most
 * recently built view.
 */
package com.mivarix.presentation.comments;

import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.mivarix.databinding.IncludeCommentFileBinding;
import com.mivarix.presentation.files.FileMVO;
import com.mivarix.presentation.files.FileTypeMVO;
import com.mivarix.presentation.fileviewer.FileViewerCommand;
import com.mivarix.presentation.utils.ImageLoader;
import com.mivarix.utils.FileUtils;

import java.io.File;

class CommentFilesRenderer {

    private FileViewerCommand fileViewer;
    private IncludeCommentFileBinding binding;

    AppCompatImageView colorIndicatorView;
    RelativeLayout fileLayout;
    AppCompatTextView fileNameTextView;
    RelativeLayout imageLayout;
    AppCompatImageView imagePreviewImageView;
    View loadingImage;
    AppCompatTextView typeView;

    CommentFilesRenderer(FileViewerCommand fileViewer) {
        this.fileViewer = fileViewer;
    }

    View configureFileView(FileMVO file, LayoutInflater inflater) {
        // Inflated with no parent, so the caller must add the returned container to a layout; each
        // file gets its own new binding.
        binding = IncludeCommentFileBinding.inflate(inflater, null, false);
        LinearLayout container = binding.getRoot();
        fileLayout = binding.relativelayoutFile;
        imageLayout = binding.relativelayoutImage;
        imagePreviewImageView = binding.imageviewImagePreview;
        colorIndicatorView = binding.imageviewColorTypeIndicator;
        typeView = binding.textviewFileType;
        loadingImage = binding.loadingImage;
        fileNameTextView = binding.textviewFileName;

        configureFileBasedInCase(file, fileLayout, imageLayout);
        addClickEventToFileView(container, file);
        return container;
    }

    private void configureFileBasedInCase(FileMVO file, RelativeLayout fileLayout, RelativeLayout imageLayout) {
        // The order sets priority: a file that should preview is shown as an image even while
        // uploading, and only non-previewable uploading files get the loading card.
        if (file.shouldDisplayPreview()) {
            configureImageFileView(file, fileLayout, imageLayout);
        } else if (file.isBeingUploaded()){
            configureTemporalFileView(fileLayout, imageLayout);
        } else {
            configureGenericFileView(file, fileLayout, imageLayout);
        }
    }

    private void configureImageFileView(FileMVO file, RelativeLayout fileLayout,
                                        RelativeLayout imageLayout) {
        fileLayout.setVisibility(View.GONE);
        imageLayout.setVisibility(View.VISIBLE);
        // A remote thumbnail is preferred. Otherwise getFileUrl is treated as a local path and
        // loaded through a file Uri, and with neither the preview stays empty.
        if (file.hasThumbnailUrl()) {
            ImageLoader.loadImageFromUrl(file.getThumbUrl(), imagePreviewImageView);
        } else if(file.hasFileUrl()) {
            FileUtils.loadThumbFromUri(Uri.fromFile(new File(file.getFileUrl())), imagePreviewImageView);
        }
    }

    /**
     * Shows the generic icon with a loading indicator and no type label; the file name text is not
     * set in this case.
     */
    private void configureTemporalFileView(RelativeLayout fileLayout, RelativeLayout imageLayout) {
        fileLayout.setVisibility(View.VISIBLE);
        imageLayout.setVisibility(View.GONE);
        colorIndicatorView.setImageResource(FileTypeMVO.GENERIC.getImageId());
        typeView.setVisibility(View.GONE);
        loadingImage.setVisibility(View.VISIBLE);
    }

    private void configureGenericFileView(FileMVO file, RelativeLayout fileLayout,
                                          RelativeLayout imageLayout) {
        fileLayout.setVisibility(View.VISIBLE);
        imageLayout.setVisibility(View.GONE);
        fileNameTextView.setText(file.getName());
        configureImageBasedOnFileType(file);
    }

    /**
     * The colored indicator, the type icon and the extension label all come from the file itself.
     */
    private void configureImageBasedOnFileType(FileMVO file) {
        colorIndicatorView.setImageResource(file.getFileTypeImageId());
        // The three zeros leave the top, right and bottom drawables empty, so the icon sits only
        // to the left of the text.
        typeView.setCompoundDrawablesWithIntrinsicBounds(file.getFileTypeIconId(), 0, 0, 0);
        typeView.setText(file.getExtension());
    }

    private void addClickEventToFileView(View fileView, final FileMVO file) {
        fileView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clicks on files that are not eligible do nothing; eligible ones are passed to
                // the file viewer together with the clicked view's context.
                if (file.isEligibleToBeOpenedInMivarix()) {
                    fileViewer.openFileInsideMivarixIfPossible(fileView.getContext(), file);
                }
            }
        });
    }
}
