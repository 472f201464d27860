package unnamed;

/** How a size change is shown: a whether the content is clipped to the changing size, b the animation from one size to the other. */
public interface wam {

    boolean a();

    p68<afb> b(afb initialSize, afb targetSize);
}
