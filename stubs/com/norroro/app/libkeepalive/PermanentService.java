// Stand-in for the keep-alive library's com.norroro.app.libkeepalive.PermanentService (not in the
// repo, not served): a started service that asks to be kept running and does nothing else.
package com.norroro.app.libkeepalive;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class PermanentService extends Service {
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return START_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
