/*
 * Forwards WebView page-finished and load-error events to optional callbacks after the default
 * WebViewClient handling. onReceivedError runs for every failed resource request, not only the
 * main page, so errorListener can fire several times during one load.
 */
package app.web

import android.graphics.Bitmap
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

class CallbackWebViewClient : WebViewClient() {
    var pageFinishedListener: (() -> Unit)? = null
    var errorListener: (() -> Unit)? = null

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        pageFinishedListener?.invoke()
    }

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
    }

    override fun onReceivedError(
        view: WebView?,
        request: WebResourceRequest?,
        error: WebResourceError?
    ) {
        super.onReceivedError(view, request, error)
        errorListener?.invoke()
    }
}
