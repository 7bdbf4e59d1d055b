package bus

import org.greenrobot.eventbus.EventBus as GreenEventBus

/**
 * The app's event bus over greenrobot EventBus: subscribers mark their handlers with @Subscribe
 * and receive the [BusEvent]s that are posted.
 */
object EventBus {

    private val bus: GreenEventBus get() = GreenEventBus.getDefault()

    @JvmStatic
    fun register(subscriber: Any) {
        if (!bus.isRegistered(subscriber)) bus.register(subscriber)
    }

    @JvmStatic
    fun unregister(subscriber: Any) {
        if (bus.isRegistered(subscriber)) bus.unregister(subscriber)
    }

    @JvmStatic fun observe(subscriber: Any) = register(subscriber)
    @JvmStatic fun unobserve(subscriber: Any) = unregister(subscriber)

    @JvmStatic
    fun post(event: BusEvent<*>) = bus.post(event)

    @JvmStatic
    fun postSticky(event: BusEvent<*>) = bus.postSticky(event)
}
