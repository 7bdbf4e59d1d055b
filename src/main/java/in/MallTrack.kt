/*
 * Builds tracking events and hands them to an EventSender. Every public track method goes through
 * buildInputData, which pairs an event name with optional ViewData, a JSON payload and an
 * immediate-send flag, and then through dispatch. Launch reporting shares timestamps: trackStartup
 * and trackLaunch set lastLaunchTime, and trackHotLaunch checks it to drop a hot launch that
 * follows within 500 ms. As a lifecycle observer it times each span from ON_RESUME to ON_STOP and
 * sends it as an app_launch event carrying session_duration.
 */
package `in`

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import `in`.InputData.ViewData
import appcontext.AppContextHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import ln.EventSender
import logging.Logger
import java.util.concurrent.ConcurrentHashMap
import org.json.JSONObject

object MallTrack : LifecycleEventObserver {

    private var eventSender: EventSender = EventSender()

    /**
     * A null event map becomes an empty JSONObject, so every InputData carries a JSON payload.
     */
    private fun buildInputData(
        trackEvent: String,
        data: ViewData? = null,
        event: Map<String, Any?>? = null,
        immediately: Boolean = false
    ) =
        InputData(
            trackEvent,
            data,
            if (event == null) JSONObject() else JSONObject(event),
            immediately,
        )

    private fun dispatch(inputData: InputData) {
        eventSender.send(inputData)
    }

    fun trackClick(
        data: ViewData?,
        event: Map<String, Any?>? = null,
        immediately: Boolean = false
    ) {
        dispatch(buildInputData("click", data, event, immediately))
    }

    private fun trackAppLaunch(event: Map<String, Any?>) {
        // Sends only while the first-launch flag is set, then clears it, so this path emits at
        // most one app_launch until the flag is set again elsewhere.
        if (AppContextHolder.isFirstLaunch) {
            dispatch(buildInputData("app_launch", event = event, immediately = true))
            AppContextHolder.isFirstLaunch = false
        }
    }

    fun trackStartup() {
        dispatch(
            buildInputData(
                trackEvent = "app_launch",
                event = mapOf("start_type" to 1),
                immediately = true
            )
        )
        // The recorded time lets trackHotLaunch ignore a hot launch reported within 500 ms of this
        // launch.
        lastLaunchTime = System.currentTimeMillis()
        lastTrackedTime = lastLaunchTime
    }

    fun trackLaunch(startType: Int, startChannel: Int, url: String?) {
        val event = mutableMapOf<String, Any?>(
            "start_type" to startType,
            "start_channel" to startChannel,
        )
        if (url != null) {
            event["url"] = url
        }
        dispatch(
            buildInputData(
                trackEvent = "app_launch",
                event = event,
                immediately = true
            )
        )
        lastLaunchTime = System.currentTimeMillis()
        lastTrackedTime = lastLaunchTime
    }

    fun trackEvent(
        eventName: String,
        data: ViewData?,
        event: Map<String, Any?>? = null,
        immediately: Boolean = false
    ) {
        dispatch(buildInputData(eventName, data, event, immediately))
    }

    fun trackEvent(eventId: String) {
        trackEvent(eventId, null, null, false)
    }

    fun trackEvent(
        trackEvent: CompositeKey,
        data: ViewData?,
        event: Map<String, Any?>? = null,
        immediately: Boolean = false
    ) {
        dispatch(buildInputData(trackEvent.concat(), data, event, immediately))
    }

    fun trackShow(
        data: ViewData?,
        event: Map<String, Any?>? = null,
        immediately: Boolean = false
    ) {
        dispatch(buildInputData("show", data, event, immediately))
    }

    private val mainHandler = Handler(Looper.getMainLooper())

    /**
     * Posts to the main looper even when already on the main thread, so handle runs after the
     * current message rather than inline.
     */
    fun runOnMainThread(handle: () -> Unit) {
        mainHandler.post {
            handle()
        }
    }

    private var lastLaunchTime: Long = 0
    /**
     * Updated by startup, launch and accepted hot launches; readable from outside but written only
     * in this object.
     */
    var lastTrackedTime: Long = 0
        private set
    private var hotLaunchJob: Job? = null

    /**
     * Holds one start time per event name; a second startTiming for the same name overwrites the
     * first.
     */
    private val eventStartTimes = ConcurrentHashMap<String, Long>()

    fun trackSessionDuration(durationInSeconds: Long) {
        dispatch(
            buildInputData(
                trackEvent = "app_launch",
                event = mapOf("session_duration" to durationInSeconds),
                immediately = true
            )
        )
    }

    fun startTiming(event: String) {
        eventStartTimes[event] = System.currentTimeMillis()
    }

    fun endTiming(eventName: String) {
        val startTime = eventStartTimes[eventName]
        if (startTime != null) {
            val endTime = System.currentTimeMillis()
            // Integer division truncates to whole seconds, e.g. 2900 ms gives 2.
            val duration = (endTime - startTime) / 1000
            trackSessionDuration(duration)
            // Removing the entry means a second end without a new start sends nothing.
            eventStartTimes.remove(eventName)
        }
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        Logger.info("WalletApp status: $event")
        // Both branches use the key session_duration, so each resume-to-stop stretch is reported
        // once.
        when (event) {
            Lifecycle.Event.ON_RESUME -> {
                val eventName = "session_duration"
                startTiming(eventName)
            }

            Lifecycle.Event.ON_STOP -> {
                val eventName = "session_duration"
                endTiming(eventName)
            }

            else -> {

            }
        }
    }

    fun trackHotLaunch(startType: Int, channel: Int? = null, url: String? = null) {
        Logger.debug("trackHotLaunch(startType=$startType, channel=$channel, url=$url) start")
        // Compares only against the launch time set by trackStartup or trackLaunch; this method
        // never updates lastLaunchTime.
        if (System.currentTimeMillis() - lastLaunchTime < 500) {
            return
        }
        Logger.debug("trackHotLaunch continue")
        lastTrackedTime = System.currentTimeMillis()
        // Cancelling a pending delayed report lets a later call replace it, e.g. null channel at t
        // and channel 3 at t+200 ms sends only the channel-3 event.
        hotLaunchJob?.cancel()
        val event = mutableMapOf<String, Any?>()
        if (channel == null) {
            event["start_type"] = 2
            // Without a channel, start_type is forced to 2 and sending waits 500 ms, giving a call
            // with a channel time to cancel it.
            hotLaunchJob = GlobalScope.launch(Dispatchers.Default) {
                delay(500)
                trackAppLaunch(event)
            }
        } else {
            event["start_type"] = startType
            event["start_channel"] = channel
            if (url != null) {
                event["url"] = url
            }
            trackAppLaunch(event)
        }
    }
}
