package unnamed

/**
 * Represents an Android resource ID.
 */
data class ResourceId(val resId: Int)
