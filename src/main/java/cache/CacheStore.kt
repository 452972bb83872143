/*
 * Holds one process-wide, thread-safe map from String to String, which CacheClearer empties.
 */
package cache

import java.util.concurrent.ConcurrentHashMap

object CacheStore {
    val cache: ConcurrentHashMap<String, String> = ConcurrentHashMap()
}
