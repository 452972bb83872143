/*
 * Names the kinds of content a banner slot can hold.
 */
package app.banner

enum class BannerType {
    DAILY_PAINT,
    CATEGORY,
    ADS,
    BILL_GOLD,
}
