/*
 * Describes an app by package id, name and logo, and sends the user from this app to another one.
 */
package com.norroro.app.libcommon.migrate

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.annotation.Keep

@Keep
data class MigrateApp(
    val bundleId: String,
    val appName: String,
    val appLogo: String
) {
    /** Opens [toApp] when it is installed, else its store page (the web page without a store). */
    fun launchThisToApp(context: Context, toApp: MigrateApp) {
        val intent = context.packageManager.getLaunchIntentForPackage(toApp.bundleId)
            ?: Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=${toApp.bundleId}&referrer=utm_source%3D$bundleId"))
        // NEW_TASK lets the intent start from a context that is not an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        try {
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            // This fallback is not wrapped in a try, so if it also fails,
            // ActivityNotFoundException propagates to the caller.
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=${toApp.bundleId}"))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }
    }
}
