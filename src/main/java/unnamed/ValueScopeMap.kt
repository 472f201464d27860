package unnamed

/**
 * Maps each value, matched by identity, to a set of scopes. Values sit in fixed internal slots;
 * sortedIndices[0 until size] lists the used slots in order of identity hash, and the entries from
 * size on list the free slots, so sortedIndices always holds each slot number once.
 */
class ValueScopeMap<T : Any> {
    /**
     * Starts as the identity permutation, so every slot begins free.
     */
    var sortedIndices = IntArray(50){ it }
        private set
    var values = arrayOfNulls<Any>(50)
        private set

    /**
     * The value gets an entry first if it has none, then scope is added to its set; returns what
     * that set's add returns.
     */
    fun add2(value: Any, scope: T): Boolean {
        return getOrCreateScopeSet(value).add(scope)
    }

    fun clear() {
        // Walks the whole capacity, not just size. The ScopeSet objects are emptied but kept so
        // later inserts can reuse them.
        val valuesSize = scopeSets.size
        for (i in 0 until valuesSize) {
            scopeSets[i]?.clear()
            sortedIndices[i] = i
            values[i] = null
        }
        size = 0
    }

    /**
     * return: index if found, -(insertion index + 1) if not found
     */
    private fun indexOfValue(value: Any): Int {
        val targetHash = IdentityHash.hashCodeOf(value)
        var low = 0
        var high = size - 1
        while (low <= high) {
            // Infix ushr binds looser than +, so this is (low + high) ushr 1. The unsigned shift
            // keeps the midpoint right even if the sum overflows Int.
            val mid = low + high ushr 1 // use unsigned shift to avoid edge case
            val midVal = values[sortedIndices[mid]]!!
            val midHash = IdentityHash.hashCodeOf(midVal)
            when {
                midHash < targetHash -> low = mid + 1
                midHash > targetHash -> high = mid - 1
                // Equal hash but a different object: other values with this hash may sit on either
                // side.
                value === midVal -> return mid
                else -> return searchNeighbors(mid, value, targetHash)
            }
        }
        // Here low is where the value would keep the hash order, e.g. low 3 gives -4.
        return -(low + 1)
    }

    /**
     * Linear search for entries with the same hash code as the target value.
     *
     * @param midIndex The start index for the search, corresponding to the entry a binary search
     * found to match the hash code.
     * @param value The value to look for
     * @param valueHash The hash code of [value]
     * @return index if found, -(insertion index + 1) if not found
     */
    private fun searchNeighbors(midIndex: Int, value: Any, valueHash: Int): Int {
        // Walk backward in the sorted indices, starting from initial insertion point, to find
        // a matching entry.
        for (i in midIndex - 1 downTo 0) {
            // Stops once the hash changes, since equal hashes are contiguous in sorted order.
            val otherValue = values[sortedIndices[i]]!!
            if (otherValue === value) return i
            if (IdentityHash.hashCodeOf(otherValue) != valueHash) {
                break
            }
        }
        // Linearly scan the sorted indices for matching entry, starting from initial insertion point
        for (i in midIndex + 1 until size) {
            val otherValue = values[sortedIndices[i]]!!
            if (otherValue === value) return i
            if (IdentityHash.hashCodeOf(otherValue) != valueHash) {
                // First larger hash is where an absent value would be inserted.
                return -(i + 1)
            }
        }
        // Not found, return inverted insertion point
        return -(size + 1)
    }

    /**
     * Get or insert the ScopeSet for the given value.
     */
    private fun getOrCreateScopeSet(value: Any): ScopeSet<T> {
        // An empty map skips the search; -1 decodes to slot 0.
        val index = if (size > 0) {
            val index = indexOfValue(value)
            if (index >= 0) {
                return getScopeSetAtSlot(index)
            }
            index
        } else -1
        // Decodes the insertion point, e.g. index -3 gives sorted position 2.
        val slot = -(index + 1)
        if (size < sortedIndices.size) {
            // By the permutation rule, the entry at size names a free internal slot.
            val openInternalSlot = sortedIndices[size]
            values[openInternalSlot] = value

            // A set left in a freed slot is empty, because values only leave once their set is
            // empty or after clear().
            val set = scopeSets[openInternalSlot] ?: ScopeSet<T>().also {
                scopeSets[openInternalSlot] = it
            }

            // Make space for the new sorted index by shifting all the larger sorted
            // indices up by one from the insertion point. This will overwrite the
            // element at [size].
            if (slot < size) {
                // Safe to overwrite sortedIndices[size], because its slot was already read into
                // openInternalSlot.
                sortedIndices.copyInto(
                    destination = sortedIndices,
                    destinationOffset = slot + 1,
                    startIndex = slot,
                    endIndex = size
                )
            }
            // An internal slot is open, use that and just update the sorted indices
            // arrays.
            sortedIndices[slot] = openInternalSlot
            size++

            return set
        } else {
            // Since the internal array is full, we'll resize to fit the new entry with room
            // to grow.
            val newArraySize = sortedIndices.size * 2


            val newScopeSet = ScopeSet<T>()
            scopeSets = scopeSets.copyOf(newArraySize)

            scopeSets[size] = newScopeSet


            // Copy other unmodified values into larger array.
            values = values.copyOf(newArraySize)
            values[size] = value

            // Sort order changes, we'll have to make space for the new sort
            // index and since we have a larger total array, we'll be
            // writing all the sorted indices into a new array.
            val newIndices = IntArray(newArraySize)
            // The unused slots after the new entry point to themselves.
            for (i in (size + 1) until newArraySize) {
                // Keeps every slot number present once; slots below size come from the old array
                // plus the new entry.
                newIndices[i] = i
            }
            // Move elements after the insertion point 1 index up.
            if (slot < size){
                sortedIndices.copyInto(
                    destination = newIndices,
                    destinationOffset = slot + 1,
                    startIndex = slot,
                    endIndex = size
                )
            }
            // Positions before slot are copied unchanged just below, so the hash order holds.
            newIndices[slot] = size
            if (slot > 0) {
                sortedIndices.copyInto(
                    destination = newIndices,
                    endIndex = slot
                )
            }
            sortedIndices = newIndices
            size++
            return newScopeSet
        }
    }

