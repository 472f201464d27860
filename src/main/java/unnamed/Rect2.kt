package unnamed

/** A rectangle in float coordinates, by its edges. */
data class Rect2(val left: Float, val top: Float, val right: Float, val bottom: Float)
