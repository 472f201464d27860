/*
 * The shared dispatcher TaskUtils hands Runnables to: execute runs one on ThreadUtil's background
 * pool, ui on the main thread; each gives back the task's Future.
 */
package unnamed

import java.util.concurrent.Future
import java.util.concurrent.FutureTask

class TaskDispatcher private constructor() {

    fun execute(runnable: Runnable): Future<*> = FutureTask<Any?>(runnable, null).also { ThreadUtil.runInBackground(it) }

    fun ui(runnable: Runnable): Future<*> = FutureTask<Any?>(runnable, null).also { ThreadUtil.runOnMainThread(it) }

    private val downloads = LinkedHashSet<String>()

    /** Records a started download by its url (once per url). */
    fun add(params: DownloadTask.DownloadTaskParams) {
        synchronized(downloads) { downloads.add(params.url) }
    }

    companion object {
        private val shared by lazy { TaskDispatcher() }

        @JvmStatic
        fun getInstance(): TaskDispatcher = shared
    }
}
