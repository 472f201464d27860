package unnamed;

/** Takes the index an A-Z index bar was touched at (its position and title) and moves the list there. */
public interface AZIndexerPresenter {
    void onIndexTouch(int index, String title);
}
