/*
 * Asks every cached loader in AdLoaderManager to preload, logging each.
 */
package ads.mediation

fun supplementAllLoaders() {

    for ((key, value) in AdLoaderManager.loaders) {
        AdLoaderManager.logger.log("supplementAllLoader, loader = $value")
        value.preload()
    }
}
