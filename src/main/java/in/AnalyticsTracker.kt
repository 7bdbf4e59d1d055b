package `in`

import `in`.InputData.ViewData

/**
 * The screens' name for the app's tracker: each call is handed on to [MallTrack], which sends the
 * event through its processor thread to the track upload (TecSendTrackWork). Views shown, pages
 * included, are "show" events, taps "click" events.
 */
object AnalyticsTracker {

    @JvmStatic @JvmOverloads fun track(data: ViewData?, attrs: Map<String, Any?>? = null) = MallTrack.trackShow(data, attrs)
    @JvmStatic @JvmOverloads fun trackClick(inputData: ViewData?, attributes: Map<String, Any?>? = null) = MallTrack.trackClick(inputData, attributes)
    @JvmStatic @JvmOverloads fun trackExposure(inputData: ViewData?, attributes: Map<String, Any?>? = null) = MallTrack.trackShow(inputData, attributes)
    @JvmStatic @JvmOverloads fun trackExpose(inputData: ViewData?, attributes: Map<String, Any?>? = null) = MallTrack.trackShow(inputData, attributes)
    @JvmStatic @JvmOverloads fun exposeEvent(inputData: ViewData?, attributes: Map<String, Any?>? = null) = MallTrack.trackShow(inputData, attributes)
    @JvmStatic @JvmOverloads fun clickEvent(inputData: ViewData?, attributes: Map<String, Any?>? = null) = MallTrack.trackClick(inputData, attributes)
    @JvmStatic @JvmOverloads fun click(viewData: ViewData?, dataParams: Map<String, Any?>? = null) = MallTrack.trackClick(viewData, dataParams)
    @JvmStatic @JvmOverloads fun exposure(viewData: ViewData?, dataParams: Map<String, Any?>? = null) = MallTrack.trackShow(viewData, dataParams)
    @JvmStatic @JvmOverloads fun reportClick(viewData: ViewData?, dataParams: Map<String, Any?>? = null) = MallTrack.trackClick(viewData, dataParams)
    @JvmStatic @JvmOverloads fun reportExposure(viewData: ViewData?, dataParams: Map<String, Any?>? = null) = MallTrack.trackShow(viewData, dataParams)
    @JvmStatic @JvmOverloads fun trackShow(viewData: ViewData?, dataParams: Map<String, Any?>? = null) = MallTrack.trackShow(viewData, dataParams)
    @JvmStatic @JvmOverloads fun trackEvent(eventName: String, properties: Map<String, Any?>? = null) = MallTrack.trackEvent(eventName, null, properties)

    /** An app event by number: 2, the app in the foreground, is a hot launch. */
    @JvmStatic fun trackEvent(eventType: Int) = MallTrack.trackHotLaunch(eventType)

    @JvmStatic fun trackLaunch() = MallTrack.trackStartup()

    @JvmStatic
    fun trackColdLaunch(startType: Int, channel: Int, url: String?) = MallTrack.trackLaunch(startType, channel, url)

    @JvmStatic
    fun trackHotLaunch(startType: Int, channel: Int?, url: String?) = MallTrack.trackHotLaunch(startType, channel, url)

    @JvmStatic
    fun sendTrack(eventId: String, data: ViewData?, attrs: Map<String, Any?>?) = MallTrack.trackEvent(eventId, data, attrs)

    @JvmStatic fun startTiming(name: String) = MallTrack.startTiming(name)

    /** Sends how long the timing [name] ran (s), if it was started. */
    @JvmStatic fun stopTiming(name: String) = MallTrack.endTiming(name)

    /** Runs [action] on the main thread, later. */
    @JvmStatic fun enqueueAction(action: () -> Unit) = MallTrack.runOnMainThread(action)
}
