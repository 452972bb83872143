/*
 * Downloads the ad strategy config and parses it on the IO dispatcher. It then writes the current
 * app strategy, the stored config and the update time into AcbAdStrategyConfigService, logging and
 * dropping any failure.
 */
package app.ads.config

import app.network.ApiClient
import com.norroro.ads.sdk.config.AcbAdStrategyConfig
import com.norroro.ads.sdk.config.AcbAdStrategyConfigService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.BufferedReader

suspend fun tryUpdateAdStrategyConfigFromRemote() {
    // fetched again only two hours after the last successful update
    if (System.currentTimeMillis() - AcbAdStrategyConfigService.lastUpdateTime < 7200000L) return
    withContext(Dispatchers.IO) {
        try {
            AcbAdStrategyConfigService.logger.log("readAdStrategyConfigFromRemote")
            val response = ApiClient.service.getAdStrategyConfig()
            val configStr = response.byteStream().bufferedReader(Charsets.UTF_8).use(BufferedReader::readText)
            AcbAdStrategyConfigService.logger.log("remote configStr = $configStr")
            // A null parse result, as from an empty body, fails the !! and, like network or JSON
            // errors, goes to the catch below before any field is written.
            val config = AcbAdStrategyConfigService.gson.fromJson(configStr, AcbAdStrategyConfig::class.java)!!
            AcbAdStrategyConfigService.logger.log("remote config = $config")
            AcbAdStrategyConfigService.currentAdStrategy = config.getCurrentAppStrategy()
            AcbAdStrategyConfigService.logger.log("remote, currentAdStrategy: ${AcbAdStrategyConfigService.currentAdStrategy}")
            AcbAdStrategyConfigService.configPref.set(config)
            // Set last, so a failure at any earlier step keeps the old time and the next call
            // tries again instead of waiting out the window.
            AcbAdStrategyConfigService.lastUpdateTime = System.currentTimeMillis()
        }catch (e: Exception) {
            AcbAdStrategyConfigService.logger.log("readAdStrategyConfigFromRemote, e = $e")
            e.printStackTrace()
        }

    }
}
