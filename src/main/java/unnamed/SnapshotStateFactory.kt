package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateList

/** Makes Compose's observable snapshot state: a list, or one value. */
object SnapshotStateFactory {
    fun <T> newStateList(): SnapshotStateList<T> = mutableStateListOf()

    fun <T> newState(value: T): MutableState<T> = mutableStateOf(value)
}
