/*
 * Picks the strategy once at first use and answers the per-item and per-source checks from it.
 */
package com.norroro.ads.sdk.config

import prefs.StringPreference
import app.time.TaggedLogger
import com.google.gson.Gson
import session.SessionTracker
import kotlin.random.Random

/**
 * The ad strategy in force: the one fetched last (kept as JSON in [configPref]), else the
 * default. Its switches turn the ad formats on and off.
 */
object AcbAdStrategyConfigService {

    var lastUpdateTime: Long = 0

    val logger = TaggedLogger("LiteAdsTAG").apply { add("AcbAdStrategyConfig") }

    val gson = Gson()

    val configPref = StringPreference<AcbAdStrategyConfig?>("default", "PREF_ADS_AD_STRATEGY_CONFIG", AcbAdStrategyConfig::class.java as Class<AcbAdStrategyConfig?>, null)

    /**
     * Read when the object first initialises; storing a new config in configPref later changes
     * nothing until this is assigned again.
     */
    var currentAdStrategy: AcbAdStrategy =
        (configPref.get() ?: AcbAdStrategyConfig.defaultStrategyConfig).getCurrentAppStrategy()

    /**
     * Read through currentAdStrategy on each call, so it follows a reassignment.
     */
    val switches: AcbAdSwitch
        get() = currentAdStrategy.acbAdSwitch

    /** On, past the safe sessions, and drawn within the rate. */
    fun isEnabled(item: AcbAdStrategyItem): Boolean =
        item.switch && SessionTracker.count() > item.safeSession && Random.nextFloat() < item.rate

    /**
     * True only when source is in the current strategy's enabled sources.
     */
    fun isSourceEnabled(source: Int, item: AcbAdStrategyItem): Boolean =
        source in currentAdStrategy.enabledAdSource()
}
