package com.mivarix.chat;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.Spannable;
import android.text.TextUtils;
import android.text.SpannableString;
import android.text.style.ImageSpan;
import android.widget.EditText;
import android.widget.TextView;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Picasso target that puts the loaded image over the URL text in an EditText. It removes itself
 * from the shared targets list when the bitmap arrives.
 */
public class CustomTarget implements Target {

    /**
     * Held weakly so a pending image load does not keep the view alive.
     */
    private WeakReference<EditText> postText;
    private String url;
    private SpannableString rawText;
    private Context context;
    private ArrayList<Target> targets;
    private int maxWidth;

    public CustomTarget(EditText postText, Context context) {
        this.postText = new WeakReference<>(postText);
        this.context = context;
    }

    public void configure(String url, EditText postText, SpannableString rawText, Context context,
                          ArrayList<Target> targets, int maxWidth) {
        this.url = url;
        this.postText = new WeakReference<>(postText);
        this.rawText = rawText;
        this.context = context;
        this.targets = targets;
        this.maxWidth = maxWidth;
    }

    @Override
    public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
        EditText postUpdatingInstance = postText.get();
        if (postUpdatingInstance == null) {
            removeFromTargets();
            return;
        }
        // Only update when the text still contains the url, so a reused view is left alone
        String urlUpdatingInstance = postUpdatingInstance.getText().toString();
        if (urlUpdatingInstance.contains(url)) {
            // Collect the image spans already shown
            Editable span = postUpdatingInstance.getText();
            ImageSpan[] oldImagesSpan = span.getSpans(0, postUpdatingInstance.length(), ImageSpan
                    .class);
            BitmapDrawable drawable = new BitmapDrawable(context.getResources(), bitmap);
            int drawableWidth = drawable.getIntrinsicWidth();
            int drawableHeight = drawable.getIntrinsicHeight();
            // Images are only scaled down, keeping the aspect ratio: 1200x800 with maxWidth 600
            // becomes 600x400. Multiplying before dividing keeps integer precision.
            if (drawableWidth > maxWidth) {
                drawableHeight = drawableHeight * maxWidth / drawableWidth;
                drawableWidth = maxWidth;
            }
            drawable.setBounds(0, 0, drawableWidth, drawableHeight);
            ImageSpan imageSpan = new ImageSpan(drawable, ImageSpan.ALIGN_BOTTOM);
            // Offsets come from the view's current text but are applied to rawText, so both must
            // hold the same characters. Only the first occurrence of url is covered.
            int start = urlUpdatingInstance.indexOf(url);
            int end = start + url.length();
            rawText.setSpan(imageSpan, start, end, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            // Re-applies image spans already in the view so earlier images survive the setText
            // below.
            if (oldImagesSpan.length > 0) {
                for (ImageSpan img : oldImagesSpan) {
                    rawText.setSpan(img, postUpdatingInstance.getText().getSpanStart(img),
                            postUpdatingInstance.getText().getSpanEnd(img), Spannable
                                    .SPAN_INCLUSIVE_INCLUSIVE);
                }
            }
            postUpdatingInstance.setText(rawText, TextView.BufferType.SPANNABLE);
        }
        // Runs whether or not the text still held the url. Removes this exact target, since
        // equals matches any target whose view shows the same text.
        removeFromTargets();
    }

    private void removeFromTargets() {
        for (int i = 0; i < targets.size(); i++) {
            if (targets.get(i) == this) {
                targets.remove(i);
                return;
            }
        }
    }

    @Override
    public void onBitmapFailed(Drawable errorDrawable) {

    }

    @Override
    public void onPrepareLoad(Drawable placeHolderDrawable) {

    }

    /**
     * Two targets are equal when they load the same url and their views show the same text,
     * ignoring case, so the image loader does not cancel one link's load for another's. The result
     * changes as the text is edited.
     */
    @Override
    public boolean equals(Object o) {
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        CustomTarget that = (CustomTarget) o;
        return TextUtils.equals(url, that.url)
                && postText.get().getText().toString().equalsIgnoreCase(that.postText.get().getText()
                .toString());

    }

    @Override
    public int hashCode() {
        return postText.get().getText().toString().hashCode();
    }


}
