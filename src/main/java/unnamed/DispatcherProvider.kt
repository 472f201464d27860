package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers

/** The coroutine contexts work is dispatched on. */
object DispatcherProvider {
    @JvmStatic
    fun ioContext(): CoroutineContext = Dispatchers.IO
}
