// Stand-in for ironSource's ErrorBuilder (com.ironsource.sdk:mediationsdk), which is not served.
package com.ironsource.mediationsdk.utils;

import com.ironsource.mediationsdk.logger.IronSourceError;

public class ErrorBuilder {
    public static final int ERROR_CODE_INIT_FAILED = 508;

    public static IronSourceError buildInitFailedError(String message, String adUnit) {
        return new IronSourceError(ERROR_CODE_INIT_FAILED, adUnit + " - " + message);
    }
}
