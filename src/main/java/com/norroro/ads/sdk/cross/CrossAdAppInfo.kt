/*
 * Holds one promoted app parsed from JSON by Gson and checks its metadata and whether its videos
 * are already stored locally through CrossAdFiles.
 */
package com.norroro.ads.sdk.cross

import android.text.TextUtils
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Keep
data class CrossAdAppInfo(
    @SerializedName("app_id")
    val appId: Int,
    val app: String,
    @SerializedName("bundle_id")
    val bundleId: String,
    val icon: String,
    val name: String,
    val description: String,
    val videos: Map<String, String>,
) : Serializable {
    /**
     * Needs a non-empty bundleId and at least one video entry.
     */
    fun isValid(): Boolean {
        if (TextUtils.isEmpty(bundleId)) {
            return false
        }
        if (videos.isEmpty()) {
            return false
        }
        return true
    }

    /**
     * True at the first existing video file; an empty map gives false.
     */
    fun isResourceValid(): Boolean {
        for ((_, name) in videos) {
            val file = CrossAdFiles.getFile(name)
            if (file.exists()) {
                return true
            }
        }
        return false
    }

    /**
     * Key and file-name pairs whose files exist; e.g. two videos with one on disk yield one pair.
     */
    val availableResource: List<Pair<String, String>>
        get() {
            val availableResources = videos.filterTo(mutableMapOf()) { (_, name) ->
                CrossAdFiles.getFile(name).exists()
            }
            if (availableResources.isEmpty()) {
                return emptyList()
            }

            // 返回可用的资源对列表
            return availableResources.toList()
        }

}
