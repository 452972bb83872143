/*
 * Ignores both arguments; a single shared stateless instance.
 */
package app.ui.unlock

/** The rewarded unlock ad's result callback: the unlock waits for the close callback. */
object UnlockAdStartCallback : (Boolean, Any?) -> Unit {
    override fun invoke(rewarded: Boolean, extra: Any?) {}
}
