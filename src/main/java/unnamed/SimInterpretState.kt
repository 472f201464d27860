/*
 * Whether simultaneous interpretation is on, as SimInterpretBridge sets it.
 */
package unnamed

object SimInterpretState {
    @Volatile
    var isEnabled: Boolean = false
        private set

    fun setEnabled(value: Boolean) {
        isEnabled = value
    }
}
