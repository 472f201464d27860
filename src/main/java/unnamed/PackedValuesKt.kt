/*
 * Helpers for two floats packed into one Long, with x in the high 32 bits and y in the low 32
 * bits.
 */
package unnamed

fun packFloats(x: Float, y: Float): Long {
    // The mask stops y's sign-extended bits from overwriting x: -1f has bits 0xBF800000, which
    // toLong turns into 0xFFFFFFFFBF800000.
    return AngleMath.fromBits((x.toBits().toLong() shl 32) or (y.toBits().toLong() and 0xFFFFFFFFL))
}

/**
 * Interpolates x and y separately, then repacks them.
 */
fun lerpPacked(start: Long, stop: Long, fraction: Float): Long {
    return packFloats(
        Interpolation.lerp(AngleMath.xOf(start), AngleMath.xOf(stop), fraction),
        Interpolation.lerp(AngleMath.yOf(start), AngleMath.yOf(stop), fraction)
    )
}

fun isFinite(packed: Long): Boolean {
    val x: Float = AngleMath.xOf(packed)
    if (x.isInfinite() || x.isNaN()) {
        return false
    }
    val y: Float = AngleMath.yOf(packed)
    return !y.isInfinite() && !y.isNaN()
}

/**
 * Compares against a sentinel packed value and does not check finiteness.
 */
fun isSpecified(packed: Long): Boolean {
    return packed != AngleMath.Companion.unspecified()
}

fun isUnspecified(packed: Long): Boolean {
    return packed == AngleMath.Companion.unspecified()
}
