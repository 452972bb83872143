// Stand-in for Firebase Performance (not served): the session manager.
package com.google.firebase.perf.session;

import android.content.Context;

public class SessionManager {
    public ie.PerfSession perfSession;
    public Context appContext;

    public static void b(SessionManager manager, Context context, ie.PerfSession session) {
        manager.appContext = context;
        manager.perfSession = session;
    }
}
