// Stand-in for ironSource's SDK object (com.ironsource.sdk:mediationsdk, obfuscated there): the
// singleton with the server response and the native-ad manager, which is null until the SDK
// was initialised (never, here).
package com.ironsource.mediationsdk;

import com.ironsource.mediationsdk.adunit.c.g_2;
import com.ironsource.mediationsdk.utils.ServerResponseWrapper;

public class z_2 {
    private static final z_2 INSTANCE = new z_2();

    public final ServerResponseWrapper f = new ServerResponseWrapper();
    public g_2 nativeAdManager;

    public static z_2 a() {
        return INSTANCE;
    }

    public g_2 b() {
        return nativeAdManager;
    }
}
