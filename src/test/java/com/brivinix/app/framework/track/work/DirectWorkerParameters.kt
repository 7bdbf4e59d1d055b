package com.brivinix.app.framework.track.work

import androidx.work.Configuration
import androidx.work.Data
import androidx.work.ForegroundUpdater
import androidx.work.ProgressUpdater
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import com.brivinix.app.AppApplication
import java.util.UUID
import java.util.concurrent.Executor

/** Parameters for running a worker's doWork() in the test's own thread, as WorkManager would hand them. */
fun directWorkerParameters(input: Data): WorkerParameters {
    val direct = Executor { it.run() }
    return WorkerParameters(
        UUID.randomUUID(), input, emptyList(), WorkerParameters.RuntimeExtras(), 0, 0,
        direct, WorkManagerTaskExecutor(direct), WorkerFactory.getDefaultWorkerFactory(),
        ProgressUpdater { _, _, _ -> error("no progress") }, ForegroundUpdater { _, _, _ -> error("no foreground") }
    )
}

/**
 * Lets the work that the app hands WorkManager run in this test, as on a device: a WorkManager of [app]'s configuration
 * that runs its work here (Robolectric leaves the app's process name unset, so the app's own WorkManager takes the tests
 * for a secondary process and runs nothing).
 */
fun followTrackUploads(app: AppApplication) {
    val config = Configuration.Builder(app.workManagerConfiguration).setDefaultProcessName(app.packageName).build()
    WorkManagerImpl.setDelegate(WorkManagerImpl(app, config, WorkManagerTaskExecutor(config.taskExecutor), true))
}
