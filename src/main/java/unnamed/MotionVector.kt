package unnamed

/**
 * The vector of animated values that a FlingSpec's result carries.
 */
interface MotionVector
