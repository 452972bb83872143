/*
 * Holds the process-wide Application set by init and hands it out through several aliases, all of
 * which throw until init has run. The aliases delegate to get(), and ContextState stores the
 * Application and derives the configuration and a private "default" SharedPreferences from it,
 * both null before init.
 */
package app.ads2

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.content.res.Configuration

object AppContextHolder {
    private val holder = ContextState()

    /**
     * Stores the application context rather than the context passed in, so an Activity passed here
     * is not retained.
     */
    fun init(context: Context) {
        holder.application = context.applicationContext as Application
    }

    /**
     * Lets callers check before get() and its aliases, which throw when init has not run.
     */
    fun hasContext(): Boolean = holder.application != null

    fun getConfig() = holder.getConfig()

    fun getSettings() = holder.getSettings()

    /** The application context, under each name its callers use. */
    @JvmStatic
    fun get(): Context = holder.application ?: throw IllegalStateException("AppContextHolder.init was not called")

    @JvmStatic
    fun getContext(): Context = get()

    @JvmStatic
    fun getAppContext(): Context = get()

    @JvmStatic
    fun appContext(): Context = get()

    @JvmStatic
    fun context(): Context = get()

    @JvmStatic
    fun getInstance(): Application = get() as Application

    /**
     * The JvmName keeps this getter from clashing on the JVM with the getContext() function above.
     */
    val context: Context
        @JvmName("contextValue") get() = get()
}

/** Keeps the Application for [AppContextHolder]. */
class ContextState {
    var application: Application? = null

    fun getConfig(): Configuration? = application?.resources?.configuration

    fun getSettings(): SharedPreferences? = application?.getSharedPreferences("default", Context.MODE_PRIVATE)
}
