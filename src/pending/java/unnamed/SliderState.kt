/*
 * Slider model whose position fraction and tick fractions each live in a holder from
 * SnapshotStateFactory.mutableStateOf, with the public properties reading and writing through
 * those holders. equals and hashCode both use the current values, tick arrays by content, so
 * setting either property changes the hash.
 */
package unnamed

class SliderState(initialPositionFraction: Float, initialTickFractions: FloatArray) {

    private val positionFractionHolder: BooleanStateHolder<Float> =
        SnapshotStateFactory.mutableStateOf(initialPositionFraction)
    var positionFraction: Float
        get() = positionFractionHolder.value
        set(fraction) {
            positionFractionHolder.value = fraction
        }

    private val tickFractionsHolder: BooleanStateHolder<FloatArray> =
        SnapshotStateFactory.mutableStateOf(initialTickFractions)

    var tickFractions: FloatArray
        get() = tickFractionsHolder.value
        set(fractions) {
            tickFractionsHolder.value = fractions
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is SliderState) return false

        if (positionFraction != other.positionFraction) return false
        // contentEquals compares element by element; a plain != on arrays would compare
        // references, so two equal tick lists would differ.
        if (!tickFractions.contentEquals(other.tickFractions)) return false

        return true
    }

    override fun hashCode(): Int {
        var result = positionFraction.hashCode()
        result = 31 * result + tickFractions.contentHashCode()
        return result
    }
}
