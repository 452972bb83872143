/*
 * Fetches a system service from the application context in AppContextHolder. A null result becomes
 * a NullPointerException with the caller's message instead of being returned.
 */
package com.applovin.exoplayer2.e;

import app.ads2.AppContextHolder;

/**
 * Looks up a system service of the application context.
 */
public final class SystemServices {
    /** The service named [name]; a missing one throws NullPointerException with [nullMessage]. */
    public static Object getService(String name, String nullMessage) {
        Object service = AppContextHolder.get().getSystemService(name);
        if (service == null) {
            throw new NullPointerException(nullMessage);
        }
        return service;
    }
}
