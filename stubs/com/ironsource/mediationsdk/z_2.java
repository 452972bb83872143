// Stand-in for ironSource's SDK object (com.ironsource.sdk:mediationsdk, obfuscated there): the
// singleton with the server response and the native-ad manager, which is null until the SDK
// was initialised (never, here).
package com.ironsource.mediationsdk;

import com.ironsource.mediationsdk.adunit.c.NativeAdManager;
import com.ironsource.mediationsdk.utils.ServerResponseWrapper;

public class z_2 {
    private static final z_2 INSTANCE = new z_2();

    public final ServerResponseWrapper serverResponse = new ServerResponseWrapper();
    public NativeAdManager nativeAdManager;

    public static z_2 getInstance() {
        return INSTANCE;
    }

    public NativeAdManager getNativeAdManager() {
        return nativeAdManager;
    }
}
