/*
 * A float rectangle with mutable edges that can be clipped in place and checked for emptiness.
 */
package unnamed

class MutableRect {
    constructor(left: Float, top: Float, right: Float, bottom: Float) {
        this.left = left
        this.top = top
        this.right = right
        this.bottom = bottom
    }

    var left = 0f
    var top = 0f
    var right = 0f
    var bottom = 0f
    /**
     * Clips in place to the overlap with the given bounds. Disjoint rects end with left >= right
     * or top >= bottom: (0,0,5,5) clipped by (10,0,20,5) becomes (10,0,5,5), which isEmpty
     * reports.
     */
    fun intersect(l: Float, t: Float, r: Float, b: Float) {
        left = Math.max(l, left)
        top = Math.max(t, top)
        right = Math.min(r, right)
        bottom = Math.min(b, bottom)
    }

    fun set(l: Float, t: Float, r: Float, b: Float) {
        left = l
        top = t
        right = r
        bottom = b
    }

    /**
     * A rect with zero width or zero height counts as empty.
     */
    fun isEmpty(): Boolean {
        return left >= right || top >= bottom
    }

    override fun toString(): String {
        return ("MutableRect(" + left.formatDecimals(1) + ", " + top.formatDecimals(1) + ", " + right.formatDecimals(1) + ", "
               + bottom.formatDecimals(1) + ")")
    }
}
