/*
 * Shows a remote image with a loading spinner centred over it until the load ends. A FrameLayout
 * holds a full-size ImageView and a fixed-size ProgressBar, added in that order so the bar is
 * drawn on top. setImageUrl shows the bar, passes the URL and the image view to ImageLoader, and
 * hides the bar from either callback. The last URL is kept in src, and setOnClickListener uses it
 * to decide whether a listener is accepted. Every constructor runs init, so both children exist
 * before any public setter is called.
 */
package com.mivarix.presentation.view.imagewithloaderview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.mivarix.R;
import com.mivarix.presentation.utils.ImageLoader;
import com.mivarix.presentation.view.ProgressBar;

public class ImageWithLoaderView extends FrameLayout {

    private ProgressBar progressBar;
    private ImageView imageView;
    /**
     * Null until setImageUrl is first called, and it then holds the most recent URL even if that
     * load failed.
     */
    private String src;

    public ImageWithLoaderView(Context context) {
        super(context);
        init();
    }

    public ImageWithLoaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ImageWithLoaderView(Context context, AttributeSet attrs,
            int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public ImageWithLoaderView(Context context, AttributeSet attrs,
            int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    private void init() {
        // The order matters: the image view is added first and the bar second, so the bar draws
        // above the image.
        setImageView();
        setLoadingProgressBar();
    }

    private void setImageView() {
        LayoutParams layoutParams = new LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        this.imageView = new ImageView(getContext());
        // These are only defaults; setScaleType and setAdjustViewBounds forward later changes to
        // this same view.
        this.imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        this.imageView.setLayoutParams(layoutParams);
        this.imageView.setAdjustViewBounds(true);
        addView(imageView);
    }

    private void setLoadingProgressBar() {
        // The dimension is resolved to pixels and used for both width and height, so the spinner
        // is square.
        int loadingProgressBarSize = getContext().getResources()
                .getDimensionPixelSize(
                        R.dimen.loading_progressbar_on_images_size);
        LayoutParams layoutParams = new LayoutParams(loadingProgressBarSize,
                loadingProgressBarSize);
        layoutParams.gravity = Gravity.CENTER;
        this.progressBar = new ProgressBar(getContext());
        this.progressBar.setLayoutParams(layoutParams);
        this.progressBar.setColorByResourceId(R.color.grey);
        addView(this.progressBar);
    }

    public void setScaleType(ImageView.ScaleType scaleType) {
        // Forwards to the inner image view, replacing the CENTER_INSIDE default set in
        // setImageView.
        this.imageView.setScaleType(scaleType);
    }

    public void setAdjustViewBounds(boolean adjustViewBounds) {
        this.imageView.setAdjustViewBounds(adjustViewBounds);
    }

    /**
     * Both outcomes hide the progress bar, and it is shown again at the start of each load, so a
     * second URL also loads with the loader visible.
     */
    public void setImageUrl(String src) {
        // Stored before the load starts, so a click listener set right after this call is accepted
        // even if the load later fails.
        this.src = src;
        progressBar.setVisibility(View.VISIBLE);
        ImageLoader.loadImageFromUrl(src, this.imageView, new ImageCallback() {
            @Override
            public void onSuccess() {
                progressBar.setVisibility(View.GONE);
            }

            @Override
            public void onError() {
                progressBar.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public void setOnClickListener(OnClickListener onClickListener) {
        // A listener passed while no non-empty URL is set is dropped, not kept for later, so it
        // must be set after setImageUrl. For example, calling this before setImageUrl("a.png")
        // leaves the view with no click handler, and a null listener is ignored in the same case.
        if (this.src != null && !this.src.isEmpty()) {
            super.setOnClickListener(onClickListener);
        }
    }
}
