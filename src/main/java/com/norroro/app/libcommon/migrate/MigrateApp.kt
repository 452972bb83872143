package com.norroro.app.libcommon.migrate

import androidx.annotation.Keep

@Keep
data class MigrateApp(
    val bundleId: String,
    val appName: String,
    val appLogo: String
)
