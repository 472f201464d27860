package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** Keeps the background jobs of the choose pages referenced until they complete (see [hold]). */
object JobHolder {
    @JvmStatic
    fun add(job: Job): Job = job.hold()
}

/** Launches the block in this scope and keeps the job held until it completes. */
fun CoroutineScope.launchJob(block: suspend CoroutineScope.() -> Unit): Job = JobHolder.add(launch(block = block))
