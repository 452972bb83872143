package util

import org.greenrobot.eventbus.EventBus
import utils.EventBusUtils

/** Registers [subscriber] unless it already is. */
fun EventBus.safeRegister(subscriber: Any) = EventBusUtils.registerSafely(this, subscriber)
