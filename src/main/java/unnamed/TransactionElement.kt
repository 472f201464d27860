package unnamed

import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext

/**
 * Context element stored under Key; every acquire must be paired with exactly one release.
 */
class TransactionElement(val transactionDispatcher: ContinuationInterceptor) : CoroutineContext.Element {

    companion object Key : CoroutineContext.Key<TransactionElement>

    override val key: CoroutineContext.Key<TransactionElement>
        get() = Key

    private val referenceCount = AtomicInteger(0)

    fun acquire() {
        referenceCount.incrementAndGet()
    }

    /**
     * Releases a reference to the transaction element. The element is expected to have been acquired previously.
     */
    fun release() {
        // The count is decremented before the check, so an unmatched release throws and leaves the
        // count below zero.
        val count = referenceCount.decrementAndGet()
        if (count < 0) {
            throw IllegalStateException("Transaction was never started or was already released.")
        }
    }
}
