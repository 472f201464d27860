/*
 * Contract that turns an available size and a spacing into a list of integers, computed with a
 * ScreenDensity receiver.
 */
package unnamed

interface ArrangeStrategy {
    fun ScreenDensity.arrange(
        availableSize: Int,
        spacing: Int
    ): List<Int>
}
