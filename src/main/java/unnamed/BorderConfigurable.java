package unnamed;

/** A list row that draws its own top and bottom borders, as its adapter sets them by the row's place in the list. */
public interface BorderConfigurable {
    /**
     * The insets of the top border (left, right) and of the bottom border (left, right) in pixels, and whether
     * each border is drawn.
     */
    void setBorderConfig(int topLeftInset, int topRightInset, int bottomLeftInset, int bottomRightInset,
                         boolean drawTop, boolean drawBottom);

    /** The thickness of the top and the bottom border in pixels. */
    void setSize(int topSize, int bottomSize);

    /** A top border only, with these insets (left, right): a row with rows below it. */
    default void setBorderInsets(int topLeftInset, int topRightInset) {
        setBorderConfig(topLeftInset, topRightInset, 0, 0, true, false);
    }
}
