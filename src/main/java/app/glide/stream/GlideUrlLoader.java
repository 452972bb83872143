package app.glide.stream;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.data.HttpUrlFetcher;

import java.io.InputStream;

import l3.g_2;
import l3.h_2;

import r3.m_2;
import r3.n_2;
import r3.o_2;
import r3.r_2;

/**
 * An {@link n_2} that fetches {@link InputStream}s for {@link r3.g_2}s.
 */
public class GlideUrlLoader implements n_2<r3.g_2, InputStream> {
    /**
     * An integer option that is used to determine how long to wait for a response before
     * timing out a network request. The default value is 2500.
     */
    public static final g_2<Integer> TIMEOUT = g_2.a(
            "com.bumptech.glide.load.model.stream.HttpGlideUrlLoader.Timeout", 2500);

    /**
     * Optional. When null, every request fetches the model exactly as given and nothing is cached.
     */
    @Nullable
    public final m_2<r3.g_2, r3.g_2> modelCache;

    public GlideUrlLoader(@Nullable m_2<r3.g_2, r3.g_2> modelCache) {
        this.modelCache = modelCache;
    }


    @Override
    public boolean a(@NonNull r3.g_2 url) {
        // Every model is accepted, so any GlideUrl is handed to the HTTP fetcher.
        return true;
    }

    @Override
    public n_2.a_2<InputStream> b(@NonNull r3.g_2 model, int width, int height,
                                             @NonNull h_2 options) {

        // Check the in-memory cache using the GlideUrl
        r3.g_2 url = model;
        if (modelCache != null) {
            // Width and height are fixed at 0, so the cache key depends only on the model.
            final m_2.b_2 key = m_2.b_2.a(model, 0, 0);
            r3.g_2 cached = modelCache.a.a(key);
            key.b();

            // On a miss, the model is stored under its own key, so later requests for an equal
            // model get this instance back.
            if (cached == null) {
                // Cache the GlideUrl with the original URL if there is no cached URL with the original URL
                modelCache.a.d(m_2.b_2.a(model, 0, 0), model);
            } else {
                url = cached;
            }
        }

        // Defaults to 2500 when the caller sets no TIMEOUT option.
        int timeout = options.c(TIMEOUT);
        return new n_2.a_2<>(url, new HttpUrlFetcher(url, timeout));
    }

    /**
     * The default factory for {@link GlideUrlLoader}s.
     */
    public static class Factory implements o_2<r3.g_2, InputStream> {
        /**
         * Every loader built by this factory shares this one cache instance.
         */
        public final m_2<r3.g_2, r3.g_2> cache = new m_2<>(500);

        @NonNull
        @Override
        public n_2<r3.g_2, InputStream> b(@NonNull r_2 multiFactory) {
            return new GlideUrlLoader(cache);
        }

        @Override
        public void teardown() {
            // Do nothing.
        }
    }
}
