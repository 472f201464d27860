/*
 * Creates LiveData that tracks tables of a Room database and keeps a set of LiveData instances
 * that are registered and unregistered through addLiveData and removeLiveData.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.room.RoomDatabase
import java.util.Collections
import java.util.IdentityHashMap
import java.util.concurrent.Callable

class LiveDataTracker(
    val database: RoomDatabase
) {
    /**
     * Membership is by object identity, so two distinct instances that compare equal are still
     * tracked separately.
     */
    val liveDataSet = Collections.newSetFromMap(IdentityHashMap<LiveData<*>, Boolean>())

    fun <T> createLiveData(tableNames: Array<out String>, inTransaction: Boolean, computeFunction: Callable<T?>): LiveData<T?> {
        return TableTrackingLiveData(database, this, inTransaction, computeFunction, tableNames)
    }

    fun addLiveData(liveData: LiveData<*>) {
        liveDataSet.add(liveData)
    }

    fun removeLiveData(liveData: LiveData<*>) {
        liveDataSet.remove(liveData)
    }
}
