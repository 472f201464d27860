package unnamed

/**
 * Returns the clip flag and the size spec unchanged through isClip and createAnimationSpec.
 */
class ClipSizeTransform(
    val clip: Boolean,
    val sizeAnimationSpec: (initialSize: IntSize, targetSize: IntSize) -> FiniteAnimationSpec<IntSize>
) : SizeTransform {
    override fun isClip(): Boolean = clip

    override fun createAnimationSpec(
        initialSize: IntSize,
        targetSize: IntSize
    ): FiniteAnimationSpec<IntSize> = sizeAnimationSpec(initialSize, targetSize)
}
