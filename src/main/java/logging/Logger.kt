/*
 * Sends every log call to Timber under a tag. The object's many aliases delegate to one default
 * Tagged logger under DEFAULT_TAG. tag, tagged and withTag make a new Tagged logger. Each Tagged
 * method fixes an Android priority and ends in write.
 */
package logging

import android.util.Log
import timber.log.Timber

/**
 * The app's log. Every line goes through Timber, so it reaches the trees that the app plants at
 * start (LoggerInitializer). [tag] gives a logger that writes under its own tag.
 */
object Logger {

    private const val DEFAULT_TAG = "Logger"

    /**
     * Shared by every untagged call, so they all log under DEFAULT_TAG.
     */
    private val default = Tagged(DEFAULT_TAG)

    @JvmStatic
    val instance: Logger get() = this

    @JvmStatic
    val logger: Logger get() = this

    /**
     * Each call builds a new Tagged; nothing is cached.
     */
    @JvmStatic fun tag(tag: String) = Tagged(tag)
    @JvmStatic fun tagged(tag: String) = Tagged(tag)
    @JvmStatic fun withTag(tag: String) = Tagged(tag)

    /**
     * log, print and l all write at DEBUG priority with no format arguments.
     */
    @JvmStatic fun log(msg: String?) = default.log(msg)
    @JvmStatic fun print(msg: String?) = default.log(msg)
    @JvmStatic fun l(msg: String?) = default.log(msg)
    /**
     * verbose, trace and a pass args as the array straight to write instead of going through a
     * Tagged method.
     */
    @JvmStatic fun verbose(msg: String?, vararg args: Any?) = default.write(Log.VERBOSE, null, msg, args)
    @JvmStatic fun trace(msg: String?, vararg args: Any?) = default.write(Log.VERBOSE, null, msg, args)
    @JvmStatic fun d(msg: String?, vararg args: Any?) = default.d(msg, *args)
    @JvmStatic fun debug(msg: String?, vararg args: Any?) = default.debug(msg, *args)
    @JvmStatic fun i(msg: String?, vararg args: Any?) = default.i(msg, *args)
    @JvmStatic fun info(msg: String?, vararg args: Any?) = default.info(msg, *args)
    @JvmStatic fun w(msg: String?, vararg args: Any?) = default.w(msg, *args)
    @JvmStatic fun warn(msg: String?, vararg args: Any?) = default.warn(msg, *args)
    @JvmStatic fun e(msg: String?, vararg args: Any?) = default.e(msg, *args)
    /**
     * A throwable alone is logged at ERROR with no message.
     */
    @JvmStatic fun e(t: Throwable?) = default.error(t)
    /**
     * Unlike the other e overloads, this one logs under the tag given.
     */
    @JvmStatic fun e(tag: String, msg: String?, t: Throwable?) = Tagged(tag).error(t, msg)
    @JvmStatic fun error(msg: String?, vararg args: Any?) = default.error(msg, *args)
    @JvmStatic fun error(t: Throwable?) = default.error(t)
    @JvmStatic fun error(t: Throwable?, msg: String?) = default.error(t, msg)
    /**
     * ASSERT is the highest Android log priority.
     */
    @JvmStatic fun a(msg: String?, vararg args: Any?) = default.write(Log.ASSERT, null, msg, args)

    /** A logger that writes under one tag. */
    class Tagged(private val tag: String) {
        fun log(msg: String?) = write(Log.DEBUG, null, msg, emptyArray())
        fun d(msg: String?, vararg args: Any?) = write(Log.DEBUG, null, msg, args)
        fun debug(msg: String?, vararg args: Any?) = write(Log.DEBUG, null, msg, args)
        fun i(msg: String?, vararg args: Any?) = write(Log.INFO, null, msg, args)
        fun info(msg: String?, vararg args: Any?) = write(Log.INFO, null, msg, args)
        fun w(msg: String?, vararg args: Any?) = write(Log.WARN, null, msg, args)
        fun warn(msg: String?, vararg args: Any?) = write(Log.WARN, null, msg, args)
        fun e(msg: String?, vararg args: Any?) = write(Log.ERROR, null, msg, args)
        fun error(msg: String?, vararg args: Any?) = write(Log.ERROR, null, msg, args)
        fun error(t: Throwable?) = write(Log.ERROR, t, null, emptyArray())
        fun error(t: Throwable?, msg: String?) = write(Log.ERROR, t, msg, emptyArray())

        internal fun write(priority: Int, t: Throwable?, msg: String?, args: Array<out Any?>) {
            // Timber.tag applies only to the next log call, so the two must stay together; Timber
            // formats msg with args as a format string when args is not empty.
            Timber.tag(tag).log(priority, t, msg, *args)
        }
    }
}
