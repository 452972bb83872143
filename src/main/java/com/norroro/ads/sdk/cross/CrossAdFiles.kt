/*
 * Only builds a path under the app cache; the folder and file are neither created nor checked.
 */
package com.norroro.ads.sdk.cross

import app.ads2.AppContextHolder
import java.io.File

/** Where the cross-promotion videos are kept: the cache folder "cross_ad". */
object CrossAdFiles {
    fun getFile(name: String): File = File(File(AppContextHolder.get().cacheDir, "cross_ad"), name)
}
