// Stand-in for Firebase Analytics (com.google.firebase:firebase-analytics), which is not served.
// It keeps every logged event so tests can read them.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public final class FirebaseAnalytics {
    private static FirebaseAnalytics instance;

    /** Events in the order they were logged: name and parameters. */
    public final List<Event> events = new ArrayList<>();

    public static final class Event {
        public final String name;
        public final Bundle params;

        Event(String name, Bundle params) {
            this.name = name;
            this.params = params;
        }
    }

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) instance = new FirebaseAnalytics();
        return instance;
    }

    public void logEvent(String name, Bundle params) {
        // Only records the event; the real Firebase Analytics also validates it and queues it for
        // upload.
        events.add(new Event(name, params == null ? null : new Bundle(params)));
    }
}
