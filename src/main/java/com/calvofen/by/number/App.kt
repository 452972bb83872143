/*
 * Sets up the process in Application.onCreate. AppContextHolder.init comes first because code
 * reading AppContextHolder.get(), such as BillingManager and SubscribeHelper, needs it.
 */
package com.calvofen.by.number

import android.app.Application
import app.ads2.AppContextHolder
import config.UserConfig
import lifecycle.ActivityTracker
import startup.MiscStartup

/** The app's process start: the context holder, then the activity and session tracking. */
class App : Application() {
    override fun onCreate() {
        super.onCreate()
        AppContextHolder.init(this)
        ActivityTracker.init(this)
        // The first open starts the two days in which the library holds back data source 2.
        if (UserConfig.lastOpenTime.value == 0L) UserConfig.lastOpenTime.value = System.currentTimeMillis()
        MiscStartup.init(this)
    }
}
