package unnamed

/**
 * What a FlingSpec's animation ends with.
 */
class MotionResult<T, out V : MotionVector>
