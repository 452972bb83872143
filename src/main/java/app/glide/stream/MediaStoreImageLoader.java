package app.glide.stream;

import android.content.Context;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.l_2;

import java.io.InputStream;

import l3.h_2;

import r3.n_2;
import r3.o_2;
import r3.r_2;

/**
 * Fetches {@link InputStream InputStreams} for media store images.
 */
public class MediaStoreImageLoader implements n_2<Uri, InputStream> {
    public final Context context;

    public MediaStoreImageLoader(Context context) {
        // Keeps the application context, so the loader never holds a shorter-lived context such as
        // an activity.
        this.context = context.getApplicationContext();
    }

    @Override
    public boolean a(@NonNull Uri model) {
        // URIs with a "video" path segment are left to MediaStoreVideoLoader, which accepts
        // exactly those. The two loaders never claim the same URI.
        return l_2.k(model)
                && !model.getPathSegments().contains("video");
    }

    @Override
    public a_2<InputStream> b(@NonNull Uri model, int width, int height, @NonNull h_2 options) {
        // Returns null, meaning no fetch, unless l_2.l accepts width and height.
        return l_2.l(width, height)
                ? new n_2.a_2<>(new g4.d_2(model),
                m3.a_2.c(context, model, new m3.a_2.a_3(context.getContentResolver())))
                : null;
    }

    /**
     * Factory for creating {@link MediaStoreImageLoader}s.
     */
    public static class Factory implements o_2<Uri, InputStream> {
        public final Context context;

        public Factory(Context context) {
            this.context = context;
        }

        @NonNull
        @Override
        public n_2<Uri, InputStream> b(@NonNull r_2 factories) {
            return new MediaStoreImageLoader(context);
        }

        @Override
        public void teardown() {
            // Do nothing.
        }
    }
}
