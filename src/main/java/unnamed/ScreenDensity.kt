package unnamed

/**
 * The screen density that ArrangeStrategy.arrange runs against and that BoxWithConstraintsScopeImpl
 * compares by equality.
 */
interface ScreenDensity
