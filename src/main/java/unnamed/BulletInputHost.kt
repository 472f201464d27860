package unnamed

/**
 * The in-meeting chat bullets' message input as the meeting screen reaches it: whether the input is open, opening
 * it (with the member picker), asking for the member picker, and clearing or closing the input and the emoji bubble.
 */
interface BulletInputHost {
    fun isInputActive(): Boolean

    fun onShowInput()

    fun onMemberSelectRequested()

    fun resetInput()

    fun hideInputLayout()

    /** Closes the input; an open input stays unless forceHide. */
    fun hideInputPanel(forceHide: Boolean = false)

    fun dismissEmojiBubble()
}
