/*
 * Static helpers that load images with Picasso into image views, into text as inline spans, or
 * into caller targets. getPicassoInstance picks one of two lazily built Picasso instances by url:
 * urls under the configured host's base uri or its image-proxy host use the downloader from
 * CustomOkhttpDownloader, and other urls use an OkHttp client limited to HTTP/1.1. Both instances
 * live in static fields and are built once, from whichever context asks first. Span loading keeps
 * each pending target in the text view's tag so that Picasso's weak reference does not lose it.
 */
package com.mivarix.presentation.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import com.jakewharton.picasso.OkHttp3Downloader;
import com.mivarix.Application;
import com.mivarix.R;
import com.mivarix.data.remote.connectivity.CustomOkhttpDownloader;
import com.mivarix.domain.entities.Host;
import com.mivarix.presentation.view.imagewithloaderview.ImageCallback;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import java.net.URI;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.Protocol;

public class ImageLoader {

    /**
     * Placed between the host uri's scheme and authority to form the image-proxy prefix, which
     * also counts as our server.
     */
    private final static String IMAGE_PROXY_INFIX = "://image-proxy.";

    private static Picasso customPicassoSingletonForOtherServers = null;
    private static Picasso customPicassoSingletonForOurServer = null;

    /**
     * Plain prefix match on the raw url string against the base uri text and the proxy prefix; the
     * host configuration is read afresh on each call.
     */
    private static boolean isAnImageFromOurServer(String url) {
        Host serverUrl = Application.getInstance().getHostConfiguration().getHost();
        String host = serverUrl.getBaseUri().toString();
        URI uri = serverUrl.getHostUri();
        String imageProxyHost = uri.getScheme() + IMAGE_PROXY_INFIX + uri.getAuthority();
        return url.startsWith(host) || url.startsWith(imageProxyHost);
    }

    public static Picasso getPicassoInstance(String url, Context context) {
        return isAnImageFromOurServer(url) ? getCustomPicassoInstanceForOurServer(context)
            : getCustomPicassoInstanceForOtherServers(context);
    }

    /**
     * Picasso's shared default instance, used here only for local drawable resources.
     */
    @NonNull private static Picasso getDefaultPicassoInstance(Context context) {
        return Picasso.with(context);
    }

    @NonNull private static Picasso getCustomPicassoInstanceForOtherServers(Context context) {
        if (customPicassoSingletonForOtherServers == null) {
            synchronized (ImageLoader.class) {
                if (customPicassoSingletonForOtherServers == null) {
                    Picasso.Builder builder = new Picasso.Builder(context);
                    OkHttpClient.Builder httpBuilder = new OkHttpClient.Builder();
                    // Only HTTP/1.1 is listed, so this client never negotiates HTTP/2 with outside
                    // hosts.
                    httpBuilder.protocols(Collections.singletonList(Protocol.HTTP_1_1));
                    builder.downloader(new OkHttp3Downloader(httpBuilder.build()));
                    customPicassoSingletonForOtherServers = builder.build();
                }
            }
        }
        return customPicassoSingletonForOtherServers;
    }

    @NonNull private static Picasso getCustomPicassoInstanceForOurServer(Context context) {
        if (customPicassoSingletonForOurServer == null) {
            synchronized (ImageLoader.class) {
                if (customPicassoSingletonForOurServer == null) {
                    Picasso.Builder builder = new Picasso.Builder(context);
                    builder.downloader(CustomOkhttpDownloader.getDownloader());
                    customPicassoSingletonForOurServer = builder.build();
                }
            }
        }
        return customPicassoSingletonForOurServer;
    }

    /**
     * Loads with RoundedTransform; the url goes straight to the host check, which calls startsWith
     * on it, so it must be non-null.
     */
    public static void loadRoundedImageFromUrl(final String url, final ImageView target) {
        getPicassoInstance(url, target.getContext())
            .load(url)
            .transform(new RoundedTransform())
            .into(target);
    }

    /**
     * Null or blank urls load nothing and leave the view as it was. Larger images are scaled down
     * to 500x500 and center cropped, while onlyScaleDown leaves smaller ones at their own size.
     */
    public static void loadImageFromUrl(final String url, final ImageView target) {
        if (url != null && !url.trim().isEmpty()) {
            getPicassoInstance(url, target.getContext())
                .load(url)
                .resize(500, 500)
                .onlyScaleDown()
                .centerCrop()
                .into(target);
        }
    }

    /**
     * Reports success or failure to imageCallback; for a null or blank url nothing is loaded and
     * the callback is never called.
     */
    public static void loadImageFromUrl(final String url, final ImageView target,
                                        final ImageCallback imageCallback) {
        if (url != null && !url.trim().isEmpty()) {
            Callback callback = new Callback() {
                @Override
                public void onSuccess() {
                    imageCallback.onSuccess();
                }

                @Override
                public void onError() {
                    imageCallback.onError();
                }
            };
            Context context = target.getContext();
            Drawable missingImage = VectorDrawableCompat.create(context.getResources(),
                    R.drawable.icon_missing_image, context.getTheme());

            // fit waits for the view to be measured and sizes the image to it, centerInside keeps
            // the whole image visible, and the missing-image vector shows on failure.
            getPicassoInstance(url, context)
                .load(url)
                .error(missingImage)
                .transform(new AvoidOutOfMemoryTransform())
                .fit()
                .centerInside()
                .into(target, callback);
        }
    }

