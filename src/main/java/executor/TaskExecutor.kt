package executor

import java.util.concurrent.Executor
import java.util.concurrent.Executors

/** The app's shared executor for short background tasks; its threads end when idle. */
class TaskExecutor private constructor() : Executor {

    private val pool = Executors.newCachedThreadPool()

    override fun execute(command: Runnable) = pool.execute(command)

    companion object {
        private val shared by lazy { TaskExecutor() }

        @JvmStatic
        fun getInstance(): TaskExecutor = shared
    }
}
