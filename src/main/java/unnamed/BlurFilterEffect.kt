package unnamed

/**
 * A blur over what is drawn below it, by its radii along x and y and how its edges are treated,
 * optionally chained after another effect.
 */
data class BlurFilterEffect(val previous: Any?, val radiusX: Float, val radiusY: Float, val edgeTreatment: Int)
