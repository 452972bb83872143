// Stand-in for the Firebase Remote Config activation continuation (fetched and active configs).
package com.applovin.impl.mediation.debugger.ui.a;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

public final class l_2 implements Continuation {
    public final oe.FirebaseRemoteConfig config;
    public final Task first;
    public final Task second;

    public l_2(oe.FirebaseRemoteConfig config, Task first, Task second) {
        this.config = config;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object then(Task task) {
        // Returns first's result or null, while Firebase's activation continuation yields a
        // Boolean task.
        return first.isSuccessful() ? first.getResult() : null;
    }
}
