/*
 * The shared dispatcher TaskUtils hands Runnables to: execute runs one on a background thread, ui
 * on the main thread; each gives back the task's Future.
 */
package unnamed

import android.os.Handler
import android.os.Looper
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.Future
import java.util.concurrent.FutureTask

class TaskDispatcher private constructor() {
    private val executor: ExecutorService = Executors.newCachedThreadPool()
    private val mainHandler = Handler(Looper.getMainLooper())

    fun execute(runnable: Runnable): Future<*> = executor.submit(runnable)

    fun ui(runnable: Runnable): Future<*> {
        val task = FutureTask<Any?>(runnable, null)
        if (Looper.myLooper() == Looper.getMainLooper()) task.run() else mainHandler.post(task)
        return task
    }

    companion object {
        private val shared by lazy { TaskDispatcher() }

        @JvmStatic
        fun getInstance(): TaskDispatcher = shared
    }
}
