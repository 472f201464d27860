/*
 * Computes the sticky header for a lazy list. It finds the last header at or before the first
 * visible item and the header after it, reads their offsets from the visible items, and places the
 * current header pinned near the top. The next header pushes it up as it arrives. The placed item
 * replaces the header's visible entry or is inserted first; null is returned when no header
 * precedes the first visible item.
 */
package unnamed

import kotlin.math.max

//吸顶的处理
fun layoutStickyHeader(composedVisibleItems: MutableList<LazyItemInfo>,
               itemProvider: LazyItemProvider, headerIndexes: List<Int>,  beforeContentPadding: Int,layoutWidth:Int, layoutHeight:Int): LazyItemInfo? {
    // first() throws on an empty list, so at least one visible item is required.
    val firstVisibleItemIndex = composedVisibleItems.first().index

    var currentHeaderIndex = -1
    var nextHeaderIndex = -1
    var i = 0
    val indexCount = headerIndexes.size
    // Assumes headerIndexes is ascending and stops at the first header past the first visible
    // item. For example, headers [0, 5, 12] with first visible item 7 give current 5 and next 12.
    while (i < indexCount) {
        val headerIndex = headerIndexes[i]
        if (headerIndex <= firstVisibleItemIndex) {
            currentHeaderIndex = headerIndex
            nextHeaderIndex = if (i + 1 < 0 || i + 1 > headerIndexes.lastIndex) {
                -1
            } else {
                headerIndexes[i + 1]
            }
        } else {
            break
        }
        i++
    }

    // Int.MIN_VALUE marks a header that is not among the visible items.
    var currentHeaderOffset = Int.MIN_VALUE
    var nextHeaderOffset = Int.MIN_VALUE

    var stickyHeaderInfoIndexInVisibleItems = -1
    for (index in composedVisibleItems.indices) {
        val itemInfo = composedVisibleItems[index]
        if (itemInfo.index == currentHeaderIndex) {
            currentHeaderOffset = itemInfo.offset
            stickyHeaderInfoIndexInVisibleItems = index
        } else if (itemInfo.index == nextHeaderIndex) {
            nextHeaderOffset = itemInfo.offset
        }
    }

    if (currentHeaderIndex != -1) {
        val measuredItem = itemProvider.getMeasuredItem(ItemKeyUtil.indexToKey(currentHeaderIndex))

        val headerItemOffset =
            when {
                // The header never sits above -beforeContentPadding. With padding 20, an offset of
                // -50 becomes -20, while an offset of 30 stays 30.
                currentHeaderOffset !=
                        Int.MIN_VALUE -> max(
                    -beforeContentPadding,
                    currentHeaderOffset
                )

                else -> -beforeContentPadding
            }

        val targetItemOffset =
            if (nextHeaderOffset != Int.MIN_VALUE) {
                // This is the push-up step. With a header offset of -20, the next header at 40 and
                // a size of 100, min(-20, -60) gives -60, so the header's bottom meets the next
                // header.
                minOf(headerItemOffset, nextHeaderOffset - measuredItem.size)
            } else {
                headerItemOffset
            }

        return measuredItem.place(targetItemOffset, layoutWidth,layoutHeight).also {

            // The placed header replaces its own visible entry, or goes to index 0 when it was
            // scrolled out of view.
            if (stickyHeaderInfoIndexInVisibleItems != -1)
                composedVisibleItems[stickyHeaderInfoIndexInVisibleItems] = it
            else
                composedVisibleItems.add(0, it)
        }
    } else {
        return null
    }
}
