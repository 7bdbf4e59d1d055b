package bus

/**
 * An event posted on the app's [EventBus]: [code] tells what happened (e.g. 3 = login state
 * changed, 0 = notification messages), [data] carries its value.
 */
data class BusEvent<T>(val code: Int, val data: T) {
    val eventType: Int get() = code
    val type: Int get() = code
}
