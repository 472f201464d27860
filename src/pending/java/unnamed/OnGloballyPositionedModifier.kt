/*
 * Modifier that forwards each positioning to a callback. Equality and hash use only the callback,
 * so two instances sharing one lambda compare equal whatever their inspector info.
 */
package unnamed

internal class OnGloballyPositionedModifier(
    private val callback: (PositionCoordinates) -> Unit,
    inspectorInfo: InspectorInfoScope.() -> Unit,
) : PositionedCallbackModifier, InspectorInfoHolder(inspectorInfo) {
    override fun onPositioned(coordinates: PositionCoordinates) = callback(coordinates)

    override fun hashCode(): Int = callback.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        val otherModifier = other as? OnGloballyPositionedModifier ?: return false
        return callback == otherModifier.callback
    }
}
