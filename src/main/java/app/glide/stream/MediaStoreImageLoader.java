/*
 * Supplies InputStreams for media store image URIs by pairing each accepted URI with a thumbnail
 * fetcher, and leaves other URIs and sizes to whatever else is registered. The Factory only passes
 * its Context along, and each loader it builds keeps that context's application context.
 */
package app.glide.stream;

import android.content.Context;
import android.net.Uri;

import androidx.annotation.NonNull;
import com.bumptech.glide.load.data.mediastore.MediaStoreUtil;

import java.io.InputStream;

import com.bumptech.glide.load.Options;

import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

/**
 * Fetches {@link InputStream InputStreams} for media store images.
 */
public class MediaStoreImageLoader implements ModelLoader<Uri, InputStream> {
    public final Context context;

    public MediaStoreImageLoader(Context context) {
        // Keeping the application context instead of the one passed in means the loader holds no
        // reference to an Activity it may have been built from.
        this.context = context.getApplicationContext();
    }

    @Override
    public boolean handles(@NonNull Uri model) {
        // A URI is accepted only if MediaStoreUtil recognizes it and no path segment equals
        // "video", the exact opposite of MediaStoreVideoLoader's check, so a media store URI goes
        // to exactly one of the two loaders.
        return MediaStoreUtil.isMediaStoreUri(model)
                && !model.getPathSegments().contains("video");
    }

    /**
     * The cache key is the URI alone, so width and height only decide whether a fetch happens and
     * never split cache entries.
     */
    @Override
    public LoadData<InputStream> buildLoadData(@NonNull Uri model, int width, int height, @NonNull Options options) {
        // Returns null, meaning no fetch, unless MediaStoreUtil.isThumbnailSize accepts width and
        // height.
        return MediaStoreUtil.isThumbnailSize(width, height)
                ? new ModelLoader.LoadData<>(new com.bumptech.glide.signature.ObjectKey(model),
                com.bumptech.glide.load.data.mediastore.ThumbFetcher.buildImageFetcher(context, model))
                : null;
    }

    /**
     * Factory for creating {@link MediaStoreImageLoader}s.
     */
    public static class Factory implements ModelLoaderFactory<Uri, InputStream> {
        public final Context context;

        public Factory(Context context) {
            this.context = context;
        }

        @NonNull
        @Override
        public ModelLoader<Uri, InputStream> build(@NonNull MultiModelLoaderFactory factories) {
            return new MediaStoreImageLoader(context);
        }

        @Override
        public void teardown() {
            // Do nothing.
        }
    }
}
