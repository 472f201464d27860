package unnamed;

/** Something shown that brings itself up to date on request. */
public interface ViewUpdatable {
    void updateView();
}
