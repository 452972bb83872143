package app.glide.stream;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.data.HttpUrlFetcher;

import java.io.InputStream;

import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Options;

import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelCache;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

/**
 * An {@link ModelLoader} that fetches {@link InputStream}s for {@link GlideUrl}s.
 */
public class GlideUrlLoader implements ModelLoader<GlideUrl, InputStream> {
    /**
     * An integer option that is used to determine how long to wait for a response before
     * timing out a network request. The default value is 2500.
     */
    public static final Option<Integer> TIMEOUT = Option.memory(
            "com.bumptech.glide.load.model.stream.HttpGlideUrlLoader.Timeout", 2500);

    /**
     * Optional. When null, every request fetches the model exactly as given and nothing is cached.
     */
    @Nullable
    public final ModelCache<GlideUrl, GlideUrl> modelCache;

    public GlideUrlLoader(@Nullable ModelCache<GlideUrl, GlideUrl> modelCache) {
        this.modelCache = modelCache;
    }


    @Override
    public boolean handles(@NonNull GlideUrl url) {
        // Every model is accepted, so any GlideUrl is handed to the HTTP fetcher.
        return true;
    }

    @Override
    public ModelLoader.LoadData<InputStream> buildLoadData(@NonNull GlideUrl model, int width, int height,
                                             @NonNull Options options) {

        // Check the in-memory cache using the GlideUrl
        GlideUrl url = model;
        if (modelCache != null) {
            // Width and height are fixed at 0, so the cache key depends only on the model.
            GlideUrl cached = modelCache.get(model, 0, 0);

            // On a miss, the model is stored under its own key, so later requests for an equal
            // model get this instance back.
            if (cached == null) {
                // Cache the GlideUrl with the original URL if there is no cached URL with the original URL
                modelCache.put(model, 0, 0, model);
            } else {
                url = cached;
            }
        }

        // Defaults to 2500 when the caller sets no TIMEOUT option.
        int timeout = options.get(TIMEOUT);
        return new ModelLoader.LoadData<>(url, new HttpUrlFetcher(url, timeout));
    }

    /**
     * The default factory for {@link GlideUrlLoader}s.
     */
    public static class Factory implements ModelLoaderFactory<GlideUrl, InputStream> {
        /**
         * Every loader built by this factory shares this one cache instance.
         */
        public final ModelCache<GlideUrl, GlideUrl> cache = new ModelCache<>(500);

        @NonNull
        @Override
        public ModelLoader<GlideUrl, InputStream> build(@NonNull MultiModelLoaderFactory multiFactory) {
            return new GlideUrlLoader(cache);
        }

        @Override
        public void teardown() {
            // Do nothing.
        }
    }
}
