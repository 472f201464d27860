package unnamed

/**
 * A set of scopes matched by identity (===), as ValueScopeMap keeps one per value.
 */
class ScopeSet<T : Any> {
    private val items = ArrayList<T>()

    /** Returns false when the very object is already in the set. */
    fun add(value: T): Boolean {
        if (items.any { it === value }) return false
        items.add(value)
        return true
    }

    /** Returns false when the very object is not in the set. */
    fun remove(value: T): Boolean {
        val index = items.indexOfFirst { it === value }
        if (index < 0) return false
        items.removeAt(index)
        return true
    }

    fun size(): Int = items.size

    fun clear() = items.clear()
}
