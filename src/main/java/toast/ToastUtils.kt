/*
 * Shows short toasts through the application context that AppContextHolder holds, so callers need
 * no activity; show(text) is another name for showToast(text).
 */
package toast

import android.widget.Toast
import app.ads2.AppContextHolder

/** Short toasts on the application context. */
object ToastUtils {
    @JvmStatic
    fun showToast(resId: Int) {
        Toast.makeText(AppContextHolder.get(), resId, Toast.LENGTH_SHORT).show()
    }

    @JvmStatic
    fun showToast(text: String) {
        Toast.makeText(AppContextHolder.get(), text, Toast.LENGTH_SHORT).show()
    }

    @JvmStatic
    fun show(text: String) = showToast(text)
}
