package unnamed;

/** The callback a ViewStateHolder is given. */
public interface ViewStateCallback {
}
