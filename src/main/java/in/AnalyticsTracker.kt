package `in`

import android.os.SystemClock
import logging.Logger

/**
 * Stand-in for the analytics SDK (not served here): it records each tracked event locally, in
 * memory, and writes it to the log; nothing is sent anywhere. [events] holds the recent ones.
 */
object AnalyticsTracker {

    /** One tracked event: its kind (click, exposure, ...), what was tracked and its attributes. */
    data class Event(val kind: String, val data: Any?, val attributes: Map<String, Any?>)

    private const val MAX_EVENTS = 500

    private val recorded = ArrayDeque<Event>()
    private val timings = HashMap<String, Long>()

    /** The events recorded so far (at most the last 500). */
    @JvmStatic
    val events: List<Event> get() = synchronized(recorded) { recorded.toList() }

    @JvmStatic @JvmOverloads fun track(data: Any?, attrs: Map<String, Any?>? = null) = record("view", data, attrs)
    @JvmStatic @JvmOverloads fun trackClick(inputData: Any?, attributes: Map<String, Any?>? = null) = record("click", inputData, attributes)
    @JvmStatic @JvmOverloads fun trackExposure(inputData: Any?, attributes: Map<String, Any?>? = null) = record("exposure", inputData, attributes)
    @JvmStatic @JvmOverloads fun trackExpose(inputData: Any?, attributes: Map<String, Any?>? = null) = record("exposure", inputData, attributes)
    @JvmStatic @JvmOverloads fun exposeEvent(inputData: Any?, attributes: Map<String, Any?>? = null) = record("exposure", inputData, attributes)
    @JvmStatic @JvmOverloads fun clickEvent(inputData: Any?, attributes: Map<String, Any?>? = null) = record("click", inputData, attributes)
    @JvmStatic @JvmOverloads fun click(viewData: Any?, dataParams: Map<String, Any?>? = null) = record("click", viewData, dataParams)
    @JvmStatic @JvmOverloads fun exposure(viewData: Any?, dataParams: Map<String, Any?>? = null) = record("exposure", viewData, dataParams)
    @JvmStatic @JvmOverloads fun reportClick(viewData: Any?, dataParams: Map<String, Any?>? = null) = record("click", viewData, dataParams)
    @JvmStatic @JvmOverloads fun reportExposure(viewData: Any?, dataParams: Map<String, Any?>? = null) = record("exposure", viewData, dataParams)
    @JvmStatic @JvmOverloads fun trackShow(viewData: Any?, dataParams: Map<String, Any?>? = null) = record("show", viewData, dataParams)
    @JvmStatic @JvmOverloads fun trackEvent(elementID: Any?, properties: Map<String, Any?>? = null) = record("event", elementID, properties)

    /** An app event by number (e.g. 2 = app in foreground). */
    @JvmStatic fun trackEvent(eventType: Int) = record("event", eventType, null)

    @JvmStatic fun trackLaunch() = record("launch", null, null)

    @JvmStatic
    fun trackColdLaunch(startType: Int, channel: Int?, url: String?) =
        record("cold_launch", startType, mapOf("channel" to channel, "url" to url))

    @JvmStatic
    fun trackHotLaunch(startType: Int, channel: Int?, url: String?) =
        record("hot_launch", startType, mapOf("channel" to channel, "url" to url))

    @JvmStatic
    fun sendTrack(eventId: String, data: Any?, attrs: Map<String, Any?>?) = record(eventId, data, attrs)

    @JvmStatic
    fun startTiming(name: String) {
        synchronized(timings) { timings[name] = SystemClock.elapsedRealtime() }
    }

    /** Records how long the timing [name] ran (ms), if it was started. */
    @JvmStatic
    fun stopTiming(name: String) {
        val start = synchronized(timings) { timings.remove(name) } ?: return
        record("timing", name, mapOf("duration" to SystemClock.elapsedRealtime() - start))
    }

    /** Runs [action] on the calling thread (the SDK would queue it until it is ready). */
    @JvmStatic
    fun enqueueAction(action: () -> Unit) {
        action()
    }

    private fun record(kind: String, data: Any?, attrs: Map<String, Any?>?) {
        val event = Event(kind, data, attrs ?: emptyMap())
        synchronized(recorded) {
            recorded.addLast(event)
            while (recorded.size > MAX_EVENTS) recorded.removeFirst()
        }
        Logger.tag("AnalyticsTracker").debug("%s", event)
    }
}