    /**
     * Loads the image into a Picasso target, such as one that places it over the url inside the
     * given text view.
     */
    public static void loadImageFromUrl(final String url, final TextView view, final Target target) {
        getPicassoInstance(url, view.getContext()).load(url).into(target);
    }

    /**
     * A null uri is skipped; the uri's string form chooses the Picasso instance, and the uri
     * itself is loaded, fitted and center cropped.
     */
    public static void loadImageFromUri(final Uri url, final ImageView target) {
        if (url != null) {
            getPicassoInstance(url.toString(), target.getContext()).load(url).fit().centerCrop().into(target);
        }
    }

    public static void loadImageFromDrawable(Context context, int drawable, final ImageView target) {
        getDefaultPicassoInstance(context).load(drawable).into(target);
    }

    /**
     * Shows the image as a span over the text range from start to end, no taller than one line,
     * with the missing-image icon on failure; the url must be non-null for the host check.
     */
    public static void loadImageFromUrlToSpannedText(TextView textView, String url, int startSpanPosition, int endSpanPosition) {
        // The line height is read now, before loading, and caps the span height once the image
        // arrives.
        Target target = getTarget(textView, startSpanPosition, endSpanPosition, textView.getLineHeight());
        saveTheTargetAsAnStrongReferenceIntoTheView(textView, target);
        Context context = textView.getContext();
        Drawable missingImage = VectorDrawableCompat.create(context.getResources(),
                R.drawable.icon_missing_image, context.getTheme());
        getPicassoInstance(url, context).load(url)
            .error(missingImage)
            .transform(new AvoidOutOfMemoryTransform())
            .into(target);
    }

    /**
     * Picasso will keep a weak reference of the target to prevent memory leaks.
     * If you receive a list of targets on an Image Loader you need to keep a strong reference too,
     * or picasso will prune it. This method will help you to save the targets.
     */
    private static void saveTheTargetAsAnStrongReferenceIntoTheView(TextView textView, Target target) {
        // The view's tag must be null or a list of targets, because it is cast without a check;
        // each call appends one target.
        List<Target> targets = (List<Target>) textView.getTag();
        if (targets == null) {
            targets = new ArrayList<>();
        }
        targets.add(target);
        textView.setTag(targets);
    }

    private static Target getTarget(final TextView textView, final int startSpanPosition,
                                    final int endSpanPosition, final int heightForTargetImage) {
        return new Target() {
            @Override
            public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
                ImageSpan span = getNormalizedBitmapImageSpan(bitmap);
                CharSequence text = textView.getText();
                // The span end is exclusive, so a text of exactly endSpanPosition characters still
                // fits.
                if (text.length() >= endSpanPosition) {
                    // If the user edited the text while he wait for the image
                    // the text could be too small to add the image.
                    Spannable content = new SpannableStringBuilder(text);
                    content.setSpan(span, startSpanPosition, endSpanPosition, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    textView.setText(content);
                }
            }

            ImageSpan getNormalizedBitmapImageSpan(Bitmap bitmap) {
                Drawable holder = new BitmapDrawable(textView.getContext().getResources(), bitmap);
                int width = holder.getIntrinsicWidth();
                int height = holder.getIntrinsicHeight();
                // Example: a 200x100 drawable with a 50 pixel line height becomes 100x50, and
                // multiplying before dividing keeps integer precision; images shorter than a line
                // keep their size.
                if (height > heightForTargetImage) {
                    height = heightForTargetImage;
                    width = height * width / holder.getIntrinsicHeight();
                }
                holder.setBounds(0, 0, width, height);
                return new ImageSpan(holder);
            }

            @Override
            public void onBitmapFailed(Drawable drawable) {
                ImageSpan span = getNormalizedErrorImageSpan(drawable);
                CharSequence text = textView.getText();
                if (text.length() >= endSpanPosition) {
                    // If the user edited the text while he wait for the image
                    // the text could be too small to add the image.
                    Spannable content = new SpannableStringBuilder(text);
                    content.setSpan(span, startSpanPosition, endSpanPosition, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    textView.setText(content);
                }
            }

            ImageSpan getNormalizedErrorImageSpan(Drawable drawable) {
                // The error drawable is forced to a square one line high, whatever its own
                // proportions.
                drawable.setBounds(0, 0, heightForTargetImage, heightForTargetImage);
                return new ImageSpan(drawable);
            }

            @Override
            public void onPrepareLoad(Drawable drawable) {
                // Nothing to implement here
            }
        };
    }

}
