/*
 * Pairs a banner type with its untyped payload, which holders type-check.
 */
package app.banner

data class BannerItem(val type: BannerType, val data: Any?)
