/*
 * Supplies a Compose Transition over EnterExitState.
 */
package unnamed

import androidx.compose.animation.EnterExitState
import androidx.compose.animation.core.Transition

interface EnterExitTransitionProvider {

    fun getTransition(): Transition<EnterExitState>
}
