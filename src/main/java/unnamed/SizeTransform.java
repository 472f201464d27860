package unnamed;

/** How a size change is shown: isClip whether the content is clipped to the changing size, createAnimationSpec the animation from one size to the other. */
public interface SizeTransform {

    boolean isClip();

    FiniteAnimationSpec<IntSize> createAnimationSpec(IntSize initialSize, IntSize targetSize);
}
