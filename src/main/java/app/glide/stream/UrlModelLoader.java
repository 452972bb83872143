package app.glide.stream;

import androidx.annotation.NonNull;

import java.io.InputStream;
import java.net.URL;

import l3.h_2;

import r3.g_2;
import r3.n_2;
import r3.o_2;
import r3.r_2;

/**
 * Loads {@link InputStream}s from {@link URL URLs}.
 */
public class UrlModelLoader implements n_2<URL, InputStream> {
    public final n_2<g_2, InputStream> loader;

    public UrlModelLoader(n_2<g_2, InputStream> loader) {
        this.loader = loader;
    }

    @Override
    public boolean a(@NonNull URL model) {
        // Accepts every URL. Whether it can be loaded is left to the wrapped loader.
        return true;
    }

    @Override
    public a_2<InputStream> b(@NonNull URL url, int width, int height, @NonNull h_2 options) {
        // Each URL is wrapped in a new g_2 and delegated, so it behaves like whatever loader is
        // registered for g_2.
        return loader.b(new g_2(url), width, height, options);
    }

    /**
     * Factory for loading {@link InputStream}s from {@link URL URLs}.
     */
    public static class Factory implements o_2<URL, InputStream> {

        @NonNull
        @Override
        public n_2<URL, InputStream> b(@NonNull r_2 factories) {
            // Looks up the loader registered for g_2 to InputStream when this loader is built.
            return new UrlModelLoader(
                    factories.c(g_2.class, InputStream.class));
        }

        @Override
        public void teardown() {
            // Do nothing.
        }
    }
}
