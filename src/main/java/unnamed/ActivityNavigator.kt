/*
 * Contract for closing or exiting an activity and toggling its navigation bar.
 */
package unnamed

interface ActivityNavigator {
    fun prepareCloseActivity(): Boolean
    fun exit()
    fun toggleNavBar(visible: Boolean)
}
