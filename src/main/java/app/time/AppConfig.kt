/*
 * Static helpers that read app facts from the context in AppContextHolder or from system
 * resources. Several members are aliases that delegate to one another, so each value has a single
 * source.
 */
package app.time

import android.content.Context
import android.content.pm.PackageManager
import android.content.res.Resources
import android.view.Window
import android.view.WindowManager
import app.ads2.AppContextHolder
import java.util.Locale
import kotlin.random.Random

/** The app's package, locale and screen facts. */
object AppConfig {
    private const val ID_CHARS = "abcdefghijklmnopqrstuvwxyz0123456789"

    @JvmStatic
    fun packageName(): String = AppContextHolder.get().packageName

    @JvmStatic
    fun bundleId(): String = packageName()

    @JvmStatic
    fun currentLocale(): Locale = AppContextHolder.get().resources.configuration.locales[0]

    @JvmStatic
    fun getLocale(): Locale = currentLocale()

    val locale: Locale
        @JvmName("localeValue") get() = currentLocale()

    /** The locale that day strings are formatted in. */
    @JvmStatic
    fun dayFormatLocale(): Locale = currentLocale()

    @JvmStatic
    fun dpToPx(dp: Int): Int = dpToPx(dp.toFloat())

    /**
     * Rounds to the nearest pixel: with density 2.625, 10 dp gives 26.25 + 0.5 = 26.75, so 27 px.
     */
    @JvmStatic
    fun dpToPx(dp: Float): Int = (dpToPxFloat(dp) + 0.5f).toInt()

    @JvmStatic
    fun dp2px(dp: Float): Int = dpToPx(dp)

    /**
     * Uses the density of the system resources rather than that of a given context.
     */
    @JvmStatic
    fun dpToPxFloat(dp: Float): Float = dp * Resources.getSystem().displayMetrics.density

    @JvmStatic
    fun getScreenWidth(context: Context): Int = context.resources.displayMetrics.widthPixels

    @JvmStatic
    fun isPackageInstalled(packageName: String): Boolean = try {
        AppContextHolder.get().packageManager.getPackageInfo(packageName, 0)
        true
    } catch (e: PackageManager.NameNotFoundException) {
        false
    }

    @JvmStatic
    fun randomId(length: Int): String = (1..length).map { ID_CHARS[Random.nextInt(ID_CHARS.length)] }.joinToString("")

    @JvmStatic
    fun setKeepScreenOn(window: Window, on: Boolean) {
        if (on) window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        else window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }
}
