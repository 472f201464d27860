/*
 * Scope object carrying a density and packed constraints, with alignment delegated to Compose's
 * BoxScopeInstance. Value equality covers density and constraints; the constraints are compared,
 * hashed and printed through PackedConstraints helpers.
 */
package unnamed

import androidx.compose.foundation.layout.BoxScopeInstance

class BoxWithConstraintsScopeImpl(
    private val density: ScreenDensity,
    private val constraints: Long
) : ConstrainedBoxScope, AlignableBoxScope {

    private val boxScope = BoxScopeInstance

    override fun getConstraints(): Long = constraints

    override fun ModifierChain.align(alignment: AlignmentSpec): ModifierChain {
        with(boxScope) {
            return align(alignment)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is BoxWithConstraintsScopeImpl) {
            return false
        }
        if (density != other.density) {
            return false
        }
        if (!PackedConstraints.equalsPacked(getConstraints(), other.getConstraints())) {
            return false
        }
        return true
    }

    /**
     * Combines the same two fields that equals checks, so equal scopes hash alike.
     */
    override fun hashCode(): Int {
        return density.hashCode() * 31 + PackedConstraints.hashPacked(getConstraints())
    }

    override fun toString(): String {
        return "BoxWithConstraintsScopeImpl(density=" + density + ", constraints=" + PackedConstraints.describe(getConstraints()) + ")"
    }
}
