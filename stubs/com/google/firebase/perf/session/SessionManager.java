// Stand-in for Firebase Performance (not served): the session manager.
package com.google.firebase.perf.session;

import android.content.Context;

public class SessionManager {
    public ie.a_2 perfSession;
    public Context appContext;

    public static void b(SessionManager manager, Context context, ie.a_2 session) {
        manager.appContext = context;
        manager.perfSession = session;
    }
}
