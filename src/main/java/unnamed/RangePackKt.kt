package unnamed

/**
 * @return always returns the same instance if it is already in given bounds.
 */
fun RangePack.coerceRange(minimumValue: Int, maximumValue: Int): RangePack {
    val start = start().coerceIn(minimumValue, maximumValue)
    val end = end().coerceIn(minimumValue, maximumValue)

    // Returns this when neither bound moved, which avoids allocating a new pack.
    return if (start == start() && end == end()) {
        this
    } else {
        ofBounds(start, end)
    }
}

fun packRange(start: Int, end: Int): Long {
    // Negative values are rejected because a negative start shifted left would set the sign bit of
    // the packed Long.
    require(start >= 0) { "start cannot be negative. [start: $start, end: $end]" }
    require(end >= 0) { "end cannot be negative. [start: $start, end: $end]" }
    // start goes in the high 32 bits and end in the low 32, e.g. start=1, end=2 gives
    // 0x0000000100000002.
    return (start.toLong() shl 32) or (end.toLong() and 0xFFFFFFFFL)
}

/**
 * @return creates a RangePack from given index.
 */
fun ofIndex(index: Int): RangePack {
    return ofBounds(index, index)
}

/**
 * @return creates a RangePack from given start and end.
 */
fun ofBounds(start: Int, end: Int): RangePack {
    return RangePack(packRange(start, end))
}
