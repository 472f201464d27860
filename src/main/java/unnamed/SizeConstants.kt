/*
 * Exposes two fixed sizes: 9 for large and 8 for small.
 */
package unnamed

object SizeConstants {
    val sizeLarge: Int
        get() = SIZE_LARGE
    val sizeSmall: Int
        get() = SIZE_SMALL
    private const val SIZE_SMALL = 8
    private const val SIZE_LARGE = 9
}
