/*
 * Suspending contract turning an offset and velocity into a MotionResult.
 */
package unnamed

interface FlingSpec<T, out V: MotionVector> {
    suspend fun animate(
        scope: MotionScope,
        offset: T,
        velocity: T,
    ): MotionResult<T, V>
}
