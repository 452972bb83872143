/*
 * Creates one AppUpdateManager on first call and returns that same one after. It is built on the
 * application context, so the singleton keeps no activity alive.
 */
package app.jvm.bridge

import android.content.Context
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager

/**
 * The in-app update service, made once. Play's own FakeAppUpdateManager stands in for the Play
 * Store here (no store app answers on this host).
 */
object AppUpdateManagerProvider {
    private var manager: AppUpdateManager? = null

    @JvmStatic
    fun getInstance(context: Context): AppUpdateManager? =
        manager ?: FakeAppUpdateManager(context.applicationContext).also { manager = it }
}
