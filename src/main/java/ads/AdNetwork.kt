/*
 * Each constant carries the fully qualified class name of its adapter.
 */
package ads

/** Mediation networks whose adapter object is started by loading its class. */
enum class AdNetwork(val className: String) {
    APPLOVIN("com.norroro.ads.applovin.ApplovinAdapter"),
    CHART_BOOST("com.norroro.ads.chartboost.ChartBoostAdapter")
}
