/*
 * The divider under a data-list row: how far it is kept from the row's left and right edges (px)
 * and its colour (0: the list's own grey). DividerInsets is the same data under the name the
 * data-list cells give it.
 */
package unnamed

class CellDivider(val left: Int, val right: Int, val color: Int) {
    companion object {
        @JvmStatic
        @JvmOverloads
        fun create(left: Int, right: Int = left, color: Int = 0): CellDivider = CellDivider(left, right, color)

        @JvmStatic
        fun createInset(left: Int, right: Int, color: Int): CellDivider = create(left, right, color)
    }
}

typealias DividerInsets = CellDivider
