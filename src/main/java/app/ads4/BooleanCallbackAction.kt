/*
 * Merges two optional callbacks into one boolean callback, calling onSuccess before onResult.
 */
package app.ads4

class BooleanCallbackAction(val onSuccess: (() -> Unit)?, val onResult: ((Boolean) -> Unit)?) :
    (Boolean) -> Unit {
    override fun invoke(it: Boolean) {
        onSuccess?.invoke()
        onResult?.invoke(it)
    }

}
