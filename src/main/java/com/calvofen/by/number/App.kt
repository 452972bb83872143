package com.calvofen.by.number

import android.app.Application
import app.ads2.AppContextHolder
import lifecycle.ActivityTracker

/** The app's process start: the context holder, then the activity and session tracking. */
class App : Application() {
    override fun onCreate() {
        super.onCreate()
        AppContextHolder.init(this)
        ActivityTracker.init(this)
    }
}
