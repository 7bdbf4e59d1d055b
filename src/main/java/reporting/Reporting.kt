package reporting

/** Entry point of the app's error reporting; its reporters are extensions (crash.crashReporter). */
object Reporting
