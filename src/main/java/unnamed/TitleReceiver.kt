package unnamed

/**
 * An interface for receiving a title.
 */
interface TitleReceiver {
    /**
     * Receives the title text to display.
     */
    fun setTitle(title: String)
}
