package app.glide.stream;

import android.content.Context;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.l_2;

import java.io.InputStream;

import l3.h_2;

import r3.n_2;
import r3.o_2;
import r3.r_2;

import u3.b0;

/**
 * Fetches {@link InputStream InputStreams} for media store videos.
 */
public class MediaStoreVideoLoader implements n_2<Uri, InputStream> {

    public final Context context;

    public MediaStoreVideoLoader(Context context) {
        // Keeps the application context, so the loader never holds a shorter-lived context such as
        // an activity.
        this.context = context.getApplicationContext();
    }

    @Override
    public boolean a(@NonNull Uri model) {
        // This is the complement of MediaStoreImageLoader.a: only URIs with a "video" path segment
        // are accepted.
        return l_2.k(model) && model.getPathSegments().contains("video");
    }

    @Nullable
    @Override
    public a_2<InputStream> b(
            @NonNull Uri uri, int width, int height, @NonNull h_2 options) {
        // A load happens only when l_2.l accepts the size and the frame time option is exactly -1.
        // Any other frame time, or none, yields null.
        if (!l_2.l(width, height)
                || !isThumbnailSize(options.c(b0.d))) {
            return null;
        }

        return new n_2.a_2<>(new g4.d_2(uri),
                m3.a_2.c(context, uri, new m3.a_2.b_2(context.getContentResolver())));
    }

    private boolean isThumbnailSize(Long frameTimeMicros) {
        // A missing option counts as not a thumbnail request. Only -1 does.
        return frameTimeMicros != null && frameTimeMicros == -1;
    }

    /**
     * Factory for creating {@link MediaStoreVideoLoader}s.
     */
    public static class Factory implements o_2<Uri, InputStream> {
        public final Context context;

        public Factory(Context context) {
            this.context = context;
        }

        @NonNull
        @Override
        public n_2<Uri, InputStream> b(@NonNull r_2 factories) {
            return new MediaStoreVideoLoader(context);
        }

        @Override
        public void teardown() {
            // Do nothing.
        }
    }
}
