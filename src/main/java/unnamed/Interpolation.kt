package unnamed

/** Straight-line interpolation between two values. */
object Interpolation {
    fun lerp(start: Float, stop: Float, fraction: Float): Float = start + (stop - start) * fraction
}
