package unnamed

/**
 * Returns the clip flag and the size spec unchanged through a and b.
 */
class ClipSizeTransform(
    val clip: Boolean,
    val sizeAnimationSpec: (initialSize: afb, targetSize: afb) -> p68<afb>
) : wam {
    override fun a(): Boolean = clip

    override fun b(
        initialSize: afb,
        targetSize: afb
    ): p68<afb> = sizeAnimationSpec(initialSize, targetSize)
}
