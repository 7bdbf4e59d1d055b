package crash

import com.google.firebase.crashlytics.FirebaseCrashlytics
import logging.Logger
import reporting.Reporting

/** Records non-fatal errors with Firebase Crashlytics (logged only where Firebase is not set up). */
class CrashReporter internal constructor() {
    fun record(throwable: Throwable) {
        runCatching { FirebaseCrashlytics.getInstance().recordException(throwable) }
            .onFailure { Logger.tag("CrashReporter").error(throwable, "not reported: ${it.message}") }
    }
}

private val reporter = CrashReporter()

val Reporting.crashReporter: CrashReporter get() = reporter
