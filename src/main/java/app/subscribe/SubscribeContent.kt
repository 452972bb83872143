/*
 * Holds an icon resource id, a title and a description that may be null, compared as a value.
 */
package app.subscribe

data class SubscribeContent(
    val iconResId: Int,
    val title: String,
    val description: String?
)
