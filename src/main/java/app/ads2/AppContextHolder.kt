package app.ads2

import android.app.Application
import android.content.Context

object AppContextHolder {
    private val holder = ContextState()

    fun init(context: Context) {
        // Keeps the application context; throws unless it is an Application.
        holder.application = context.applicationContext as Application
    }

    fun hasContext(): Boolean = holder.application != null

    fun getConfig() = holder.getConfig()

    fun getSettings() = holder.getSettings()
}
