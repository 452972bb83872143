// Stand-in for Firebase Remote Config's ConfigFetchHandler (its response and backoff table).
package com.google.firebase.remoteconfig.internal;

public class a_2 {
    public static final int[] k = {2, 4, 8, 16, 32, 64, 128, 256};

    public static final class a_3 {
        public final int status;

        public a_3(int status) {
            this.status = status;
        }
    }
}
