/*
 * Singleton whose only behavior is a fixed toString name.
 */
package unnamed

object NullRequestData {
    override fun toString(): String {
        return "coil.request.NullRequestData"
    }
}
