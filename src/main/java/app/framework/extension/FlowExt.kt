@file:JvmName("FlowExt")

package app.framework.extension

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlin.time.Duration

/**
 * Emits the latest value of this flow at once and then again every [period], until a newer value
 * arrives (which is then repeated) or the collector stops.
 */
fun <T> Flow<T>.emitLatestPeriodically(period: Duration): Flow<T> = channelFlow {
    var ticker: Job? = null
    collect { value ->
        ticker?.cancel()
        ticker = launch {
            while (isActive) {
                send(value)
                delay(period)
            }
        }
    }
}
