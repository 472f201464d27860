/*
 * Clamps a packed x/y point into a Rect2, one coordinate at a time.
 */
package unnamed

fun clampPoint(point: Long, rect: Rect2): Long {
    return clampPointInRect(point, rect)
}

fun clampPointInRect(point: Long, rect: Rect2): Long {
    // An x below left becomes left and an x above right becomes right; y is clamped the same way
    // with top and bottom, then the pair is repacked.
    return packFloats(if (AngleMath.xOf(point) < rect.left) rect.left else if (AngleMath.xOf(point) > rect.right) rect.right else AngleMath.xOf(point), if (AngleMath.yOf(point) < rect.top) rect.top else if (AngleMath.yOf(point) > rect.bottom) rect.bottom else AngleMath.yOf(point))
}
