/*
 * One mutable switch, on by default, shared across the process.
 */
package session

/** Whether the ad caches are made up again after the network comes back. */
object SupplementConfig {
    var enabled = true
}
