/*
 * Maps each connection kind to its log string; text and typeName both return that same value.
 */
package app.time

/** The connection kind logged with events; [value] is its log text. */
enum class NetworkType(val value: String) {
    NONE("none"), WIFI("wifi"), MOBILE("mobile"), MOBILE_2G("2g"), MOBILE_3G("3g"), MOBILE_4G("4g");

    val text: String get() = value

    val typeName: String get() = value
}
