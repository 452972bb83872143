package billing

/** Posted when the user's VIP state changes (UserAssetManager.refreshVipStatus). */
class BillVipStateChangeEvent

/** The same event under the name its poster gives it. */
typealias VipStatusChangedEvent = BillVipStateChangeEvent
