package unnamed

/**
 * Read-only value of type T; an implementation may compute it on each read.
 */
interface ValueProvider<T> {
    val value: T
}
