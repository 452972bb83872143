/*
 * Static pass-throughs to WebView and TracingController methods added in API level 28; callers
 * must check that SDK_INT is at least 28 first. startTracing also converts the compat tracing
 * configuration into the framework type.
 */
package webkit.compat;

import android.os.Looper;
import android.webkit.TracingConfig;
import android.webkit.TracingController;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import java.io.OutputStream;
import java.util.concurrent.Executor;

/**
 * Calls to WebView APIs introduced in API level 28.
 */
@RequiresApi(28)
public class WebViewApi28Helper {

    @NonNull
    public static  ClassLoader getWebViewClassLoader() {
        return WebView.getWebViewClassLoader();
    }

    public static void setDataDirectorySuffix(@NonNull String suffix) {
        // The framework accepts this only before any WebView has been created in the process.
        WebView.setDataDirectorySuffix(suffix);
    }

    public static void startTracing(
            @NonNull TracingController tracingController,
            @NonNull androidx.webkit.TracingConfig tracingConfig) {
        // Predefined and custom included categories are both added to one builder, and the tracing
        // mode is copied unchanged.
        tracingController.start(new TracingConfig.Builder()
                .addCategories(tracingConfig.getPredefinedCategories())
                .addCategories(tracingConfig.getCustomIncludedCategories())
                .setTracingMode(tracingConfig.getTracingMode())
                .build());
    }

    public static boolean stopTracing(
            @NonNull TracingController tracingController,
            @Nullable OutputStream outputStream,
            @NonNull Executor executor) {
        // A null stream discards the collected trace; the executor runs the writes to
        // outputStream.
        return tracingController.stop(outputStream, executor);
    }

    public static boolean isTracing(@NonNull TracingController tracingController) {
        return tracingController.isTracing();
    }

    public static @NonNull
    Looper getWebViewLooper(@NonNull WebView webView) {
        // Returns the looper of the thread the WebView was created on.
        return webView.getWebViewLooper();
    }

    public static @NonNull
    TracingController getTracingController() {
        return TracingController.getInstance();
    }

}