    /**
     * Removes an association of [scope] to [value], returning `true` if the map was modified.
     * Returns `false` if there was no association for [scope].
     */
    fun remove(value: Any, scope: T): Boolean {
        // Matching is by identity, so an equal but distinct object is not found.
        val index = indexOfValue(value)
        if (index >= 0) {
            val valueIndex = sortedIndices[index]
            // Returns false if no set was ever created for that slot.
            val scopeSet = scopeSets[valueIndex] ?: return false

            val removed = scopeSet.remove(scope)

            // If the set is empty now, remove the value too.
            if (scopeSet.size() == 0) {
                // Move the sorted index to the end of the used range (tail).
                val sortedIndicesSlotTail = size - 1

                // Shift the following sorted indices down by one over this element.
                if (index + 1 < size) {
                    // Shifts later positions down; the freed slot then goes to the old tail so the
                    // permutation stays whole.
                    sortedIndices.copyInto(
                        destination = sortedIndices,
                        startIndex = index + 1,
                        endIndex = size,
                        destinationOffset = index
                    )
                }
                // Make the now open index the tail index

                sortedIndices[sortedIndicesSlotTail] = valueIndex

                // Clear the value so it doesn't hang around.
                values[valueIndex] = null

                // We removed a value, so the size is now smaller
                size -= 1
            }


            // True only if scope was in the set; the emptied set stays in scopeSets for reuse.
            return removed
        }
        return false
    }

    /**
     * Removes [scope] if it was added by any values.
     */
    fun removeScope(scope: T) {
        // Values that still have scopes after removing the provided
        // scope will be assigned new sorted indices,
        // this counter allows us to track the new sorted indices
        // for those elements.
        var newSlotCounter = 0
        // Iterate over all the sets and remove [scope] from any set it appears.
        for (slot in 0 until size) {
            // slot is a sorted position, index the internal slot it names.
            val index = sortedIndices[slot]
            val set = scopeSets[index]
            set!!.remove(scope)
            if (set.size() > 0) {
                // Live entries keep their relative order, so the hash order still holds after
                // compaction.
                if (newSlotCounter != slot) {
                    // If the current set still has elements, it may have
                    // to get a new sorted index. Swap the current sorted
                    // index and the sorted index that should be in that slot.
                    val currentSortedIndex = sortedIndices[newSlotCounter]
                    sortedIndices[newSlotCounter] = index
                    sortedIndices[slot] = currentSortedIndex
                }
                // We either swapped or this element already has its sorted
                // index in the correct slot, increment the counter so that
                // the next iteration knows where the current slot is.
                newSlotCounter++
            }
        }
        // Clean up all the no longer used values
        for (slot in newSlotCounter until size) {
            // Only values are dropped; their empty sets remain for reuse.
            values[sortedIndices[slot]] = null
        }
        size = newSlotCounter
    }

    /**
     * Compares by identity, not equals().
     */
    operator fun contains(element: Any): Boolean {
        return indexOfValue(element) >= 0
    }

    /**
     * Takes a sorted position, not an internal slot.
     */
    private fun getScopeSetAtSlot(index: Int): ScopeSet<T> {
        return scopeSets[sortedIndices[index]]!!
    }


    /**
     * Scope sets, indexed by internal slot.
     */
    var scopeSets = arrayOfNulls<ScopeSet<T>>(50)
        private set

    /**
     * Number of live values; sortedIndices[0 until size] must stay in hash order.
     */
    var size = 0
}
