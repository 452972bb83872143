/*
 * One shared tag-to-task map for every countdown, a plain HashMap without locking.
 */
package countdown

/** The named countdowns that run. */
object CountDownManager {
    val timers: MutableMap<String, CountDownTask> = HashMap()
}
