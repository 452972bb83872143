package common

/** The network went [connected] or away. */
data class NetworkChangeEvent(val connected: Boolean)
