package analytics

import `in`.ApiMetricManager

/**
 * Reports the app's API calls (AppApplication's call listener): each reported call becomes an API
 * metric that ApiMetricManager stores and uploads in batches while the app is in the foreground.
 */
object AnalyticsReporter {

    fun reportRequest(
        url: String,
        duration: String?,
        type: String?,
        httpStatus: Int?,
        code: Int?,
        traceId: String?,
        errorMessage: String?
    ) {
        ApiMetricManager.addApiMetric(url, duration, type, httpStatus, code, traceId, errorMessage)
    }

    fun onForeground() {
        ApiMetricManager.startMetric()
    }

    fun onBackground() {
        ApiMetricManager.stopMetric()
    }
}
