package app.glide.stream;

import android.content.Context;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.bumptech.glide.load.data.mediastore.MediaStoreUtil;

import java.io.InputStream;

import com.bumptech.glide.load.Options;

import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

import com.bumptech.glide.load.resource.bitmap.VideoDecoder;

/**
 * Fetches {@link InputStream InputStreams} for media store videos.
 */
public class MediaStoreVideoLoader implements ModelLoader<Uri, InputStream> {

    public final Context context;

    public MediaStoreVideoLoader(Context context) {
        // Keeps the application context, so the loader never holds a shorter-lived context such as
        // an activity.
        this.context = context.getApplicationContext();
    }

    @Override
    public boolean handles(@NonNull Uri model) {
        // This is the complement of MediaStoreImageLoader.handles: only URIs with a "video" path
        // segment are accepted.
        return MediaStoreUtil.isMediaStoreUri(model) && model.getPathSegments().contains("video");
    }

    @Nullable
    @Override
    public LoadData<InputStream> buildLoadData(
            @NonNull Uri uri, int width, int height, @NonNull Options options) {
        // A load happens only when MediaStoreUtil.isThumbnailSize accepts the size and the frame time
        // option is exactly -1. Any other frame time, or none, yields null.
        if (!MediaStoreUtil.isThumbnailSize(width, height)
                || !isDefaultFrame(options.get(VideoDecoder.TARGET_FRAME))) {
            return null;
        }

        return new ModelLoader.LoadData<>(new com.bumptech.glide.signature.ObjectKey(uri),
                com.bumptech.glide.load.data.mediastore.ThumbFetcher.buildVideoFetcher(context, uri));
    }

    private boolean isDefaultFrame(Long frameTimeMicros) {
        // A missing option counts as not a thumbnail request. Only -1 does.
        return frameTimeMicros != null && frameTimeMicros == -1;
    }

    /**
     * Factory for creating {@link MediaStoreVideoLoader}s.
     */
    public static class Factory implements ModelLoaderFactory<Uri, InputStream> {
        public final Context context;

        public Factory(Context context) {
            this.context = context;
        }

        @NonNull
        @Override
        public ModelLoader<Uri, InputStream> build(@NonNull MultiModelLoaderFactory factories) {
            return new MediaStoreVideoLoader(context);
        }

        @Override
        public void teardown() {
            // Do nothing.
        }
    }
}
