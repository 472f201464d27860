/*
 * Subclasses WeakHashMap with non-null key and value types and redeclares entries, keys, size and
 * values as overrides that delegate straight to the superclass.
 */
package unnamed

import java.util.WeakHashMap

class UnwrappedWeakHashMap<K : Any, V : Any> : WeakHashMap<K, V>() {
    override val entries: MutableSet<MutableMap.MutableEntry<K, V>>
        get() = super.entries
    override val keys: MutableSet<K>
        get() = super.keys
    override val size: Int
        get() = super.size
    override val values: MutableCollection<V>
        get() = super.values
}
