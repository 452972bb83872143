// Stand-in for Unity Ads' load operation (its listener call).
package com.unity3d.services.ads.operation.load;

public class LoadOperationState {
    public final Runnable onLoaded;

    public LoadOperationState(Runnable onLoaded) {
        this.onLoaded = onLoaded;
    }

    public static void a(LoadOperationState state) {
        state.onLoaded.run();
    }
}
