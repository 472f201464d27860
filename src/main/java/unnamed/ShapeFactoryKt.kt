/*
 * createCornerShape forwards both radii and the edge treatment to BlurFilterEffect, with null
 * first.
 */
package unnamed

fun createCornerShape(radiusX: Float, radiusY: Float, edgeTreatment: Int): BlurFilterEffect {
    return BlurFilterEffect(null, radiusX, radiusY, edgeTreatment)
}
