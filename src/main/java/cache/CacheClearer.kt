/*
 * Acts as a function that empties CacheStore.cache and returns that same map instance, now empty.
 */
package cache

import java.util.concurrent.ConcurrentHashMap

object CacheClearer : () -> ConcurrentHashMap<String, String> {
    override fun invoke(): ConcurrentHashMap<String, String> {
        CacheStore.cache.clear()
        return CacheStore.cache
    }
}
