// Stand-in for Firebase Messaging's intent handling service.
package messaging;

import android.content.Intent;

import com.google.android.gms.tasks.TaskCompletionSource;

public abstract class IntentHandler {
    public abstract void handleIntent(Intent intent);

    public static void processIntent(IntentHandler handler, Intent intent, TaskCompletionSource source) {
        try {
            handler.handleIntent(intent);
        } finally {
            source.trySetResult(null);
        }
    }
}
