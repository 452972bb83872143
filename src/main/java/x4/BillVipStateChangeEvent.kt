package x4

/** The VIP event, under the package some subscribers import it from. */
typealias BillVipStateChangeEvent = billing.BillVipStateChangeEvent
