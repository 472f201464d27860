/*
 * Forwards the enabled flag straight to SimInterpretState.
 */
package unnamed

object SimInterpretBridge {
    fun setEnabled(value: Boolean) {
        SimInterpretState.setEnabled(value)
    }
}
