/*
 * Each constant pairs a target package with an app name.
 */
package app.model

/**
 * Where a finished picture is shared: NORMAL is the system share sheet; other targets name the
 * package of the app they share to.
 */
enum class ShareTarget(val packageName: String, val appName: String) {
    NORMAL("", "")
}
