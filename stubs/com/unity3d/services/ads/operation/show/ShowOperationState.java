// Stand-in for Unity Ads' show operation (its listener calls).
package com.unity3d.services.ads.operation.show;

import com.unity3d.ads.UnityAds;

public class ShowOperationState {
    public final Listener listener;

    public ShowOperationState(Listener listener) {
        this.listener = listener;
    }

    public interface Listener {
        void onShowStart();

        void onShowFailure(String message);

        void onShowComplete(UnityAds.UnityAdsShowCompletionState state);
    }

    public static void a(ShowOperationState state, UnityAds.UnityAdsShowCompletionState completion) {
        state.listener.onShowComplete(completion);
    }

    public static void b(ShowOperationState state, String message) {
        state.listener.onShowFailure(message);
    }

    public static void c(ShowOperationState state) {
        state.listener.onShowStart();
    }
}
