/*
 * Callable that removes the splash from the context's root view, then runs the optional callback.
 */
package app.splash

import android.content.Context

class SplashDismissAction(private val context: Context, private val onDismiss: (() -> Unit)?) : (() -> Unit) {
    override fun invoke() {
        SplashView.hideSplash(context)
        onDismiss?.invoke()
    }
}
