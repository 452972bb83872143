// Stand-in for the Unity Ads SDK (not served): answers a token request (no token without the SDK).
package com.unity3d.services.ads;

import com.unity3d.ads.IUnityAdsTokenListener;

public class UnityAdsImplementation {
    /**
     * Always hands the listener a null token, whereas Unity Ads passes a real token once the SDK
     * is initialised.
     */
    public static void getToken(IUnityAdsTokenListener listener) {
        listener.onUnityAdsTokenReady(null);
    }
}
