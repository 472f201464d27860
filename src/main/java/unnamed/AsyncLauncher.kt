package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import java.util.Collections

/** Starts the app's background work as coroutines of the scope given. */
object AsyncLauncher {
    fun start(scope: CoroutineScope, block: suspend CoroutineScope.() -> Unit): Job = scope.launch(block = block)

    fun launchTask(scope: CoroutineScope, block: suspend CoroutineScope.() -> Unit): Job = scope.launch(block = block)

    fun launch(scope: CoroutineScope, block: suspend CoroutineScope.() -> Unit): Job = scope.launch(block = block)
}

private val heldJobs: MutableSet<Job> = Collections.synchronizedSet(HashSet())

/** Keeps the job referenced until it completes (a job of a global scope that nothing else holds). */
fun Job.hold(): Job {
    heldJobs.add(this)
    invokeOnCompletion { heldJobs.remove(this) }
    return this
}
