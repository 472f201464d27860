/*
 * Suspending hook that turns a DataStore CorruptionException into a replacement value.
 */
package unnamed

import androidx.datastore.core.CorruptionException

interface CorruptionHandler<T> {
    suspend fun handleCorruption(ex: CorruptionException): T
}
