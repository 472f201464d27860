package unnamed

/**
 * The scope that a FlingSpec animates in.
 */
interface MotionScope
