/*
 * Holds a selection handle size of 25 converted by densityDpToPixels, a semantics key for
 * SelectionHandleInfo, and a helper that moves an offset up by one.
 */
package unnamed

import androidx.compose.ui.semantics.SemanticsPropertyKey

internal object SelectionHandles {
    val handleWidth: Float = 25f.densityDpToPixels()
    val handleHeight: Float = 25f.densityDpToPixels()

    val SelectionHandleInfoKey =
        SemanticsPropertyKey<SelectionHandleInfo>("SelectionHandleInfo")

    fun offsetAboveHandle(offset: Offset): Offset {
        return Offset(offset.x, offset.y - 1f)
    }
}
