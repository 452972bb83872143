// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads), which is not served.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class MobileAds {
    /** Whether loads fill; a test sets it false for a no-fill. */
    public static boolean fill = true;
    static RequestConfiguration requestConfiguration;

    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        // Completes on the next main-loop turn with an empty status, without initializing the
        // adapters the real SDK starts.
        new Handler(Looper.getMainLooper()).post(() -> listener.onInitializationComplete(new InitializationStatus()));
    }

    public static void setRequestConfiguration(RequestConfiguration configuration) {
        requestConfiguration = configuration;
    }

    /** Answers a load on the main thread, as the SDK does: a fill or a no-fill error. */
    public static void answer(Runnable onFill, java.util.function.Consumer<LoadAdError> onNoFill) {
        final boolean filled = fill;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (filled) onFill.run();
            else onNoFill.accept(new LoadAdError(3, "No fill.", "com.google.android.gms.ads"));
        });
    }

    /**
     * Shows a full-screen ad as a dialog over the activity: shown, impression and paid event at
     * once; closing the dialog runs beforeDismiss and then the dismissed callback.
     */
    public static void present(android.app.Activity activity, FullScreenContentCallback callback,
            OnPaidEventListener paidListener, Runnable beforeDismiss) {
        android.app.Dialog dialog = new android.app.Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        android.widget.TextView view = new android.widget.TextView(activity);
        view.setText("Test Ad");
        dialog.setContentView(view);
        dialog.setOnDismissListener(d -> {
            if (beforeDismiss != null) beforeDismiss.run();
            if (callback != null) callback.onAdDismissedFullScreenContent();
        });
        dialog.show();
        if (callback != null) {
            callback.onAdShowedFullScreenContent();
            callback.onAdImpression();
        }
        // A fixed 1000-micro USD paid event, where the real SDK reports the ad's actual value.
        if (paidListener != null) paidListener.onPaidEvent(new AdValue(1, "USD", 1000));
    }
}
