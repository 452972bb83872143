// Stand-in for Firebase Remote Config's ConfigFetchHandler (its response and backoff table).
package com.google.firebase.remoteconfig.internal;

public class ConfigFetchHandler {
    public static final int[] k = {2, 4, 8, 16, 32, 64, 128, 256};

    public static final class FetchResponse {
        public final int status;

        public FetchResponse(int status) {
            this.status = status;
        }
    }
}
