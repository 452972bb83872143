/*
 * Shares an image file through an ACTION_SEND intent and reports the outcome through an optional
 * callback. The intent goes to any handler for NORMAL, or is pinned to the target's package
 * otherwise. The callback gets false when the share cannot start, and true once the launched
 * activity returns a result.
 */
package app.share

import android.content.Context
import android.content.Intent
import androidx.core.content.FileProvider
import app.model.ShareTarget
import app.time.AppConfig
import app.ads2.AppContextHolder
import base.ActivityResultListener
import base.BaseActivity
import java.io.File

open class ImageShareAction(private val imageFile: File, val shareTarget: ShareTarget) {
    fun shareImage(context: Context, listener: ((isConsumed: Boolean) -> Unit)?) {
        if (context !is BaseActivity<*, *>) {
            listener?.invoke(false)
            return
        }

        if (shareTarget != ShareTarget.NORMAL && !AppConfig.isPackageInstalled(shareTarget.packageName)) {
            listener?.invoke(false)
            return
        }

        // The authority is the app package name plus ".image.provider", and it has to match a
        // FileProvider declared by the app, or getUriForFile throws.
        val uri = FileProvider.getUriForFile(context, "${AppContextHolder.get().packageName}.image.provider", imageFile)

        val intent = Intent(Intent.ACTION_SEND)
        intent.type = "image/*"
        intent.putExtra(Intent.EXTRA_STREAM, uri)
        if (shareTarget != ShareTarget.NORMAL) {
            intent.setPackage(shareTarget.packageName)
        }
        // The listener is installed before launch so the activity can hand it the result for
        // request code 18.
        context.resultListener = ShareResultListener(context, listener)
        context.startActivityForResult(intent, 18)
    }

    private class ShareResultListener(
        private val context: Context,
        private val listener: ((isConsumed: Boolean) -> Unit)?
    ) : ActivityResultListener {
        /**
         * The listener detaches itself from the activity, then reports true whatever the result
         * code or data.
         */
        override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
            (context as BaseActivity<*, *>).resultListener = null
            listener?.invoke(true)
        }
    }

}
