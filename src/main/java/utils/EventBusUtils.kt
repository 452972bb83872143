/*
 * Wraps EventBus register and unregister so that each acts only when needed. Extension functions
 * call the same helpers directly on a bus.
 */
package utils

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.EventBusException

/** EventBus registration that tolerates a repeated call and a subscriber without @Subscribe methods. */
object EventBusUtils {
    @JvmStatic
    fun registerSafely(bus: EventBus, subscriber: Any) {
        // Registering the same object twice makes EventBus throw, so a subscriber that is already
        // registered returns here.
        if (bus.isRegistered(subscriber)) return
        try {
            bus.register(subscriber)
        } catch (e: EventBusException) {
            // no @Subscribe method: nothing to deliver to
        }
    }

    @JvmStatic
    fun registerSubscriber(bus: EventBus, subscriber: Any) = registerSafely(bus, subscriber)

    @JvmStatic
    fun unregisterSubscriber(bus: EventBus, subscriber: Any) {
        // An object that was never registered is skipped.
        if (bus.isRegistered(subscriber)) bus.unregister(subscriber)
    }
}

fun EventBus.registerSafely(subscriber: Any) = EventBusUtils.registerSafely(this, subscriber)

fun EventBus.safeRegister(subscriber: Any) = EventBusUtils.registerSafely(this, subscriber)

fun EventBus.safeUnregister(subscriber: Any) = EventBusUtils.unregisterSubscriber(this, subscriber)
