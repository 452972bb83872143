package util

import org.greenrobot.eventbus.EventBus
import utils.CoroutineUtils

/** Registers [subscriber] unless it already is. */
fun EventBus.safeRegister(subscriber: Any) = CoroutineUtils.registerSafely(this, subscriber)
