/*
 * The id stays null until onAppSetIdInfo is called; each later call overwrites it.
 */
package appset

import com.google.android.gms.appset.AppSetIdInfo

/**
 * Keeps the app set id once Play services hands it over.
 */
class AppSetHolder {
    var appSetId: String? = null

    companion object {
        @JvmStatic
        fun onAppSetIdInfo(holder: AppSetHolder, info: AppSetIdInfo) {
            holder.appSetId = info.id
        }
    }
}
