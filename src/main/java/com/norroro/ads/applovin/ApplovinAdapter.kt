/*
 * Initializes the AppLovin SDK when the object is first accessed. It uses the shared application
 * context and the SDK key from string resources, and logs when initialization completes.
 */
package com.norroro.ads.applovin

import androidx.annotation.Keep
import app.ads2.AppContextHolder
import com.applovin.sdk.AppLovinSdk
import com.applovin.sdk.AppLovinSdkSettings
import app.time.TaggedLogger
import oil.art.color.by.number.paint.free.game.pluzzle.R

@Keep
object ApplovinAdapter {

    private val logger = TaggedLogger("LiteAdsTAG").apply { add("ApplovinAdapter") }

    init {
        logger.log("init, ApplovinAdapter")

        val context = AppContextHolder.getContext()
        val appLovinSdkSettings = AppLovinSdkSettings(context)
        // The completion callback's argument is only logged; nothing from it is stored.
        AppLovinSdk.getInstance(context.getString(R.string.applovin_sdk_key), appLovinSdkSettings, context).initializeSdk {
            logger.log("init, onSdkInitialized, it = $it")
        }
    }
}
