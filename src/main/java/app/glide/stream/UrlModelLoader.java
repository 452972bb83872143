package app.glide.stream;

import androidx.annotation.NonNull;

import java.io.InputStream;
import java.net.URL;

import com.bumptech.glide.load.Options;

import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

/**
 * Loads {@link InputStream}s from {@link URL URLs}.
 */
public class UrlModelLoader implements ModelLoader<URL, InputStream> {
    public final ModelLoader<GlideUrl, InputStream> loader;

    public UrlModelLoader(ModelLoader<GlideUrl, InputStream> loader) {
        this.loader = loader;
    }

    @Override
    public boolean handles(@NonNull URL model) {
        // Accepts every URL. Whether it can be loaded is left to the wrapped loader.
        return true;
    }

    @Override
    public LoadData<InputStream> buildLoadData(@NonNull URL url, int width, int height, @NonNull Options options) {
        // Each URL is wrapped in a new GlideUrl and delegated, so it behaves like whatever loader
        // is registered for GlideUrl.
        return loader.buildLoadData(new GlideUrl(url), width, height, options);
    }

    /**
     * Factory for loading {@link InputStream}s from {@link URL URLs}.
     */
    public static class Factory implements ModelLoaderFactory<URL, InputStream> {

        @NonNull
        @Override
        public ModelLoader<URL, InputStream> build(@NonNull MultiModelLoaderFactory factories) {
            // Looks up the loader registered for GlideUrl to InputStream when this loader is built.
            return new UrlModelLoader(
                    factories.build(GlideUrl.class, InputStream.class));
        }

        @Override
        public void teardown() {
            // Do nothing.
        }
    }
}
