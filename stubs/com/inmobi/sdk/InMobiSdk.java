// Stand-in for InMobi's InMobiSdk (its init callback).
package com.inmobi.sdk;

public class InMobiSdk {
    public static void notifyInitializationComplete(SdkInitializationListener listener, String error) {
        listener.onInitializationComplete(error == null ? null : new Error(error));
    }
}
